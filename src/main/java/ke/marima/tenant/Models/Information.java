/*
 * Holds one information entry for a property as public fields with pass-through getters and
 * setters. It names its property and manager only by id strings and keeps every value as given,
 * with no parsing, validation or derived fields. An object from the empty constructor has all
 * eight fields null.
 */
package ke.marima.tenant.Models;

import java.util.Date;

/**
 * A nearby place listed on a property: name, distance, notes and phone number.
 */
public class Information {

    public String id;
    public String property_id;
    public String manager_user_id;
    public String name;
    /**
     * A String rather than a number, so any unit or wording is kept verbatim, and distances cannot
     * be compared or sorted numerically without parsing them first.
     */
    public String distance;
    public String additional_information;
    /**
     * Stored as entered, with no format or country-code handling applied.
     */
    public String phone_number;
    /**
     * Set only by the constructor or the setter; the class never records the current time by
     * itself.
     */
    public Date timestamp;

    public Information() {
    }

    public Information(String id, String property_id, String manager_user_id, String name, String distance, String additional_information, String phone_number, Date timestamp) {
        this.id = id;
        this.property_id = property_id;
        this.manager_user_id = manager_user_id;
        this.name = name;
        this.distance = distance;
        this.additional_information = additional_information;
        this.phone_number = phone_number;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    public String getManager_user_id() {
        return manager_user_id;
    }

    public void setManager_user_id(String manager_user_id) {
        this.manager_user_id = manager_user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getAdditional_information() {
        return additional_information;
    }

    public void setAdditional_information(String additional_information) {
        this.additional_information = additional_information;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
