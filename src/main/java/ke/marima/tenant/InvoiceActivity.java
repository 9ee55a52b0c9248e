/*
 * Shows one tenant invoice, lets the user build a PDF of it, and lets the user share or save that
 * PDF. onCreate reads the launch extras and calls onNewIntent, which checks the session and
 * refreshes the visitor token when needed. It then calls setInvoice, which polls once a second
 * until the invoice-type and invoice services report resolved, and then fills the screen from
 * SelectedInvoiceService. The "Generate Invoice" action writes the PDF with iText, renders its
 * pages to bitmaps for a paged bottom-sheet preview, and offers sharing or saving. Saving goes
 * through the system document picker, and onActivityResult copies the stored generatedPdfFile to
 * the chosen location.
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
import ke.marima.tenant.Services.InvoicesService;
import ke.marima.tenant.Services.SelectedInvoiceService;
import ke.marima.tenant.Services.TenancyService;
import ke.marima.tenant.Services.TenantService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.InvoiceUtil;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivityInvoiceBinding;

/**
 * A single screen that holds the launch extras, the view binding, the list adapters and the views
 * of the most recent PDF preview dialog. It also holds the path of the last PDF it wrote, which
 * onSaveInstanceState keeps across recreation.
 */
public class InvoiceActivity extends AppCompatActivity {
    /**
     * Navigation marker from the launch extras; it is passed unchanged to the screens opened on
     * back, checkout and tenancy navigation.
     */
    private String nav;
    /**
     * Invoice id from the launch extras; setInvoice renders only when the selected invoice has
     * this same id.
     */
    private String id;
    /**
     * Chooses the back destination: "tenancy" returns to TenancyActivity, and any other value
     * returns to InvoicesAndReceiptsActivity.
     */
    private String from;
    /**
     * Inflated in onCreate before onNewIntent runs, because every later step writes to its views.
     */
    private ActivityInvoiceBinding binding;
    /**
     * Request code for the create-document picker, matched again in onActivityResult.
     */
    private static final int CREATE_FILE = 1;
    /**
     * Set only after a PDF has been written and closed, and kept across recreation through the
     * saved instance state; savePdfToUri copies from it.
     */
    private File generatedPdfFile;
    /**
     * These four preview views are assigned each time generateInvoice inflates a dialog, so they
     * always point at the newest dialog; setPDFPreview reads them instead of taking them as
     * parameters.
     */
    private ImageView imageViewPDF;
    private ImageView imageViewPDFPaginationLeft;
    private ImageView imageViewPDFPaginationRight;
    private TextView textViewPDFPagination;

    /**
     * Created only when the selected invoice has items or orders, and rebuilt each time setInvoice
     * reaches its render branch.
     */
    private InvoiceItemsAdapter invoiceItemsAdapter;
    private InvoiceOrdersAdapter invoiceOrdersAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the PDF path before anything else, so a save result delivered after recreation
        // can still find the file.
        if (savedInstanceState != null && savedInstanceState.getString("generated_pdf_path") != null) {
            generatedPdfFile = new File(savedInstanceState.getString("generated_pdf_path"));
        }

        binding = ActivityInvoiceBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Each screen fetches the item types of its own invoice's manager.
        InvoiceTypesService.clearInvoiceTypes();

        // A launch without extras leaves nav, id and from unset and takes the error branch below.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Missing keys fall back to "0" for nav and to empty strings for id and from, so the
            // back handler's equals checks still have a string to compare.
            nav = bundle.getString("nav", "0");
            id = bundle.getString("id", "");
            from = bundle.getString("from", "");

