/*
 * Gathers a manager's profile, role flags, review state, location and weekly schedule into one
 * mutable record. It also holds linked objects (account, locality, region, package and KYC
 * configs) that the constructor does not set. Each flag has its own Date field, but the class does
 * not keep a flag and its date consistent. Public fields and getters and setters reach the same
 * state, list fields are shared by reference rather than copied, and no method validates or
 * derives any value.
 */
package ke.marima.tenant.Models;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Date;

/**
 * A property manager: profile, status flags, location and working days and hours.
 */
public class Manager {

    /**
     * account_id, user_id, locality_id and region_id are stored as plain ids, separate from the
     * account, locality and region objects further down. Setting an id does not load or replace
     * the matching object.
     */
    public String id;
    public String account_id;
    public String user_id;
    /**
     * Stored as a plain String; no method in the class reads, refreshes or clears it.
     */
    public String token;
    /**
     * The flag and its timestamp are independent fields, so setting pin_activated to true does not
     * record a date.
     */
    public Boolean pin_activated;
    public Date pin_activated_timestamp;
    /**
     * Kept as a plain String like the other text fields; the class does no formatting, length
     * check or other processing of it.
     */
    public String pin;
    /**
     * affiliated, affiliated_timestamp and affiliate_id are set one by one, so a manager can carry
     * an affiliate_id while affiliated is false or null.
     */
    public Boolean affiliated;
    public Date affiliated_timestamp;
    public String affiliate_id;
    public String name;
    /**
     * Boxed Integer code with no range enforced here; it is null after the empty constructor.
     */
    public Integer category;
    public String email;
    /**
     * The list is stored by reference. It may be null or empty, and duplicate numbers are not
     * filtered.
     */
    public ArrayList<String> phone_numbers;
    public String address;
    public String photo_url;
    public String description;
    /**
     * No bounds are enforced, and the value is null until set.
     */
    public Double rating;
    /**
     * draft, active, approved, rejected and verified each have a paired timestamp, and active and
     * rejected also have a text description. Nothing writes these together.
     */
    public Boolean draft;
    public Date draft_timestamp;
    public Boolean active;
    public String active_description;
    public Date active_timestamp;
    /**
     * Stored by reference like phone_numbers; the class does not check the entries.
     */
    public ArrayList<String> document_url;
    /**
     * agency, landlord and broker are separate Boolean flags with no rule between them, so more
     * than one can be true at once.
     */
    public Boolean agency;
    public Date agency_timestamp;
    public Boolean landlord;
    public Date landlord_timestamp;
    public Boolean broker;
    public Date broker_timestamp;
    /**
     * The class places no rule between approved and rejected, so both can be true at the same
     * time. Readers should not assume the two exclude each other.
     */
    public Boolean approved;
    public Date approved_timestamp;
    public Boolean rejected;
    public String rejection_description;
    public Date rejected_timestamp;
    public Boolean verified;
    public Date verified_timestamp;
    public String locality_id;
    public String region_id;
    /**
     * LatLng comes from the Google Maps Android library and holds a fixed latitude and longitude.
     * geohash is a separate String that is not computed from geopoint here, so replacing one
     * leaves the other unchanged.
     */
    public LatLng geopoint;
    public String geohash;
    /**
     * A list of Boolean with no length enforced. Its elements can be null, so unboxing an element
     * in a condition can throw.
     */
    public ArrayList<Boolean> working_days;
    /**
     * Seven separate lists numbered 0 to 6. Nothing here ties their number or their lengths to the
     * size of working_days, and any of them can be null.
     */
    public ArrayList<Boolean> working_hours_0;
    public ArrayList<Boolean> working_hours_1;
    public ArrayList<Boolean> working_hours_2;
    public ArrayList<Boolean> working_hours_3;
    public ArrayList<Boolean> working_hours_4;
    public ArrayList<Boolean> working_hours_5;
    public ArrayList<Boolean> working_hours_6;
    public Date timestamp;

    /**
     * The linked objects below are not filled by either constructor. They stay null until their
     * setters run or the fields are assigned directly.
     */
    public Account account;
    public Locality locality;
    public Region region;
    public ManagerPackage managerPackage;
    /**
     * Stored by reference; adding to the returned list changes this manager's list.
     */
    public ArrayList<KYCConfig> kycConfigs;

    /**
     * Leaves every field null, including the Boolean flags. For example, if (manager.active)
     * throws NullPointerException until active is set.
     */
    public Manager() {
    }

