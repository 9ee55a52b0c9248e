/*
 * Holds a single Property in a static field shared across the app; setData replaces it, getData
 * reads it, and clearProperty resets it to null.
 */
package ke.marima.tenant.Services;

import ke.marima.tenant.Models.Property;

public class SelectedPropertyService {
    private static Property property;

    public static Property getData() {
        return property;
    }

    public static void setData(Property property1) {
        property = property1;
    }

    public static void clearProperty () {
        setData(null);
    }
}
