/*
 * Holds one reply on a ticket as plain data: its id, the ticket_id and user_id it belongs to, the
 * reply text and a date. Fields are public and have plain accessors.
 */
package ke.marima.tenant.Models;

import java.util.Date;

/**
 * One reply on a ticket.
 */
public class TicketReply {

    public String id;
    /**
     * Links back to Ticket.id by value only. A Ticket's ticketReplies list is not updated from
     * here.
     */
    public String ticket_id;
    public String user_id;
    public String reply;
    public Date timestamp;

    public TicketReply() {
    }

    public TicketReply(String id, String ticket_id, String user_id, String reply, Date timestamp) {
        this.id = id;
        this.ticket_id = ticket_id;
        this.user_id = user_id;
        this.reply = reply;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
