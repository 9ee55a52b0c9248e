// Stand-in for iText 7's PdfWriter (iText is not used here): only what InvoiceActivity,
// ReceiptActivity and CheckoutActivity call. It opens the output file; OpenPDF writes into it.
package com.itextpdf.kernel.pdf;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class PdfWriter {
    /** The open output file, handed to OpenPDF by PdfDocument. */
    public final OutputStream out;

    public PdfWriter(String filename) throws FileNotFoundException {
        out = new FileOutputStream(filename);
    }
}
