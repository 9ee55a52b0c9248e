// Stand-in for iText 7's layout Image (iText is not used here): only the constructor and setWidth,
// which InvoiceUtil calls for the logo. Written as an OpenPDF image scaled to that width.
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.layout.property.TextAlignment;

public class Image {
    private final ImageData data;
    private Float width;

    public Image(ImageData data) {
        this.data = data;
    }

    public Image setWidth(float width) {
        this.width = width;
        return this;
    }

    com.lowagie.text.Image toOpenPdf(TextAlignment alignment) {
        com.lowagie.text.Image image = com.lowagie.text.Image.getInstance(data.image);
        if (width != null) {
            image.scaleAbsolute(width, width * image.getPlainHeight() / image.getPlainWidth());
        }
        if (alignment != null) {
            image.setAlignment(alignment.openPdf);
        }
        return image;
    }
}
