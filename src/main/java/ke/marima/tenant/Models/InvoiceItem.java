/*
 * Holds one invoice line as plain, mutable data: an amount and a tax amount as boxed Double, links
 * to its invoice and its line type by id, and an optional resolved InvoiceType object. The public
 * fields and the getters and setters read and write the same state, and nothing is validated or
 * computed.
 */
package ke.marima.tenant.Models;

import java.util.Date;

/**
 * One line of an invoice.
 */
public class InvoiceItem {

    public String id;
    public String invoice_id;
    public String invoice_type_id;
    /**
     * amount and tax_amount are stored separately, and the class does not derive one from the
     * other. Both are null after the empty constructor, so arithmetic that unboxes them throws
     * NullPointerException until they are set.
     */
    public Double amount;
    public Double tax_amount;
    public String description;
    public Date timestamp;

    /**
     * Set apart from invoice_type_id, and the class does not keep the two in step, so changing one
     * leaves the other as it was.
     */
    public InvoiceType invoiceType;

    public InvoiceItem() {
    }

    /**
     * Stores the seven column values in declared order but leaves invoiceType null, so a caller
     * that needs the resolved type must call setInvoiceType afterwards.
     */
    public InvoiceItem(String id, String invoice_id, String invoice_type_id, Double amount, Double tax_amount, String description, Date timestamp) {
        this.id = id;
        this.invoice_id = invoice_id;
        this.invoice_type_id = invoice_type_id;
        this.amount = amount;
        this.tax_amount = tax_amount;
        this.description = description;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public String getInvoice_type_id() {
        return invoice_type_id;
    }

    public void setInvoice_type_id(String invoice_type_id) {
        this.invoice_type_id = invoice_type_id;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public InvoiceType getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(InvoiceType invoiceType) {
        this.invoiceType = invoiceType;
    }
}
