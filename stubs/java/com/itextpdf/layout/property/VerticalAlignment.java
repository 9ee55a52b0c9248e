// Stand-in for iText 7's VerticalAlignment (iText is not used here): the one value InvoiceUtil uses,
// with its OpenPDF alignment code.
package com.itextpdf.layout.property;

import com.lowagie.text.Element;

public enum VerticalAlignment {
    MIDDLE(Element.ALIGN_MIDDLE);

    public final int openPdf;

    VerticalAlignment(int openPdf) {
        this.openPdf = openPdf;
    }
}
