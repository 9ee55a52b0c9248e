/*
 * Holds one classification record in public fields with getters and setters, filled either one by
 * one or all five at once through the full constructor.
 */
package ke.marima.tenant.Models;

import java.util.Date;

/**
 * A property classification.
 */
public class Classification {

    public String id;
    public String title;
    public String description;
    /**
     * Null until set when the empty constructor is used; auto-unboxing a null Boolean throws
     * NullPointerException.
     */
    public Boolean active;
    /**
     * The Date instance is stored and returned as is, so changing the object a getter returns also
     * changes this record.
     */
    public Date active_timestamp;

    public Classification() {
    }

    public Classification(String id, String title, String description, Boolean active, Date active_timestamp) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.active = active;
        this.active_timestamp = active_timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
}
