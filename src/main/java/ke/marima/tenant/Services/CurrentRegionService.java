/*
 * Keeps one Region in a static field shared across the app; clearRegion puts it back to null, its
 * starting value.
 */
package ke.marima.tenant.Services;

import ke.marima.tenant.Models.Region;

public class CurrentRegionService {

    private static Region region;

    public static Region getData() {

        return region;

    }

    public static void setData(Region mRegion) {

        region = mRegion;

    }

    public static void clearRegion() {
        setData(null);
    }

}
