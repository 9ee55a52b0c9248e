/*
 * Holds one property record as plain data: string ids pointing to its classification, category,
 * locality, region and manager, a map point and geohash, photo URLs, and a set of boxed status
 * flags, each with its own Date. A second group of fields holds the resolved objects for those ids
 * and the lists of units, informations, tenancies and notices. The 35-argument constructor fills
 * only the first group, so the second stays null until its setters run. Nothing here checks,
 * derives or links values: each setter stores what it is given, and every field is also public, so
 * a direct write has the same effect as a setter.
 */
package ke.marima.tenant.Models;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Date;

/**
 * A property: details, location, status flags, and its manager, units, information, tenancies and notices.
 */
public class Property {

    /**
     * Key of this property. The *_id fields that follow are plain strings, and nothing here checks
     * that they match the id of the classification, category, locality, region or manager objects
     * held further down.
     */
    public String id;
    public String classification_id;
    public String category_id;
    public String name;
    public String description;
    public String address;
    /**
     * Unlike the other ids, promotion_id has no matching object field, so only the key is kept.
     */
    public String promotion_id;
    public String locality_id;
    public String region_id;
    public String manager_id;
    /**
     * Latitude and longitude as a Maps LatLng. The geohash is stored separately and is not
     * computed from this point here, so changing one leaves the other as it was.
     */
    public LatLng geopoint;
    public String geohash;
    /**
     * Stored by reference, as with every list field: the getter hands back the same ArrayList the
     * constructor or setter received, so a change made through one holder shows up for all.
     */
    public ArrayList<String> photo_urls;
    /**
     * Each status flag is a boxed Boolean paired with a Date, and the class never sets one from
     * the other. A null flag unboxed into a boolean condition throws NullPointerException.
     */
    public Boolean active;
    public Date active_timestamp;
    public Boolean live;
    public Date live_timestamp;
    public String property_type;
    public Boolean for_sale;
    public Date for_sale_timestamp;
    public Boolean cancelled;
    public Date cancelled_timestamp;
    public Boolean draft;
    public Date draft_timestamp;
    public Boolean approved;
    public Date approved_timestamp;
    public Boolean verified;
    public Date verified_timestamp;
    /**
     * rejection_description and rejected_timestamp are independent of rejected, so setting
     * rejected to false leaves the text and date in place.
     */
    public Boolean rejected;
    public String rejection_description;
    public Date rejected_timestamp;
    /**
     * Boxed Double with no range check, so it may be null, zero or negative.
     */
    public Double size_m2;
    public Boolean story;
    /**
     * The list carries no names, so the meaning of any entry rests on its position alone.
     * Reordering or dropping an entry shifts every later one.
     */
    public ArrayList<Boolean> amenities;
    /**
     * Record-level Date, separate from the per-flag timestamps above.
     */
    public Date timestamp;

    /**
     * Resolved objects for the ids above. Neither constructor sets them, so each stays null until
     * assigned.
     */
    public Manager manager;
    public Classification classification;
    public Category category;
    public Locality locality;
    public Region region;
    /**
     * Child collections start as null rather than as empty lists, so code iterating them needs a
     * null check until a setter has run.
     */
    public ArrayList<PropertyUnit> propertyUnits;
    public ArrayList<Information> informations;
    public ArrayList<Tenancy> tenancies;
    public ArrayList<Notice> notices;

    /**
     * Leaves every field null, Booleans included, so reading a flag before it is set yields null
     * rather than false.
     */
    public Property() {
    }

