/*
 * Describes one rentable unit inside a property as a mutable record. It holds string ids linking
 * it to a classification, category, rental, property, locality, region and manager, Boolean state
 * flags each with its own Date, rent and fee amounts with integer type codes, and room counts. It
 * also keeps a LatLng position with a geohash string and a list of photo URLs. Values arrive
 * through the all-argument constructor, setters or public fields and are read back unchanged by
 * getters. Two object references, rental and property, sit beside their id strings but are filled
 * only through their setters or direct field writes.
 */
package ke.marima.tenant.Models;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Date;

/**
 * Nothing ties the id fields to the object fields: setting rental_id does not change rental, and
 * setRental does not update rental_id, so the two can disagree unless both are written.
 */
public class PropertyUnit {

    public String id,classification_id,category_id,rental_id,property_id,unit_name,
            description,locality_id,region_id,manager_id;
    /**
     * Each flag has a matching Date field below, but the class never sets a timestamp when a flag
     * changes, so callers write both; the flags are Boolean and may be null.
     */
    public Boolean vacant,active,draft,rejected;
    /**
     * Amounts and size are Double with no link to the *_type codes on the next line; for example,
     * late_fee = 500.0 is stored the same whatever late_fee_type holds, and the class never
     * combines them.
     */
    public Double general_rent, security_deposit, late_fee, rent_discount, incident_receipt, size_m2;
    /**
     * monthly_due_day and yearly_due_day are plain Integers with no range check, so 0, 31 or
     * negative values are stored as given.
     */
    public Integer rent_type, security_deposit_type, late_fee_type, monthly_due_day, yearly_due_day, bedroom, bath, kitchen, floor;
    /**
     * Date objects are mutable and getters return the stored instance, so calling setTime on a
     * returned Date alters this unit's field too.
     */
    public Date vacant_timestamp,active_timestamp, timestamp, draft_timestamp, rejected_timestamp;
    /**
     * geopoint and geohash are stored separately; setGeopoint does not recompute geohash, so
     * keeping them consistent is up to the caller.
     */
    public LatLng geopoint;
    public String geohash;
    /**
     * Getter and setter pass the list reference straight through: adding a URL to the list from
     * getPhoto_urls changes this unit, and after setPhoto_urls the caller's list is shared with
     * it. It may also be null.
     */
    public ArrayList<String> photo_urls;
    public String rejection_description;
    /**
     * These are not constructor parameters; both start null in every constructor and hold only
     * what setRental and setProperty, or direct writes, put there.
     */
    public Rental rental;
    public Property property;

    /**
     * Leaves all fields null, including photo_urls, so callers must check it before iterating the
     * list.
     */
    public PropertyUnit() {
    }

