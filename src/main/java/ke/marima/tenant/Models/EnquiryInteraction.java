package ke.marima.tenant.Models;

import java.util.Date;

public class EnquiryInteraction {
    public String id;
    public String enquiry_id;

    /**
     * The all-argument constructor does not set this; it is null until setEnquiry is called, and
     * it need not match enquiry_id.
     */
    public Enquiry enquiry;

    public String account_id;
    public String manager_id;

    public String enquiry_type;
    public String message;

    /**
     * Free text; the class does not restrict which values identify the sender.
     */
    public String sender;

    /**
     * Each Boolean flag has a matching timestamp. Setting read to true does not fill
     * read_timestamp, and it does not imply received.
     */
    public Boolean received;
    public Date received_timestamp;

    public Boolean read;
    public Date read_timestamp;

    public Date timestamp;

    public EnquiryInteraction() {
    }


    /**
     * Fills every field except the enquiry object. Parameters are in declaration order, and
     * enquiry_type, message and sender are three consecutive Strings that are easy to swap.
     */
    public EnquiryInteraction(String id, String enquiry_id, String account_id, String manager_id, String enquiry_type, String message, String sender, Boolean received, Date received_timestamp, Boolean read, Date read_timestamp, Date timestamp) {
        this.id = id;
        this.account_id = account_id;
        this.enquiry_id = enquiry_id;
        this.manager_id = manager_id;
        this.enquiry_type = enquiry_type;
        this.message = message;
        this.sender = sender;
        this.received = received;
        this.received_timestamp = received_timestamp;
        this.read = read;
        this.read_timestamp = read_timestamp;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnquiry_id() {
        return enquiry_id;
    }
    public void setEnquiry_id(String enquiry_id) {
        this.enquiry_id = enquiry_id;
    }
    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }
    public String getManager_id() {
        return manager_id;
    }

    public void setManager_id(String manager_id) {
        this.manager_id = manager_id;
    }

    public String getEnquiry_type() {
        return enquiry_type;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setEnquiry_type(String enquiry_type) {
        this.enquiry_type = enquiry_type;
    }

    public String getMessage() {
        return message;
    }

    public Enquiry getEnquiry() {
        return enquiry;
    }

    public void setEnquiry(Enquiry enquiry) {
        this.enquiry = enquiry;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getReceived() {
        return received;
    }

    public void setReceived(Boolean received) {
        this.received = received;
    }

    public Date getReceived_timestamp() {
        return received_timestamp;
    }

    public void setReceived_timestamp(Date received_timestamp) {
        this.received_timestamp = received_timestamp;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public Date getRead_timestamp() {
        return read_timestamp;
    }

    public void setRead_timestamp(Date read_timestamp) {
        this.read_timestamp = read_timestamp;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
