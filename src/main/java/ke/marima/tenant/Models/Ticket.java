/*
 * Holds one support ticket: the ids of the user who raised it, of the manager's user, and of the
 * property and unit, plus its title, details, topic id, ticket number, a status code and a date.
 * Separate fields hold the resolved Property, PropertyUnit and TicketTopic and the list of
 * replies. The 11-argument constructor sets only the first group. No method checks that an object
 * matches its id or that the status falls in any range.
 */
package ke.marima.tenant.Models;

import java.util.ArrayList;
import java.util.Date;

/**
 * A support ticket raised by a tenant, with its topic and replies.
 */
public class Ticket {

    public String id;
    public String user_id;
    public String manager_user_id;
    public String property_id;
    public String unit_id;
    public String title;
    public String details;
    public String topic_id;
    /**
     * A String distinct from id. Nothing here builds or checks it.
     */
    public String ticket_no;
    /**
     * Integer code whose values are not defined in this class. As a boxed value it may be null.
     */
    public Integer status;
    public Date timestamp;

    /**
     * Resolved objects for property_id, unit_id and topic_id. Both constructors leave them null.
     */
    public Property property;
    public PropertyUnit propertyUnit;
    public TicketTopic ticketTopic;
    /**
     * Null, not empty, until set. The setter keeps the caller's list rather than a copy.
     */
    public ArrayList<TicketReply> ticketReplies;

    /**
     * All fields start null.
     */
    public Ticket() {
    }

    /**
     * The nine String arguments must be passed in exactly this order, since the compiler cannot
     * catch two swapped ids.
     */
    public Ticket(String id, String user_id, String manager_user_id, String property_id, String unit_id, String title, String details, String topic_id, String ticket_no, Integer status, Date timestamp) {
        this.id = id;
        this.user_id = user_id;
        this.manager_user_id = manager_user_id;
        this.property_id = property_id;
        this.unit_id = unit_id;
        this.title = title;
        this.details = details;
        this.topic_id = topic_id;
        this.ticket_no = ticket_no;
        this.status = status;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getManager_user_id() {
        return manager_user_id;
    }

    public void setManager_user_id(String manager_user_id) {
        this.manager_user_id = manager_user_id;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getTicket_no() {
        return ticket_no;
    }

    public void setTicket_no(String ticket_no) {
        this.ticket_no = ticket_no;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public TicketTopic getTicketTopic() {
        return ticketTopic;
    }

    public void setTicketTopic(TicketTopic ticketTopic) {
        this.ticketTopic = ticketTopic;
    }

    public ArrayList<TicketReply> getTicketReplies() {
        return ticketReplies;
    }

    public void setTicketReplies(ArrayList<TicketReply> ticketReplies) {
        this.ticketReplies = ticketReplies;
    }
}