    /**
     * Parameter order differs from the field declarations; for example, rejection_description
     * comes between rejected and rejected_timestamp, and bedroom, bath and kitchen come before the
     * rent amounts. Neighbouring parameters often share a type, so passing a 5000.0 deposit and
     * 20000.0 rent in each other's place compiles and stores 5000.0 as general_rent.
     */
    public PropertyUnit(String id, String classification_id, String category_id, String rental_id,
                        String property_id, String unit_name, String description, Boolean vacant,
                        Date vacant_timestamp, Boolean active,Date active_timestamp,
                        Boolean draft, Date draft_timestamp, Boolean rejected, String rejection_description,
                        Date rejected_timestamp, String locality_id, String region_id, String manager_id,
                        Integer bedroom, Integer bath, Integer kitchen,
                        Double general_rent, Double security_deposit, Double late_fee,
                        Double incident_receipt, Integer rent_type, Integer security_deposit_type,
                        Integer late_fee_type, Integer monthly_due_day, Integer yearly_due_day,
                        Double rent_discount, LatLng geopoint, String geohash,
                        ArrayList<String> photo_urls, Double size_m2, Integer floor,
                        Date timestamp) {
        // Assignments do not follow parameter order, yet each of the 38 parameters is stored once
        // in its same-named field; rental and property are not touched.
        this.id = id;
        this.classification_id = classification_id;
        this.category_id = category_id;
        this.rental_id = rental_id;
        this.property_id = property_id;
        this.unit_name = unit_name;
        this.description = description;
        this.vacant = vacant;
        this.vacant_timestamp = vacant_timestamp;
        this.active = active;
        this.locality_id = locality_id;
        this.region_id = region_id;
        this.manager_id = manager_id;
        this.general_rent = general_rent;
        this.security_deposit = security_deposit;
        this.late_fee = late_fee;
        this.incident_receipt = incident_receipt;
        this.rent_type = rent_type;
        this.security_deposit_type = security_deposit_type;
        this.late_fee_type = late_fee_type;
        this.monthly_due_day = monthly_due_day;
        this.yearly_due_day = yearly_due_day;
        this.rent_discount = rent_discount;
        this.bedroom = bedroom;
        this.bath = bath;
        this.kitchen = kitchen;
        this.geopoint = geopoint;
        this.geohash = geohash;
        this.photo_urls = photo_urls;
        this.size_m2 = size_m2;
        this.floor = floor;
        this.active_timestamp = active_timestamp;
        this.draft_timestamp = draft_timestamp;
        this.draft = draft;
        this.rejected = rejected;
        this.rejection_description = rejection_description;
        this.rejected_timestamp = rejected_timestamp;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassification_id() { return classification_id; }

    public void setClassification_id(String classification_id) { this.classification_id = classification_id; }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getRental_id() {
        return rental_id;
    }

    public void setRental_id(String rental_id) {
        this.rental_id = rental_id;
    }

    public Boolean getVacant() {
        return vacant;
    }

    public void setVacant(Boolean vacant) {
        this.vacant = vacant;
    }

    public Date getVacant_timestamp() {
        return vacant_timestamp;
    }

    public void setVacant_timestamp(Date vacant_timestamp) {
        this.vacant_timestamp = vacant_timestamp;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }


    public String getLocality_id() {
        return locality_id;
    }

    public void setLocality_id(String locality_id) {
        this.locality_id = locality_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public Date getDraft_timestamp() {
        return draft_timestamp;
    }

    /**
     * getPayment_discount and setPayment_discount are a second name for rent_discount: a value set
     * through setPayment_discount(10.0) is returned by getRent_discount(), and the reverse also
     * holds.
     */
    public Double getPayment_discount() {
        return rent_discount;
    }

    public void setPayment_discount(Double payment_discount) {
        this.rent_discount = payment_discount;
    }

    public void setDraft_timestamp(Date draft_timestamp) {
        this.draft_timestamp = draft_timestamp;
    }

    public Boolean getDraft() {
        return draft;
    }

    public void setDraft(Boolean draft) {
        this.draft = draft;
    }

    public Boolean getRejected() {
        return rejected;
    }

    public void setRejected(Boolean rejected) {
        this.rejected = rejected;
    }

    public String getRejection_description() {
        return rejection_description;
    }

    public void setRejection_description(String rejection_description) {
        this.rejection_description = rejection_description;
    }

    public Date getRejected_timestamp() {
        return rejected_timestamp;
    }

    public void setRejected_timestamp(Date rejected_timestamp) {
        this.rejected_timestamp = rejected_timestamp;
    }

    public String getManager_id() {
        return manager_id;
    }

    public void setManager_id(String manager_id) {
        this.manager_id = manager_id;
    }

    public LatLng getGeopoint() {
        return geopoint;
    }

    public void setGeopoint(LatLng geopoint) {
        this.geopoint = geopoint;
    }

    public String getGeohash() {
        return geohash;
    }

    public void setGeohash(String geohash) {
        this.geohash = geohash;
    }

    public ArrayList<String> getPhoto_urls() {
        return photo_urls;
    }

    public void setPhoto_urls(ArrayList<String> photo_urls) {
        this.photo_urls = photo_urls;
    }

    public Double getSize_m2() {
        return size_m2;
    }

    public void setSize_m2(Double size_m2) {
        this.size_m2 = size_m2;
    }

    public Integer getFloor() {
        return floor;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public Date getActive_timestamp() {
        return active_timestamp;
    }

    public void setActive_timestamp(Date active_timestamp) {
        this.active_timestamp = active_timestamp;
    }

    public Double getRent_discount() {
        return rent_discount;
    }

    public Double getGeneral_rent() {
        return general_rent;
    }

    public void setGeneral_rent(Double general_rent) {
        this.general_rent = general_rent;
    }

    public Double getSecurity_deposit() {
        return security_deposit;
    }

    public void setSecurity_deposit(Double security_deposit) {
        this.security_deposit = security_deposit;
    }

    public Double getLate_fee() {
        return late_fee;
    }

    public void setLate_fee(Double late_fee) {
        this.late_fee = late_fee;
    }

    public Double getIncident_receipt() {
        return incident_receipt;
    }

    public void setIncident_receipt(Double incident_receipt) {
        this.incident_receipt = incident_receipt;
    }

    public Integer getRent_type() {
        return rent_type;
    }

    public void setRent_type(Integer rent_type) {
        this.rent_type = rent_type;
    }

    public Integer getSecurity_deposit_type() {
        return security_deposit_type;
    }

    public void setSecurity_deposit_type(Integer security_deposit_type) {
        this.security_deposit_type = security_deposit_type;
    }

    public Integer getLate_fee_type() {
        return late_fee_type;
    }

    public void setLate_fee_type(Integer late_fee_type) {
        this.late_fee_type = late_fee_type;
    }

    public Integer getMonthly_due_day() {
        return monthly_due_day;
    }

    public void setMonthly_due_day(Integer monthly_due_day) {
        this.monthly_due_day = monthly_due_day;
    }

    public Integer getBedroom() {
        return bedroom;
    }

    public void setBedroom(Integer bedroom) {
        this.bedroom = bedroom;
    }

    public Integer getBath() {
        return bath;
    }

    public void setBath(Integer bath) {
        this.bath = bath;
    }

    public Integer getKitchen() {
        return kitchen;
    }

    public void setKitchen(Integer kitchen) {
        this.kitchen = kitchen;
    }

    public Rental getRental() {
        return rental;
    }

    public void setRental(Rental rental) {
        this.rental = rental;
    }

    public Property getProperty() {
        return property;
    }

    public void setProperty(Property property) {
        this.property = property;
    }

    public Integer getYearly_due_day() {
        return yearly_due_day;
    }

    public void setYearly_due_day(Integer yearly_due_day) {
        this.yearly_due_day = yearly_due_day;
    }

    /**
     * Writes the same field as setPayment_discount; whichever runs last wins.
     */
    public void setRent_discount(Double rent_discount) {
        this.rent_discount = rent_discount;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    /**
     * Like the other setters, this stores the reference without copying, so the caller's Date
     * stays shared with this unit.
     */
    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
