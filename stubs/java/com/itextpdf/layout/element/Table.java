// Stand-in for iText 7's Table (iText is not used here): only the members InvoiceUtil calls.
// Written as an OpenPDF table over the page width, the given widths taken as proportions; the
// header cells come first and repeat on each page the table runs onto.
package com.itextpdf.layout.element;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPTable;

import java.util.ArrayList;
import java.util.List;

public class Table {
    private final float[] widths;
    private final List<Cell> header = new ArrayList<>();
    private final List<Cell> cells = new ArrayList<>();

    public Table(float[] columnWidths) {
        widths = columnWidths.clone();
    }

    public Table addHeaderCell(Cell cell) { header.add(cell); return this; }
    public Table addCell(Cell cell) { cells.add(cell); return this; }

    public PdfPTable toOpenPdf() {
        PdfPTable table = new PdfPTable(widths);
        table.setWidthPercentage(100);
        int headerSpan = 0;
        for (Cell cell : header) {
            table.addCell(cell.toOpenPdf());
            headerSpan += cell.colspan();
        }
        table.setHeaderRows((headerSpan + widths.length - 1) / widths.length);
        for (Cell cell : cells) table.addCell(cell.toOpenPdf());
        // A short last row (e.g. one cell spanning 4 of 5 columns) is kept, padded with no border.
        table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        table.completeRow();
        return table;
    }
}
