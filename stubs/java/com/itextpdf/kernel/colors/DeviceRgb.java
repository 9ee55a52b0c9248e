// Stand-in for iText 7's DeviceRgb (iText is not used here): an RGB colour built from 0..255
// components, kept as the java.awt.Color OpenPDF takes.
package com.itextpdf.kernel.colors;

public class DeviceRgb {
    public final java.awt.Color awt;

    public DeviceRgb(int red, int green, int blue) {
        awt = new java.awt.Color(red, green, blue);
    }
}
