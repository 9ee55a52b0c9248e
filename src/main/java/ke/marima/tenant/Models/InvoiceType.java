/*
 * Names one invoice line type by id and gives its tax value, as a mutable holder with public
 * fields and matching accessors.
 */
package ke.marima.tenant.Models;

/**
 * A kind of invoice line, with its tax.
 */
public class InvoiceType {

    public String id;
    public String name;
    /**
     * Boxed Double that stays null after the empty constructor; no range or sign is checked here.
     */
    public Double tax;

    public InvoiceType() {
    }

    public InvoiceType(String id, String name, Double tax) {
        this.id = id;
        this.name = name;
        this.tax = tax;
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

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }
}
