/*
 * Keeps one Invoice in a static field shared across the app; setData replaces it, getData reads
 * it, and clearInvoice sets it back to null.
 */
package ke.marima.tenant.Services;

import ke.marima.tenant.Models.Invoice;

public class SelectedInvoiceService {
    private static Invoice invoice;

    public static Invoice getData() {
        return invoice;
    }

    public static void setData(Invoice invoice1) {
        invoice = invoice1;
    }

    public static void clearInvoice () {
        setData(null);
    }
}
