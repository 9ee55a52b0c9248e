/*
 * Holds one invoice record in public fields with pass-through getters and setters, plus three
 * linked values: a Tenancy, a list of InvoiceItem and a list of Order. The fourteen-argument
 * constructor fills only the record's own fields, so tenancy, invoiceItems and orders stay null
 * until they are set separately. Ids such as tenancy_id and order_id sit beside those linked
 * objects, but nothing keeps the two in step. No totals are computed from the items.
 */
package ke.marima.tenant.Models;

import java.util.ArrayList;
import java.util.Date;

/**
 * An invoice to a tenant, with its items and payment orders. A receipt is an Invoice too.
 */
public class Invoice {

    public String id;
    public String tenant_id;
    public String manager_user_id;
    public String invoice_recurring_setting_id;
    public String tenancy_id;
    /**
     * A single order id, kept apart from the orders list; the class does not check that it appears
     * among those orders.
     */
    public String order_id;
    public String name;
    public String invoice_no;
    /**
     * A free String, so its format is whatever the caller stores; it is not parsed into a date.
     */
    public String month;
    public Date due_date;
    /**
     * amount and tax_amount are separate boxed Doubles; the class never adds them together or
     * checks them against the items, and either may be null.
     */
    public Double amount;
    public Double tax_amount;
    /**
     * Boxed and not interpreted here; unboxing a null status throws NullPointerException.
     */
    public Integer status;
    public Date timestamp;

    /**
     * Matches tenancy_id only if the caller sets both consistently; setting one does not update
     * the other.
     */
    public Tenancy tenancy;
    /**
     * Shared by reference with the caller; the class neither copies the list nor sums its items.
     */
    public ArrayList<InvoiceItem> invoiceItems;
    /**
     * May hold several orders for this invoice, and stays null until setOrders is called or the
     * field is assigned directly.
     */
    public ArrayList<Order> orders;

    public Invoice() {
    }

    public Invoice(String id, String tenant_id, String manager_user_id, String invoice_recurring_setting_id, String tenancy_id, String order_id, String name, String invoice_no, String month, Date due_date, Double amount, Double tax_amount, Integer status, Date timestamp) {
        this.id = id;
        this.tenant_id = tenant_id;
        this.manager_user_id = manager_user_id;
        this.invoice_recurring_setting_id = invoice_recurring_setting_id;
        this.tenancy_id = tenancy_id;
        this.order_id = order_id;
        this.name = name;
        this.invoice_no = invoice_no;
        this.month = month;
        this.due_date = due_date;
        this.amount = amount;
        this.tax_amount = tax_amount;
        this.status = status;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTenant_id() {
        return tenant_id;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    public String getManager_user_id() {
        return manager_user_id;
    }

    public void setManager_user_id(String manager_user_id) {
        this.manager_user_id = manager_user_id;
    }

    public String getInvoice_recurring_setting_id() {
        return invoice_recurring_setting_id;
    }

    public void setInvoice_recurring_setting_id(String invoice_recurring_setting_id) {
        this.invoice_recurring_setting_id = invoice_recurring_setting_id;
    }

    public String getTenancy_id() {
        return tenancy_id;
    }

    public void setTenancy_id(String tenancy_id) {
        this.tenancy_id = tenancy_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public Date getDue_date() {
        return due_date;
    }

    public void setDue_date(Date due_date) {
        this.due_date = due_date;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(Double tax_amount) {
        this.tax_amount = tax_amount;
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

    public Tenancy getTenancy() {
        return tenancy;
    }

    public void setTenancy(Tenancy tenancy) {
        this.tenancy = tenancy;
    }

    public ArrayList<InvoiceItem> getInvoiceItems() {
        return invoiceItems;
    }

    public void setInvoiceItems(ArrayList<InvoiceItem> invoiceItems) {
        this.invoiceItems = invoiceItems;
    }

    public ArrayList<Order> getOrders() {
        return orders;
    }

    public void setOrders(ArrayList<Order> orders) {
        this.orders = orders;
    }
}
