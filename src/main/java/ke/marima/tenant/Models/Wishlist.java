/*
 * Records one wishlist entry as plain data: the account and user it belongs to, the property and
 * unit ids it points at, and a date. Property, PropertyUnit, Locality and Region objects are held
 * beside the ids and set separately, and the 6-argument constructor leaves them null. Fields are
 * public, and the accessors store or return values unchanged.
 */
package ke.marima.tenant.Models;

import java.util.Date;

/**
 * A unit that an account keeps on its wishlist.
 */
public class Wishlist {

    public String id;
    public String account_id;
    public String user_id;
    public String property_id;
    public String unit_id;
    public Date timestamp;

    public Property property;
    public PropertyUnit propertyUnit;
    /**
     * This class has no locality_id or region_id to tie these objects to, so they can be filled
     * only by a setter or a direct write.
     */
    public Locality locality;
    public Region region;

    /**
     * All fields start null.
     */
    public Wishlist() {
    }

    public Wishlist(String id, String account_id, String user_id, String property_id, String unit_id, Date timestamp) {
        this.id = id;
        this.account_id = account_id;
        this.user_id = user_id;
        this.property_id = property_id;
        this.unit_id = unit_id;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public Property getProperty() {
        return property;
    }

    public void setProperty(Property property) {
        this.property = property;
    }

    public PropertyUnit getPropertyUnit() {
        return propertyUnit;
    }

    public void setPropertyUnit(PropertyUnit propertyUnit) {
        this.propertyUnit = propertyUnit;
    }

    public Locality getLocality() {
        return locality;
    }

    public void setLocality(Locality locality) {
        this.locality = locality;
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }
}
