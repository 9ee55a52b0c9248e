/*
 * Keeps one Region in a static field shared across the app; setData replaces it, getData reads it,
 * and clearRegion sets it to null.
 */
package ke.marima.tenant.Services;

import ke.marima.tenant.Models.Region;

public class SelectedRegionService {
    private static Region region;

    public static Region getData() {
        return region;
    }

    public static void setData(Region region1) {
        region = region1;
    }

    public static void clearRegion () {
        setData(null);
    }
}
