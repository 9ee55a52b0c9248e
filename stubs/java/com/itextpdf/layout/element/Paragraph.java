// Stand-in for iText 7's Paragraph (iText is not used here): only the members InvoiceUtil and the
// invoice, receipt and checkout screens call. Written as an OpenPDF paragraph in Helvetica; font
// size, colour, boldness and alignment it has not set come from the cell holding it.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.layout.Style;
import com.itextpdf.layout.property.TextAlignment;
import com.lowagie.text.Font;

import static com.itextpdf.layout.Style.or;

public class Paragraph {
    private final String text;
    private final Style own = new Style();

    public Paragraph(String text) {
        this.text = text;
    }

    public Paragraph setBold() { own.bold = true; return this; }
    public Paragraph setFontSize(float size) { own.fontSize = size; return this; }
    public Paragraph setPaddingTop(float padding) { own.paddingTop = padding; return this; }
    public Paragraph setPaddingBottom(float padding) { own.paddingBottom = padding; return this; }
    public Paragraph setTextAlignment(TextAlignment alignment) { own.textAlignment = alignment; return this; }

    /** The OpenPDF paragraph; cell is the holding cell's properties, or null at page level. */
    public com.lowagie.text.Paragraph toOpenPdf(Style cell) {
        Style in = cell != null ? cell : new Style();
        Font font = new Font(Font.HELVETICA, or(own.fontSize, in.fontSize, 12f),
                or(own.bold, in.bold, false) ? Font.BOLD : Font.NORMAL,
                or(own.fontColor, in.fontColor, ColorConstants.BLACK).awt);
        com.lowagie.text.Paragraph p = new com.lowagie.text.Paragraph(text, font);
        p.setAlignment(or(own.textAlignment, in.textAlignment, TextAlignment.LEFT).openPdf);
        p.setSpacingBefore(or(own.paddingTop, 0f));
        p.setSpacingAfter(or(own.paddingBottom, 0f));
        return p;
    }
}
