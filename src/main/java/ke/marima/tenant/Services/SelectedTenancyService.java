/*
 * Stores one Tenancy in a static field shared across the app; setData replaces it, getData reads
 * it, and clearTenancy sets it to null.
 */
package ke.marima.tenant.Services;

import ke.marima.tenant.Models.Tenancy;

public class SelectedTenancyService {
    private static Tenancy tenancy;

    public static Tenancy getData() {
        return tenancy;
    }

    public static void setData(Tenancy tenancy1) {
        tenancy = tenancy1;
    }

    public static void clearTenancy () {
        setData(null);
    }
}
