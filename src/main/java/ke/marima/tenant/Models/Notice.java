/*
 * Holds one notice: a title and details, a start and an end date, and a target given as a property
 * and a unit by both id and name, plus two Integer scope codes and a status. Values are only
 * stored: the class does not compare the dates, tie the names to the ids, or give the codes any
 * meaning.
 */
package ke.marima.tenant.Models;

import java.util.Date;

/**
 * A notice from a manager to the tenants of a property or unit.
 */
public class Notice {

    public String id;
    public String title;
    public String details;
    /**
     * start_date and end_date are separate; nothing ensures the start comes before the end or that
     * either is set.
     */
    public Date start_date;
    public Date end_date;
    public String property_id;
    /**
     * The name is kept next to its id, and changing property_id does not change property_name;
     * unit_id and unit_name behave the same way.
     */
    public String property_name;
    public String unit_id;
    public String unit_name;
    /**
     * property_all and unit_all are boxed Integer codes with no range enforced. Both are null
     * after the empty constructor, so unboxing them in a condition throws until they are set.
     */
    public Integer property_all;
    public Integer unit_all;
    /**
     * Boxed Integer with no range check; it has no link to the dates above.
     */
    public Integer status;
    public Date timestamp;

    /**
     * Leaves every field null, including both dates and the three Integer codes.
     */
    public Notice() {
    }

    /**
     * Takes 13 arguments in declared field order. property_id, property_name, unit_id and
     * unit_name are four String values in a row, and start_date and end_date are two Date values
     * in a row, so a swap compiles and stores wrong values.
     */
    public Notice(String id, String title, String details, Date start_date, Date end_date, String property_id, String property_name, String unit_id, String unit_name, Integer property_all, Integer unit_all, Integer status, Date timestamp) {
        this.id = id;
        this.title = title;
        this.details = details;
        this.start_date = start_date;
        this.end_date = end_date;
        this.property_id = property_id;
        this.property_name = property_name;
        this.unit_id = unit_id;
        this.unit_name = unit_name;
        this.property_all = property_all;
        this.unit_all = unit_all;
        this.status = status;
        this.timestamp = timestamp;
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

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * Returns the stored Date itself. Date is mutable, so a caller that changes it also changes
     * this notice; getEnd_date and getTimestamp work the same way.
     */
    public Date getStart_date() {
        return start_date;
    }

    public void setStart_date(Date start_date) {
        this.start_date = start_date;
    }

    public Date getEnd_date() {
        return end_date;
    }

    public void setEnd_date(Date end_date) {
        this.end_date = end_date;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    public String getProperty_name() {
        return property_name;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public Integer getProperty_all() {
        return property_all;
    }

    public void setProperty_all(Integer property_all) {
        this.property_all = property_all;
    }

    public Integer getUnit_all() {
        return unit_all;
    }

    public void setUnit_all(Integer unit_all) {
        this.unit_all = unit_all;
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
}
