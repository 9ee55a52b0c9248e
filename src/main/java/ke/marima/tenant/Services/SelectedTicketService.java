/*
 * Keeps one Ticket in a static field visible across the app; getData returns what setData last
 * stored, and clearTicket resets it to null.
 */
package ke.marima.tenant.Services;

import ke.marima.tenant.Models.Ticket;

public class SelectedTicketService {
    private static Ticket ticket;

    public static Ticket getData() {
        return ticket;
    }

    public static void setData(Ticket ticket1) {
        ticket = ticket1;
    }

    public static void clearTicket () {
        setData(null);
    }
}
