/*
 * Pairs an issue kind's id with its display name in a plain mutable holder with public fields and
 * accessors.
 */
package ke.marima.tenant.Models;

/**
 * A kind of maintenance issue.
 */
public class MaintenanceIssue {

    public String id;
    public String name;

    /**
     * Leaves both fields null until they are set directly or through the setters.
     */
    public MaintenanceIssue() {
    }

    public MaintenanceIssue(String id, String name) {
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
