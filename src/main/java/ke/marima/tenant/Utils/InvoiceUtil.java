/*
 * Builds the iText layout tables that make up a tenant invoice PDF on Android. The pieces are a
 * logo-and-title header, two dark header bands (month with created date, then invoice number with
 * due date), a three-column property/tenant/lease block, a line-item table with tax and totals,
 * and a payments table with paid, pending and balance rows. Each table method returns a new Table
 * that the caller adds to its own Document, while signatory writes straight into the Document it
 * is given. All methods share the column-width fields and one date formatter. Invoice-type names
 * come from the list held by InvoiceTypesService.
 */
package ke.marima.tenant.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.Style;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.property.TextAlignment;
import com.itextpdf.layout.property.VerticalAlignment;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

import ke.marima.tenant.Models.Account;
import ke.marima.tenant.Models.Invoice;
import ke.marima.tenant.Models.InvoiceItem;
import ke.marima.tenant.Models.InvoiceType;
import ke.marima.tenant.Models.Order;
import ke.marima.tenant.Models.Tenancy;
import ke.marima.tenant.R;
import ke.marima.tenant.Services.InvoiceTypesService;

/**
 * Holds a Context only so the logo resource can be loaded; every other method works purely from
 * the model objects passed in.
 */
public class InvoiceUtil {
    /**
     * Base column unit in points; the item and transaction tables derive their narrower columns
     * from it as fractions (col / 2 = 140, col / 4 * 3 = 210).
     */
    float col = 280f;
    /**
     * Two equal 280-point columns, 560 points in total, shared by all three header tables so their
     * edges line up when stacked.
     */
    float[] headerTableColumnWidth = { col, col };
    /**
     * Three equal 280-point columns for the property, bill-to and tenancy block.
     */
    float[] detailsTableColumnWidth = { col, col, col };
    /**
     * Symbols come from the default locale, so grouping and decimal characters follow the device
     * settings.
     */
    private DecimalFormatSymbols symbols = new DecimalFormatSymbols();
    /**
     * Pattern "#,###" groups thousands and drops decimals, e.g. 1234567.8 formats as "1,235"
     * grouped to "1,234,568".
     */
    private DecimalFormat formatter = new DecimalFormat("#,###", symbols);
    /**
     * Pattern gives abbreviated weekday, abbreviated month name, unpadded day and four-digit year
     * in the device locale. This single instance formats every date in the document: created, due,
     * lease start and transaction timestamps.
     */
    private SimpleDateFormat dateFormat  = new SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault());

    private Context context;

    /**
     * The context must be able to resolve app resources, since addHeaderTableToPDF0 reads the logo
     * drawable through it.
     */
    public InvoiceUtil(Context context) {
        this.context = context;
    }

    /**
     * Returns a borderless two-column row: the logo in the left column and the given title in
     * large black text in the right column. The invoice argument is not read here.
     */
    public Table addHeaderTableToPDF0(Invoice invoice, String title){
        Table headerTable = new Table(headerTableColumnWidth);

        // Uniform 25-point padding with no border, applied to both cells so the logo and title get
        // the same spacing.
        Style headerStyle = new Style()
                .setBorder(Border.NO_BORDER)
                .setPadding(25);

        // The cast below requires logo_dark to be a bitmap resource; a vector or other drawable
        // type would throw ClassCastException.
        Drawable logoDrawable = context.getResources().getDrawable(R.drawable.logo_dark);

        Bitmap bitmap = ((BitmapDrawable) logoDrawable).getBitmap();
        // Convert Bitmap to ByteArrayOutputStream
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // iText cannot take an Android Bitmap directly, so the bitmap is re-encoded to PNG bytes;
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] bitmapData = stream.toByteArray();
        // ImageDataFactory detects the format from the PNG bytes and builds the image data that
        // iText embeds in the page.
        ImageData logoData = ImageDataFactory.create(bitmapData);


        // Fixed 160-point width keeps the logo size independent of the source bitmap's pixel
        // dimensions.
        Image logo = new Image(logoData).setWidth(160);

        // Right alignment inside the left column pushes the logo toward the middle of the row,
        // next to the title.
        headerTable.addCell(new Cell().add(logo)
                .addStyle(headerStyle)
                .setTextAlignment(TextAlignment.RIGHT)
                .setVerticalAlignment(VerticalAlignment.MIDDLE));

        DeviceRgb primaryTextColor = new DeviceRgb(28, 25, 23);

        // Title is rendered at 36 points, right-aligned, and vertically centred against the logo
        // cell.
        headerTable.addCell(new Cell().add(new Paragraph(title))
                .addStyle(headerStyle)
                .setTextAlignment(TextAlignment.RIGHT)
                .setVerticalAlignment(VerticalAlignment.MIDDLE)
                .setFontSize(36)
                .setFontColor(ColorConstants.BLACK));

        return headerTable;
    }

    /**
     * Upper half of the dark header band: the invoice month on the left and the creation date on
     * the right, white on near-black RGB(28, 25, 23).
     */
    public Table addHeaderTableToPDF1(Invoice invoice){
        Table headerTable = new Table(headerTableColumnWidth);
        DeviceRgb primaryBackgroundColor = new DeviceRgb(28, 25, 23);

        // No bottom padding here and no top padding in addHeaderTableToPDF2, so when the two
        // tables are added one after the other the band reads as one continuous block.
        Style headerStyle = new Style()
                .setBorder(Border.NO_BORDER)
                .setPaddingTop(25)
                .setPaddingLeft(25)
                .setPaddingRight(25);

        // Month text is printed as stored on the invoice, at 30 points; the background is set on
        // each cell because the table itself has none.
        headerTable.addCell(new Cell().add(new Paragraph(invoice.month))
                .addStyle(headerStyle)
                .setTextAlignment(TextAlignment.LEFT)
                .setVerticalAlignment(VerticalAlignment.MIDDLE)
                .setFontSize(30)
                .setFontColor(ColorConstants.WHITE)
                .setBackgroundColor(primaryBackgroundColor));

        // The line break puts the label above the formatted date; a null timestamp makes the
        // formatting call throw instead of printing an empty value.
        headerTable.addCell(new Cell().add(new Paragraph("Created:\n" + dateFormat.format(invoice.timestamp)))
                .addStyle(headerStyle)
                .setTextAlignment(TextAlignment.RIGHT)
                .setVerticalAlignment(VerticalAlignment.MIDDLE)
                .setFontSize(12)
                .setFontColor(ColorConstants.WHITE)
                .setBackgroundColor(primaryBackgroundColor));

        return headerTable;
    }

    /**
     * Lower half of the dark header band: invoice number on the left and due date on the right,
     * styled like addHeaderTableToPDF1 but padded at the bottom instead of the top.
     */
    public Table addHeaderTableToPDF2(Invoice invoice){
        Table headerTable = new Table(headerTableColumnWidth);
        DeviceRgb primaryBackgroundColor = new DeviceRgb(28, 25, 23);
        Style headerStyle = new Style()
                .setBorder(Border.NO_BORDER)
                .setPaddingBottom(25)
                .setPaddingLeft(25)
                .setPaddingRight(25);

        // The invoice number is prefixed with "#" and set at 21 points, smaller than the month
        // above it.
        headerTable.addCell(new Cell().add(new Paragraph("#" + invoice.invoice_no))
                .addStyle(headerStyle)
                .setTextAlignment(TextAlignment.LEFT)
                .setVerticalAlignment(VerticalAlignment.MIDDLE)
                .setFontSize(21)
                .setFontColor(ColorConstants.WHITE)
                .setBackgroundColor(primaryBackgroundColor));

        // A null due_date makes the formatting call throw, as with the created date.
        headerTable.addCell(new Cell().add(new Paragraph("Due Date:\n" + dateFormat.format(invoice.due_date)))
                .addStyle(headerStyle)
                .setTextAlignment(TextAlignment.RIGHT)
                .setVerticalAlignment(VerticalAlignment.MIDDLE)
                .setFontSize(12)
                .setFontColor(ColorConstants.WHITE)
                .setBackgroundColor(primaryBackgroundColor));

        return headerTable;
    }

    /**
     * Builds two rows in three columns. iText fills cells left to right and wraps after the third,
     * so the three bold titles form row one and the three value cells form row two, each value
     * landing under its title. Property details are read through invoice.tenancy, while lease
     * details come from the separate tenancy argument.
     */
    public Table addInvoiceDetailsTable(Invoice invoice, Tenancy tenancy, Account account){
        Table detailsTable = new Table(detailsTableColumnWidth);

        // Value cells get 4-point padding on all sides.
        Style detailTextStyle = new Style()
                .setBorder(Border.NO_BORDER)
                .setPadding(4f);

        // Title cells are padded only on top, so each title sits directly over its value cell.
        Style detailTitleStyle = new Style()
                .setBorder(Border.NO_BORDER)
                .setPaddingTop(4f);

        // The order of these three title cells fixes the column order and must match the order of
        // the value cells added after them.
        detailsTable.addCell(new Cell().add(new Paragraph("Property/Unit:")
                .setBold())
                .addStyle(detailTitleStyle));

        detailsTable.addCell(new Cell().add(new Paragraph("Bill To:")
                .setBold())
                .addStyle(detailTitleStyle));

        detailsTable.addCell(new Cell().add(new Paragraph("Tenancy")
                .setBold())
                .addStyle(detailTitleStyle));

        // Three lines: "property name, unit name", the street address, then "locality, region".
        // Every object in the invoice.tenancy chain must be non-null or this throws
        // NullPointerException.
        detailsTable.addCell(new Cell().add(
                new Paragraph(
                        invoice.tenancy.property.name + ", " + invoice.tenancy.propertyUnit.unit_name + "\n" +
                                invoice.tenancy.property.address + "\n" +
                                invoice.tenancy.property.locality.name + ", " + invoice.tenancy.property.region.name))
                .addStyle(detailTextStyle)
                .setTextAlignment(TextAlignment.LEFT));

        // Takes the first two entries of account.name as first and last name, so the list must
        // hold at least two elements; further entries are ignored. Email and phone number follow
        // on separate lines.
        detailsTable.addCell(new Cell().add(
                new Paragraph(
                        account.name.get(0) + " " + account.name.get(1) + "\n" +
                                account.email + "\n" +
                                account.phone_number))
                .addStyle(detailTextStyle)
                .setTextAlignment(TextAlignment.LEFT));

        // Lease start date uses the shared formatter; rent_type is concatenated as-is, so whatever
        // value it holds is printed through its string form.
        detailsTable.addCell(new Cell().add(
                new Paragraph(
                        "Lease Start Date:\n" + dateFormat.format(tenancy.lease_start_date) + "\n" +
                                "Type: " + tenancy.rent_type))
                .addStyle(detailTextStyle)
                .setTextAlignment(TextAlignment.LEFT));

        return detailsTable;
    }

    /**
     * Line-item table with columns Type, Description, Amount, Tax and Total, 140/280/140/140/140
     * points wide. Item rows come first, then three summary rows whose labels sit in the last two
     * columns.
     */
    public Table invoiceItemsTable(Invoice invoice){
        Table itemInfoTable = new Table(new float[] { col / 2, col, col / 2, col / 2, col / 2});

        // Dark background with white text marks the header row; only left and right padding is
        // set.
        Style firstRowStyle = new Style()
                .setBackgroundColor(new DeviceRgb(28, 25, 23))
                .setFontColor(ColorConstants.WHITE)
                .setPaddingLeft(4f)
                .setPaddingRight(4f);

        // addHeaderCell places these in the table header, which iText repeats at the top of each
        // page when the table breaks across pages.
        itemInfoTable.addHeaderCell(new Cell().add(new Paragraph("Type"))
                .addStyle(firstRowStyle));

        itemInfoTable.addHeaderCell(new Cell().add(new Paragraph("Description"))
                .addStyle(firstRowStyle));

        itemInfoTable.addHeaderCell(new Cell().add(new Paragraph("Amount"))
                .addStyle(firstRowStyle)
                .setTextAlignment(TextAlignment.RIGHT));

        itemInfoTable.addHeaderCell(new Cell().add(new Paragraph("Tax"))
                .addStyle(firstRowStyle)
                .setTextAlignment(TextAlignment.RIGHT));

        itemInfoTable.addHeaderCell(new Cell().add(new Paragraph("Total"))
                .addStyle(firstRowStyle)
                .setTextAlignment(TextAlignment.RIGHT));

        // Each item adds exactly five cells, which fills one row of the five-column table; adding
        // more or fewer would shift every later cell into the wrong column. An empty item list
        // leaves only the header and the summary rows.
        for (InvoiceItem item: invoice.invoiceItems) {
            // The type id is turned into a display name through getInvoiceType; an id with no
            // match prints an empty cell.
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph(getInvoiceType(item.invoice_type_id)))
                    .setPaddingLeft(4f)
                    .setPaddingRight(4f)
            );
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph(item.description))
                    .setPaddingLeft(4f)
                    .setPaddingRight(4f)
            );
            // Amounts use two decimals without grouping, in the default locale, so the decimal
            // separator follows the device. For example 1500.0 prints as "1500.00".
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph(String.format("%.2f", item.amount)))
                    .setTextAlignment(TextAlignment.RIGHT)
                    .setPaddingLeft(4f)
                    .setPaddingRight(4f)
            );
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph(String.format("%.2f", item.tax_amount)))
                    .setTextAlignment(TextAlignment.RIGHT)
                    .setPaddingLeft(4f)
                    .setPaddingRight(4f)
            );
            // Row total is computed here as amount plus tax, e.g. 1500.0 + 240.0 prints "1740.00";
            // it is not read from the item.
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph(String.format("%.2f", item.amount + item.tax_amount)))
                    .setTextAlignment(TextAlignment.RIGHT)
                    .setPaddingLeft(4f)
                    .setPaddingRight(4f)
            );
        }

        // Borderless blank cells with this style fill the first three columns of each summary row,
        // so the label falls in the Tax column and the value in the Total column.
        Style lastRowStyle = new Style()
                .setBold()
                .setTextAlignment(TextAlignment.RIGHT)
                .setBorder(Border.NO_BORDER)
                .setPaddingLeft(4f)
                .setPaddingRight(4f);

        // Dark label style used only for the final "Total Amount" row so it stands out like the
        // header.
        Style totalLeftRowStyle = new Style()
                .setBackgroundColor(new DeviceRgb(28, 25, 23))
                .setTextAlignment(TextAlignment.LEFT)
                .setFontColor(ColorConstants.WHITE)
                .setPaddingLeft(4f)
                .setPaddingRight(4f);

        // Same dark style as the label cell, but right-aligned for the amount.
        Style totalRightRowStyle = new Style()
                .setBackgroundColor(new DeviceRgb(28, 25, 23))
                .setTextAlignment(TextAlignment.RIGHT)
                .setFontColor(ColorConstants.WHITE)
                .setPaddingLeft(4f)
                .setPaddingRight(4f);

        // Plain black styles for the intermediate summary rows (late fee and tax).
        Style lateFeeLeftRowStyle = new Style()
                .setTextAlignment(TextAlignment.LEFT)
                .setFontColor(ColorConstants.BLACK)
                .setPaddingLeft(4f)
                .setPaddingRight(4f);

        Style latefeeRightRowStyle = new Style()
                .setTextAlignment(TextAlignment.RIGHT)
                .setFontColor(ColorConstants.BLACK)
                .setPaddingLeft(4f)
                .setPaddingRight(4f);

        // Late Fee
        itemInfoTable.addCell(new Cell()
                .add(new Paragraph(""))
                .addStyle(lastRowStyle)
        );
        itemInfoTable.addCell(new Cell()
                .add(new Paragraph(""))
                .addStyle(lastRowStyle)
        );
        itemInfoTable.addCell(new Cell()
                .add(new Paragraph(""))
                .addStyle(lastRowStyle)
        );
        // The late-fee value is the literal 0.00, and String.valueOf renders it as "0.0", so this
        // row shows "KES. 0.0" whatever the invoice holds.
        itemInfoTable.addCell(new Cell()
                .add(new Paragraph("Late Fee:"))
                .addStyle(lateFeeLeftRowStyle)
        );
        itemInfoTable.addCell(new Cell()
                .add(new Paragraph("KES. " + String.valueOf(0.00)))
                .addStyle(latefeeRightRowStyle)
        );

        // Total Tax
        itemInfoTable.addCell(new Cell()
                .add(new Paragraph(""))
                .addStyle(lastRowStyle)
        );
        itemInfoTable.addCell(new Cell()
                .add(new Paragraph(""))
                .addStyle(lastRowStyle)
        );
        itemInfoTable.addCell(new Cell()
                .add(new Paragraph(""))
                .addStyle(lastRowStyle)
        );
        itemInfoTable.addCell(new Cell()
                .add(new Paragraph("Total Tax:"))
                .addStyle(lateFeeLeftRowStyle)
        );
        // The invoice-level tax is concatenated in its default string form rather than with
        // "%.2f", so it can print with one decimal or many, unlike the item cells above.
        itemInfoTable.addCell(new Cell()
                .add(new Paragraph("KES. " + invoice.tax_amount))
                .addStyle(latefeeRightRowStyle)
        );

        // Total Amount
        itemInfoTable.addCell(new Cell()
                .add(new Paragraph(""))
                .addStyle(lastRowStyle)
        );
        itemInfoTable.addCell(new Cell()
                .add(new Paragraph(""))
                .addStyle(lastRowStyle)
        );
        itemInfoTable.addCell(new Cell()
                .add(new Paragraph(""))
                .addStyle(lastRowStyle)
        );
        itemInfoTable.addCell(new Cell()
                .add(new Paragraph("Total Amount:"))
                .addStyle(totalLeftRowStyle)
        );
        // Total Amount is the invoice's own amount plus tax, not a sum of the item rows, so it
        // matches the rows above only when the stored invoice figures agree with its items; e.g.
        // 1500.0 + 240.0 shows "KES. 1740.0".
        itemInfoTable.addCell(new Cell()
                .add(new Paragraph("KES. " + String.valueOf(invoice.amount + invoice.tax_amount)))
                .addStyle(totalRightRowStyle)
        );

        return itemInfoTable;
    }

    /**
     * Payments table with columns Gateway, Reference, Amount, Timestamp and Status,
     * 210/140/140/210/140 points wide. There is one row per order, and the gateway and reference
     * text depend on the payment method. Paid, pending and balance rows follow the orders.
     */
    public Table invoiceTransactionsTable(Invoice invoice){
        Table itemInfoTable = new Table(new float[] { col / 4 * 3, col / 2, col / 2, col / 4 * 3, col / 2 });

        // Same dark header styling as the item table so the two sections look alike.
        Style firstRowStyle = new Style()
                .setBackgroundColor(new DeviceRgb(28, 25, 23))
                .setFontColor(ColorConstants.WHITE)
                .setPaddingLeft(4f)
                .setPaddingRight(4f);

        itemInfoTable.addHeaderCell(new Cell().add(new Paragraph("Gateway"))
                .addStyle(firstRowStyle));

        itemInfoTable.addHeaderCell(new Cell().add(new Paragraph("Reference"))
                .addStyle(firstRowStyle));

        itemInfoTable.addHeaderCell(new Cell().add(new Paragraph("Amount"))
                .addStyle(firstRowStyle)
                .setTextAlignment(TextAlignment.RIGHT));

        itemInfoTable.addHeaderCell(new Cell().add(new Paragraph("Timestamp"))
                .addStyle(firstRowStyle));

        itemInfoTable.addHeaderCell(new Cell().add(new Paragraph("Status"))
                .addStyle(firstRowStyle));

        // With no orders the table gets a single message row and none of the summary rows. A null
        // orders list throws here rather than being treated as empty.
        if (invoice.orders.isEmpty()){
            Style lastRowStyle = new Style()
                    .setTextAlignment(TextAlignment.CENTER)
                    .setBorder(Border.NO_BORDER)
                    .setPadding(16f);
            // Cell(1, 5) spans one row and all five columns, so the message is centred across the
            // full table width.
            itemInfoTable.addCell(new Cell(1, 5)
                    .add(new Paragraph("No transactions available"))
                    .addStyle(lastRowStyle)
            );
        }else {
            // Each order adds exactly five cells through one of these branches. The slug "mpesa"
            // with channel details is split by channel code: 1 Direct, 2 Paybill, 3 Buy Goods, 4
            // Pochi la Biashara, anything else plain "M-Pesa". "bank" with a bank set shows the
            // bank name, and "cash" shows Cash. Any other slug, or mpesa or bank without its
            // detail object, falls through to an N/A row.
            for (Order order: invoice.orders) {
                // A missing gateway skips all method checks and goes to the final N/A row at the
                // bottom of the loop.
                if (order.gateway != null){
                    // The mpesaChannel check is part of this condition, so an mpesa order without
                    // channel details does not enter this block. It fails the bank and cash checks
                    // too and ends in the N/A branch. A null slug throws here.
                    if (order.gateway.slug.equals("mpesa") && order.mpesaChannel != null) {
                        // Channel is compared as an Integer object, so a null channel code throws.
                        // Paybill (2) and Buy Goods (3) show paybill_number in brackets, while
                        // Direct (1) and Pochi la Biashara (4) show registration_number.
                        if (order.mpesaChannel.channel.equals(Integer.valueOf(2))) {
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(order.gateway.title + " - Paybill (" + order.mpesaChannel.paybill_number + ")"))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            // For M-Pesa orders the reference column shows the M-Pesa transaction
                            // reference.
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(order.mpesa_reference_number))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            // Order amounts use the same two-decimal format as item amounts.
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(String.format("%.2f", order.amount)))
                                    .setTextAlignment(TextAlignment.RIGHT)
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(dateFormat.format(order.timestamp)))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            // Status codes map 0 to Pending, 1 to Paid and anything else to
                            // Unknown. A null payment_status throws because equals is called on
                            // it; every branch below repeats this mapping.
                            if (order.payment_status.equals(Integer.valueOf(0))) {
                                itemInfoTable.addCell(new Cell()
                                        .add(new Paragraph("Pending"))
                                        .setPaddingLeft(4f)
                                        .setPaddingRight(4f)
                                );
                            } else if (order.payment_status.equals(Integer.valueOf(1))) {
                                itemInfoTable.addCell(new Cell()
                                        .add(new Paragraph("Paid"))
                                        .setPaddingLeft(4f)
                                        .setPaddingRight(4f)
                                );
                            } else {
                                itemInfoTable.addCell(new Cell()
                                        .add(new Paragraph("Unknown"))
                                        .setPaddingLeft(4f)
                                        .setPaddingRight(4f)
                                );
                            }
                        } else if (order.mpesaChannel.channel.equals(Integer.valueOf(3))) {
                            // Buy Goods shows the same paybill_number field as Paybill, only with
                            // a different label.
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(order.gateway.title + " - Buy Goods (" + order.mpesaChannel.paybill_number + ")"))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(order.mpesa_reference_number))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(String.format("%.2f", order.amount)))
                                    .setTextAlignment(TextAlignment.RIGHT)
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(dateFormat.format(order.timestamp)))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            if (order.payment_status.equals(Integer.valueOf(0))) {
                                itemInfoTable.addCell(new Cell()
                                        .add(new Paragraph("Pending"))
                                        .setPaddingLeft(4f)
                                        .setPaddingRight(4f)
                                );
                            } else if (order.payment_status.equals(Integer.valueOf(1))) {
                                itemInfoTable.addCell(new Cell()
                                        .add(new Paragraph("Paid"))
                                        .setPaddingLeft(4f)
                                        .setPaddingRight(4f)
                                );
                            } else {
                                itemInfoTable.addCell(new Cell()
                                        .add(new Paragraph("Unknown"))
                                        .setPaddingLeft(4f)
                                        .setPaddingRight(4f)
                                );
                            }
                        } else if (order.mpesaChannel.channel.equals(Integer.valueOf(4))) {
                            // Pochi la Biashara shows the channel's registration_number instead of
                            // a paybill number.
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(order.gateway.title + " - Pochi la Biashara (" + order.mpesaChannel.registration_number + ")"))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(order.mpesa_reference_number))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(String.format("%.2f", order.amount)))
                                    .setTextAlignment(TextAlignment.RIGHT)
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(dateFormat.format(order.timestamp)))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            if (order.payment_status.equals(Integer.valueOf(0))) {
                                itemInfoTable.addCell(new Cell()
                                        .add(new Paragraph("Pending"))
                                        .setPaddingLeft(4f)
                                        .setPaddingRight(4f)
                                );
                            } else if (order.payment_status.equals(Integer.valueOf(1))) {
                                itemInfoTable.addCell(new Cell()
                                        .add(new Paragraph("Paid"))
                                        .setPaddingLeft(4f)
                                        .setPaddingRight(4f)
                                );
                            } else {
                                itemInfoTable.addCell(new Cell()
                                        .add(new Paragraph("Unknown"))
                                        .setPaddingLeft(4f)
                                        .setPaddingRight(4f)
                                );
                            }
                        } else if (order.mpesaChannel.channel.equals(Integer.valueOf(1))) {
                            // Channel code 1 is labelled Direct and, like Pochi la Biashara, shows
                            // registration_number.
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(order.gateway.title + " - Direct (" + order.mpesaChannel.registration_number + ")"))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(order.mpesa_reference_number))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(String.format("%.2f", order.amount)))
                                    .setTextAlignment(TextAlignment.RIGHT)
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(dateFormat.format(order.timestamp)))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            if (order.payment_status.equals(Integer.valueOf(0))) {
                                itemInfoTable.addCell(new Cell()
                                        .add(new Paragraph("Pending"))
                                        .setPaddingLeft(4f)
                                        .setPaddingRight(4f)
                                );
                            } else if (order.payment_status.equals(Integer.valueOf(1))) {
                                itemInfoTable.addCell(new Cell()
                                        .add(new Paragraph("Paid"))
                                        .setPaddingLeft(4f)
                                        .setPaddingRight(4f)
                                );
                            } else {
                                itemInfoTable.addCell(new Cell()
                                        .add(new Paragraph("Unknown"))
                                        .setPaddingLeft(4f)
                                        .setPaddingRight(4f)
                                );
                            }
                        }else {
                            // Unrecognised channel codes get the fixed label "M-Pesa" rather than
                            // the gateway title, with no number appended.
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph("M-Pesa"))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(order.mpesa_reference_number))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(String.format("%.2f", order.amount)))
                                    .setTextAlignment(TextAlignment.RIGHT)
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph(dateFormat.format(order.timestamp)))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                            if (order.payment_status.equals(Integer.valueOf(0))) {
                                itemInfoTable.addCell(new Cell()
                                        .add(new Paragraph("Pending"))
                                        .setPaddingLeft(4f)
                                        .setPaddingRight(4f)
                                );
                            } else if (order.payment_status.equals(Integer.valueOf(1))) {
                                itemInfoTable.addCell(new Cell()
                                        .add(new Paragraph("Paid"))
                                        .setPaddingLeft(4f)
                                        .setPaddingRight(4f)
                                );
                            } else {
                                itemInfoTable.addCell(new Cell()
                                        .add(new Paragraph("Unknown"))
                                        .setPaddingLeft(4f)
                                        .setPaddingRight(4f)
                                );
                            }
                        }

                    } else if (order.gateway.slug.equals("bank") && order.bank != null) {
                        // Bank orders show "gateway title - bank name", e.g. the title followed by
                        // the bank's name field.
                        itemInfoTable.addCell(new Cell()
                                .add(new Paragraph(order.gateway.title + " - " + order.bank.name))
                                .setPaddingLeft(4f)
                                .setPaddingRight(4f)
                        );
                        // For bank payments the reference column holds the depositor's name, not a
                        // transaction code.
                        itemInfoTable.addCell(new Cell()
                                .add(new Paragraph(order.bank_deposit_by))
                                .setPaddingLeft(4f)
                                .setPaddingRight(4f)
                        );
                        itemInfoTable.addCell(new Cell()
                                .add(new Paragraph(String.format("%.2f", order.amount)))
                                .setTextAlignment(TextAlignment.RIGHT)
                                .setPaddingLeft(4f)
                                .setPaddingRight(4f)
                        );
                        itemInfoTable.addCell(new Cell()
                                .add(new Paragraph(dateFormat.format(order.timestamp)))
                                .setPaddingLeft(4f)
                                .setPaddingRight(4f)
                        );
                        if (order.payment_status.equals(Integer.valueOf(0))){
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph("Pending"))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                        } else if (order.payment_status.equals(Integer.valueOf(1))) {
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph("Paid"))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                        }else {
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph("Unknown"))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                        }
                    } else if (order.gateway.slug.equals("cash")) {
                        // Cash has no reference, so that column is filled with "N/A" to keep the
                        // row at five cells.
                        itemInfoTable.addCell(new Cell()
                                .add(new Paragraph("Cash"))
                                .setPaddingLeft(4f)
                                .setPaddingRight(4f)
                        );
                        itemInfoTable.addCell(new Cell()
                                .add(new Paragraph("N/A"))
                                .setPaddingLeft(4f)
                                .setPaddingRight(4f)
                        );
                        itemInfoTable.addCell(new Cell()
                                .add(new Paragraph(String.format("%.2f", order.amount)))
                                .setTextAlignment(TextAlignment.RIGHT)
                                .setPaddingLeft(4f)
                                .setPaddingRight(4f)
                        );
                        itemInfoTable.addCell(new Cell()
                                .add(new Paragraph(dateFormat.format(order.timestamp)))
                                .setPaddingLeft(4f)
                                .setPaddingRight(4f)
                        );
                        if (order.payment_status.equals(Integer.valueOf(0))) {
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph("Pending"))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                        } else if (order.payment_status.equals(Integer.valueOf(1))) {
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph("Paid"))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                        } else {
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph("Unknown"))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                        }
                    }else {
                        // Reached when a gateway exists but its slug matches none of the known
                        // methods, or when mpesa or bank lacks its detail object. Amount, time and
                        // status are still shown.
                        itemInfoTable.addCell(new Cell()
                                .add(new Paragraph("N/A"))
                                .setPaddingLeft(4f)
                                .setPaddingRight(4f)
                        );
                        itemInfoTable.addCell(new Cell()
                                .add(new Paragraph("N/A"))
                                .setPaddingLeft(4f)
                                .setPaddingRight(4f)
                        );
                        itemInfoTable.addCell(new Cell()
                                .add(new Paragraph(String.format("%.2f", order.amount)))
                                .setTextAlignment(TextAlignment.RIGHT)
                                .setPaddingLeft(4f)
                                .setPaddingRight(4f)
                        );
                        itemInfoTable.addCell(new Cell()
                                .add(new Paragraph(dateFormat.format(order.timestamp)))
                                .setPaddingLeft(4f)
                                .setPaddingRight(4f)
                        );
                        if (order.payment_status.equals(Integer.valueOf(0))) {
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph("Pending"))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                        } else if (order.payment_status.equals(Integer.valueOf(1))) {
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph("Paid"))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                        } else {
                            itemInfoTable.addCell(new Cell()
                                    .add(new Paragraph("Unknown"))
                                    .setPaddingLeft(4f)
                                    .setPaddingRight(4f)
                            );
                        }
                    }

                }else {
                    // Orders with no gateway at all still get a full row, so they are listed and
                    // counted in the totals below.
                    itemInfoTable.addCell(new Cell()
                            .add(new Paragraph("N/A"))
                            .setPaddingLeft(4f)
                            .setPaddingRight(4f)
                    );
                    itemInfoTable.addCell(new Cell()
                            .add(new Paragraph("N/A"))
                            .setPaddingLeft(4f)
                            .setPaddingRight(4f)
                    );
                    itemInfoTable.addCell(new Cell()
                            .add(new Paragraph(String.format("%.2f", order.amount)))
                            .setTextAlignment(TextAlignment.RIGHT)
                            .setPaddingLeft(4f)
                            .setPaddingRight(4f)
                    );
                    itemInfoTable.addCell(new Cell()
                            .add(new Paragraph(dateFormat.format(order.timestamp)))
                            .setPaddingLeft(4f)
                            .setPaddingRight(4f)
                    );
                    if (order.payment_status.equals(Integer.valueOf(0))) {
                        itemInfoTable.addCell(new Cell()
                                .add(new Paragraph("Pending"))
                                .setPaddingLeft(4f)
                                .setPaddingRight(4f)
                        );
                    } else if (order.payment_status.equals(Integer.valueOf(1))) {
                        itemInfoTable.addCell(new Cell()
                                .add(new Paragraph("Paid"))
                                .setPaddingLeft(4f)
                                .setPaddingRight(4f)
                        );
                    } else {
                        itemInfoTable.addCell(new Cell()
                                .add(new Paragraph("Unknown"))
                                .setPaddingLeft(4f)
                                .setPaddingRight(4f)
                        );
                    }
                }
            }

            // Summary styles mirror those of the item table: blank padding cells, plain label and
            // value cells, and a dark final row.
            Style lastRowStyle = new Style()
                    .setBold()
                    .setTextAlignment(TextAlignment.RIGHT)
                    .setBorder(Border.NO_BORDER)
                    .setPaddingLeft(4f)
                    .setPaddingRight(4f);

            Style totalLeftRowStyle = new Style()
                    .setBackgroundColor(new DeviceRgb(28, 25, 23))
                    .setTextAlignment(TextAlignment.LEFT)
                    .setFontColor(ColorConstants.WHITE)
                    .setPaddingLeft(4f)
                    .setPaddingRight(4f);

            Style totalRightRowStyle = new Style()
                    .setBackgroundColor(new DeviceRgb(28, 25, 23))
                    .setTextAlignment(TextAlignment.RIGHT)
                    .setFontColor(ColorConstants.WHITE)
                    .setPaddingLeft(4f)
                    .setPaddingRight(4f);

            Style lateFeeLeftRowStyle = new Style()
                    .setTextAlignment(TextAlignment.LEFT)
                    .setFontColor(ColorConstants.BLACK)
                    .setPaddingLeft(4f)
                    .setPaddingRight(4f);

            Style latefeeRightRowStyle = new Style()
                    .setTextAlignment(TextAlignment.RIGHT)
                    .setFontColor(ColorConstants.BLACK)
                    .setPaddingLeft(4f)
                    .setPaddingRight(4f);

            // Total Paid
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph(""))
                    .addStyle(lastRowStyle)
            );
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph(""))
                    .addStyle(lastRowStyle)
            );
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph(""))
                    .addStyle(lastRowStyle)
            );
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph("Total Paid:"))
                    .addStyle(lateFeeLeftRowStyle)
            );
            // Total Paid sums the amounts of orders with status 1. For orders of 1000 (paid), 500
            // (pending) and 200 (status 2), it shows "KES. 1000.0". The double is printed in its
            // default string form, so sums of ten million or more appear in exponent notation,
            // e.g. "1.25E7".
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph("KES. " + invoice.orders.stream()
                            .filter(order -> order.getPayment_status().intValue() == 1)
                            .mapToDouble(Order::getAmount)
                            .sum()))
                    .addStyle(latefeeRightRowStyle)
            );

            // Total Pending
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph(""))
                    .addStyle(lastRowStyle)
            );
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph(""))
                    .addStyle(lastRowStyle)
            );
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph(""))
                    .addStyle(lastRowStyle)
            );
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph("Total Pending:"))
                    .addStyle(lateFeeLeftRowStyle)
            );
            // Total Pending sums orders with status 0, giving 500.0 in the same example. Orders
            // with any other status, like the 200 above, are counted in neither total.
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph("KES. " + invoice.orders.stream()
                            .filter(order -> order.getPayment_status().intValue() == 0)
                            .mapToDouble(Order::getAmount)
                            .sum()))
                    .addStyle(latefeeRightRowStyle)
            );

            // Total Balance
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph(""))
                    .addStyle(lastRowStyle)
            );
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph(""))
                    .addStyle(lastRowStyle)
            );
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph(""))
                    .addStyle(lastRowStyle)
            );
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph("Total Balance:"))
                    .addStyle(totalLeftRowStyle)
            );
            // Balance is invoice amount plus tax minus only the paid orders; pending payments are
            // not deducted. With 1500 + 240 and 1000 paid this shows "KES. 740.0", and overpayment
            // gives a negative figure.
            itemInfoTable.addCell(new Cell()
                    .add(new Paragraph("KES. " + (invoice.amount + invoice.tax_amount - invoice.orders.stream()
                            .filter(order -> order.getPayment_status().intValue() == 1)
                            .mapToDouble(Order::getAmount)
                            .sum())))
                    .addStyle(totalRightRowStyle)
            );

        }

        return itemInfoTable;
    }

    /**
     * Unlike the table builders, this writes straight into the given document. The signature line
     * lands wherever the document's current position is, so it belongs after the tables.
     */
    public void signatory(Document document) {
        document.add(new Paragraph("__________________\n (Authorized Signatory)")
                .setTextAlignment(TextAlignment.RIGHT)
        );
    }


    /**
     * Linear search over the types held by InvoiceTypesService, returning the name of the first
     * type whose id equals type_id. A null or unknown id gives an empty string, but a type with a
     * null id throws when reached.
     */
    private String getInvoiceType (String type_id) {
        for (InvoiceType invoiceType: InvoiceTypesService.getData()) {
            if (invoiceType.id.equals(type_id)) {
                return invoiceType.name;
            }
        }
        // The empty string makes the Type cell render blank instead of failing when the type list
        // lacks the id or has not been loaded.
        return "";
    }

}
