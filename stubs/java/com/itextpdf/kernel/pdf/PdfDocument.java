// Stand-in for iText 7's PdfDocument (iText is not used here): only what the invoice, receipt and
// checkout screens call. It holds an open OpenPDF document (A4, 36 pt margins) writing to the writer.
package com.itextpdf.kernel.pdf;

public class PdfDocument {
    /** The OpenPDF document that com.itextpdf.layout.Document adds to and closes. */
    public final com.lowagie.text.Document pdf = new com.lowagie.text.Document();

    public PdfDocument(PdfWriter writer) {
        com.lowagie.text.pdf.PdfWriter.getInstance(pdf, writer.out);
        pdf.open();
    }
}
