/*
 * Holds a single PropertyUnit in a static field shared across the app; setData replaces it,
 * getData reads it, and clearUnit sets it back to null.
 */
package ke.marima.tenant.Services;

import ke.marima.tenant.Models.PropertyUnit;

public class SelectedUnitService {
    private static PropertyUnit propertyUnit;

    public static PropertyUnit getData() {
        return propertyUnit;
    }

    public static void setData(PropertyUnit propertyUnit1) {
        propertyUnit = propertyUnit1;
    }

    public static void clearUnit () {
        setData(null);
    }
}
