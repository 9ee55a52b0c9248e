// Stand-in for iText 7's layout Document (iText is not used here): only what the invoice, receipt
// and checkout screens and InvoiceUtil call. Each element is written through OpenPDF when added.
package com.itextpdf.layout;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

public class Document {
    private final com.lowagie.text.Document pdf;

    public Document(PdfDocument pdfDocument) {
        pdf = pdfDocument.pdf;
    }

    public Document add(Table table) {
        pdf.add(table.toOpenPdf());
        return this;
    }

    public Document add(Paragraph paragraph) {
        pdf.add(paragraph.toOpenPdf(null));
        return this;
    }

    /** Finishes the PDF and closes the file. */
    public void close() {
        pdf.close();
    }
}