    /**
     * Takes 50 arguments in declared field order. Long runs share a type, such as each Boolean
     * followed by its Date and the seven working-hours lists, so a misplaced argument compiles and
     * silently lands in the wrong field.
     */
    public Manager(String id, String account_id, String user_id, String token, Boolean pin_activated, Date pin_activated_timestamp, String pin, Boolean affiliated, Date affiliated_timestamp, String affiliate_id, String name, Integer category, String email, ArrayList<String> phone_numbers, String address, String photo_url, String description, Double rating, Boolean draft, Date draft_timestamp, Boolean active, String active_description, Date active_timestamp, ArrayList<String> document_url, Boolean agency, Date agency_timestamp, Boolean landlord, Date landlord_timestamp, Boolean broker, Date broker_timestamp, Boolean approved, Date approved_timestamp, Boolean rejected, String rejection_description, Date rejected_timestamp, Boolean verified, Date verified_timestamp, String locality_id, String region_id, LatLng geopoint, String geohash, ArrayList<Boolean> working_days, ArrayList<Boolean> working_hours_0, ArrayList<Boolean> working_hours_1, ArrayList<Boolean> working_hours_2, ArrayList<Boolean> working_hours_3, ArrayList<Boolean> working_hours_4, ArrayList<Boolean> working_hours_5, ArrayList<Boolean> working_hours_6, Date timestamp) {
        this.id = id;
        this.account_id = account_id;
        this.user_id = user_id;
        this.token = token;
        this.pin_activated = pin_activated;
        this.pin_activated_timestamp = pin_activated_timestamp;
        this.pin = pin;
        this.affiliated = affiliated;
        this.affiliated_timestamp = affiliated_timestamp;
        this.affiliate_id = affiliate_id;
        this.name = name;
        this.category = category;
        this.email = email;
        this.phone_numbers = phone_numbers;
        this.address = address;
        this.photo_url = photo_url;
        this.description = description;
        this.rating = rating;
        this.draft = draft;
        this.draft_timestamp = draft_timestamp;
        this.active = active;
        this.active_description = active_description;
        this.active_timestamp = active_timestamp;
        this.document_url = document_url;
        this.agency = agency;
        this.agency_timestamp = agency_timestamp;
        this.landlord = landlord;
        this.landlord_timestamp = landlord_timestamp;
        this.broker = broker;
        this.broker_timestamp = broker_timestamp;
        this.approved = approved;
        this.approved_timestamp = approved_timestamp;
        this.rejected = rejected;
        this.rejection_description = rejection_description;
        this.rejected_timestamp = rejected_timestamp;
        this.verified = verified;
        this.verified_timestamp = verified_timestamp;
        this.locality_id = locality_id;
        this.region_id = region_id;
        this.geopoint = geopoint;
        this.geohash = geohash;
        this.working_days = working_days;
        this.working_hours_0 = working_hours_0;
        this.working_hours_1 = working_hours_1;
        this.working_hours_2 = working_hours_2;
        this.working_hours_3 = working_hours_3;
        this.working_hours_4 = working_hours_4;
        this.working_hours_5 = working_hours_5;
        this.working_hours_6 = working_hours_6;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Boolean getPin_activated() {
        return pin_activated;
    }

    public void setPin_activated(Boolean pin_activated) {
        this.pin_activated = pin_activated;
    }

    public Date getPin_activated_timestamp() {
        return pin_activated_timestamp;
    }

    public void setPin_activated_timestamp(Date pin_activated_timestamp) {
        this.pin_activated_timestamp = pin_activated_timestamp;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public Boolean getAffiliated() {
        return affiliated;
    }

    public void setAffiliated(Boolean affiliated) {
        this.affiliated = affiliated;
    }

    public Date getAffiliated_timestamp() {
        return affiliated_timestamp;
    }

    public void setAffiliated_timestamp(Date affiliated_timestamp) {
        this.affiliated_timestamp = affiliated_timestamp;
    }

    public String getAffiliate_id() {
        return affiliate_id;
    }

    public void setAffiliate_id(String affiliate_id) {
        this.affiliate_id = affiliate_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this manager.
     */
    public ArrayList<String> getPhone_numbers() {
        return phone_numbers;
    }

    public void setPhone_numbers(ArrayList<String> phone_numbers) {
        this.phone_numbers = phone_numbers;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public Boolean getDraft() {
        return draft;
    }

    public void setDraft(Boolean draft) {
        this.draft = draft;
    }

    public Date getDraft_timestamp() {
        return draft_timestamp;
    }

    public void setDraft_timestamp(Date draft_timestamp) {
        this.draft_timestamp = draft_timestamp;
    }

    /**
     * Returns the boxed value, which may be null; compare with Boolean.TRUE.equals(...) to avoid
     * unboxing a null.
     */
    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getActive_description() {
        return active_description;
    }

    public void setActive_description(String active_description) {
        this.active_description = active_description;
    }

    public Date getActive_timestamp() {
        return active_timestamp;
    }

    public void setActive_timestamp(Date active_timestamp) {
        this.active_timestamp = active_timestamp;
    }

    public ArrayList<String> getDocument_url() {
        return document_url;
    }

    public void setDocument_url(ArrayList<String> document_url) {
        this.document_url = document_url;
    }

    public Boolean getAgency() {
        return agency;
    }

    public void setAgency(Boolean agency) {
        this.agency = agency;
    }

    public Date getAgency_timestamp() {
        return agency_timestamp;
    }

    public void setAgency_timestamp(Date agency_timestamp) {
        this.agency_timestamp = agency_timestamp;
    }

    public Boolean getLandlord() {
        return landlord;
    }

    public void setLandlord(Boolean landlord) {
        this.landlord = landlord;
    }

    public Date getLandlord_timestamp() {
        return landlord_timestamp;
    }

    public void setLandlord_timestamp(Date landlord_timestamp) {
        this.landlord_timestamp = landlord_timestamp;
    }

    public Boolean getBroker() {
        return broker;
    }

    public void setBroker(Boolean broker) {
        this.broker = broker;
    }

    public Date getBroker_timestamp() {
        return broker_timestamp;
    }

    public void setBroker_timestamp(Date broker_timestamp) {
        this.broker_timestamp = broker_timestamp;
    }

    public Boolean getApproved() {
        return approved;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public Date getApproved_timestamp() {
        return approved_timestamp;
    }

    public void setApproved_timestamp(Date approved_timestamp) {
        this.approved_timestamp = approved_timestamp;
    }

    /**
     * Reads the rejected flag only; rejection_description and rejected_timestamp are fetched
     * separately and may be out of step with it.
     */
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

    /**
     * Returns the stored LatLng; the geohash is fetched separately and is not updated by
     * setGeopoint.
     */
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

    /**
     * Returns the live list; the working_hours lists are fetched one by one through their numbered
     * getters.
     */
    public ArrayList<Boolean> getWorking_days() {
        return working_days;
    }

    /**
     * Stores the given reference, so later edits the caller makes to that list show up here.
     */
    public void setWorking_days(ArrayList<Boolean> working_days) {
        this.working_days = working_days;
    }

    public ArrayList<Boolean> getWorking_hours_0() {
        return working_hours_0;
    }

    public void setWorking_hours_0(ArrayList<Boolean> working_hours_0) {
        this.working_hours_0 = working_hours_0;
    }

    public ArrayList<Boolean> getWorking_hours_1() {
        return working_hours_1;
    }

    public void setWorking_hours_1(ArrayList<Boolean> working_hours_1) {
        this.working_hours_1 = working_hours_1;
    }

    public ArrayList<Boolean> getWorking_hours_2() {
        return working_hours_2;
    }

    public void setWorking_hours_2(ArrayList<Boolean> working_hours_2) {
        this.working_hours_2 = working_hours_2;
    }

    public ArrayList<Boolean> getWorking_hours_3() {
        return working_hours_3;
    }

    public void setWorking_hours_3(ArrayList<Boolean> working_hours_3) {
        this.working_hours_3 = working_hours_3;
    }

    public ArrayList<Boolean> getWorking_hours_4() {
        return working_hours_4;
    }

    public void setWorking_hours_4(ArrayList<Boolean> working_hours_4) {
        this.working_hours_4 = working_hours_4;
    }

    public ArrayList<Boolean> getWorking_hours_5() {
        return working_hours_5;
    }

    public void setWorking_hours_5(ArrayList<Boolean> working_hours_5) {
        this.working_hours_5 = working_hours_5;
    }

    /**
     * Last of the seven numbered working-hours getters. Like the others, it returns the live list
     * or null.
     */
    public ArrayList<Boolean> getWorking_hours_6() {
        return working_hours_6;
    }

    public void setWorking_hours_6(ArrayList<Boolean> working_hours_6) {
        this.working_hours_6 = working_hours_6;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Null unless setAccount was called or the field was assigned, even when account_id is set.
     */
    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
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

    /**
     * Null until setManagerPackage runs, because no constructor argument fills it.
     */
    public ManagerPackage getManagerPackage() {
        return managerPackage;
    }

    public void setManagerPackage(ManagerPackage managerPackage) {
        this.managerPackage = managerPackage;
    }

    /**
     * Returns the live list or null; no method here adds to or filters it.
     */
    public ArrayList<KYCConfig> getKycConfigs() {
        return kycConfigs;
    }

    public void setKycConfigs(ArrayList<KYCConfig> kycConfigs) {
        this.kycConfigs = kycConfigs;
    }
}
