/*
 * Holds the current locality in one static field with no network fetch: setData replaces it and
 * clearLocality sets it to null.
 */
package ke.marima.tenant.Services;

import ke.marima.tenant.Models.Locality;

public class CurrentLocalityService {
    private static Locality locality;

    public static Locality getData() {
        return locality;
    }

    public static void setData(Locality locality) {
        CurrentLocalityService.locality = locality;
    }

    public static void clearLocality(){
        setData(null);
    }
}
