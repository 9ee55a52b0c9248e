/*
 * Holds one visitor's state as plain data: an id and token, PIN activation, affiliation, activity,
 * information-prompt flags, current and selected location and listing filters, an interests value
 * and a timestamp. Fields are public and can also be read and written directly through getters and
 * setters. Nothing here enforces relations between fields. A flag and its matching timestamp, or
 * the current and selected locations, change only when callers set each one.
 */
package ke.marima.tenant.Models;

import java.util.ArrayList;
import java.util.Date;

public class Visitor {

    public String id;
    public String token;

    /**
     * pin_activated and pin_activated_timestamp are separate fields, and setting the flag does not
     * stamp the time, so callers must set both to keep them in step. The same holds for affiliated
     * and active with their timestamps below.
     */
    public Boolean pin_activated;
    public Date pin_activated_timestamp;
    /**
     * pin is stored as a String, which keeps leading zeros: "0042" stays four characters rather
     * than becoming 42.
     */
    public String pin;

    public Boolean affiliated;
    public Date affiliated_timestamp;
    public String affiliate_id;

    public Boolean active;
    public Date active_timestamp;
    /**
     * A list of Boolean wrappers, so single entries may be null. Position in the list is the only
     * key, and nothing here fixes its length or the meaning of each index.
     */
    public ArrayList<Boolean> information_prompts;
    /**
     * Kept apart from information_prompts; setting it does not change the list's entries.
     */
    public Boolean disable_information_prompts;

    /**
     * current_* and selected_* are independent pairs. Updating the current locality leaves the
     * selected one unchanged, and region and locality ids are not checked against each other.
     */
    public String current_locality_id;
    public String current_region_id;
    public String selected_locality_id;
    public String selected_region_id;
    public String selected_rental_id;
    public String selected_category_id;
    public String selected_classification_id;

    /**
     * interests is an Integer wrapper and may be null, in which case unboxing it to int throws a
     * NullPointerException.
     */
    public Integer interests;
    public Date timestamp;

    public Visitor() {
    }

    /**
     * Takes arguments in field declaration order and stores each as given, with no copies of the
     * list or Date objects.
     */
    public Visitor(String id, String token, Boolean pin_activated, Date pin_activated_timestamp, String pin, Boolean affiliated, Date affiliated_timestamp, String affiliate_id, Boolean active, Date active_timestamp, ArrayList<Boolean> information_prompts, Boolean disable_information_prompts, String current_locality_id, String current_region_id, String selected_locality_id, String selected_region_id, String selected_rental_id, String selected_category_id, String selected_classification_id, Integer interests, Date timestamp) {
        this.id = id;
        this.token = token;
        this.pin_activated = pin_activated;
        this.pin_activated_timestamp = pin_activated_timestamp;
        this.pin = pin;
        this.affiliated = affiliated;
        this.affiliated_timestamp = affiliated_timestamp;
        this.affiliate_id = affiliate_id;
        this.active = active;
        this.active_timestamp = active_timestamp;
        this.information_prompts = information_prompts;
        this.disable_information_prompts = disable_information_prompts;
        this.current_locality_id = current_locality_id;
        this.current_region_id = current_region_id;
        this.selected_locality_id = selected_locality_id;
        this.selected_region_id = selected_region_id;
        this.selected_rental_id = selected_rental_id;
        this.selected_category_id = selected_category_id;
        this.selected_classification_id = selected_classification_id;
        this.interests = interests;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Date getActive_timestamp() {
        return active_timestamp;
    }

    public void setActive_timestamp(Date active_timestamp) {
        this.active_timestamp = active_timestamp;
    }

    /**
     * Returns the stored list itself, so edits to the result change this visitor's prompts.
     */
    public ArrayList<Boolean> getInformation_prompts() {
        return information_prompts;
    }

    public void setInformation_prompts(ArrayList<Boolean> information_prompts) {
        this.information_prompts = information_prompts;
    }

    public Boolean getDisable_information_prompts() {
        return disable_information_prompts;
    }

    public void setDisable_information_prompts(Boolean disable_information_prompts) {
        this.disable_information_prompts = disable_information_prompts;
    }

    public String getCurrent_locality_id() {
        return current_locality_id;
    }

    public void setCurrent_locality_id(String current_locality_id) {
        this.current_locality_id = current_locality_id;
    }

    public String getCurrent_region_id() {
        return current_region_id;
    }

    public void setCurrent_region_id(String current_region_id) {
        this.current_region_id = current_region_id;
    }

    public String getSelected_locality_id() {
        return selected_locality_id;
    }

    public void setSelected_locality_id(String selected_locality_id) {
        this.selected_locality_id = selected_locality_id;
    }

    public String getSelected_region_id() {
        return selected_region_id;
    }

    public void setSelected_region_id(String selected_region_id) {
        this.selected_region_id = selected_region_id;
    }

    public String getSelected_rental_id() {
        return selected_rental_id;
    }

    public void setSelected_rental_id(String selected_rental_id) {
        this.selected_rental_id = selected_rental_id;
    }

    public String getSelected_category_id() {
        return selected_category_id;
    }

    public void setSelected_category_id(String selected_category_id) {
        this.selected_category_id = selected_category_id;
    }

    public String getSelected_classification_id() {
        return selected_classification_id;
    }

    public void setSelected_classification_id(String selected_classification_id) {
        this.selected_classification_id = selected_classification_id;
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

    public Integer getInterests() {
        return interests;
    }

    public void setInterests(Integer interests) {
        this.interests = interests;
    }

    /**
     * Returns the stored Date instance, so calling setTime on it changes this visitor's timestamp
     * too.
     */
    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
