/*
 * Holds a single Rental in a static field for the whole app; getData returns what setData last
 * stored, and clearRental resets it to null.
 */
package ke.marima.tenant.Services;

import ke.marima.tenant.Models.Rental;

public class SelectedRentalService {
    private static Rental rental;

    public static Rental getData() {
        return rental;
    }

    public static void setData(Rental rental1) {
        rental = rental1;
    }

    public static void clearRental () {
        setData(null);
    }
}
