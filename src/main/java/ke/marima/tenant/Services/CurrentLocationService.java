/*
 * Holds the device location and the location-permission flag in static fields, so any screen can
 * read what another stored.
 */
package ke.marima.tenant.Services;

import android.location.Location;

public class CurrentLocationService {

    private static Boolean requested;
    private static Boolean granted;
    private static Location location;

    /**
     * Null until setPermissionGranted is first called, so unboxing it earlier throws
     * NullPointerException.
     */
    public static Boolean permissionGranted() {
        return granted;
    }

    public static Location getData() {

        return location;

    }

    public static void setPermissionGranted(Boolean bool) {
        granted = bool;
    }

    public static void setData(Location mLocation) {

        location = mLocation;

    }

    public static void clearLocation() {
        setData(null);
    }

}
