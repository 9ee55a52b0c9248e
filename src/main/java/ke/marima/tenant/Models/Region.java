/*
 * Holds a region's id, name, map point, proximity radius, country and creation date as plain data,
 * with public fields and a plain getter and setter for each. Nothing is validated or derived.
 */
package ke.marima.tenant.Models;

import com.google.android.gms.maps.model.LatLng;

import java.util.Date;

/**
 * A region (county) with a map point.
 */
public class Region {

    public String id;
    public String name;
    public LatLng geopoint;
    /**
     * No unit is given for the radius and nothing here checks it. As a boxed Double it may be
     * null.
     */
    public Double proximity_radius;
    public String country;
    public Date timestamp;

    /**
     * Every field starts null.
     */
    public Region() {
    }

    public Region(String id, String name, LatLng geopoint, Double proximity_radius, String country, Date timestamp) {
        this.id = id;
        this.name = name;
        this.geopoint = geopoint;
        this.proximity_radius = proximity_radius;
        this.country = country;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Double getProximity_radius() {
        return proximity_radius;
    }

    public void setProximity_radius(Double proximity_radius) {
        this.proximity_radius = proximity_radius;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
