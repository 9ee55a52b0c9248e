// Stand-in for iText 7's Cell (iText is not used here): only the members InvoiceUtil calls.
// Written as an OpenPDF table cell; its paragraphs take the cell's font and alignment.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.layout.Style;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.property.TextAlignment;
import com.itextpdf.layout.property.VerticalAlignment;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;

import java.util.ArrayList;
import java.util.List;

public class Cell {
    /**
     * Styles from addStyle are copied into these fields when added, and only where this cell has
     * no value yet. A Style changed after that no longer reaches this cell, whereas iText keeps
     * the added Style itself and reads it at layout time.
     */
    private final Style own = new Style();
    private final List<Object> content = new ArrayList<>();
    private final int rowspan, colspan;

    public Cell() {
        this(1, 1);
    }

    public Cell(int rowspan, int colspan) {
        this.rowspan = Math.max(rowspan, 1);
        this.colspan = Math.max(colspan, 1);
    }

    public Cell add(Paragraph paragraph) { content.add(paragraph); return this; }
    public Cell add(Image image) { content.add(image); return this; }
    /** The style's properties apply where the cell has not set its own. */
    public Cell addStyle(Style style) { own.fillFrom(style); return this; }
    public Cell setTextAlignment(TextAlignment alignment) { own.textAlignment = alignment; return this; }
    public Cell setVerticalAlignment(VerticalAlignment alignment) { own.verticalAlignment = alignment; return this; }
    public Cell setFontSize(float size) { own.fontSize = size; return this; }
    public Cell setFontColor(DeviceRgb color) { own.fontColor = color; return this; }
    public Cell setBackgroundColor(DeviceRgb color) { own.backgroundColor = color; return this; }
    public Cell setPaddingLeft(float padding) { own.paddingLeft = padding; return this; }
    public Cell setPaddingRight(float padding) { own.paddingRight = padding; return this; }

    int colspan() {
        return colspan;
    }

    PdfPCell toOpenPdf() {
        PdfPCell cell = new PdfPCell();
        cell.setRowspan(rowspan);
        cell.setColspan(colspan);
        for (Object element : content) {
            cell.addElement(element instanceof Paragraph ? ((Paragraph) element).toOpenPdf(own)
                    : ((Image) element).toOpenPdf(own.textAlignment));
        }
        if (own.border == Border.NO_BORDER) cell.setBorder(Rectangle.NO_BORDER);
        if (own.backgroundColor != null) cell.setBackgroundColor(own.backgroundColor.awt);
        if (own.verticalAlignment != null) cell.setVerticalAlignment(own.verticalAlignment.openPdf);
        if (own.paddingTop != null) cell.setPaddingTop(own.paddingTop);
        if (own.paddingRight != null) cell.setPaddingRight(own.paddingRight);
        if (own.paddingBottom != null) cell.setPaddingBottom(own.paddingBottom);
        if (own.paddingLeft != null) cell.setPaddingLeft(own.paddingLeft);
        return cell;
    }
}
