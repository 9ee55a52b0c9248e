// Stand-in for iText 7's ImageData (iText is not used here): encoded image bytes (PNG, JPEG, ...)
// decoded by OpenPDF when made, so bad bytes fail here as they would in the library.
package com.itextpdf.io.image;

import java.io.IOException;
import java.io.UncheckedIOException;

public class ImageData {
    public final com.lowagie.text.Image image;

    ImageData(byte[] bytes) {
        try {
            image = com.lowagie.text.Image.getInstance(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
