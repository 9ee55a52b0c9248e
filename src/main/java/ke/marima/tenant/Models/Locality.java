package ke.marima.tenant.Models;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.Date;
import java.util.List;

public class Locality {
    public String id;
    public String name;
    public LatLng geopoint;
    public Double population;
    public Double proximity_radius;
    public Double altitude;
    public String region_id;
    public Boolean verified;
    /**
     * Same java.util.Date type as the imported Date, and not tied to the verified flag; either can
     * be set without the other.
     */
    public java.util.Date verified_timestamp;

    public Locality() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LatLng getGeopoint() {
        return geopoint;
    }

    public void setGeopoint(LatLng geopoint) {
        this.geopoint = geopoint;
    }

    public Double getPopulation() {
        return population;
    }

    public void setPopulation(Double population) {
        this.population = population;
    }

    public Double getProximity_radius() {
        return proximity_radius;
    }

    public void setProximity_radius(Double proximity_radius) {
        this.proximity_radius = proximity_radius;
    }

    public Double getAltitude() {
        return altitude;
    }

    public void setAltitude(Double altitude) {
        this.altitude = altitude;
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public Date getVerified_timestamp() {
        return verified_timestamp;
    }

    public void setVerified_timestamp(Date verified_timestamp) {
        this.verified_timestamp = verified_timestamp;
    }

    /**
     * Argument order differs from field order: region_id comes second, and proximity_radius
     * precedes population. Both are Doubles, so swapping those two compiles without error.
     */
    public Locality(String id, String region_id, String name, LatLng geopoint, Double proximity_radius, Double population, Double altitude, Boolean verified, Date verified_timestamp) {
        this.id = id;
        this.name = name;
        this.geopoint = geopoint;
        this.proximity_radius = proximity_radius;
        this.population = population;
        this.altitude = altitude;
        this.region_id = region_id;
        this.verified = verified;
        this.verified_timestamp = verified_timestamp;
    }

    /**
     * Wraps each coordinate pair in a throwaway Location and returns the distance in metres from
     * distanceTo; the two points are interchangeable.
     */
    private static float calculateDistance(double lat1, double lon1, double lat2, double lon2) {
        Location location1 = new Location("");
        location1.setLatitude(lat1);
        location1.setLongitude(lon1);

        Location location2 = new Location("");
        location2.setLatitude(lat2);
        location2.setLongitude(lon2);

        return location1.distanceTo(location2);
    }

    /**
     * Keeps a running minimum that starts at Float.MAX_VALUE. An empty list returns null, while a
     * null list, or a locality with a null geopoint, throws NullPointerException. Because the test
     * is strict less-than, ties keep the earlier entry: distances of 500, 300 and 300 select the
     * second locality.
     */
    public static Locality findClosestLocality(double currentLatitude, double currentLongitude, List<Locality> localities) {
        Locality closestLocality = null;
        float shortestDistance = Float.MAX_VALUE;

        for (Locality locality : localities) {
            float distance = calculateDistance(currentLatitude, currentLongitude, locality.geopoint.latitude, locality.geopoint.longitude);
            if (distance < shortestDistance) {
                shortestDistance = distance;
                closestLocality = locality;
            }
        }

        return closestLocality;
    }
}
