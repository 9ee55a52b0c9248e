// Stand-in for iText 7's Border (iText is not used here): only NO_BORDER, which InvoiceUtil sets.
// A cell without it keeps OpenPDF's default thin box border.
package com.itextpdf.layout.borders;

public class Border {
    public static final Border NO_BORDER = new Border();

    private Border() {
    }
}
