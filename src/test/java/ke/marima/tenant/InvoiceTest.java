/*
 * Robolectric tests that drive the tenant app screen by screen against seeded server data: they
 * sign in, open the account tab, list invoices and receipts, open one invoice, render, share and
 * save its PDF, and pay it. The helpers build on each other (openList, then openInvoice, then
 * checkoutByMpesa), and each one waits until the next screen has loaded before it returns. drain()
 * empties the queue of started activities so that next() picks up the activity the following tap
 * starts. row() finds a list row by its exact text, and texts() collects the text of every shown
 * TextView. Assertions depend on fixed seed values such as invoice numbers, amounts and names.
 */
package ke.marima.tenant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ke.marima.tenant.Services.InvoiceTypesService;
import ke.marima.tenant.Services.TenancyService;
import ke.marima.tenant.Services.TenantService;

/**
 * The tenant's invoices and receipts, an invoice, its PDF and paying it,
 * from MainActivity's account tab against the backend replacement. PdfRenderer has no Robolectric
 * shadow of its own: ShadowPdfRenderer renders the preview.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class InvoiceTest extends AppTestSupport {

    @Test
    public void invoicesAndReceiptsListTheTenantsBills() throws Exception {
        // The list fills asynchronously, so the test waits until at least one row has been laid
        // out before reading any of them.
        InvoicesAndReceiptsActivity invoices = openList(R.id.tenant_invoices_card);
        RecyclerView rows = invoices.findViewById(R.id.recycler_view_0);
        waitFor("the invoices", () -> rows.getChildCount() > 0);
        // The same activity serves both cards; only the header tells the invoices list ("My
        // Invoices") from the receipts list ("My Receipts").
        assertEquals("My Invoices", text(invoices, R.id.textViewHeader));
        // every invoice of both tenancies, amount with tax, status by its code
        assertTrue(texts(row(rows, "INV-2025-0051")).contains("Paid"));
        // Amounts carry thousands separators ("KES. 26,800") and due dates read like "Wed, Feb 5,
        // 2025"; the row also names the unit and property.
        List<String> overdue = texts(row(rows, "INV-2025-0052"));
        assertTrue(overdue.toString(), overdue.containsAll(List.of("Overdue", "KES. 26,800", "Due date: Wed, Feb 5, 2025", "A1, Riverside Apartments")));
        assertTrue(texts(row(rows, "INV-2025-0053")).containsAll(List.of("Pending", "KES. 27,320")));
        assertTrue(texts(row(rows, "INV-2025-0055")).contains("Villa 1, Nyali Beach Villas"));

        // the search keeps the invoices whose name, property or unit has the typed word
        invoices.findViewById(R.id.editTextSearch0).requestFocus();
        ((TextView) invoices.findViewById(R.id.editTextSearch0)).setText("garbage");
        // Idling the main looper lets the text change run the filter before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        // This counts adapter items, not laid-out children, so rows that are off screen count too.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(row(rows, "INV-2025-0055")).contains("Pending"));
        invoices.findViewById(R.id.imageViewCancelSearch0).performClick();
        // Clearing the search must bring back at least the five invoices 0051 to 0055 named in
        // this test.
        waitFor("the whole list", () -> rows.getAdapter().getItemCount() >= 5);

        // the receipts card: the paid invoices only; a receipt opens with its PDF
        drain();
        invoices.getOnBackPressedDispatcher().onBackPressed();
        MainActivity main = next(MainActivity.class);
        waitFor("the account tab", () -> shown(main.findViewById(R.id.tenant_receipts_card)));
        drain();
        main.findViewById(R.id.tenant_receipts_card).performClick();
        InvoicesAndReceiptsActivity receipts = next(InvoicesAndReceiptsActivity.class);
        RecyclerView receiptRows = receipts.findViewById(R.id.recycler_view_1);
        waitFor("the receipts", () -> receiptRows.getChildCount() > 0);
        assertEquals("My Receipts", text(receipts, R.id.textViewHeader));
        // Only laid-out children are checked: every receipt row on screen must show "Paid".
        for (int i = 0; i < receiptRows.getChildCount(); i++) {
            assertTrue(texts(receiptRows.getChildAt(i)).contains("Paid"));
        }
        // row() throws AssertionError when no row matches, so this line alone asserts that 0051 is
        // among the receipts.
        row(receiptRows, "INV-2025-0051");
        row(receiptRows, "INV-2025-0054").performClick();
        ReceiptActivity receipt = next(ReceiptActivity.class);
        waitFor("the receipt", () -> shown(receipt.findViewById(R.id.textViewAction0)));
        // Texts are gathered from the decor view, so the whole screen counts, including the
        // payment method "Cash".
        assertTrue(texts(receipt.getWindow().getDecorView()).containsAll(List.of("INV-2025-0054", "Paid", "KES. 45,000", "Cash", "Generate Receipt")));
        // Generating the receipt opens a dialog headed with the invoice number and writes the PDF
        // to the external files directory under "<invoice number>.pdf".
        receipt.findViewById(R.id.textViewAction0).performClick();
        assertEquals("Receipt: INV-2025-0054", text(ShadowDialog.getLatestDialog(), R.id.textViewHeader));
        assertTrue(pdfText(new File(receipt.getExternalFilesDir(null), "INV-2025-0054.pdf")).contains("RECEIPT"));
    }

    // 26,800 in the header is the sum of the two items checked below: 25,000 rent plus 1,800
    // water.
    @Test
    public void anInvoiceShowsItsItemsTransactionsStatusAmountsAndDueDate() {
        // item types held from another manager's invoice
        InvoiceTypesService.setData(new ArrayList<>(), true, false);
        InvoiceActivity invoice = openInvoice("INV-2025-0052");
        assertEquals("INV-2025-0052", text(invoice, R.id.textViewHeader));
        assertEquals("February 2025", text(invoice, R.id.invoiceMonth));
        assertEquals("KES. 26,800", text(invoice, R.id.invoiceAmount));
        assertEquals("Overdue", text(invoice, R.id.invoiceStatus));
        assertEquals("A1, Riverside Apartments", text(invoice, R.id.invoicePropertyUnit));
        assertEquals("Due date: Wed, Feb 5, 2025", text(invoice, R.id.invoiceDueDate));
        // item types are named from the invoice types of the invoice's manager
        List<String> items = texts(invoice.findViewById(R.id.invoiceItemsRecyclerView));
        // Each item shows its type name, its description and its amount with separators.
        assertTrue(items.toString(), items.containsAll(List.of("Rent", "Rent for February", "KES. 25,000", "Water", "Water, 18 units", "KES. 1,800")));
        List<String> transactions = texts(invoice.findViewById(R.id.invoiceTransactionsRecyclerView));
        // A transaction reads "gateway - channel" ("Bank deposit - Equity Bank"), the payer, the
        // amount and the status.
        assertTrue(transactions.toString(), transactions.containsAll(List.of("Bank deposit - Equity Bank", "Jane Wanjiru", "KES. 10,000", "Paid")));
        assertFalse(shown(invoice.findViewById(R.id.noInvoiceTransactions)));
        // The pay button shows the full total, 26,800, not that total less the 10,000 transaction.
        assertEquals("Pay KES. 26,800", text(invoice, R.id.textViewAction1));
    }

    @Test
    public void theInvoicePdfHoldsItsNumberAndTotalAndIsPreviewedSharedAndSaved() throws Exception {
        InvoiceActivity invoice = openInvoice("INV-2025-0053");
        drain();
        // textViewAction0 on the invoice opens the PDF preview dialog and writes the file that is
        // read further down.
        invoice.findViewById(R.id.textViewAction0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Invoice: INV-2025-0053", text(dialog, R.id.textViewHeader));
        assertEquals("1 of 1 pages", text(dialog, R.id.textViewPDFPagination));
        Bitmap page = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.imageViewPDF)).getDrawable()).getBitmap();
        // 595 is the width of an A4 page in PDF points.
        assertEquals(595, page.getWidth());
        boolean drawn = false;
        // The centre column is scanned top to bottom; a pixel of 0 is fully transparent black, so
        // any non-zero pixel means something was drawn.
        for (int y = 0; y < page.getHeight(); y++) drawn |= page.getPixel(page.getWidth() / 2, y) != 0;
        assertTrue("the page is drawn in the preview", drawn);

        File pdf = new File(invoice.getExternalFilesDir(null), "INV-2025-0053.pdf");
        String written = pdfText(pdf);
        // The PDF prints the total as a raw double ("KES. 27320.0"), unlike the formatted "27,320"
        // in the list, and the extracted text has no space after the label.
        assertTrue(written, written.contains("#INV-2025-0053") && written.contains("Total Amount:KES. 27320.0"));

        dialog.findViewById(R.id.imageViewShare).performClick();
        // Sharing starts a chooser; the wrapped EXTRA_INTENT is the ACTION_SEND, whose stream is a
        // content URI from the app's provider under "pdfs".
        Intent send = shadowOf(invoice).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content://ke.marima.tenant.provider/pdfs/INV-2025-0053.pdf", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        dialog.findViewById(R.id.textViewSavePDF).performClick();
        // A one-element array lets the lambda below record the picker intent.
        IntentForResult[] picker = {null};
        waitFor("the document picker", () -> {
            // Every queued start-for-result is consumed and only the ACTION_CREATE_DOCUMENT one is
            // kept, so other starts queued by the save step do not hide it.
            for (IntentForResult started; (started = shadowOf(invoice).getNextStartedActivityForResult()) != null; ) {
                if (Intent.ACTION_CREATE_DOCUMENT.equals(started.intent.getAction())) picker[0] = started;
            }
            return picker[0] != null;
        });
        assertEquals("INV-2025-0053.pdf", picker[0].intent.getStringExtra(Intent.EXTRA_TITLE));
        File chosen = new File(invoice.getCacheDir(), "chosen.pdf");
        // Returning RESULT_OK with a file URI makes the activity copy the PDF there; the byte
        // comparison then proves the copy is exact.
        shadowOf(invoice).receiveResult(picker[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(chosen.toPath()));
        assertEquals("PDF saved successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payingByMpesaRecordsTheOrderOnTheInvoice() {
        CheckoutActivity checkout = checkoutByMpesa("INV-2025-0055");
        RecyclerView channels = checkout.findViewById(R.id.recycler_view_1);
        // Paybill is checked before the user picks anything.
        assertTrue(((CheckBox) row(channels, "Paybill").findViewById(R.id.mpesaChannelCheckBox)).isChecked());
        assertTrue(texts(row(channels, "Pochi la Biashara")).contains("Mwangi Realty"));
        // Tapping a channel's card checks it; the wait covers the asynchronous update of the
        // checkbox.
        row(channels, "Pochi la Biashara").findViewById(R.id.mpesa_channel_card).performClick();
        waitFor("the chosen channel", () -> ((CheckBox) row(channels, "Pochi la Biashara").findViewById(R.id.mpesaChannelCheckBox)).isChecked());
        // nanoTime makes the reference differ from run to run (at most eight digits after "QP"),
        // so the order row found below belongs to this run.
        String reference = "QP" + System.nanoTime() % 100000000;
        ((TextView) checkout.findViewById(R.id.mpesaReferenceNumber)).setText(reference);
        ((TextView) checkout.findViewById(R.id.amountPaid)).setText("100");
        // Draining here means next(InvoiceActivity) returns the invoice that the confirm tap
        // reopens.
        drain();
        checkout.findViewById(R.id.textViewAction1).performClick();

        InvoiceActivity invoice = next(InvoiceActivity.class);
        waitFor("the invoice", () -> shown(invoice.findViewById(R.id.textViewAction0)));
        // The toast writes "KES 100" without the dot used on the screens.
        assertEquals("Payment of KES 100 recorded", ShadowToast.getTextOfLatestToast());
        assertEquals("INV-2025-0055", text(invoice, R.id.textViewHeader));
        RecyclerView orders = invoice.findViewById(R.id.invoiceTransactionsRecyclerView);
        assertTrue(texts(row(orders, reference)).containsAll(List.of("M-Pesa - Pochi la Biashara", "KES. 100")));
    }

    @Test
    public void checkoutRefusesAShortReferenceOrAnAmountAboveTheTotal() throws Exception {
        CheckoutActivity checkout = checkoutByMpesa("INV-2025-0053");
        String reference = "R" + System.nanoTime() % 100000000;
        // "AB1" has three characters and is refused for length before the amount is judged.
        confirm(checkout, R.id.mpesaReferenceNumber, "AB1", "100");
        assertEquals("Reference number too short", ShadowToast.getTextOfLatestToast());
        // 27320.01 is one cent above the 27,320 total of INV-2025-0053.
        confirm(checkout, R.id.mpesaReferenceNumber, reference, "27320.01");
        assertEquals("Payment amount too exceeds the invoice amount", ShadowToast.getTextOfLatestToast());
        confirm(checkout, R.id.mpesaReferenceNumber, reference, "0");
        assertEquals("Payment amount invalid", ShadowToast.getTextOfLatestToast());
        // The reset means the next assertion cannot pass on the earlier toast that has the same
        // text.
        ShadowToast.reset();
        // "." does not parse as a number and gets the same refusal as zero.
        confirm(checkout, R.id.mpesaReferenceNumber, reference, ".");
        assertEquals("Payment amount invalid", ShadowToast.getTextOfLatestToast());
        // After all four refusals the form is still open, no activity has started, and the server
        // log never received this reference, so no payment request was sent.
        assertTrue(shown(checkout.findViewById(R.id.textViewAction1)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(String.join("\n", Files.readAllLines(new File("target/server/server.log").toPath())).contains("reference=" + reference));

        // back to the gateways and on to the bank: its first bank is the channel, not the
        // M-Pesa channel chosen before, and the depositor's name has the same bounds
        checkout.findViewById(R.id.textViewAction0).performClick();
        RecyclerView gateways = checkout.findViewById(R.id.recycler_view_0);
        waitFor("the gateways", () -> shown(gateways) && gateways.getChildCount() > 0);
        row(gateways, "Bank deposit").findViewById(R.id.textViewPay).performClick();
        RecyclerView banks = checkout.findViewById(R.id.recycler_view_1);
        waitFor("the banks", () -> shown(checkout.findViewById(R.id.input_bank_deposit_by)) && banks.getChildCount() > 0);
        // Equity Bank is checked on arrival even though Pochi la Biashara was chosen before.
        assertTrue(((CheckBox) row(banks, "Equity Bank").findViewById(R.id.bankCheckBox)).isChecked());
        // The three-letter depositor name "Ann" hits the same length rule and message as a short
        // reference.
        confirm(checkout, R.id.depositedBy, "Ann", "100");
        assertEquals("Reference number too short", ShadowToast.getTextOfLatestToast());
    }

    // Fills in the given reference field and the amount, taps confirm, then idles the main looper
    // so the validation and any toast finish before the caller asserts.
    private static void confirm(CheckoutActivity checkout, int referenceField, String reference, String amount) {
        ((TextView) checkout.findViewById(referenceField)).setText(reference);
        ((TextView) checkout.findViewById(R.id.amountPaid)).setText(amount);
        checkout.findViewById(R.id.textViewAction1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in as the seed tenant, opens MainActivity's account tab and taps the given card. */
    private static InvoicesAndReceiptsActivity openList(int card) {
        // User "1" is the seed tenant; tab_2_button opens the account tab that holds the cards.
        MainActivity main = signedIn("1");
        main.findViewById(R.id.tab_2_button).performClick();
        // The cards rely on the tenant and its tenancies, so the tap waits until both service
        // holders are filled.
        waitFor("the tenant's tenancies", () -> TenantService.getData() != null && TenancyService.resolved);
        // Drained so that next() returns the list activity this tap starts.
        drain();
        main.findViewById(card).performClick();
        return next(InvoicesAndReceiptsActivity.class);
    }

    private static InvoiceActivity openInvoice(String invoiceNo) {
        RecyclerView rows = openList(R.id.tenant_invoices_card).findViewById(R.id.recycler_view_0);
        waitFor("the invoices", () -> rows.getChildCount() > 0);
        row(rows, invoiceNo).performClick();
        InvoiceActivity invoice = next(InvoiceActivity.class);
        // textViewAction0 showing marks the invoice as loaded; callers read its views only after
        // this.
        waitFor("the invoice", () -> shown(invoice.findViewById(R.id.textViewAction0)));
        return invoice;
    }

    /** From the invoice's "Pay" button to the M-Pesa gateway's verification form. */
    private static CheckoutActivity checkoutByMpesa(String invoiceNo) {
        InvoiceActivity invoice = openInvoice(invoiceNo);
        // Drained so that next(CheckoutActivity) returns the checkout this Pay tap starts.
        drain();
        invoice.findViewById(R.id.textViewAction1).performClick();
        CheckoutActivity checkout = next(CheckoutActivity.class);
        RecyclerView gateways = checkout.findViewById(R.id.recycler_view_0);
        waitFor("the gateways", () -> gateways.getChildCount() > 0);
        row(gateways, "M-Pesa").findViewById(R.id.textViewPay).performClick();
        RecyclerView channels = checkout.findViewById(R.id.recycler_view_1);
        // The M-Pesa form is ready once its reference input shows and the channel list has rows.
        waitFor("the M-Pesa channels", () -> shown(checkout.findViewById(R.id.input_mpesa_reference)) && channels.getChildCount() > 0);
        assertEquals("Confirm M-Pesa payment", text(checkout, R.id.textViewHeader));
        return checkout;
    }

    /** Forgets the activities started so far, so that next() follows the one the coming tap starts. */
    private static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    /** The row of the list that shows the text, scrolled into view. */
    static View row(RecyclerView list, String text) {
        // Adapter positions are walked one by one, because only on-screen rows have view holders;
        // scrolling and idling lays each row out so findViewHolderForAdapterPosition returns one.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // A match needs one TextView whose whole text equals the string; a part of a text does
            // not match.
            if (texts(row).contains(text)) return row;
        }
        throw new AssertionError("No row shows " + text);
    }

    /** The texts of the shown TextViews in the view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false when the view or any ancestor is not visible, so hidden texts are left
        // out; texts are listed depth first in child order.
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String pdfText(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        // PDF page numbers start at 1; the text of all pages is joined with no separator.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) text.append(new PdfTextExtractor(reader).getTextFromPage(page));
        return text.toString();
    }
}
