/*
 * Holds a single Locality in a static field for the whole app; getData returns what setData last
 * stored, and clearLocality resets it to null.
 */
package ke.marima.tenant.Services;

import ke.marima.tenant.Models.Locality;

public class SelectedLocalityService {
    private static Locality locality;

    public static Locality getData() {
        return locality;
    }

    public static void setData(Locality locality1) {
        locality = locality1;
    }

    public static void clearLocality () {
        setData(null);
    }
}
