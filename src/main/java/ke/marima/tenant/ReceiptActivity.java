/*
 * Displays the invoice held in SelectedInvoiceService as a receipt and lets the user turn it into
 * a PDF to preview, share or save. onCreate reads the launch extras and calls onNewIntent, which
 * checks the visitor session, refreshing the token first when the stored and current tokens
 * differ, before handing off to setInvoice. setInvoice retries every 1000 ms until the static
 * invoice-types and receipts services report resolved, fetching whichever is missing, then fills
 * the screen. The Generate Receipt button writes the PDF with iText into the app's external files
 * directory, renders its pages to bitmaps with PdfRenderer for a paged bottom-sheet preview, and
 * records the file in generatedPdfFile, which onActivityResult later copies to the location the
 * user picks. Back presses start the screen named by the from extra and finish this one.
 */
package ke.marima.tenant;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ke.marima.tenant.Adapters.InvoiceItemsAdapter;
import ke.marima.tenant.Adapters.InvoiceOrdersAdapter;
import ke.marima.tenant.Models.Tenancy;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.InvoiceTypesService;
import ke.marima.tenant.Services.ReceiptsService;
import ke.marima.tenant.Services.SelectedInvoiceService;
import ke.marima.tenant.Services.TenancyService;
import ke.marima.tenant.Services.TenantService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.InvoiceUtil;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivityReceiptBinding;

/**
 * State here is shared between the lifecycle callbacks and the anonymous click handlers built in
 * setInvoice. The PDF dialog methods reach their views through the activity fields declared
 * further down.
 */
public class ReceiptActivity extends AppCompatActivity {

    /**
     * Inflated in onCreate before onNewIntent is first called. Every view access in this class
     * goes through it.
     */
    private ActivityReceiptBinding binding;
    /**
     * Filled from the launch extras, with defaults "0", "" and "". nav is handed back unchanged to
     * whichever screen the back callback opens. id must equal the selected invoice's id or
     * setInvoice refuses to render. from chooses the back destination.
     */
    private String nav, id, from;
    /**
     * Both adapters are rebuilt on every successful pass of setInvoice, each wrapping the selected
     * invoice's list directly.
     */
    private InvoiceItemsAdapter invoiceItemsAdapter;
    private InvoiceOrdersAdapter invoiceOrdersAdapter;

    /**
     * Request code for the create-document picker launched by Save Receipt PDF. onActivityResult
     * acts only on this code.
     */
    private static final int CREATE_FILE = 1;
    /**
     * Assigned only after the iText document has been closed, so savePdfToUri copies a fully
     * written file. The value from a failed earlier attempt is kept when a later generation throws
     * before reaching the assignment.
     */
    private File generatedPdfFile; // Store generated file for saving

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the path written by onSaveInstanceState, so a save result that arrives after
        // the activity was recreated still has a file to copy. Only the path travels through the
        // bundle; the PDF itself stays where it was written.
        if (savedInstanceState != null && savedInstanceState.getString("generated_pdf_path") != null) {
            generatedPdfFile = new File(savedInstanceState.getString("generated_pdf_path"));
        }
        // The binding must exist before onNewIntent runs below, because that method touches views
        // straight away.
        binding = ActivityReceiptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each screen fetches the item types of its own invoice's manager.
        InvoiceTypesService.clearInvoiceTypes();

        // Without extras the screen has no invoice id to match, so it reports an error and leaves
        // through the back dispatcher.
        Bundle get_bundle = getIntent().getExtras();
        if (get_bundle != null) {
            nav = get_bundle.getString("nav","0");
            id = get_bundle.getString("id","");
            from = get_bundle.getString("from","");
            // The launch intent is pushed through onNewIntent so that the first creation and every
            // later retry share one session check. That method re-reads getIntent() on each retry
            // rather than its parameter.
            onNewIntent(getIntent());
        } else {
            Toast.makeText(ReceiptActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
            // The custom back callback is registered only below, so this call reaches the
            // dispatcher's default handling, which finishes the activity.
            getOnBackPressedDispatcher().onBackPressed();
        }

        // Registered as enabled, so it handles every back press for this activity, including the
        // ones the back arrow and the dialogs' Close buttons send through
        // getOnBackPressedDispatcher().
        OnBackPressedCallback callback = new OnBackPressedCallback(true ) {
            @Override
            public void handleOnBackPressed() {
                // Coming from a tenancy, the user is taken to TenancyActivity on tab "1". nav is
                // passed as nav_0, and the tenant id is read from the selected invoice, which must
                // still be set at this point.
                if (from.equals("tenancy")) {
                    Intent intent = new Intent(ReceiptActivity.this, TenancyActivity.class);
                    Bundle new_bundle = new Bundle();
                    new_bundle.putString("nav_0", nav);
                    new_bundle.putString("nav_1","1");
                    new_bundle.putString("tab","1");
                    new_bundle.putString("id", SelectedInvoiceService.getData().tenant_id);
                    intent.putExtras(new_bundle);
                    startActivity(intent);
                    finish();
                } else if (from.equals("listing")) {
                    Intent intent = new Intent(ReceiptActivity.this, InvoicesAndReceiptsActivity.class);
                    Bundle new_bundle = new Bundle();
                    new_bundle.putString("nav",nav);
                    new_bundle.putString("tab","1");
                    intent.putExtras(new_bundle);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(ReceiptActivity.this, InvoicesAndReceiptsActivity.class);
                    Bundle new_bundle = new Bundle();
                    new_bundle.putString("nav",nav);
                    new_bundle.putString("tab","1");
                    intent.putExtras(new_bundle);
                    startActivity(intent);
                    finish();
                }
            }
        };
        // Binding the callback to this activity's lifecycle removes it automatically when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);

    }

