// Stand-in for iText 7's TextAlignment (iText is not used here): the values InvoiceUtil uses,
// each with its OpenPDF alignment code.
package com.itextpdf.layout.property;

import com.lowagie.text.Element;

public enum TextAlignment {
    LEFT(Element.ALIGN_LEFT), CENTER(Element.ALIGN_CENTER), RIGHT(Element.ALIGN_RIGHT);

    public final int openPdf;

    TextAlignment(int openPdf) {
        this.openPdf = openPdf;
    }
}
