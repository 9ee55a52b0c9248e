// Stand-in for iText 7's ColorConstants (iText is not used here): the two colours InvoiceUtil uses.
package com.itextpdf.kernel.colors;

public class ColorConstants {
    public static final DeviceRgb BLACK = new DeviceRgb(0, 0, 0);
    public static final DeviceRgb WHITE = new DeviceRgb(255, 255, 255);
}