    /**
     * Acts as the session gate for the screen. It needs both account and visitor data, and it
     * renders only when the locally held token equals the visitor record's token. Otherwise it
     * checks connectivity, refreshes the token and calls itself again with getIntent(). Missing
     * data sends the user back to StartActivity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (AccountService.getData() != null && VisitorService.getData() != null) {
            // Equal tokens mean the session can be used as it is, so loading starts right away.
            if (VisitorService.getToken().equals(VisitorService.getData().token)) {
                // The action buttons stay hidden until setInvoice gives them their text and
                // listeners. The indeterminate loading bar is hidden again only when rendering
                // completes.
                binding.loadingProgressBar.setIndeterminate(true);
                binding.loadingProgressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.textViewAction0.setVisibility(View.GONE);
                binding.textViewAction1.setVisibility(View.GONE);
                setInvoice();

                // The back arrow goes through the dispatcher so it follows the same from-based
                // routing as the system back gesture.
                binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });
            } else {
                // Mismatched tokens: reachability of the network and server is confirmed before a
                // token refresh is attempted.
                NetworkUtil networkUtil = new NetworkUtil(ReceiptActivity.this);
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if (result.isSuccess()) {
                            TokenUtil tokenUtil = new TokenUtil(ReceiptActivity.this);
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    if (result.isSuccess()) {
                                        // After a successful refresh the whole check runs again
                                        // from the top, which leads to setInvoice.
                                        onNewIntent(getIntent());
                                    } else {
                                        // A failed refresh shows its message, sends the user to
                                        // StartActivity and closes this screen.
                                        Toast.makeText(ReceiptActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(ReceiptActivity.this, StartActivity.class));
                                        finish();
                                    }
                                }
                            }, VisitorService.getData().id, VisitorService.getToken());
                        } else {
                            // Unreachable server or network: a bottom sheet shows the message with
                            // Close and Try again.
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(ReceiptActivity.this, R.style.BottomSheetDialogTheme);
                            View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);
                            TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                            TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                            TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                            TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                            ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);
                            textViewTitle.setText("Attention!");
                            textViewDescription.setText(result.getMessage());
                            progressBar.setVisibility(View.GONE);
                            textViewClose.setVisibility(View.VISIBLE);
                            textViewClose.setText("Close");
                            textViewRefresh.setVisibility(View.VISIBLE);
                            textViewRefresh.setText("Try again");
                            textViewClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    connectionErrorBottomSheetDialog.dismiss();
                                    // Close also leaves the screen, through the same back routing.
                                    getOnBackPressedDispatcher().onBackPressed();
                                }
                            });
                            textViewRefresh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    textViewClose.setVisibility(View.GONE);
                                    textViewRefresh.setVisibility(View.GONE);
                                    connectionErrorBottomSheetDialog.dismiss();
                                    // Try again dismisses the sheet and reruns the full session
                                    // check, connectivity probe included.
                                    onNewIntent(getIntent());
                                }
                            });
                            connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
                            connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {}
                            });
                            // Not cancelable, so back presses and outside taps cannot dismiss it;
                            // only its two buttons can.
                            connectionErrorBottomSheetDialog.setCancelable(false);
                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });
            }
        } else {
            // Without account or visitor data the screen cannot work, so the app flow restarts at
            // StartActivity.
            Toast.makeText(ReceiptActivity.this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(ReceiptActivity.this, StartActivity.class));
            finish();
        }

    }

    /**
     * Renders the selected invoice once both InvoiceTypesService and ReceiptsService report
     * resolved. Otherwise it requests the first unresolved one, invoice types before receipts, and
     * schedules another pass 1000 ms later. The request is not awaited here; the next pass just
     * reads the resolved flag again, so each pass made while a service is unresolved sends another
     * request.
     */
    private void setInvoice() {
        if (InvoiceTypesService.resolved && ReceiptsService.resolved) {
            // Renders only when the selected invoice is the one named by the id extra. A mismatch
            // shows a toast and leaves the loading indicators visible.
            if (SelectedInvoiceService.getData() != null && SelectedInvoiceService.getData().id.equals(id)) {
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                // "#,###" groups thousands and drops decimals, using the default locale's
                // separators. Example: amount 12500.0 plus tax_amount 2000.5 gives 14500.5, which
                // the default HALF_EVEN rounding turns into "KES. 14,500".
                DecimalFormat formatter = new DecimalFormat("#,###", symbols);
                // Weekday, abbreviated month, day and year, named in the device locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault());

                binding.textViewHeader.setText(SelectedInvoiceService.getData().invoice_no);
                binding.invoiceMonth.setText(SelectedInvoiceService.getData().month);
                binding.invoiceAmount.setText("KES. " + formatter.format(SelectedInvoiceService.getData().amount.doubleValue() + SelectedInvoiceService.getData().tax_amount.doubleValue()));
                // Maps status codes 0, 1 and 2 to Pending, Paid and Overdue. Any other value shows
                // Unknown.
                if (SelectedInvoiceService.getData().status.equals(0)) {
                    binding.invoiceStatus.setText("Pending");
                } else if (SelectedInvoiceService.getData().status.equals(1)) {
                    binding.invoiceStatus.setText("Paid");
                } else if (SelectedInvoiceService.getData().status.equals(2)) {
                    binding.invoiceStatus.setText("Overdue");
                } else {
                    binding.invoiceStatus.setText("Unknown");
                }
                binding.invoicePropertyUnit.setText(SelectedInvoiceService.getData().tenancy.propertyUnit.unit_name + ", " + SelectedInvoiceService.getData().tenancy.property.name);
                // The invoice's due_date field is the value shown under the "Paid:" label.
                binding.invoiceDueDate.setText("Paid: " + dateFormat.format(SelectedInvoiceService.getData().due_date));

                try {
                    // Disk caching is turned off, so the photo is not stored on disk between
                    // loads.
                    RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(ReceiptActivity.this)
                            .load(SelectedInvoiceService.getData().tenancy.property.photo_urls.get(0))
                            .apply(requestOptions)
                            .into(binding.invoicePhoto);
                } catch (Exception exception) {
                    // The catch also covers get(0) on an empty photo list. The failure is only
                    // logged, and the image view keeps whatever it showed before.
                    System.out.println("Error placing icon: " + exception.getMessage());
                }

                // Hidden first, so an empty item list leaves the recycler hidden.
                binding.invoiceItemsRecyclerView.setVisibility(View.GONE);
                if (!SelectedInvoiceService.getData().invoiceItems.isEmpty()) {
                    binding.invoiceItemsRecyclerView.setHasFixedSize(true);
                    binding.invoiceItemsRecyclerView.setPadding(0,0,0,0);
                    // A single-column grid, so items stack one per row.
                    binding.invoiceItemsRecyclerView.setLayoutManager(new GridLayoutManager(ReceiptActivity.this, 1));
                    invoiceItemsAdapter = new InvoiceItemsAdapter(SelectedInvoiceService.getData().invoiceItems);
                    binding.invoiceItemsRecyclerView.setAdapter(invoiceItemsAdapter);
                    binding.invoiceItemsRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.invoiceItemsRecyclerView.setVisibility(View.GONE);
                }

                // An empty order list shows the noInvoiceTransactions placeholder in place of the
                // recycler.
                if (!SelectedInvoiceService.getData().orders.isEmpty()) {
                    binding.invoiceTransactionsRecyclerView.setHasFixedSize(true);
                    binding.invoiceTransactionsRecyclerView.setPadding(0,0,0,0);
                    binding.invoiceTransactionsRecyclerView.setLayoutManager(new GridLayoutManager(ReceiptActivity.this, 1));
                    invoiceOrdersAdapter = new InvoiceOrdersAdapter(SelectedInvoiceService.getData().orders);
                    binding.invoiceTransactionsRecyclerView.setAdapter(invoiceOrdersAdapter);
                    binding.noInvoiceTransactions.setVisibility(View.GONE);
                    binding.invoiceTransactionsRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.noInvoiceTransactions.setVisibility(View.VISIBLE);
                    binding.invoiceTransactionsRecyclerView.setVisibility(View.GONE);
                }

                // Data is on screen now, so the buttons hidden by onNewIntent are revealed with
                // their labels.
                binding.progressBar.setVisibility(View.GONE);
                binding.textViewAction0.setText("Generate Receipt");
                binding.textViewAction0.setVisibility(View.VISIBLE);
                binding.textViewAction1.setText("Request Invoice");
                binding.textViewAction1.setVisibility(View.VISIBLE);

                // generateInvoice and setPDFPreview are private methods of this anonymous
                // listener. Retry handlers can therefore call generateInvoice again, and page
                // arrows can call setPDFPreview recursively.
                binding.textViewAction0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        generateInvoice();
                    }

                    // Builds a fresh non-cancelable bottom sheet, then writes and renders the PDF
                    // synchronously on the click's thread. The dialog ends in one of two states, a
                    // preview with Share, Close and Save, or an error with Close and Try again.
                    // Try again dismisses this dialog and calls generateInvoice afresh.
                    private void generateInvoice() {
                        BottomSheetDialog generateInvoicePDFBottomSheetDialog = new BottomSheetDialog(ReceiptActivity.this, R.style.BottomSheetDialogTheme);
                        View generate_invoice_pdf_dialog = getLayoutInflater().inflate(R.layout.generate_invoice_pdf_dialog, null);
                        LinearLayout preparing_pdf = generate_invoice_pdf_dialog.findViewById(R.id.preparing_pdf);
                        LinearLayout pdf_pagination = generate_invoice_pdf_dialog.findViewById(R.id.pdf_pagination);
                        LinearLayout error = generate_invoice_pdf_dialog.findViewById(R.id.error);
                        TextView textViewErrorMessage = generate_invoice_pdf_dialog.findViewById(R.id.textViewErrorMessage);
                        TextView textViewLoadingDescription = generate_invoice_pdf_dialog.findViewById(R.id.textViewLoadingDescription);
                        CardView pdf_preview = generate_invoice_pdf_dialog.findViewById(R.id.pdf_preview);
                        // The preview views are stored in activity fields so that setPDFPreview
                        // can reach them. Each generation rebinds them to the newest dialog's
                        // views.
                        imageViewPDF = generate_invoice_pdf_dialog.findViewById(R.id.imageViewPDF);
                        TextView textViewHeader = generate_invoice_pdf_dialog.findViewById(R.id.textViewHeader);
                        ImageView imageViewShare = generate_invoice_pdf_dialog.findViewById(R.id.imageViewShare);
                        imageViewPDFPaginationLeft = generate_invoice_pdf_dialog.findViewById(R.id.imageViewPDFPaginationLeft);
                        textViewPDFPagination = generate_invoice_pdf_dialog.findViewById(R.id.textViewPDFPagination);
                        imageViewPDFPaginationRight = generate_invoice_pdf_dialog.findViewById(R.id.imageViewPDFPaginationRight);
                        TextView textViewClose = generate_invoice_pdf_dialog.findViewById(R.id.textViewClose);
                        TextView textViewSavePDF = generate_invoice_pdf_dialog.findViewById(R.id.textViewSavePDF);
                        ProgressBar progressBar = generate_invoice_pdf_dialog.findViewById(R.id.progressBar);
                        // Starting state shows only the preparing spinner; preview, pagination,
                        // error and the buttons stay hidden until the work finishes.
                        preparing_pdf.setVisibility(View.VISIBLE);
                        pdf_preview.setVisibility(View.GONE);
                        error.setVisibility(View.GONE);
                        pdf_pagination.setVisibility(View.GONE);
                        textViewHeader.setText("Generating invoice");
                        imageViewShare.setVisibility(View.GONE);
                        progressBar.setIndeterminate(true);
                        progressBar.setVisibility(View.VISIBLE);
                        textViewClose.setVisibility(View.GONE);
                        textViewSavePDF.setVisibility(View.GONE);
                        textViewLoadingDescription.setText("preparing invoice " + SelectedInvoiceService.getData().invoice_no);
                        try {
                            // The name is invoice_no with spaces removed, for example "INV 0012"
                            // becomes "INV0012.pdf". Regenerating the same invoice therefore
                            // overwrites the previous file in the app's external files directory.
                            File file = new File(getExternalFilesDir(null), SelectedInvoiceService.getData().invoice_no.replace(" ", "") + ".pdf");
                            // Initialize PdfWriter and PdfDocument
                            PdfWriter writer = new PdfWriter(file.getAbsolutePath());
                            PdfDocument pdf = new PdfDocument(writer);
                            Document document = new Document(pdf);
                            // The finally block closes the document even when a section throws.
                            // Closing is what finishes and writes out the PDF, and that has to
                            // happen before PdfRenderer can open the file.
                            try {

                                InvoiceUtil invoiceUtil = new InvoiceUtil(ReceiptActivity.this);
                                // Sections are added in reading order: three header tables, then
                                // invoice details. The details table receives the tenancy found by
                                // property id, which can be null when no tenancy matches.
                                document.add(invoiceUtil.addHeaderTableToPDF0(SelectedInvoiceService.getData(), "RECEIPT"));
                                document.add(invoiceUtil.addHeaderTableToPDF1(SelectedInvoiceService.getData()));
                                document.add(invoiceUtil.addHeaderTableToPDF2(SelectedInvoiceService.getData()));
                                document.add(invoiceUtil.addInvoiceDetailsTable(SelectedInvoiceService.getData(), getTenancy(SelectedInvoiceService.getData().tenancy.property_id), AccountService.getData()));

                                // Add Receipt Items table
                                Paragraph itemsTitle = new Paragraph("Receipt Items")
                                        .setPaddingTop(4)
                                        .setPaddingBottom(4)
                                        .setFontSize(12)
                                        .setBold();
                                document.add(itemsTitle);
                                Table invoiceItemsTable = invoiceUtil.invoiceItemsTable(SelectedInvoiceService.getData());
                                document.add(invoiceItemsTable);

                                // Add Transactions table
                                Paragraph transactionsTitle = new Paragraph("Transaction Details")
                                        .setPaddingTop(4)
                                        .setPaddingBottom(4)
                                        .setFontSize(12)
                                        .setBold();
                                document.add(transactionsTitle);
                                Table invoiceTransactionsTable = invoiceUtil.invoiceTransactionsTable(SelectedInvoiceService.getData());
                                document.add(invoiceTransactionsTable);
                            } finally {
                                // Close document
                                document.close();
                            }
                            // Reached only when every section was added and the document closed,
                            // so the saved reference points at a complete PDF.
                            generatedPdfFile = file;
                            // Convert PDF to image
                            try {
                                // PdfRenderer needs a seekable descriptor; read-only access is
                                // enough for rendering.
                                ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                                PdfRenderer pdfRenderer = null;
                                try {
                                    pdfRenderer = new PdfRenderer(fileDescriptor);
                                    int pageCount = pdfRenderer.getPageCount();
                                    List<Bitmap> pageBitmaps = new ArrayList<>();

                                    // Every page is rendered up front and held in memory. Page
                                    // sizes are in points and are used as pixel sizes, so an A4
                                    // page (595 by 842 points, iText's default) becomes a 595 by
                                    // 842 ARGB_8888 bitmap of about 2,003,960 bytes.
                                    for (int i = 0; i < pageCount; i++) {
                                        PdfRenderer.Page page = pdfRenderer.openPage(i);
                                        try {
                                            int width = page.getWidth();
                                            int height = page.getHeight();
                                            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                                            pageBitmaps.add(bitmap);
                                        } finally {
                                            // PdfRenderer keeps one page open at a time, so each
                                            // page is closed before the next openPage call.
                                            page.close();
                                        }
                                    }

                                    // An empty document leaves the preview image blank, but the
                                    // dialog still switches to the preview state below.
                                    if (!pageBitmaps.isEmpty()) {
                                        setPDFPreview(0, pageBitmaps);
                                    }
                                } finally {
                                    // The renderer and the descriptor are released even when
                                    // rendering throws.
                                    if (pdfRenderer != null) {
                                        pdfRenderer.close();
                                    }
                                    fileDescriptor.close();
                                }

                                // Rendering succeeded: the spinner gives way to the preview, the
                                // pagination and the Share, Close and Save buttons.
                                preparing_pdf.setVisibility(View.GONE);
                                pdf_preview.setVisibility(View.VISIBLE);
                                pdf_pagination.setVisibility(View.VISIBLE);
                                error.setVisibility(View.GONE);
                                textViewHeader.setText("Receipt: " + SelectedInvoiceService.getData().invoice_no);
                                imageViewShare.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                textViewClose.setVisibility(View.VISIBLE);
                                textViewClose.setText("Close");
                                textViewSavePDF.setVisibility(View.VISIBLE);
                                textViewSavePDF.setText("Save Receipt PDF");

                                // Share hands the file to other apps through a content URI,
                                // because a plain file path cannot be read by other apps.
                                imageViewShare.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            // getUriForFile throws unless a FileProvider with this
                                            // authority is declared and its paths cover the
                                            // external files directory. In that case the catch
                                            // below switches the dialog to its error state.
                                            Uri pdfUri = FileProvider.getUriForFile(ReceiptActivity.this, getApplicationContext().getPackageName() + ".provider", file);
                                            // ACTION_SEND with EXTRA_STREAM attaches the PDF, and
                                            // the chooser lets the user pick the receiving app
                                            // every time.
                                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                            shareIntent.setType("application/pdf");
                                            shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
                                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // Grant read permission
                                            startActivity(Intent.createChooser(shareIntent, "Share Receipt"));
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                            Toast.makeText(ReceiptActivity.this, "Failed to share Receipt PDF", Toast.LENGTH_LONG).show();

                                            // After a failed share, the preview is replaced by the
                                            // error panel, and the save button becomes a Try again
                                            // that regenerates the PDF.
                                            preparing_pdf.setVisibility(View.GONE);
                                            pdf_preview.setVisibility(View.GONE);
                                            error.setVisibility(View.VISIBLE);
                                            textViewErrorMessage.setText(exception.getMessage());
                                            progressBar.setVisibility(View.GONE);
                                            textViewClose.setVisibility(View.VISIBLE);
                                            textViewClose.setText("Close");
                                            textViewSavePDF.setVisibility(View.VISIBLE);
                                            textViewSavePDF.setText("Try again");

                                            textViewClose.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    generateInvoicePDFBottomSheetDialog.dismiss();
                                                }
                                            });
                                            textViewSavePDF.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // After 1000 ms the failed dialog is dismissed and a
                                                    // new generation builds a new one.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            generateInvoicePDFBottomSheetDialog.dismiss();
                                                            generateInvoice();
                                                        }
                                                    }, 1000);
                                                }
                                            });
                                        }
                                    }
                                });
                                // Close only dismisses the dialog. The file stays on disk, and
                                // generatedPdfFile still points at it for a later save.
                                textViewClose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        generateInvoicePDFBottomSheetDialog.dismiss();
                                    }
                                });
                                // After 1000 ms the system create-document picker opens with the
                                // cleaned file name suggested. onActivityResult copies
                                // generatedPdfFile into whatever the user picks.
                                textViewSavePDF.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                                                intent.setType("application/pdf");
                                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                                intent.putExtra(Intent.EXTRA_TITLE, SelectedInvoiceService.getData().invoice_no.replace(" ", "") + ".pdf");
                                                startActivityForResult(intent, CREATE_FILE);
                                            }
                                        }, 1000);
                                    }
                                });

                            } catch (IOException exception) {
                                exception.printStackTrace();
                                preparing_pdf.setVisibility(View.GONE);
                                pdf_preview.setVisibility(View.GONE);
                                error.setVisibility(View.VISIBLE);
                                textViewErrorMessage.setText(exception.getMessage());
                                progressBar.setVisibility(View.GONE);
                                textViewClose.setVisibility(View.VISIBLE);
                                textViewClose.setText("Close");
                                textViewSavePDF.setVisibility(View.VISIBLE);
                                textViewSavePDF.setText("Try again");

                                textViewClose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        generateInvoicePDFBottomSheetDialog.dismiss();
                                    }
                                });
                                textViewSavePDF.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Try again waits 1000 ms, dismisses this dialog and
                                        // starts a fresh generation.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                generateInvoicePDFBottomSheetDialog.dismiss();
                                                generateInvoice();
                                            }
                                        }, 1000);
                                    }
                                });
                            }

                        } catch (Exception exception) {
                            exception.printStackTrace();
                            preparing_pdf.setVisibility(View.GONE);
                            pdf_preview.setVisibility(View.GONE);
                            error.setVisibility(View.VISIBLE);
                            textViewErrorMessage.setText(exception.getMessage());
                            progressBar.setVisibility(View.GONE);
                            textViewClose.setVisibility(View.VISIBLE);
                            textViewClose.setText("Close");
                            textViewSavePDF.setVisibility(View.VISIBLE);
                            textViewSavePDF.setText("Try again");

                            textViewClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    generateInvoicePDFBottomSheetDialog.dismiss();
                                }
                            });
                            textViewSavePDF.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Try again waits 1000 ms, dismisses this dialog and starts a
                                    // fresh generation.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            generateInvoicePDFBottomSheetDialog.dismiss();
                                            generateInvoice();
                                        }
                                    }, 1000);
                                }
                            });
                        }
                        // The content is attached only after every branch has set the final state
                        // of the views.
                        generateInvoicePDFBottomSheetDialog.setContentView(generate_invoice_pdf_dialog);
                        generateInvoicePDFBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {}
                        });
                        // Not cancelable, so the only ways out are Close and the retry paths, each
                        // of which dismisses the dialog explicitly.
                        generateInvoicePDFBottomSheetDialog.setCancelable(false);
                        generateInvoicePDFBottomSheetDialog.show();
                    }

                    // Shows the bitmap at index and writes one-based pagination text, then rebinds
                    // both arrows to neighbouring indexes. Callers pass an index from 0 to size
                    // minus 1. Example with 3 pages: index 0 hides the left arrow and the right
                    // arrow goes to 1; index 1 shows both; index 2 hides the right arrow and the
                    // left arrow goes to 1. A single page hides both arrows.
                    private void setPDFPreview(int index, List<Bitmap> pageBitmaps) {
                        imageViewPDF.setImageBitmap(pageBitmaps.get(index));
                        textViewPDFPagination.setText((index + 1) + " of " + pageBitmaps.size() + " pages");

                        // Handle button visibility and actions.
                        if (index == 0) {
                            // INVISIBLE keeps the arrow's space in the layout, so the pagination
                            // text does not shift between pages.
                            imageViewPDFPaginationLeft.setVisibility(View.INVISIBLE);
                            // Replacing the listener with a no-op stops a hidden arrow from still
                            // jumping to an index set by an earlier page.
                            imageViewPDFPaginationLeft.setOnClickListener(v -> {
                            });
                            if (pageBitmaps.size() > 1) {
                                imageViewPDFPaginationRight.setVisibility(View.VISIBLE);
                                imageViewPDFPaginationRight.setOnClickListener(v -> setPDFPreview(index + 1, pageBitmaps));
                            } else {
                                imageViewPDFPaginationRight.setVisibility(View.INVISIBLE);
                                imageViewPDFPaginationRight.setOnClickListener(v -> {
                                });
                            }
                        } else if (index > 0 && index < pageBitmaps.size() - 1) {
                            imageViewPDFPaginationLeft.setVisibility(View.VISIBLE);
                            imageViewPDFPaginationLeft.setOnClickListener(v -> setPDFPreview(index - 1, pageBitmaps));

                            imageViewPDFPaginationRight.setVisibility(View.VISIBLE);
                            imageViewPDFPaginationRight.setOnClickListener(v -> setPDFPreview(index + 1, pageBitmaps));
                        } else if (index > 0 && index == pageBitmaps.size() - 1) {
                            imageViewPDFPaginationLeft.setVisibility(View.VISIBLE);
                            imageViewPDFPaginationLeft.setOnClickListener(v -> setPDFPreview(index - 1, pageBitmaps));

                            imageViewPDFPaginationRight.setVisibility(View.INVISIBLE);
                            imageViewPDFPaginationRight.setOnClickListener(v -> {
                            });
                        }
                    }
                });
                binding.textViewAction1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                // Rendering is complete, so the top loading indicator is hidden; INVISIBLE keeps
                // its layout space.
                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
            } else {
                // The selected invoice is missing or has a different id, so nothing is rendered.
                Toast.makeText(ReceiptActivity.this, "Something went wrong, Try again", Toast.LENGTH_SHORT).show();
            }
        } else if (!InvoiceTypesService.resolved) {
            NetworkUtil networkUtil = new NetworkUtil(ReceiptActivity.this);
            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    if (result.isSuccess()) {
                        InvoiceTypesService.getInvoiceTypes(ReceiptActivity.this, SelectedInvoiceService.getData().manager_user_id);
                        // Another pass 1000 ms later reads the resolved flag. If the types have
                        // not arrived yet, that pass sends another request.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setInvoice();
                            }
                        }, 1000);
                    } else {
                        // The connection failed, so a non-cancelable sheet offers Close, which
                        // leaves the screen, or Try again.
                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(ReceiptActivity.this, R.style.BottomSheetDialogTheme);
                        View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);
                        TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                        TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                        TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                        TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                        ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);
                        textViewTitle.setText("Attention!");
                        textViewDescription.setText(result.getMessage());
                        progressBar.setVisibility(View.GONE);
                        textViewClose.setVisibility(View.VISIBLE);
                        textViewClose.setText("Close");
                        textViewRefresh.setVisibility(View.VISIBLE);
                        textViewRefresh.setText("Try again");
                        textViewClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                connectionErrorBottomSheetDialog.dismiss();
                                getOnBackPressedDispatcher().onBackPressed();
                            }
                        });
                        textViewRefresh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                progressBar.setVisibility(View.VISIBLE);
                                textViewClose.setVisibility(View.GONE);
                                textViewRefresh.setVisibility(View.GONE);
                                // Try again waits 1000 ms, dismisses the sheet and reruns
                                // setInvoice, which probes the connection again.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        connectionErrorBottomSheetDialog.dismiss();
                                        setInvoice();
                                    }
                                }, 1000);
                            }
                        });
                        connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
                        connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {}
                        });
                        connectionErrorBottomSheetDialog.setCancelable(false);
                        connectionErrorBottomSheetDialog.show();
                    }
                }
            });
        } else if (!ReceiptsService.resolved) {
            NetworkUtil networkUtil = new NetworkUtil(ReceiptActivity.this);
            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    if (result.isSuccess()) {
                        ReceiptsService.getReceipts(ReceiptActivity.this, TenantService.getData().id);
                        // Another pass 1000 ms later reads ReceiptsService.resolved. Until it
                        // turns true, each pass requests receipts again.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setInvoice();
                            }
                        }, 1000);
                    } else {
                        // Same connection error sheet as the invoice-types branch: Close leaves
                        // the screen, Try again reruns setInvoice after 1000 ms.
                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(ReceiptActivity.this, R.style.BottomSheetDialogTheme);
                        View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);
                        TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                        TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                        TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                        TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                        ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);
                        textViewTitle.setText("Attention!");
                        textViewDescription.setText(result.getMessage());
                        progressBar.setVisibility(View.GONE);
                        textViewClose.setVisibility(View.VISIBLE);
                        textViewClose.setText("Close");
                        textViewRefresh.setVisibility(View.VISIBLE);
                        textViewRefresh.setText("Try again");
                        textViewClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                connectionErrorBottomSheetDialog.dismiss();
                                getOnBackPressedDispatcher().onBackPressed();
                            }
                        });
                        textViewRefresh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                progressBar.setVisibility(View.VISIBLE);
                                textViewClose.setVisibility(View.GONE);
                                textViewRefresh.setVisibility(View.GONE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        connectionErrorBottomSheetDialog.dismiss();
                                        setInvoice();
                                    }
                                }, 1000);
                            }
                        });
                        connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
                        connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {}
                        });
                        connectionErrorBottomSheetDialog.setCancelable(false);
                        connectionErrorBottomSheetDialog.show();
                    }
                }
            });
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setInvoice();
                }
            }, 1000);
        }
    }

    /**
     * Views of the most recently built PDF dialog, shared between generateInvoice and
     * setPDFPreview. They are null until Generate Receipt is first tapped.
     */
    private ImageView imageViewPDF, imageViewPDFPaginationLeft, imageViewPDFPaginationRight;
    private TextView textViewPDFPagination;


    /**
     * Scans TenancyService's list in order and returns the first tenancy whose property_id equals
     * the argument, or null when none does. With duplicates, the earliest entry wins.
     */
    @Nullable
    private Tenancy getTenancy(String property_id) {
        for (Tenancy tenancy : TenancyService.getData()) {
            if (tenancy.property_id.equals(property_id)) {
                return tenancy;
            }
        }
        return null;
    }

    /**
     * Only a confirmed CREATE_FILE result carrying data triggers the copy. A cancelled picker is
     * ignored without a message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CREATE_FILE && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            savePdfToUri(uri);
        }
    }

    /**
     * Copies the generated PDF byte for byte into the URI the picker returned. A missing
     * generatedPdfFile or any IOException shows a failure toast. The whole file is read into
     * memory, and try-with-resources closes the output stream in both outcomes.
     */
    private void savePdfToUri(Uri uri) {
        if (generatedPdfFile == null) {
            Toast.makeText(this, "Failed to save PDF", Toast.LENGTH_SHORT).show();
            return;
        }
        try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
            // Reads from the file recorded at generation time, so a receipt regenerated since then
            // is the version that gets saved.
            byte[] pdfBytes = Files.readAllBytes(generatedPdfFile.toPath());
            outputStream.write(pdfBytes);
            Toast.makeText(this, "PDF saved successfully!", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed to save PDF", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Saves the generated file's path under the key onCreate reads back, so a save started before
     * recreation can complete afterwards. Nothing is written when no PDF has been generated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (generatedPdfFile != null) {
            outState.putString("generated_pdf_path", generatedPdfFile.getAbsolutePath());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
