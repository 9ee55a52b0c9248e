/*
 * Pairs a topic id with a name, as public fields with plain accessors and no checks.
 */
package ke.marima.tenant.Models;

/**
 * A ticket topic.
 */
public class TicketTopic {

    public String id;
    public String name;

    public TicketTopic() {
    }

    public TicketTopic(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
