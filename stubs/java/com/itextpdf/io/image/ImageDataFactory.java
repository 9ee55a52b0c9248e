// Stand-in for iText 7's ImageDataFactory (iText is not used here): only create(byte[]), which
// InvoiceUtil calls with the PNG bytes of the logo.
package com.itextpdf.io.image;

public class ImageDataFactory {
    public static ImageData create(byte[] bytes) {
        return new ImageData(bytes);
    }
}
