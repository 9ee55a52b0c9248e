/*
 * Describes one rental type as plain data: its id, the classification and category it is keyed to,
 * a title and description, an active flag with its own date, and a creation date. Fields are
 * public, each has a plain getter and setter, and nothing is checked.
 */
package ke.marima.tenant.Models;

import java.util.Date;

/**
 * A rental type within a classification and category.
 */
public class Rental {

    public String id;
    /**
     * Keys only. Unlike Property, this class holds no resolved Classification or Category object.
     */
    public String classification_id;
    public String category_id;
    public String title;
    public String description;
    /**
     * Boxed flag that is null unless set. setActive does not change active_timestamp.
     */
    public Boolean active;
    public Date active_timestamp;
    public Date timestamp;

    /**
     * Leaves all fields null.
     */
    public Rental() {
    }

    public Rental(String id, String classification_id, String category_id, String title, String description, Boolean active, Date active_timestamp, Date timestamp) {
        this.id = id;
        this.classification_id = classification_id;
        this.category_id = category_id;
        this.title = title;
        this.description = description;
        this.active = active;
        this.active_timestamp = active_timestamp;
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

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
