package ke.marima.tenant.Models;

import java.util.ArrayList;
import java.util.Date;

public class Enquiry {

    public String id;
    public String account_id;
    public String manager_id;
    public String unit_id;
    public String property_id;

    /**
     * Resolved related records; null until a caller assigns them, since neither constructor sets
     * them.
     */
    public Account account;
    public Manager manager;
    public Property property;
    public PropertyUnit propertyUnit;

    /**
     * Neither constructor sets this, so it reads as null rather than as an empty list until
     * setEnquiryInteractions is called.
     */
    public ArrayList<EnquiryInteraction> enquiryInteractions;
    /**
     * A list of integers, not a single count; the class gives no meaning to any index, so whatever
     * reads it must agree on the layout with whatever fills it.
     */
    public ArrayList<Integer> unread_messages;
    public String last_message;
    /**
     * The same java.util.Date type as the imported Date; the fully qualified name changes nothing.
     */
    public java.util.Date last_message_timestamp;

    /**
     * Boxed, so null is possible alongside true and false; closed_timestamp is neither set nor
     * cleared when this flag changes.
     */
    public Boolean closed;
    public Date closed_timestamp;

    public Date timestamp;

    public Enquiry() {
    }


    /**
     * Parameters run id, account_id, manager_id, property_id, unit_id, which differs from the
     * field declaration order, where unit_id comes before property_id. Since both are Strings,
     * swapping them compiles without warning.
     */
    public Enquiry(String id, String account_id, String manager_id, String property_id, String unit_id, ArrayList<Integer> unread_messages, String last_message, Date last_message_timestamp, Boolean closed, Date closed_timestamp, Date timestamp) {
        this.id = id;
        this.account_id = account_id;
        this.property_id = property_id;
        this.manager_id = manager_id;
        this.unit_id = unit_id;
        this.unread_messages = unread_messages;
        this.last_message = last_message;
        this.last_message_timestamp = last_message_timestamp;
        this.closed = closed;
        this.closed_timestamp = closed_timestamp;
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

    public String getManager_id() {
        return manager_id;
    }

    public void setManager_id(String manager_id) {
        this.manager_id = manager_id;
    }

    public ArrayList<Integer> getUnread_messages() {
        return unread_messages;
    }

    public void setUnread_messages(ArrayList<Integer> unread_messages) {
        this.unread_messages = unread_messages;
    }

    public Date getLast_message_timestamp() {
        return last_message_timestamp;
    }

    public void setLast_message_timestamp(Date last_message_timestamp) {
        this.last_message_timestamp = last_message_timestamp;
    }

    public String getLast_message() {
        return last_message;
    }

    public void setLast_message(String last_message) {
        this.last_message = last_message;
    }

    public Boolean getClosed() {
        return closed;
    }

    public void setClosed(Boolean closed) {
        this.closed = closed;
    }

    public Date getClosed_timestamp() {
        return closed_timestamp;
    }

    public void setClosed_timestamp(Date closed_timestamp) {
        this.closed_timestamp = closed_timestamp;
    }

    public ArrayList<EnquiryInteraction> getEnquiryInteractions() {
        return enquiryInteractions;
    }

    public void setEnquiryInteractions(ArrayList<EnquiryInteraction> enquiryInteractions) {
        this.enquiryInteractions = enquiryInteractions;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public Manager getManager() {
        return manager;
    }

    public void setManager(Manager manager) {
        this.manager = manager;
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

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