            // The launching intent is passed in, although onNewIntent and its retries read
            // getIntent() again when they re-run themselves.
            onNewIntent(getIntent());
        } else {
            //Take user back to start activity
            Toast.makeText(this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();

            // This back press runs before the callback below is registered, so the dispatcher
            // falls back to the activity's default back handling.
            getOnBackPressedDispatcher().onBackPressed();
        }

        // Enabled from the start, so every back press on this screen, including the header back
        // arrow and the dialogs' Close actions, goes through this routing.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Returning to the tenancy screen uses keys different from the listing route:
                // nav_0 carries nav, nav_1 and tab are fixed to "1" and "0", and id is the
                // selected invoice's tenant_id.
                if(from.equals("tenancy")){
                    Intent intent = new Intent(InvoiceActivity.this, TenancyActivity.class);

                    Bundle new_bundle = new Bundle();

                    new_bundle.putString("nav_0", nav);
                    new_bundle.putString("nav_1", "1");
                    new_bundle.putString("tab", "0");
                    // Reads SelectedInvoiceService at press time, so the selected invoice must
                    // still be set when the user leaves through this route.
                    new_bundle.putString("id", SelectedInvoiceService.getData().tenant_id);

                    intent.putExtras(new_bundle);
                    startActivity(intent);

                    // Finishing after starting the target keeps this invoice screen out of the
                    // back stack.
                    finish();
                }else if(from.equals("listing")){
                    Intent intent = new Intent(InvoiceActivity.this, InvoicesAndReceiptsActivity.class);

                    Bundle new_bundle = new Bundle();

                    new_bundle.putString("nav", nav);
                    new_bundle.putString("tab", "0");

                    intent.putExtras(new_bundle);
                    startActivity(intent);

                    finish();
                }else {
                    Intent intent = new Intent(InvoiceActivity.this, InvoicesAndReceiptsActivity.class);

                    Bundle new_bundle = new Bundle();

                    new_bundle.putString("nav", nav);
                    new_bundle.putString("tab", "0");

                    intent.putExtras(new_bundle);
                    startActivity(intent);

                    finish();
                }
            }
        };
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started.
        this.getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //Confirm that neither accountService Data nor visitor Data is null
        if(AccountService.getData() == null || VisitorService.getData() == null){
            //Take visitor back to start activity
            Toast.makeText(this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();

            // With account or visitor data missing, the screen cannot load anything, so the app
            // restarts at StartActivity and this screen closes.
            startActivity(new Intent(this, StartActivity.class));
            finish();
        }else{
            //Resolve visitor
            if(!VisitorService.getToken().equals(VisitorService.getData().token)) {
                //check for active internet connection and server communication
                NetworkUtil networkUtil = new NetworkUtil(this);

                // When the locally held token differs from the visitor record's token,
                // connectivity is confirmed first, and the token update runs only when the server
                // can be reached.
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if (result.isSuccess()) {
                            //update token
                            TokenUtil tokenUtil = new TokenUtil(InvoiceActivity.this);

                            // The update is keyed by the visitor id and the currently held token,
                            // and its result decides between re-entering this method and going
                            // back to StartActivity.
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    if(result.isSuccess()){
                                        // After a successful update the tokens should match, so
                                        // this pass takes the else branch below and starts loading
                                        // the invoice.
                                        onNewIntent(getIntent());
                                    }else{
                                        //Redirect back to StartActivity
                                        Toast.makeText(InvoiceActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();

                                        // A failed token update shows the server message and sends
                                        // the user back to StartActivity.
                                        startActivity(new Intent(InvoiceActivity.this, StartActivity.class));
                                        finish();
                                    }
                                }
                            }, VisitorService.getData().id, VisitorService.getToken());
                        }else {
                            // Initialize the BottomSheetDialog with a custom style
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(InvoiceActivity.this, R.style.BottomSheetDialogTheme);

                            // Inflate the layout for the BottomSheetDialog
                            View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

                            //Get all views
                            TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                            // Looked up by id in the inflated connection_error_dialog layout. The
                            // dialog is not cancelable, so the user must pick Close or Try again.
                            TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                            TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                            TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                            ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);

                            //Set respective messages and visibilities
                            textViewTitle.setText("Attention!");
                            // The description text comes from the connection check's own failure
                            // message.
                            textViewDescription.setText(result.getMessage());
                            progressBar.setVisibility(View.GONE);
                            textViewClose.setVisibility(View.VISIBLE);
                            textViewClose.setText("Close");
                            textViewRefresh.setVisibility(View.VISIBLE);
                            textViewRefresh.setText("Try again");

                            //Set respective click functions
                            textViewClose.setOnClickListener(new View.OnClickListener() {
                                // Close dismisses the sheet and then triggers the back handling,
                                // which leaves this screen by the route chosen from the from
                                // extra.
                                @Override
                                public void onClick(View v) {
                                    connectionErrorBottomSheetDialog.dismiss();
                                    InvoiceActivity.this.getOnBackPressedDispatcher().onBackPressed();
                                }
                            });
                            // Try again swaps the buttons for a progress bar. The dismissal and
                            // re-run below happen at once, unlike the delayed retries in
                            // setInvoice.
                            textViewRefresh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //Handle try again
                                    progressBar.setVisibility(View.VISIBLE);
                                    textViewClose.setVisibility(View.GONE);
                                    textViewRefresh.setVisibility(View.GONE);

                                    // Dismisses this dialog and runs the full session check
                                    // again, so a further failure shows a new dialog.
                                    connectionErrorBottomSheetDialog.dismiss();
                                    onNewIntent(getIntent());
                                }
                            });

                            //Render respective ui
                            connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);

                            // Set onDismiss callback
                            connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                // Left empty, so dismissing the sheet has no side effect beyond
                                // what the button handlers do.
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                }
                            });

                            // Config BottomSheetDialog behavior
                            connectionErrorBottomSheetDialog.setCancelable(false);

                            // Show the BottomSheetDialog
                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });
            }else{
                //Show loading state
                binding.loadingProgressBar.setIndeterminate(true);
                // The loading bar and the action progress bar stay visible, and both action
                // buttons stay hidden, until setInvoice reaches its render branch.
                binding.loadingProgressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.textViewAction0.setVisibility(View.GONE);
                binding.textViewAction1.setVisibility(View.GONE);

                // setInvoice may return at once and call itself again later through posted delays,
                // so the screen can stay in this loading state across several seconds.
                setInvoice();

                // Sends the header arrow through the dispatcher, so it follows the same from-based
                // routing as the system back gesture.
                binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });
            }
        }
    }

    /**
     * Acts as a polling gate. When both services report resolved, it renders the selected invoice;
     * otherwise it fetches the first unresolved one (invoice types before invoices) and calls
     * itself again one second later. Each pass that still finds a flag false starts another
     * connection check and fetch, and a failed check shows the connection dialog instead of
     * re-polling.
     */
    private void setInvoice() {
        if(InvoiceTypesService.resolved && InvoicesService.resolved){
            // The selected invoice must exist and carry the id this screen was opened with; on a
            // mismatch only a toast is shown, and the loading indicators set in onNewIntent remain
            // visible.
            if(SelectedInvoiceService.getData() == null || !SelectedInvoiceService.getData().id.equals(id)){
                //Communicate to user that something went wrong
                Toast.makeText(this, "Something went wrong, Try again", Toast.LENGTH_SHORT).show();
            }else{
                // The pattern "#,###" groups thousands and shows no fraction digits, using the
                // device locale's symbols. With a comma grouping separator, an amount of 10000
                // plus a tax of 1600 displays as "11,600".
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();

                DecimalFormat formatter = new DecimalFormat("#,###", symbols);

                // Due dates show an abbreviated weekday, an abbreviated month name, an unpadded
                // day and a four-digit year, in the device locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault());

                //Show invoice number as header
                binding.textViewHeader.setText(SelectedInvoiceService.getData().invoice_no);

                //Set invoice values
                binding.invoiceMonth.setText(SelectedInvoiceService.getData().month);
                // The displayed amount is the invoice amount plus its tax, the same total the pay
                // button shows below.
                binding.invoiceAmount.setText("KES. " + formatter.format(SelectedInvoiceService.getData().amount + SelectedInvoiceService.getData().tax_amount));

                // Status codes 0, 1 and 2 map to Pending, Paid and Overdue, and any other value
                // reads as Unknown.
                if(SelectedInvoiceService.getData().status.equals(0)){
                    binding.invoiceStatus.setText("Pending");
                }else if(SelectedInvoiceService.getData().status.equals(1)){
                    binding.invoiceStatus.setText("Paid");
                }else if(SelectedInvoiceService.getData().status.equals(2)){
                    binding.invoiceStatus.setText("Overdue");
                }else{
                    binding.invoiceStatus.setText("Unknown");
                }

                // The label reads as unit name, then property name, for example "A4, Sunrise
                // Court".
                binding.invoicePropertyUnit.setText(SelectedInvoiceService.getData().tenancy.propertyUnit.unit_name + ", " + SelectedInvoiceService.getData().tenancy.property.name);
                binding.invoiceDueDate.setText("Due date: " + simpleDateFormat.format(SelectedInvoiceService.getData().due_date));
                // Only the first property photo is loaded, and disk caching is turned off, so the
                // image is fetched again on each render. The surrounding try catches an exception
                // such as the one get(0) throws when the photo list is empty, leaving the image
                // view unchanged.
                try {
                    Glide
                            .with(this)
                            .load(SelectedInvoiceService.getData().tenancy.property.photo_urls.get(0))
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(binding.invoicePhoto);
                } catch (Exception e) {
                    // A failed photo load is only printed; the rest of the invoice still renders.
                    System.out.println("Error placing icon: " + e.getMessage());
                }

                //Add invoice items to recycler view
                binding.invoiceItemsRecyclerView.setVisibility(View.GONE);
                if (!SelectedInvoiceService.getData().invoiceItems.isEmpty()) {
                    // A one-column GridLayoutManager lays the items out as a plain vertical list,
                    // and the zeroed padding removes any padding the layout had set.
                    binding.invoiceItemsRecyclerView.setHasFixedSize(true);
                    binding.invoiceItemsRecyclerView.setPadding(0, 0, 0, 0);
                    binding.invoiceItemsRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

                    // The adapter receives the selected invoice's item list itself.
                    invoiceItemsAdapter = new InvoiceItemsAdapter(SelectedInvoiceService.getData().invoiceItems);
                    binding.invoiceItemsRecyclerView.setAdapter(invoiceItemsAdapter);

                    // Show the invoice items list
                    binding.invoiceItemsRecyclerView.setVisibility(View.VISIBLE);
                }else{
                    binding.invoiceItemsRecyclerView.setVisibility(View.GONE);
                }

                // Orders take the transactions list, and an empty list shows the no-transactions
                // placeholder instead.
                if (!SelectedInvoiceService.getData().orders.isEmpty()) {
                    binding.invoiceTransactionsRecyclerView.setHasFixedSize(true);
                    binding.invoiceTransactionsRecyclerView.setPadding(0, 0, 0, 0);
                    binding.invoiceTransactionsRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

                    invoiceOrdersAdapter = new InvoiceOrdersAdapter(SelectedInvoiceService.getData().orders);
                    binding.invoiceTransactionsRecyclerView.setAdapter(invoiceOrdersAdapter);

                    // Hide the empty state and show the transactions list
                    binding.noInvoiceTransactions.setVisibility(View.GONE);
                    binding.invoiceTransactionsRecyclerView.setVisibility(View.VISIBLE);
                }else{
                    binding.noInvoiceTransactions.setVisibility(View.VISIBLE);
                    binding.invoiceTransactionsRecyclerView.setVisibility(View.GONE);
                }

                // Action labels are set here and not in the layout, because the pay label includes
                // the formatted total.
                binding.progressBar.setVisibility(View.GONE);
                binding.textViewAction0.setText("Generate Invoice");
                binding.textViewAction0.setVisibility(View.VISIBLE);
                // Uses the same amount-plus-tax total as the header amount, so both always read
                // alike.
                binding.textViewAction1.setText("Pay KES. " + formatter.format(SelectedInvoiceService.getData().amount + SelectedInvoiceService.getData().tax_amount));
                binding.textViewAction1.setVisibility(View.VISIBLE);

                //Implement logic that generates invoice onClick of textViewAction0
                binding.textViewAction0.setOnClickListener(new View.OnClickListener() {
                    // The anonymous listener also carries generateInvoice and setPDFPreview as its
                    // own private methods, and the retry handlers inside them call generateInvoice
                    // again.
                    @Override
                    public void onClick(View view) {
                        // Regenerate or update your invoice
                        generateInvoice();
                    }

                    // Builds a new bottom sheet on each call and writes the PDF synchronously on
                    // the calling thread. It renders every page to a bitmap and then switches the
                    // sheet to the preview or the error layout. The sheet is shown only at the
                    // end, after these steps, and retries dismiss it and call this method again.
                    private void generateInvoice() {
                        // Initialize the BottomSheetDialog with a custom style
                        BottomSheetDialog generateInvoicePDFBottomSheetDialog = new BottomSheetDialog(InvoiceActivity.this, R.style.BottomSheetDialogTheme);

                        // Inflate the layout for the BottomSheetDialog
                        View generate_invoice_pdf_dialog = getLayoutInflater().inflate(R.layout.generate_invoice_pdf_dialog, null);

                        //Get all views
                        LinearLayout preparingPdf = generate_invoice_pdf_dialog.findViewById(R.id.preparing_pdf);
                        // Pagination, error and preview sections share one layout, and only one of
                        // them is shown at a time.
                        LinearLayout paginationLayout = generate_invoice_pdf_dialog.findViewById(R.id.pdf_pagination);
                        LinearLayout errorLayout = generate_invoice_pdf_dialog.findViewById(R.id.error);
                        TextView textViewErrorMessage = generate_invoice_pdf_dialog.findViewById(R.id.textViewErrorMessage);
                        TextView textViewLoadingDescription = generate_invoice_pdf_dialog.findViewById(R.id.textViewLoadingDescription);
                        CardView pdf_preview = generate_invoice_pdf_dialog.findViewById(R.id.pdf_preview);
                        // The next three preview views are written to activity fields rather than
                        // locals, so setPDFPreview can reach the newest dialog's views.
                        imageViewPDF = generate_invoice_pdf_dialog.findViewById(R.id.imageViewPDF);
                        TextView textViewHeader = generate_invoice_pdf_dialog.findViewById(R.id.textViewHeader);
                        ImageView imageViewShare = generate_invoice_pdf_dialog.findViewById(R.id.imageViewShare);
                        imageViewPDFPaginationLeft = generate_invoice_pdf_dialog.findViewById(R.id.imageViewPDFPaginationLeft);
                        textViewPDFPagination = generate_invoice_pdf_dialog.findViewById(R.id.textViewPDFPagination);
                        imageViewPDFPaginationRight = generate_invoice_pdf_dialog.findViewById(R.id.imageViewPDFPaginationRight);
                        TextView textViewClose = generate_invoice_pdf_dialog.findViewById(R.id.textViewClose);
                        TextView textViewSavePDF = generate_invoice_pdf_dialog.findViewById(R.id.textViewSavePDF);
                        ProgressBar progressBar = generate_invoice_pdf_dialog.findViewById(R.id.progressBar);

                        //Set respective Dialog preparing layout
                        preparingPdf.setVisibility(View.VISIBLE);
                        // These are only the starting visibilities; the steps below replace them
                        // with the preview or the error layout before the sheet is shown.
                        pdf_preview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                        paginationLayout.setVisibility(View.GONE);
                        textViewHeader.setText("Generating invoice");
                        imageViewShare.setVisibility(View.GONE);
                        progressBar.setIndeterminate(true);
                        progressBar.setVisibility(View.VISIBLE);
                        textViewClose.setVisibility(View.GONE);
                        textViewSavePDF.setVisibility(View.GONE);
                        // The description names the invoice number being prepared.
                        textViewLoadingDescription.setText("preparing invoice " + SelectedInvoiceService.getData().invoice_no);

                        // Declared outside the try, so the outer catch can close a half-built
                        // document and release its writer.
                        Document document = null;
                        // The PDF goes into the app-specific external files directory, named after
                        // the invoice number with spaces removed, so "INV 0012" becomes
                        // INV0012.pdf. Generating the same invoice again overwrites that file.
                        try {
                            // Step 1: Create PDF file
                            File pdfFile = new File(getExternalFilesDir(null), SelectedInvoiceService.getData().invoice_no.replace(" ", "") + ".pdf");

                            // Step 2: Create PdfWriter
                            PdfWriter writer = new PdfWriter(pdfFile.getAbsolutePath());

                            // Step 3: Create PdfDocument
                            PdfDocument pdf = new PdfDocument(writer);

                            // Step 4: Create Document
                            document = new Document(pdf);

                            //Create an instance of Invoice Util
                            InvoiceUtil invoiceUtil = new InvoiceUtil(InvoiceActivity.this);

                            //Add title
                            document.add(invoiceUtil.addHeaderTableToPDF0(SelectedInvoiceService.getData(), "INVOICE"));

                            // The header is built from three tables in this order, all from the
                            // selected invoice; the first also takes the "INVOICE" title.
                            document.add(invoiceUtil.addHeaderTableToPDF1(SelectedInvoiceService.getData()));

                            // The third header table comes last in the header block, before the
                            // details table.
                            document.add(invoiceUtil.addHeaderTableToPDF2(SelectedInvoiceService.getData()));

                            //Add details of invoice
                            document.add(invoiceUtil.addInvoiceDetailsTable(SelectedInvoiceService.getData(), getTenancy(SelectedInvoiceService.getData().tenancy.property_id), AccountService.getData()));

                            //Invoice Items label
                            document.add(new Paragraph("Invoice Items").setPaddingTop(4).setPaddingBottom(4).setFontSize(12).setBold());

                            //Add items of invoice
                            Table invoiceItemsTable = invoiceUtil.invoiceItemsTable(SelectedInvoiceService.getData());
                            // Items are added as one table, and iText's layout flows it onto
                            // further pages when it does not fit.
                            document.add(invoiceItemsTable);

                            //Transaction Details label
                            document.add(new Paragraph("Transaction Details").setPaddingTop(4).setPaddingBottom(4).setFontSize(12).setBold());

                            //Add transactions of invoice
                            Table invoiceTransactionsTable = invoiceUtil.invoiceTransactionsTable(SelectedInvoiceService.getData());
                            // Transactions follow under their own bold label, like the items
                            // section.
                            document.add(invoiceTransactionsTable);

                            // Closing the document flushes and closes the writer, so the file is
                            // complete before PdfRenderer opens it below.
                            document.close();
                            // Cleared so the outer catch does not close the document a second time
                            // if a later step fails.
                            document = null;

                            // Store the generated PDF file reference
                            generatedPdfFile = pdfFile;

                            // Declared outside the inner try, so the finally block can close
                            // whatever is still open when an exception interrupts rendering.
                            ParcelFileDescriptor parcelFileDescriptor = null;
                            PdfRenderer pdfRenderer = null;
                            PdfRenderer.Page page = null;
                            try {
                                // Opens the written PDF read-only for the platform PdfRenderer.
                                parcelFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
                                pdfRenderer = new PdfRenderer(parcelFileDescriptor);

                                // Every page is rendered up front and kept in memory, so paging in
                                // the preview needs no further file access.
                                int pageCount = pdfRenderer.getPageCount();
                                List<Bitmap> pageBitmaps = new ArrayList<>();

                                for (int i = 0; i < pageCount; i++) {
                                    // Held in the outer variable while open, so closePdfRenderer
                                    // can close it if rendering throws.
                                    page = pdfRenderer.openPage(i);

                                    // Create a bitmap with the same width and height as the page
                                    int width = page.getWidth();
                                    // The bitmap is sized in PDF points. An A4 page of 595 by 842
                                    // points takes 595 × 842 × 4 bytes, about 2 MB, in ARGB_8888.
                                    int height = page.getHeight();
                                    // With null clip and null transform, render scales the whole
                                    // page to fill the bitmap.
                                    Bitmap pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                                    // Render the current page on the bitmap
                                    page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

                                    // Add the bitmap to the list of page bitmaps
                                    pageBitmaps.add(pageBitmap);

                                    // Close the page
                                    page.close();
                                    // Cleared after closing, so the finally block does not close
                                    // this page again.
                                    page = null;
                                }

                                // A document with no pages leaves the preview image empty, though
                                // the preview layout is still shown below.
                                if(!pageBitmaps.isEmpty()) {
                                    // Call the method to display the first page or to set up navigation buttons
                                    setPDFPreview(0, pageBitmaps);
                                }
                                // Close the PdfRenderer
                                pdfRenderer.close();
                                // Nulled after closing, so closePdfRenderer skips it; the
                                // descriptor stays referenced and is closed once more in the
                                // finally block.
                                pdfRenderer = null;
                                parcelFileDescriptor.close();

                                //set preview layout
                                preparingPdf.setVisibility(View.GONE);
                                // The preview layout replaces the preparing layout, and the header
                                // switches to the invoice number.
                                pdf_preview.setVisibility(View.VISIBLE);
                                paginationLayout.setVisibility(View.VISIBLE);
                                errorLayout.setVisibility(View.GONE);

                                // From here the sheet offers three actions: share through the
                                // header icon, close, and save through the lower button.
                                textViewHeader.setText("Invoice: " + SelectedInvoiceService.getData().invoice_no);
                                imageViewShare.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                textViewClose.setVisibility(View.VISIBLE);
                                textViewClose.setText("Close");
                                textViewSavePDF.setVisibility(View.VISIBLE);
                                textViewSavePDF.setText("Save Invoice PDF");

                                // FileProvider turns the file into a content URI under the
                                // authority formed from the package name plus ".provider", and
                                // getUriForFile throws when no matching provider path covers the
                                // file. The read grant lets the receiving app open the URI.
                                imageViewShare.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            // Get the content URI for the PDF file using FileProvider
                                            Uri pdfUri = FileProvider.getUriForFile(
                                                    InvoiceActivity.this,
                                                    getApplicationContext().getPackageName() + ".provider",
                                                    pdfFile
                                            );

                                            // Create a share intent
                                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                            // The MIME type lets the chooser list apps that accept
                                            // PDFs.
                                            shareIntent.setType("application/pdf");
                                            shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);

                                            // Grant temporary read permission to the content URI
                                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                            // Start the share activity
                                            startActivity(Intent.createChooser(shareIntent, "Share Invoice"));
                                        } catch (Exception e) {
                                            // A share failure keeps the sheet open but switches it
                                            // to the error layout, showing the exception message.
                                            e.printStackTrace();

                                            // A toast is shown as well as the in-sheet error text.
                                            Toast.makeText(InvoiceActivity.this, "Failed to share Invoice PDF", Toast.LENGTH_LONG).show();

                                            //set error layout
                                            preparingPdf.setVisibility(View.GONE);
                                            // The preview is hidden and the save button is
                                            // relabelled "Try again" with a new listener, so
                                            // saving is not offered until the PDF is generated
                                            // again.
                                            pdf_preview.setVisibility(View.GONE);
                                            errorLayout.setVisibility(View.VISIBLE);
                                            textViewErrorMessage.setText(e.getMessage());
                                            progressBar.setVisibility(View.GONE);
                                            textViewClose.setVisibility(View.VISIBLE);
                                            textViewClose.setText("Close");
                                            textViewSavePDF.setVisibility(View.VISIBLE);
                                            textViewSavePDF.setText("Try again");

                                            // Rebinding Close here replaces the listener set for
                                            // the preview state.
                                            textViewClose.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    generateInvoicePDFBottomSheetDialog.dismiss();
                                                }
                                            });
                                            // Try again waits one second before regenerating.
                                            textViewSavePDF.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    //Try again to regenerate the invoice PDF
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // A retry dismisses this dialog and calls
                                                            // generateInvoice, which writes the file again
                                                            // and builds and shows a new dialog.
                                                            generateInvoicePDFBottomSheetDialog.dismiss();
                                                            generateInvoice(); // Your function to be called after 1 second
                                                        }
                                                    }, 1000);
                                                }
                                            });
                                        }
                                    }
                                });

                                // Close only dismisses the sheet; the invoice screen stays as it
                                // is.
                                textViewClose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        generateInvoicePDFBottomSheetDialog.dismiss();
                                    }
                                });

                                // Saving waits one second and then opens the system
                                // create-document picker. The dialog stays open, and the chosen
                                // URI arrives in onActivityResult under CREATE_FILE.
                                textViewSavePDF.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //Ask the user where to save the PDF
                                        new Handler().postDelayed(new Runnable() {
                                            // The suggested title follows the same no-spaces
                                            // invoice-number naming as the stored file.
                                            @Override
                                            public void run() {
                                                // Create an Intent to create a new document
                                                Intent createIntent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                                                createIntent.setType("application/pdf");
                                                // CATEGORY_OPENABLE asks the picker for a location
                                                // whose document can be opened as a stream, which
                                                // savePdfToUri needs.
                                                createIntent.addCategory(Intent.CATEGORY_OPENABLE);

                                                // Set a default filename for the PDF
                                                createIntent.putExtra(Intent.EXTRA_TITLE, SelectedInvoiceService.getData().invoice_no.replace(" ", "") + ".pdf");

                                                // Start the activity for result
                                                startActivityForResult(createIntent, CREATE_FILE);
                                            }
                                        }, 1000);
                                    }
                                });
                            } catch (IOException e) {
                                // The stack trace is printed and the exception message is shown in
                                // the sheet.
                                e.printStackTrace();

                                //set error layout
                                preparingPdf.setVisibility(View.GONE);
                                // This failure state matches the share-failure state, with the
                                // save button relabelled "Try again".
                                pdf_preview.setVisibility(View.GONE);
                                errorLayout.setVisibility(View.VISIBLE);
                                textViewErrorMessage.setText(e.getMessage());
                                progressBar.setVisibility(View.GONE);
                                textViewClose.setVisibility(View.VISIBLE);
                                textViewClose.setText("Close");
                                textViewSavePDF.setVisibility(View.VISIBLE);
                                textViewSavePDF.setText("Try again");

                                // Close dismisses the sheet without navigating away.
                                textViewClose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        generateInvoicePDFBottomSheetDialog.dismiss();
                                    }
                                });
                                // The retry dismisses this sheet before generateInvoice builds a
                                // new one.
                                textViewSavePDF.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //Try again
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                generateInvoicePDFBottomSheetDialog.dismiss();
                                                generateInvoice();
                                            }
                                        }, 1000);
                                    }
                                });
                            } finally {
                                // Runs on success and on failure alike. Each argument that is
                                // still non-null is closed, each in its own try.
                                closePdfRenderer(page, pdfRenderer, parcelFileDescriptor);
                            }
                        } catch (Exception e) {
                            // Reached by failures while writing the PDF, and by exceptions other
                            // than IOException from the rendering block, after its finally has
                            // run.
                            e.printStackTrace();
                            // The document is non-null only if it was created but not yet closed,
                            // so closing it here releases the half-written file.
                            if (document != null) {
                                try {
                                    document.close();
                                } catch (Exception closeException) {
                                    closeException.printStackTrace();
                                }
                            }

                            //set error layout
                            preparingPdf.setVisibility(View.GONE);
                            // The error layout here is the same one the rendering failure uses.
                            pdf_preview.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.VISIBLE);
                            textViewErrorMessage.setText(e.getMessage());
                            progressBar.setVisibility(View.GONE);
                            textViewClose.setVisibility(View.VISIBLE);
                            textViewClose.setText("Close");
                            textViewSavePDF.setVisibility(View.VISIBLE);
                            textViewSavePDF.setText("Try again");

                            // Close just dismisses the sheet.
                            textViewClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    generateInvoicePDFBottomSheetDialog.dismiss();
                                }
                            });
                            // The retry waits one second, then dismisses this sheet and
                            // regenerates from scratch.
                            textViewSavePDF.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //Try again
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

                        //Render respective ui
                        generateInvoicePDFBottomSheetDialog.setContentView(generate_invoice_pdf_dialog);

                        // Set onDismiss callback
                        generateInvoicePDFBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            // Left empty, so dismissing the sheet does not reset the preview
                            // fields or generatedPdfFile.
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                            }
                        });

                        // Config BottomSheetDialog behavior
                        generateInvoicePDFBottomSheetDialog.setCancelable(false);

                        // Show the BottomSheetDialog
                        generateInvoicePDFBottomSheetDialog.show();
                    }

                    // Shows the page at a zero-based index and rewires both arrows with listeners
                    // that capture that index. With 3 pages, index 0 hides the left arrow and
                    // points right to 1; index 1 shows both arrows; index 2 shows only the left
                    // arrow back to 1. The label then reads, for example, "2 of 3 pages".
                    private void setPDFPreview(int index, List<Bitmap> pageBitmaps) {
                        // Get the bitmap of the page specified by the index (page number - 1)
                        Bitmap pageBitmap = pageBitmaps.get(index);

                        // Display the current page
                        imageViewPDF.setImageBitmap(pageBitmap);

                        // Show the current page position
                        textViewPDFPagination.setText((index + 1) + " of " + pageBitmaps.size() + " pages");

                        //By default, the imageView for paginating to the left should not be showing
                        if (index == 0) {
                            // Hide the left button if it's the first page
                            imageViewPDFPaginationLeft.setVisibility(View.INVISIBLE);
                            // The no-op replaces any listener left from a later page, so the
                            // hidden left arrow no longer navigates.
                            imageViewPDFPaginationLeft.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //No case to handle for first page here
                                }
                            });

                            // Hide the right button if it's the last page
                            //But if there are more pages from here then do show the right imageView
                            if (pageBitmaps.size() > 1) {
                                // With more than one page, the first page still needs a right
                                // arrow to reach index 1.
                                imageViewPDFPaginationRight.setVisibility(View.VISIBLE);
                                imageViewPDFPaginationRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Navigate to the next page
                                        setPDFPreview(index + 1, pageBitmaps);
                                    }
                                });
                            } else {
                                //No more pages beyond this page
                                imageViewPDFPaginationRight.setVisibility(View.INVISIBLE);
                                // A single-page document hides both arrows, and both get no-op
                                // listeners.
                                imageViewPDFPaginationRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //Single page, nothing to the right
                                    }
                                });
                            }
                        } else if (index > 0 && index < pageBitmaps.size() - 1) {
                            // Show both left and right buttons
                            imageViewPDFPaginationLeft.setVisibility(View.VISIBLE);
                            // Middle pages can move both ways, and each listener re-enters this
                            // method with the neighbouring index.
                            imageViewPDFPaginationLeft.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Navigate to the previous page
                                    setPDFPreview(index - 1, pageBitmaps);
                                }
                            });
                            // The right arrow advances to index + 1, which is at most the last
                            // index because this branch requires index < size - 1.
                            imageViewPDFPaginationRight.setVisibility(View.VISIBLE);
                            imageViewPDFPaginationRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Navigate to the next page
                                    setPDFPreview(index + 1, pageBitmaps);
                                }
                            });
                        } else if (index > 0 && index == pageBitmaps.size() - 1) {
                            // The last page of a document with two or more pages keeps only the
                            // left arrow.
                            imageViewPDFPaginationLeft.setVisibility(View.VISIBLE);
                            imageViewPDFPaginationLeft.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Navigate to the previous page
                                    setPDFPreview(index - 1, pageBitmaps);
                                }
                            });
                            // The no-op replaces the forward listener from the previous page.
                            imageViewPDFPaginationRight.setVisibility(View.INVISIBLE);
                            imageViewPDFPaginationRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //No more pages to the right
                                }
                            });
                        }
                    }
                });

                // Pay opens checkout with nav and this invoice id, with empty gateway and channel
                // ids, and finishes this screen, so back from checkout does not return here.
                binding.textViewAction1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(InvoiceActivity.this, CheckoutActivity.class);

                        Bundle new_bundle = new Bundle();

                        new_bundle.putString("nav", nav);
                        new_bundle.putString("id", id);
                        //Gateway id and channel id are passed as empty strings

                        new_bundle.putString("gateway_id", "");
                        new_bundle.putString("channel_id", "");

                        intent.putExtras(new_bundle);
                        startActivity(intent);

                        finish();
                    }
                });

                // INVISIBLE rather than GONE keeps the bar's space in the layout, so the content
                // does not shift when loading ends.
                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
            }
        }else{
            // Invoice types are fetched first, and their request is keyed by the selected
            // invoice's manager_user_id, so the selected invoice must already be set at this
            // point.
            if(!InvoiceTypesService.resolved){
                //check for active internet connection and server communication
                NetworkUtil networkUtil = new NetworkUtil(this);

                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if (result.isSuccess()) {
                            // The fetch result is not awaited here; setInvoice runs again after
                            // one second and renders only if the flags then read true.
                            InvoiceTypesService.getInvoiceTypes(InvoiceActivity.this, SelectedInvoiceService.getData().manager_user_id);

                            // Each delayed pass repeats the connection check while the types are
                            // still unresolved.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setInvoice();
                                }
                            }, 1000);
                        }else {
                            // Initialize the BottomSheetDialog with a custom style
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(InvoiceActivity.this, R.style.BottomSheetDialogTheme);

                            // Inflate the layout for the BottomSheetDialog
                            View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

                            //Get all views
                            TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                            // Same connection-error sheet as in onNewIntent, except that Try again
                            // re-runs setInvoice rather than the session check.
                            TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                            TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                            TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                            ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);

                            //Set respective messages and visibilities
                            textViewTitle.setText("Attention!");
                            textViewDescription.setText(result.getMessage());
                            progressBar.setVisibility(View.GONE);
                            textViewClose.setVisibility(View.VISIBLE);
                            textViewClose.setText("Close");
                            textViewRefresh.setVisibility(View.VISIBLE);
                            textViewRefresh.setText("Try again");

                            //Set respective click functions
                            textViewClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Close leaves the screen through the back routing.
                                    connectionErrorBottomSheetDialog.dismiss();
                                    InvoiceActivity.this.getOnBackPressedDispatcher().onBackPressed();
                                }
                            });
                            // Try again shows the progress bar, then dismisses the sheet and
                            // re-enters setInvoice after one second.
                            textViewRefresh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //Handle try again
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

                            //Render respective ui
                            connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);

                            // Set onDismiss callback
                            connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                }
                            });

                            // Config BottomSheetDialog behavior
                            connectionErrorBottomSheetDialog.setCancelable(false);

                            // Show the BottomSheetDialog
                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });
            }else{
                // Invoices are fetched only after the types are resolved, keyed by the current
                // tenant's id.
                if(!InvoicesService.resolved){
                    //check for active internet connection and server communication
                    NetworkUtil networkUtil = new NetworkUtil(this);

                    networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                        @Override
                        public void onResponse(NetworkUtil.ConnectionResult result) {
                            if (result.isSuccess()) {
                                // As with the types, the fetch runs in the background while the
                                // delayed setInvoice checks the flag again.
                                InvoicesService.getInvoices(InvoiceActivity.this, TenantService.getData().id);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setInvoice();
                                    }
                                }, 1000);
                            }else {
                                // Initialize the BottomSheetDialog with a custom style
                                BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(InvoiceActivity.this, R.style.BottomSheetDialogTheme);

                                // Inflate the layout for the BottomSheetDialog
                                View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

                                //Get all views
                                TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                                // This connection sheet behaves like the one for invoice types.
                                TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                                TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                                TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                                ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);

                                //Set respective messages and visibilities
                                textViewTitle.setText("Attention!");
                                textViewDescription.setText(result.getMessage());
                                progressBar.setVisibility(View.GONE);
                                textViewClose.setVisibility(View.VISIBLE);
                                textViewClose.setText("Close");
                                textViewRefresh.setVisibility(View.VISIBLE);
                                textViewRefresh.setText("Try again");

                                //Set respective click functions
                                textViewClose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Close dismisses the sheet and navigates back.
                                        connectionErrorBottomSheetDialog.dismiss();
                                        InvoiceActivity.this.getOnBackPressedDispatcher().onBackPressed();
                                    }
                                });
                                // The retry dismisses the sheet and calls setInvoice after one
                                // second.
                                textViewRefresh.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //Handle try again
                                        progressBar.setVisibility(View.VISIBLE);
                                        textViewClose.setVisibility(View.GONE);
                                        textViewRefresh.setVisibility(View.GONE);

                                        // The one-second delay leaves the progress bar visible
                                        // before the sheet closes.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                connectionErrorBottomSheetDialog.dismiss();
                                                setInvoice();
                                            }
                                        }, 1000);
                                    }
                                });

                                //Render respective ui
                                connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);

                                // Set onDismiss callback
                                connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                    }
                                });

                                // Config BottomSheetDialog behavior
                                connectionErrorBottomSheetDialog.setCancelable(false);

                                // Show the BottomSheetDialog
                                connectionErrorBottomSheetDialog.show();
                            }
                        }
                    });
                }else{
                    //Check again after a delay
                    new Handler().postDelayed(new Runnable() {
                        // Another check is scheduled one second later.
                        @Override
                        public void run() {
                            // This pass also ends by calling setInvoice, which re-reads both
                            // flags.
                            setInvoice();
                        }
                    }, 1000);
                }
            }
        }
    }

    /**
     * Linear search over the tenant's tenancies that returns the first one whose property_id
     * equals propertyId, or null when none matches. The result is handed to the invoice details
     * table of the PDF.
     */
    private Tenancy getTenancy(String propertyId){
        // Iterate through the list
        for (Tenancy tenancy : TenancyService.getData()) {
            // Check if the property id matches
            if (tenancy.property_id.equals(propertyId)) {
                // Matching stops at the first hit, so with duplicate property ids the earliest
                // tenancy in the list wins.
                return tenancy;
            }
        }

        // Return null if the tenancy is not found
        return null;
    }

    /**
     * Closes the page, then the renderer, then the descriptor, which runs from inner to outer
     * since the page belongs to the renderer, which reads from the descriptor. Each close has its
     * own try, so one failing close does not skip the rest.
     */
    private void closePdfRenderer(PdfRenderer.Page page, PdfRenderer pdfRenderer, ParcelFileDescriptor parcelFileDescriptor) {
        try {
            if (page != null) {
                page.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (pdfRenderer != null) {
                pdfRenderer.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (parcelFileDescriptor != null) {
                parcelFileDescriptor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the picker result for CREATE_FILE with RESULT_OK and data starts a save; a cancelled
     * picker does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The URI comes from the picker's result intent, and saving writes to it.
        if (requestCode == CREATE_FILE && resultCode == RESULT_OK && data != null) {
            // The user has selected a destination to save the PDF
            Uri uri = data.getData();

            // Save the PDF to the specified URI
            savePdfToUri(uri);
        }
    }

    /**
     * Called from onActivityResult with the location the user picked. It copies whichever PDF this
     * activity wrote last, or the path restored from saved state, so it can write a different
     * invoice's PDF if several were generated.
     */
    private void savePdfToUri(Uri uri) {
        // The whole file is read into memory and written in one go, and try-with-resources closes
        // the stream. It relies on generatedPdfFile, which is only set after a PDF has been closed
        // successfully. A missing file or any IOException is reported with a toast.
        if (generatedPdfFile == null) {
            Toast.makeText(this, "Failed to save PDF", Toast.LENGTH_SHORT).show();
            return;
        }
        try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
            // Read the generated PDF file as bytes
            byte[] pdfBytes = Files.readAllBytes(generatedPdfFile.toPath());

            // Write the PDF bytes to the OutputStream
            outputStream.write(pdfBytes);

            // Notify the user that the PDF has been saved
            Toast.makeText(this, "PDF saved successfully!", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            // Handle the error
            Toast.makeText(this, "Failed to save PDF", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Like onPause, onDestroy and onResume below, this override only forwards to the superclass.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * Stores the last PDF path under the key that onCreate reads, so a save picker result that
     * arrives after recreation still has a file to copy.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is stored until a PDF has been written and closed.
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
