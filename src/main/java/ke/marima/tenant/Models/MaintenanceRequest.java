/*
 * Holds one maintenance request as a mutable record. It carries two kinds of fields: scalar key
 * fields with the ids of the manager user, property, unit, issue and invoice, and four object
 * fields that can carry the matching records. The class loads and checks nothing. Callers fill the
 * key fields through the full constructor or the setters, then fill the object fields through
 * their own setters. Every field is public, so reading or writing it directly has the same effect
 * as calling its getter or setter.
 */
package ke.marima.tenant.Models;

import java.util.Date;

public class MaintenanceRequest {

    /**
     * Every field is a reference type, so null means a value that was never set; a null String id
     * is different from an empty one.
     */
    public String id;
    public String manager_user_id;
    public String property_id;
    public String unit_id;
    public String details;
    public String issue_id;
    public String invoice_id;
    /**
     * Unboxing a null amount into double arithmetic throws NullPointerException, so check for null
     * before adding or comparing.
     */
    public Double amount;
    /**
     * Compare status with equals rather than ==, because == on Integer compares references and is
     * only dependable for the cached range -128 to 127.
     */
    public Integer status;
    /**
     * The setter stores the caller's Date reference itself, so later changes to that Date object
     * also change this request.
     */
    public Date resolved_date;
    public Date timestamp;

    /**
     * One to one with Invoice
     */
    public Invoice invoice;

    /**
     * One to one with property
     */
    public Property property;

    /**
     * One to one with property unit
     */
    public PropertyUnit propertyUnit;

    /**
     * One to one with MaintenanceIssue
     */
    public MaintenanceIssue maintenanceIssue;

    /**
     * Leaves all fifteen fields null, including the four related objects.
     */
    public MaintenanceRequest() {
    }

    /**
     * Sets only the eleven scalar fields, with no null or range checks; invoice, property,
     * propertyUnit and maintenanceIssue stay null until their setters are called.
     */
    public MaintenanceRequest(String id, String manager_user_id, String property_id, String unit_id, String details, String issue_id, String invoice_id, Double amount, Integer status, Date resolved_date, Date timestamp) {
        this.id = id;
        this.manager_user_id = manager_user_id;
        this.property_id = property_id;
        this.unit_id = unit_id;
        this.details = details;
        this.issue_id = issue_id;
        this.invoice_id = invoice_id;
        this.amount = amount;
        this.status = status;
        this.resolved_date = resolved_date;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * The property object and property_id are separate fields, and setting one never updates the
     * other, so they can disagree.
     */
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

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public MaintenanceIssue getMaintenanceIssue() {
        return maintenanceIssue;
    }

    public void setMaintenanceIssue(MaintenanceIssue maintenanceIssue) {
        this.maintenanceIssue = maintenanceIssue;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getIssue_id() {
        return issue_id;
    }

    public void setIssue_id(String issue_id) {
        this.issue_id = issue_id;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    /**
     * Like property, the invoice object is not kept in step with invoice_id.
     */
    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the stored Date reference, not a copy, so a caller that edits it alters this
     * request.
     */
    public Date getResolved_date() {
        return resolved_date;
    }

    public void setResolved_date(Date resolved_date) {
        this.resolved_date = resolved_date;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

}
