/*
 * Keeps one Invoice, in a field named receipt, as static state shared across the app; setData
 * replaces it and clearReceipt resets it to null.
 */
package ke.marima.tenant.Services;

import ke.marima.tenant.Models.Invoice;

public class SelectedReceiptService {
    private static Invoice receipt;

    public static Invoice getData() {
        return receipt;
    }

    public static void setData(Invoice receipt1) {
        receipt = receipt1;
    }

    public static void clearReceipt () {
        setData(null);
    }
}