    /**
     * Assigns the 35 stored fields in declaration order. Argument order matters because many
     * neighbours share a type: for example, swapping active_timestamp and live_timestamp still
     * compiles. The relation fields are not touched.
     */
    public Property(String id, String classification_id, String category_id, String name, String description, String address, String promotion_id, String locality_id, String region_id, String manager_id, LatLng geopoint, String geohash, ArrayList<String> photo_urls, Boolean active, Date active_timestamp, Boolean live, Date live_timestamp, String property_type, Boolean for_sale, Date for_sale_timestamp, Boolean cancelled, Date cancelled_timestamp, Boolean draft, Date draft_timestamp, Boolean approved, Date approved_timestamp, Boolean verified, Date verified_timestamp, Boolean rejected, String rejection_description, Date rejected_timestamp, Double size_m2, Boolean story, ArrayList<Boolean> amenities, Date timestamp) {
        this.id = id;
        this.classification_id = classification_id;
        this.category_id = category_id;
        this.name = name;
        this.description = description;
        this.address = address;
        this.promotion_id = promotion_id;
        this.locality_id = locality_id;
        this.region_id = region_id;
        this.manager_id = manager_id;
        this.geopoint = geopoint;
        this.geohash = geohash;
        this.photo_urls = photo_urls;
        this.active = active;
        this.active_timestamp = active_timestamp;
        this.live = live;
        this.live_timestamp = live_timestamp;
        this.property_type = property_type;
        this.for_sale = for_sale;
        this.for_sale_timestamp = for_sale_timestamp;
        this.cancelled = cancelled;
        this.cancelled_timestamp = cancelled_timestamp;
        this.draft = draft;
        this.draft_timestamp = draft_timestamp;
        this.approved = approved;
        this.approved_timestamp = approved_timestamp;
        this.verified = verified;
        this.verified_timestamp = verified_timestamp;
        this.rejected = rejected;
        this.rejection_description = rejection_description;
        this.rejected_timestamp = rejected_timestamp;
        this.size_m2 = size_m2;
        this.story = story;
        this.amenities = amenities;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassification_id() {
        return classification_id;
    }

    public void setClassification_id(String classification_id) {
        this.classification_id = classification_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPromotion_id() {
        return promotion_id;
    }

    public void setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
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

    public String getManager_id() {
        return manager_id;
    }

    public void setManager_id(String manager_id) {
        this.manager_id = manager_id;
    }

    public LatLng getGeopoint() {
        return geopoint;
    }

    /**
     * Does not touch geohash.
     */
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

    public Boolean getActive() {
        return active;
    }

    /**
     * Does not stamp active_timestamp; that has to be set separately.
     */
    public void setActive(Boolean active) {
        this.active = active;
    }

    public Date getActive_timestamp() {
        return active_timestamp;
    }

    public void setActive_timestamp(Date active_timestamp) {
        this.active_timestamp = active_timestamp;
    }

    public Boolean getLive() {
        return live;
    }

    public void setLive(Boolean live) {
        this.live = live;
    }

    public Date getLive_timestamp() {
        return live_timestamp;
    }

    public void setLive_timestamp(Date live_timestamp) {
        this.live_timestamp = live_timestamp;
    }

    public String getProperty_type() {
        return property_type;
    }

    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public Boolean getFor_sale() {
        return for_sale;
    }

    public void setFor_sale(Boolean for_sale) {
        this.for_sale = for_sale;
    }

    public Date getFor_sale_timestamp() {
        return for_sale_timestamp;
    }

    public void setFor_sale_timestamp(Date for_sale_timestamp) {
        this.for_sale_timestamp = for_sale_timestamp;
    }

    public Boolean getCancelled() {
        return cancelled;
    }

    public void setCancelled(Boolean cancelled) {
        this.cancelled = cancelled;
    }

    public Date getCancelled_timestamp() {
        return cancelled_timestamp;
    }

    public void setCancelled_timestamp(Date cancelled_timestamp) {
        this.cancelled_timestamp = cancelled_timestamp;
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

    public Boolean getRejected() {
        return rejected;
    }

    /**
     * Leaves rejection_description and rejected_timestamp unchanged.
     */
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

    public Double getSize_m2() {
        return size_m2;
    }

    public void setSize_m2(Double size_m2) {
        this.size_m2 = size_m2;
    }

    public Boolean getStory() {
        return story;
    }

    public void setStory(Boolean story) {
        this.story = story;
    }

    public ArrayList<Boolean> getAmenities() {
        return amenities;
    }

    /**
     * Keeps the caller's list, so later edits to it change this property's amenities too.
     */
    public void setAmenities(ArrayList<Boolean> amenities) {
        this.amenities = amenities;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public Manager getManager() {
        return manager;
    }

    /**
     * Does not update manager_id, so the key and the object can drift apart.
     */
    public void setManager(Manager manager) {
        this.manager = manager;
    }

    public Classification getClassification() {
        return classification;
    }

    public void setClassification(Classification classification) {
        this.classification = classification;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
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

    public ArrayList<PropertyUnit> getPropertyUnits() {
        return propertyUnits;
    }

    /**
     * Stores the caller's list itself. Passing null puts the field back to its initial state.
     */
    public void setPropertyUnits(ArrayList<PropertyUnit> propertyUnits) {
        this.propertyUnits = propertyUnits;
    }

    public ArrayList<Information> getInformations() {
        return informations;
    }

    public void setInformations(ArrayList<Information> informations) {
        this.informations = informations;
    }

    public ArrayList<Tenancy> getTenancies() {
        return tenancies;
    }

    public void setTenancies(ArrayList<Tenancy> tenancies) {
        this.tenancies = tenancies;
    }

    public ArrayList<Notice> getNotices() {
        return notices;
    }

    /**
     * Same reference semantics as the other list setters: no copy is made and null is accepted.
     */
    public void setNotices(ArrayList<Notice> notices) {
        this.notices = notices;
    }
}
