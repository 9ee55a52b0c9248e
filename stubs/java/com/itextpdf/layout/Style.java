// Stand-in for iText 7's Style (iText is not used here): the setters InvoiceUtil calls on a Style.
// Its fields also hold the own properties of a Cell or Paragraph; unset ones stay null.
package com.itextpdf.layout;

import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.property.TextAlignment;
import com.itextpdf.layout.property.VerticalAlignment;

public class Style {
    public Float fontSize, paddingTop, paddingRight, paddingBottom, paddingLeft;
    public DeviceRgb fontColor, backgroundColor;
    public Boolean bold;
    public TextAlignment textAlignment;
    public VerticalAlignment verticalAlignment;
    public Border border;

    public Style setBorder(Border border) { this.border = border; return this; }
    public Style setPadding(float padding) {
        paddingTop = paddingRight = paddingBottom = paddingLeft = padding;
        return this;
    }
    public Style setPaddingTop(float padding) { paddingTop = padding; return this; }
    public Style setPaddingRight(float padding) { paddingRight = padding; return this; }
    public Style setPaddingBottom(float padding) { paddingBottom = padding; return this; }
    public Style setPaddingLeft(float padding) { paddingLeft = padding; return this; }
    public Style setBackgroundColor(DeviceRgb color) { backgroundColor = color; return this; }
    public Style setFontColor(DeviceRgb color) { fontColor = color; return this; }
    public Style setBold() { bold = true; return this; }
    public Style setTextAlignment(TextAlignment alignment) { textAlignment = alignment; return this; }

    /** Takes from the given style every property this one has not set (own values win). */
    public void fillFrom(Style s) {
        fontSize = or(fontSize, s.fontSize);
        paddingTop = or(paddingTop, s.paddingTop);
        paddingRight = or(paddingRight, s.paddingRight);
        paddingBottom = or(paddingBottom, s.paddingBottom);
        paddingLeft = or(paddingLeft, s.paddingLeft);
        fontColor = or(fontColor, s.fontColor);
        backgroundColor = or(backgroundColor, s.backgroundColor);
        bold = or(bold, s.bold);
        textAlignment = or(textAlignment, s.textAlignment);
        verticalAlignment = or(verticalAlignment, s.verticalAlignment);
        border = or(border, s.border);
    }

    /** The first of the values that is not null. */
    @SafeVarargs
    public static <T> T or(T... values) {
        for (T v : values) if (v != null) return v;
        return null;
    }
}
