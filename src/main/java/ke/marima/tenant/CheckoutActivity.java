/*
 * Runs the tenant checkout screen for one selected invoice. The tenant picks a payment gateway,
 * then an M-Pesa channel or bank account when that gateway has them, enters a reference or
 * depositor name and an amount, and the payment is posted to the checkout endpoint. onCreate reads
 * the invoice, gateway and channel ids from the launching extras and hands off to onNewIntent,
 * which checks the session and token and then opens either gatewaysView or gatewayChannelsView;
 * the channel view wires its confirm button through setVerification. Shared state lives in static
 * services that hold the selected invoice, gateway and currency, plus lists that are fetched and
 * then re-checked every second until resolved. The gateway step can also render the invoice to a
 * PDF, page through it as bitmaps, share it, or copy it to a document the user picks.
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
import android.text.TextUtils;
import android.util.Log;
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

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ke.marima.tenant.Adapters.BanksAdapter;
import ke.marima.tenant.Adapters.GatewaysAdapter;
import ke.marima.tenant.Adapters.MpesaChannelsAdapter;
import ke.marima.tenant.Models.Bank;
import ke.marima.tenant.Models.Gateway;
import ke.marima.tenant.Models.GatewayCurrency;
import ke.marima.tenant.Models.Invoice;
import ke.marima.tenant.Models.MpesaChannel;
import ke.marima.tenant.Models.Tenancy;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.BanksService;
import ke.marima.tenant.Services.GetawaysService;
import ke.marima.tenant.Services.MpesaChannelsService;
import ke.marima.tenant.Services.SelectedBankService;
import ke.marima.tenant.Services.SelectedGatewayService;
import ke.marima.tenant.Services.SelectedInvoiceService;
import ke.marima.tenant.Services.SelectedMpesaChannelService;
import ke.marima.tenant.Services.TenancyService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.InvoiceUtil;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.RequestHandler;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivityCheckoutBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the three adapter listener interfaces and passes itself to each adapter it builds.
 * The callbacks update the selection fields and services and then rebuild the channel view.
 */
public class CheckoutActivity extends AppCompatActivity implements
        GatewaysAdapter.OnGatewayClickListener,
        BanksAdapter.OnBankClickListener,
        MpesaChannelsAdapter.OnMpesaChannelClickListener {

    /**
     * Navigation marker taken from the extras and passed back unchanged to InvoiceActivity, the
     * gateways adapter and InvoicesAndReceiptsActivity. It is "0" when extras exist without this
     * key and "2" when the activity starts with no extras at all.
     */
    private String nav;
    /**
     * Id of the invoice this screen was opened for. onNewIntent continues only when it equals the
     * id of the invoice held by SelectedInvoiceService, and it is handed back to InvoiceActivity
     * on every back navigation.
     */
    private String id_2;
    /**
     * Id of the gateway the screen should resume on. When it matches the gateway already held by
     * SelectedGatewayService, onNewIntent skips the gateway list and opens the channel step
     * directly. onGatewayClick overwrites it with each new pick.
     */
    private String gateway_id;
    /**
     * Id of the chosen bank or M-Pesa channel, sent as channel_id in M-Pesa and bank checkouts. An
     * empty string means nothing is chosen yet, and gatewayChannelsView then fills it with the
     * first item of the loaded list. onGatewayClick resets it to empty on every gateway pick, so a
     * channel from another gateway's list is never carried over.
     */
    private String channel_id;
    private ActivityCheckoutBinding binding;
    /**
     * Adapters are rebuilt from scratch on each pass through gatewaysView or gatewayChannelsView
     * rather than updated in place, so each pass reflects the current service lists and
     * channel_id.
     */
    private GatewaysAdapter gatewaysAdapter;
    private BanksAdapter banksAdapter;
    private MpesaChannelsAdapter mpesaChannelsAdapter;
    /**
     * The preview views are kept in fields because they belong to the PDF sheet inflated in
     * generateInvoice, and setPDFPreview, which calls itself again from the arrow handlers, needs
     * them. They are assigned only once generateInvoice has run, so setPDFPreview must not be
     * called before that.
     */
    private ImageView imageViewPDF;
    private ImageView imageViewPDFPaginationLeft;
    private ImageView imageViewPDFPaginationRight;
    private TextView textViewPDFPagination;

    /**
     * Last PDF completed by generateInvoice. savePdfToUri copies it to the document the user
     * picks. Its path is kept in the saved instance state so the file can still be found if the
     * activity is recreated while the document picker is open.
     */
    private File generatedPdfFile;

    /**
     * Request code that ties the ACTION_CREATE_DOCUMENT result in onActivityResult to the save
     * button in the PDF sheet.
     */
    private static final int CREATE_FILE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the PDF path written by onSaveInstanceState before anything else, so a save
        // result that arrives after recreation still has a file to copy. The file itself is not
        // checked here; it is read only when savePdfToUri runs.
        if (savedInstanceState != null && savedInstanceState.getString("generated_pdf_path") != null) {
            generatedPdfFile = new File(savedInstanceState.getString("generated_pdf_path"));
        }
        binding = ActivityCheckoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Retrieve the extras from the intent
        Bundle extras = getIntent().getExtras();
        // With extras present, missing keys fall back to defaults: nav "0" and empty strings for
        // the ids. An empty gateway_id or channel_id means no gateway or channel is preselected.
        if (extras != null) {
            nav = extras.getString("nav", "0");
            id_2 = extras.getString("id", "");
            gateway_id = extras.getString("gateway_id", "");
            channel_id = extras.getString("channel_id", "");

            // onNewIntent is called directly with the launching intent so that first creation runs
            // the same session checks and loading path as any later run. Only this extras branch
            // starts that path.
            onNewIntent(getIntent());
        } else {
            // Without extras the fields get defaults, but no loading is started here.
            nav = "2";
            id_2 = "";
            gateway_id = "";
            channel_id = "";
        }

        //onback pressed navigate to the invoice
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            // Every back press lands here: the system back gesture and any button that calls
            // getOnBackPressedDispatcher().onBackPressed(). It reopens InvoiceActivity with the
            // same nav and invoice id and finishes this activity. A successful checkout also
            // leaves through this path after storing the updated invoice.
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(CheckoutActivity.this, InvoiceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("nav", nav);
                bundle.putString("id", id_2);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);

    }

    /**
     * Loading entry point, also re-run after a token refresh and from the connection sheet's
     * retry. It needs both account and visitor data. If the stored token matches the visitor's
     * token, it resets the view and routes to the gateway or channel step. Otherwise it checks
     * connectivity and refreshes the token before running again. The intent argument itself is not
     * read; the fields set in onCreate drive every decision.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //check if account and visitor services are not null
        if(!(AccountService.getData() == null || VisitorService.getData() == null)) {
            // The token held by VisitorService must equal the visitor record's token to continue.
            // Any mismatch goes to the refresh branch below.
            if (VisitorService.getToken().equals(VisitorService.getData().token)) {
                // Starts from a neutral state. The loading bar spins and the gateway list, channel
                // list and verification sections are all hidden until one of the step views
                // decides what to show.
                binding.loadingProgressBar.setIndeterminate(true);
                binding.loadingProgressBar.setVisibility(View.VISIBLE);

                binding.gatawaysListing.setVisibility(View.GONE);
                binding.channelsListing.setVisibility(View.GONE);
                binding.verification.setVisibility(View.GONE);

                //clear loaded services data
                GetawaysService.clearGateways();
                // Clears the data held by the gateway, bank and M-Pesa channel services before
                // this invoice's steps are built. Each step below then checks its service's
                // resolved flag to decide whether it must fetch.
                BanksService.clearBanks();
                MpesaChannelsService.clearMpesaChannels();

                DecimalFormatSymbols dfs = new DecimalFormatSymbols();
                DecimalFormat formatter = new DecimalFormat("#,###", dfs);

                SimpleDateFormat displayFormat = new SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault());

                // The shared invoice must exist and must be the one named in the extras. Otherwise
                // the user is told to try again and sent back to InvoiceActivity with the same nav
                // and id, and this screen is finished.
                if (SelectedInvoiceService.getData() == null || !SelectedInvoiceService.getData().id.equals(id_2)) {
                    Toast.makeText(CheckoutActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                    Intent intent_ = new Intent(CheckoutActivity.this, InvoiceActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("nav", nav);
                    bundle.putString("id", id_2);
                    intent_.putExtras(bundle);
                    startActivity(intent_);
                    finish();
                } else {
                    // Resumes on the channel step only if the gateway already held in
                    // SelectedGatewayService is the one named in the extras. With no selected
                    // gateway, or a different one, the user starts from the gateway list.
                    if(SelectedGatewayService.getGateway() != null && SelectedGatewayService.getGateway().id.equals(gateway_id)) {
                        gatewayChannelsView();
                    } else {
                        gatewaysView();
                    }
                }

                // Sets the back arrow to the shared back-press path. This runs after the step
                // calls above, so when they finished synchronously it replaces the listener they
                // set. Steps that finish later through their one-second handlers set their own
                // listener afterwards.
                binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });

            } else {
                // check if has internet connection and server is running
                NetworkUtil networkUtil = new NetworkUtil(CheckoutActivity.this);
                // Token mismatch. Connectivity and server reachability are checked first, then
                // TokenUtil is asked to refresh the token using the visitor id and the current
                // token. On success the whole of onNewIntent runs again and now meets the token
                // check. On failure the message is shown and the user is sent to StartActivity.
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult connectionResult) {
                        if (connectionResult.isSuccess()) {
                            TokenUtil tokenUtil = new TokenUtil(CheckoutActivity.this);
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult updateResult) {
                                    if (updateResult.isSuccess()) {
                                        onNewIntent(getIntent());
                                    } else {
                                        // Handle the error
                                        Toast.makeText(CheckoutActivity.this, updateResult.getMessage(), Toast.LENGTH_SHORT).show();
                                        // The token could not be refreshed, so this screen cannot
                                        // continue and the app returns to StartActivity.
                                        startActivity(new Intent(CheckoutActivity.this, StartActivity.class));
                                        finish();
                                    }
                                }
                            }, VisitorService.getData().id, VisitorService.getToken());
                        } else {
                            // Inflate the bottom sheet layout using LayoutInflater
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(CheckoutActivity.this, R.style.BottomSheetDialogTheme);
                            View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

                            // Look up the dialog views
                            TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                            TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                            TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                            TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);

                            ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);

                            // Connection-failure sheet. It shows NetworkUtil's message, with Close
                            // leaving through the back-press path and Try again retrying. The same
                            // sheet layout and wiring recur in gatewayChannelsView and
                            // gatewaysView.
                            textViewTitle.setText("Attention!");

                            textViewDescription.setText(connectionResult.getMessage());

                            progressBar.setVisibility(View.GONE);

                            textViewClose.setVisibility(View.VISIBLE);
                            textViewClose.setText("Close");

                            textViewRefresh.setVisibility(View.VISIBLE);
                            textViewRefresh.setText("Try again");

                            textViewClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Close dismisses the sheet and leaves through the back-press
                                    // callback to InvoiceActivity.
                                    connectionErrorBottomSheetDialog.dismiss();
                                    getOnBackPressedDispatcher().onBackPressed();
                                }
                            });

                            textViewRefresh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Try again shows the sheet's spinner and hides both buttons.
                                    // In this handler the sheet is dismissed and onNewIntent
                                    // re-run at once, without the one-second delay used by the
                                    // other retry handlers.
                                    progressBar.setVisibility(View.VISIBLE);

                                    textViewClose.setVisibility(View.GONE);
                                    textViewRefresh.setVisibility(View.GONE);

                                    connectionErrorBottomSheetDialog.dismiss();
                                    onNewIntent(getIntent());
                                }
                            });

                            connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);

                            // Dismissing has no side effect of its own; the button handlers do all
                            // follow-up work.
                            connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            });

                            // Not cancelable, so the sheet can only be left through Close or Try
                            // again, each of which decides where the user goes next.
                            connectionErrorBottomSheetDialog.setCancelable(false);

                            connectionErrorBottomSheetDialog.show();
                        }
                    }

                });
            }
        } else {
            //restart the application
            Toast.makeText(CheckoutActivity.this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();
            // Missing account or visitor data cannot be recovered on this screen, so the app
            // returns to StartActivity and this activity is finished.
            startActivity(new Intent(CheckoutActivity.this, StartActivity.class));
            finish();
        }
    }

    /**
     * Builds the second step for the gateway held in SelectedGatewayService, branching on its
     * slug. "mpesa" and "bank" show a list of channels or accounts from their services, and any
     * other slug is treated as cash with a fixed details panel. Each list branch renders at once
     * when its service is resolved; otherwise it fetches and re-enters this method after one
     * second, repeating until resolved. A gateway must already be selected, because its slug is
     * read directly.
     */
    private void gatewayChannelsView() {
        // The footer spinner replaces both action buttons until setVerification or the empty-list
        // state puts buttons back.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.textViewAction0.setVisibility(View.GONE);
        binding.textViewAction1.setVisibility(View.GONE);

        if(SelectedGatewayService.getGateway().slug.equals("mpesa")) {
            // Renders only once MpesaChannelsService reports resolved. Before that, the else
            // branch below starts a fetch.
            if(MpesaChannelsService.resolved) {
                binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                binding.imageViewBack.setVisibility(View.VISIBLE);
                binding.textViewHeader.setText("Confirm M-Pesa payment");

                // Swaps the gateway section for the channel and verification sections. The
                // reference area, empty message, list and cash details are hidden first, then
                // re-shown as the data requires.
                binding.gatawaysListing.setVisibility(View.GONE);
                binding.channelsListing.setVisibility(View.VISIBLE);
                binding.verification.setVisibility(View.VISIBLE);

                binding.attachReference.setVisibility(View.GONE);

                binding.listEmpty1.setVisibility(View.GONE);

                binding.recyclerView1.setVisibility(View.GONE);

                binding.cashPaymentDetails.setVisibility(View.GONE);

                // An empty list shows its message after a one-second delay and offers only Back to
                // the gateway list. The confirm button stays hidden, so no M-Pesa checkout can
                // start without a channel.
                if(MpesaChannelsService.getData().isEmpty()) {
                    //delay by 1 second
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                            binding.textViewListEmpty1.setText("No available M-Pesa Channels, try a different gateway.");

                            binding.progressBar.setVisibility(View.GONE);
                            binding.textViewAction0.setText("Back");
                            binding.textViewAction0.setVisibility(View.VISIBLE);
                            binding.textViewAction0.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    gatewaysView();
                                }
                            });
                            binding.listEmpty1.setVisibility(View.VISIBLE);

                            binding.recyclerView1.setVisibility(View.GONE);
                        }
                    }, 1000);
                } else {
                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                    // With no channel chosen yet, the first channel becomes the default and is
                    // also stored in SelectedMpesaChannelService, so the shared selection and
                    // channel_id agree. A pick made through onMpesaChannelClick is kept, because
                    // channel_id is then non-empty.
                    if(channel_id.equals("")) {
                        channel_id = MpesaChannelsService.getData().get(0).id;

                        SelectedMpesaChannelService.setData(MpesaChannelsService.getData().get(0));
                    }

                    binding.recyclerView1.setHasFixedSize(true);
                    binding.recyclerView1.setLayoutManager(new GridLayoutManager(this, 1));
                    // A fresh adapter gets the list together with the invoice id, gateway id and
                    // current channel_id, and this activity as its click listener.
                    mpesaChannelsAdapter = new MpesaChannelsAdapter(this, MpesaChannelsService.getData(), SelectedInvoiceService.getData().id, SelectedGatewayService.getGateway().id, channel_id);
                    binding.recyclerView1.setAdapter(mpesaChannelsAdapter);

                    // Wires the inputs and confirm button for the current slug. It runs on each
                    // rebuild, and its request reads channel_id when the body is built, so the
                    // latest pick is the one sent.
                    setVerification();

                    binding.listEmpty1.setVisibility(View.GONE);

                    binding.recyclerView1.setVisibility(View.VISIBLE);
                }

            } else {
                // check if has internet connection and server is running
                NetworkUtil networkUtil = new NetworkUtil(CheckoutActivity.this);
                // Not yet resolved. After a successful connectivity check, the channels for the
                // invoice's manager are requested and this method is re-entered after one second.
                // If the flag is still false then, the check and request run again, so the loop
                // repeats roughly once per second until the service resolves or a connection check
                // fails.
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult connectionResult) {
                        if (connectionResult.isSuccess()) {
                            MpesaChannelsService.getMpesaChannels(CheckoutActivity.this, SelectedInvoiceService.getData().manager_user_id);

                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    gatewayChannelsView();
                                }
                            }, 1000);
                        } else {
                            // Inflate the bottom sheet layout using LayoutInflater
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(CheckoutActivity.this, R.style.BottomSheetDialogTheme);
                            View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

                            // Look up the dialog views
                            TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                            TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                            TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                            TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);

                            ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);

                            textViewTitle.setText("Attention!");

                            textViewDescription.setText(connectionResult.getMessage());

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

                                    // Here Try again waits one second before dismissing the sheet
                                    // and re-entering this method, which repeats the connectivity
                                    // check.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            connectionErrorBottomSheetDialog.dismiss();
                                            gatewayChannelsView();
                                        }
                                    }, 1000);
                                }
                            });

                            connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);

                            connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            });

                            connectionErrorBottomSheetDialog.setCancelable(false);

                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });
            }
        } else if(SelectedGatewayService.getGateway().slug.equals("bank")) {
            // The bank branch mirrors the M-Pesa branch using BanksService and
            // SelectedBankService. It has the same resolved check, the same delayed empty message
            // and Back button, and the same first-item default when channel_id is empty.
            if(BanksService.resolved) {
                binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                binding.imageViewBack.setVisibility(View.VISIBLE);
                binding.textViewHeader.setText("Confirm bank payment");

                binding.gatawaysListing.setVisibility(View.GONE);
                binding.channelsListing.setVisibility(View.VISIBLE);
                binding.verification.setVisibility(View.VISIBLE);

                binding.attachReference.setVisibility(View.GONE);

                binding.listEmpty1.setVisibility(View.GONE);

                binding.recyclerView1.setVisibility(View.GONE);

                binding.cashPaymentDetails.setVisibility(View.GONE);

                if(BanksService.getData().isEmpty()) {
                    //delay by 1 second
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                            binding.textViewListEmpty1.setText("No available bank payment detail, try a different gateway.");

                            binding.progressBar.setVisibility(View.GONE);
                            binding.textViewAction0.setText("Back");
                            binding.textViewAction0.setVisibility(View.VISIBLE);
                            binding.textViewAction0.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    gatewaysView();
                                }
                            });
                            binding.listEmpty1.setVisibility(View.VISIBLE);

                            binding.recyclerView1.setVisibility(View.GONE);
                        }
                    }, 1000);
                } else {
                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                    if(channel_id.equals("")) {
                        channel_id = BanksService.getData().get(0).id;

                        SelectedBankService.setData(BanksService.getData().get(0));
                    }

                    binding.recyclerView1.setHasFixedSize(true);
                    binding.recyclerView1.setLayoutManager(new GridLayoutManager(this, 1));
                    banksAdapter = new BanksAdapter(this, BanksService.getData(), SelectedInvoiceService.getData().id, SelectedGatewayService.getGateway().id, channel_id);
                    binding.recyclerView1.setAdapter(banksAdapter);

                    setVerification();

                    binding.listEmpty1.setVisibility(View.GONE);

                    binding.recyclerView1.setVisibility(View.VISIBLE);
                }

            } else {
                // check if has internet connection and server is running
                NetworkUtil networkUtil = new NetworkUtil(CheckoutActivity.this);
                // Same fetch-and-poll loop as the M-Pesa branch. Each pass calls
                // BanksService.getBanks for the invoice's manager until BanksService.resolved is
                // true.
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult connectionResult) {
                        if (connectionResult.isSuccess()) {
                            BanksService.getBanks(CheckoutActivity.this, SelectedInvoiceService.getData().manager_user_id);

                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    gatewayChannelsView();
                                }
                            }, 1000);
                        } else {
                            // Inflate the bottom sheet layout using LayoutInflater
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(CheckoutActivity.this, R.style.BottomSheetDialogTheme);
                            View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

                            // Look up the dialog views
                            TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                            TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                            TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                            TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);

                            ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);

                            textViewTitle.setText("Attention!");

                            textViewDescription.setText(connectionResult.getMessage());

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

                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            connectionErrorBottomSheetDialog.dismiss();
                                            gatewayChannelsView();
                                        }
                                    }, 1000);
                                }
                            });

                            connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);

                            connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            });

                            connectionErrorBottomSheetDialog.setCancelable(false);

                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });
            }
        } else {
            // Any slug other than "mpesa" or "bank" lands here and is shown as cash. There is no
            // list to load, only the cash details panel, so nothing is fetched or delayed.
            // setVerification wires the confirm button only when the slug is exactly "cash".
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

            binding.imageViewBack.setVisibility(View.VISIBLE);
            binding.textViewHeader.setText("Confirm cash payment");

            binding.gatawaysListing.setVisibility(View.GONE);
            binding.channelsListing.setVisibility(View.VISIBLE);
            binding.verification.setVisibility(View.VISIBLE);

            binding.attachReference.setVisibility(View.GONE);

            binding.listEmpty1.setVisibility(View.GONE);

            binding.recyclerView1.setVisibility(View.GONE);

            binding.cashPaymentDetails.setVisibility(View.VISIBLE);

            setVerification();
        }
    }

    /**
     * Sets up the verification inputs and the two footer buttons for the selected gateway's slug.
     * For each of the three handled slugs, the arrow and Back return to the gateway list, and
     * Confirm runs a chain of field checks. Only when every check passes are the buttons swapped
     * for the spinner and the checkout POST sent. Each error path other than a null invoice in an
     * accepted response puts the buttons back, so the user can retry.
     */
    private void setVerification() {
        // Hidden first, so that a slug with no branch below leaves no reference area on screen.
        binding.attachReference.setVisibility(View.GONE);

        if(SelectedGatewayService.getGateway().slug.equals("mpesa")) {
            // M-Pesa needs a reference number. The attachment area starts in its no-file state,
            // the M-Pesa reference input is shown and the depositor input is hidden.
            binding.fileAttachment.setVisibility(View.VISIBLE);

            binding.attachReference.setVisibility(View.VISIBLE);
            binding.noFileAttached.setVisibility(View.VISIBLE);
            binding.fileAttached.setVisibility(View.GONE);

            binding.inputMpesaReference.setVisibility(View.VISIBLE);
            binding.inputBankDepositBy.setVisibility(View.GONE);

            binding.textViewAttachFile.setText("Attach a copy of the M-Pesa Receipt in PDF or Image format");

            binding.progressBar.setVisibility(View.GONE);
            binding.textViewAction0.setText("Back");
            binding.textViewAction0.setVisibility(View.VISIBLE);
            binding.textViewAction1.setText("Confirm payment");
            binding.textViewAction1.setVisibility(View.VISIBLE);

            // On this step the arrow and Back both return to the gateway list rather than leaving
            // the screen. These listeners replace the ones set earlier on the same views.
            binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gatewaysView();
                }
            });

            binding.textViewAction0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gatewaysView();
                }
            });

            binding.textViewAction1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run in order and stop at the first failure: the reference is present,
                    // the reference is 4 to 32 characters inclusive, the amount is present, the
                    // amount is a positive number, and the amount is no more than the invoice
                    // amount plus tax. A 3-character reference stops at the second check. With
                    // amount 10000 and tax_amount 1600, an entry of 11600 passes and 11600.5 is
                    // rejected.
                    if(TextUtils.isEmpty(binding.mpesaReferenceNumber.getText().toString())) {
                        Toast.makeText(CheckoutActivity.this, "Enter amount paid in cash", Toast.LENGTH_SHORT).show();
                    } else {
                        if(binding.mpesaReferenceNumber.getText().toString().length() < 4) {
                            Toast.makeText(CheckoutActivity.this, "Reference number too short", Toast.LENGTH_SHORT).show();
                        } else {
                            if(binding.mpesaReferenceNumber.getText().toString().length() > 32) {
                                Toast.makeText(CheckoutActivity.this, "Reference number too long", Toast.LENGTH_SHORT).show();
                            } else {
                                if(TextUtils.isEmpty(binding.amountPaid.getText().toString())) {
                                    Toast.makeText(CheckoutActivity.this, "Enter amount paid in cash", Toast.LENGTH_SHORT).show();
                                } else {
                                    // parseAmount turns non-numeric text into -1, so text such as
                                    // "12a" fails here, as does "0". Only a value above zero goes
                                    // on to the total check, where Double.valueOf can no longer
                                    // fail on the same text.
                                    if(parseAmount(binding.amountPaid.getText().toString()) <= 0) {
                                        Toast.makeText(CheckoutActivity.this, "Payment amount invalid", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // The ceiling is the invoice's amount plus tax_amount as
                                        // held in SelectedInvoiceService. Partial payments
                                        // therefore pass, but any amount above that total is
                                        // refused.
                                        if(Double.valueOf(binding.amountPaid.getText().toString()) > SelectedInvoiceService.getData().amount + SelectedInvoiceService.getData().tax_amount) {
                                            Toast.makeText(CheckoutActivity.this, "Payment amount too exceeds the invoice amount", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // Hiding both buttons behind the spinner before the
                                            // network check means the confirm button cannot be
                                            // tapped again while this checkout is in flight.
                                            binding.progressBar.setVisibility(View.VISIBLE);
                                            binding.textViewAction0.setVisibility(View.GONE);
                                            binding.textViewAction1.setVisibility(View.GONE);
                                            // check if has internet connection and server is running
                                            NetworkUtil networkUtil = new NetworkUtil(CheckoutActivity.this);
                                            // Connectivity and server reachability are checked
                                            // before the request is built. On failure the message
                                            // is shown and the buttons are restored without
                                            // sending anything.
                                            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                                                @Override
                                                public void onResponse(NetworkUtil.ConnectionResult connectionResult) {
                                                    if (connectionResult.isSuccess()) {
                                                        try {
                                                            // All three slugs post to the same checkout endpoint
                                                            // and differ only in the parameters they send.
                                                            String url = "https://api.tenant-app.example/api/tenantCheckout";

                                                            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                                                                    new Response.Listener<String>() {
                                                                        @Override
                                                                        public void onResponse(String response) {
                                                                            Log.d("Response", response);

                                                                            try {
                                                                                // The response must be JSON with an int "status" and
                                                                                // a string "message". A missing key or a non-JSON
                                                                                // body throws JSONException, which is caught below
                                                                                // and restores the buttons.
                                                                                JSONObject jsonObject = new JSONObject(response);

                                                                                int status = jsonObject.getInt("status");
                                                                                String message = jsonObject.getString("message");

                                                                                // Status 0 means accepted. The returned invoice
                                                                                // replaces the one in SelectedInvoiceService before
                                                                                // the back-press path reopens InvoiceActivity with
                                                                                // the same nav and id. If conversion returns null,
                                                                                // the user is sent to InvoicesAndReceiptsActivity on
                                                                                // tab "0" and this screen is finished.
                                                                                if(status == 0) {
                                                                                    try {
                                                                                        JSONObject invoice_object = jsonObject.getJSONObject("invoice");

                                                                                        Invoice invoice = Converter.convertJsonObjectToInvoice(invoice_object);

                                                                                        if(invoice != null) {
                                                                                            SelectedInvoiceService.setData(invoice);

                                                                                            Toast.makeText(CheckoutActivity.this, message, Toast.LENGTH_SHORT).show();

                                                                                            getOnBackPressedDispatcher().onBackPressed();
                                                                                        } else {
                                                                                            Toast.makeText(CheckoutActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                                            Intent intent = new Intent(CheckoutActivity.this, InvoicesAndReceiptsActivity.class);
                                                                                            Bundle bundle = new Bundle();
                                                                                            bundle.putString("nav", nav);
                                                                                            bundle.putString("tab", "0");
                                                                                            intent.putExtras(bundle);
                                                                                            startActivity(intent);
                                                                                            finish();
                                                                                        }
                                                                                    } catch (Exception e) {
                                                                                        Toast.makeText(CheckoutActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                                                                                        binding.progressBar.setVisibility(View.GONE);
                                                                                        binding.textViewAction0.setVisibility(View.VISIBLE);
                                                                                        binding.textViewAction1.setVisibility(View.VISIBLE);
                                                                                    }
                                                                                } else {
                                                                                    // Any non-zero status is a refusal. The server's
                                                                                    // message is shown and the form is left as it was
                                                                                    // for another attempt.
                                                                                    Toast.makeText(CheckoutActivity.this, message, Toast.LENGTH_SHORT).show();

                                                                                    binding.progressBar.setVisibility(View.GONE);
                                                                                    binding.textViewAction0.setVisibility(View.VISIBLE);
                                                                                    binding.textViewAction1.setVisibility(View.VISIBLE);
                                                                                }
                                                                            } catch (JSONException e) {
                                                                                Toast.makeText(CheckoutActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                                                                                binding.progressBar.setVisibility(View.GONE);
                                                                                binding.textViewAction0.setVisibility(View.VISIBLE);
                                                                                binding.textViewAction1.setVisibility(View.VISIBLE);
                                                                            }
                                                                        }
                                                                    },

                                                                    new Response.ErrorListener() {
                                                                        @Override
                                                                        public void onErrorResponse(VolleyError error) {
                                                                            // Volley-level failures, such as a timeout after its
                                                                            // retries or an HTTP error status, show the error's
                                                                            // text and restore the buttons.
                                                                            Toast.makeText(CheckoutActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                                            binding.progressBar.setVisibility(View.GONE);
                                                                            binding.textViewAction0.setVisibility(View.VISIBLE);
                                                                            binding.textViewAction1.setVisibility(View.VISIBLE);
                                                                        }
                                                                    }
                                                            ) {
                                                                // Form body of the M-Pesa checkout. The typed M-Pesa
                                                                // reference goes in "reference", while deposit_by
                                                                // and verification_doc_url are sent empty.
                                                                // gateway_currency_id comes from the currency stored
                                                                // with the gateway in onGatewayClick.
                                                                @Override
                                                                protected Map<String, String> getParams() throws AuthFailureError {
                                                                    Map<String, String> params = new HashMap<>();
                                                                    params.put("id", SelectedInvoiceService.getData().id);
                                                                    params.put("gateway_id", SelectedGatewayService.getGateway().id);
                                                                    params.put("gateway_currency_id", SelectedGatewayService.getGatewayCurrency().id);
                                                                    params.put("channel_id", channel_id);
                                                                    params.put("verification_doc_url", "");
                                                                    params.put("manager_user_id", SelectedInvoiceService.getData().manager_user_id);
                                                                    params.put("tenant_id", SelectedInvoiceService.getData().tenant_id);
                                                                    params.put("amount", binding.amountPaid.getText().toString());
                                                                    params.put("reference", binding.mpesaReferenceNumber.getText().toString());
                                                                    params.put("deposit_by", "");

                                                                    return params;
                                                                }

                                                                // Each request carries a bearer token that JwtUtils
                                                                // generates from the invoice id.
                                                                @Override
                                                                public Map<String, String> getHeaders() throws AuthFailureError {
                                                                    Map<String, String> headers = new HashMap<>();
                                                                    headers.put("Authorization", "Bearer " + JwtUtils.generateToken(SelectedInvoiceService.getData().id));
                                                                    return headers;
                                                                }
                                                            };

                                                            // Raises the per-attempt timeout to 60 seconds while
                                                            // keeping Volley's default retry count and backoff
                                                            // multiplier.
                                                            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                                                                    (int) TimeUnit.SECONDS.toMillis(60),
                                                                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                                                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                                                            // The request is queued on the shared queue from
                                                            // RequestHandler. The listeners above run later on
                                                            // the main thread, after this click handler has
                                                            // returned.
                                                            RequestHandler.getInstance(CheckoutActivity.this).addToRequestQueue(stringRequest);
                                                        } catch (Exception error) {
                                                            // Any exception while building or queueing the
                                                            // request is reported and the buttons restored, so a
                                                            // failure here does not leave the form on the
                                                            // spinner.
                                                            Toast.makeText(CheckoutActivity.this, "Error:" + error.getMessage(), Toast.LENGTH_LONG).show();
                                                            binding.progressBar.setVisibility(View.GONE);
                                                            binding.textViewAction0.setVisibility(View.VISIBLE);
                                                            binding.textViewAction1.setVisibility(View.VISIBLE);
                                                        }
                                                    } else {
                                                        Toast.makeText(CheckoutActivity.this, "Error:" + connectionResult.getMessage(), Toast.LENGTH_LONG).show();
                                                        binding.progressBar.setVisibility(View.GONE);
                                                        binding.textViewAction0.setVisibility(View.VISIBLE);
                                                        binding.textViewAction1.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        } else if(SelectedGatewayService.getGateway().slug.equals("bank")) {
            // Bank needs the depositor's name instead. The attachment area is the same, but the
            // depositor input is shown and the M-Pesa reference input hidden.
            binding.fileAttachment.setVisibility(View.VISIBLE);

            binding.attachReference.setVisibility(View.VISIBLE);
            binding.noFileAttached.setVisibility(View.VISIBLE);
            binding.fileAttached.setVisibility(View.GONE);

            binding.inputMpesaReference.setVisibility(View.GONE);
            binding.inputBankDepositBy.setVisibility(View.VISIBLE);

            binding.textViewAttachFile.setText("Attach a copy of the Bankslip in PDF or Image format");

            binding.progressBar.setVisibility(View.GONE);
            binding.textViewAction0.setText("Back");
            binding.textViewAction0.setVisibility(View.VISIBLE);
            binding.textViewAction1.setText("Confirm payment");
            binding.textViewAction1.setVisibility(View.VISIBLE);

            binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gatewaysView();
                }
            });

            binding.textViewAction0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gatewaysView();
                }
            });

            binding.textViewAction1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same order of checks as M-Pesa, applied to the depositor field: present,
                    // then 4 to 32 characters, then the amount checks. A 33-character depositor
                    // entry, for example, stops at the length check.
                    if(TextUtils.isEmpty(binding.depositedBy.getText().toString())) {
                        Toast.makeText(CheckoutActivity.this, "Enter amount paid in cash", Toast.LENGTH_SHORT).show();
                    } else {
                        if(binding.depositedBy.getText().toString().length() < 4) {
                            Toast.makeText(CheckoutActivity.this, "Reference number too short", Toast.LENGTH_SHORT).show();
                        } else {
                            if(binding.depositedBy.getText().toString().length() > 32) {
                                Toast.makeText(CheckoutActivity.this, "Reference number too long", Toast.LENGTH_SHORT).show();
                            } else {
                                if(TextUtils.isEmpty(binding.amountPaid.getText().toString())) {
                                    Toast.makeText(CheckoutActivity.this, "Enter amount paid in cash", Toast.LENGTH_SHORT).show();
                                } else {
                                    if(parseAmount(binding.amountPaid.getText().toString()) <= 0) {
                                        Toast.makeText(CheckoutActivity.this, "Payment amount invalid", Toast.LENGTH_SHORT).show();
                                    } else {
                                        if(Double.valueOf(binding.amountPaid.getText().toString()) > SelectedInvoiceService.getData().amount + SelectedInvoiceService.getData().tax_amount) {
                                            Toast.makeText(CheckoutActivity.this, "Payment amount too exceeds the invoice amount", Toast.LENGTH_SHORT).show();
                                        } else {
                                            binding.progressBar.setVisibility(View.VISIBLE);
                                            binding.textViewAction0.setVisibility(View.GONE);
                                            binding.textViewAction1.setVisibility(View.GONE);
                                            // check if has internet connection and server is running
                                            NetworkUtil networkUtil = new NetworkUtil(CheckoutActivity.this);
                                            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                                                @Override
                                                public void onResponse(NetworkUtil.ConnectionResult connectionResult) {
                                                    if (connectionResult.isSuccess()) {
                                                        try {
                                                            String url = "https://api.tenant-app.example/api/tenantCheckout";

                                                            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                                                                    new Response.Listener<String>() {
                                                                        @Override
                                                                        public void onResponse(String response) {
                                                                            Log.d("Response", response);

                                                                            try {
                                                                                JSONObject jsonObject = new JSONObject(response);

                                                                                int status = jsonObject.getInt("status");
                                                                                String message = jsonObject.getString("message");

                                                                                if(status == 0) {
                                                                                    try {
                                                                                        JSONObject invoice_object = jsonObject.getJSONObject("invoice");

                                                                                        Invoice invoice = Converter.convertJsonObjectToInvoice(invoice_object);

                                                                                        if(invoice != null) {
                                                                                            SelectedInvoiceService.setData(invoice);

                                                                                            Toast.makeText(CheckoutActivity.this, message, Toast.LENGTH_SHORT).show();

                                                                                            getOnBackPressedDispatcher().onBackPressed();
                                                                                        } else {
                                                                                            Toast.makeText(CheckoutActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                                            Intent intent = new Intent(CheckoutActivity.this, InvoicesAndReceiptsActivity.class);
                                                                                            Bundle bundle = new Bundle();
                                                                                            bundle.putString("nav", nav);
                                                                                            bundle.putString("tab", "0");
                                                                                            intent.putExtras(bundle);
                                                                                            startActivity(intent);
                                                                                            finish();
                                                                                        }
                                                                                    } catch (Exception e) {
                                                                                        Toast.makeText(CheckoutActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                                                                                        binding.progressBar.setVisibility(View.GONE);
                                                                                        binding.textViewAction0.setVisibility(View.VISIBLE);
                                                                                        binding.textViewAction1.setVisibility(View.VISIBLE);
                                                                                    }
                                                                                } else {
                                                                                    Toast.makeText(CheckoutActivity.this, message, Toast.LENGTH_SHORT).show();

                                                                                    binding.progressBar.setVisibility(View.GONE);
                                                                                    binding.textViewAction0.setVisibility(View.VISIBLE);
                                                                                    binding.textViewAction1.setVisibility(View.VISIBLE);
                                                                                }
                                                                            } catch (JSONException e) {
                                                                                Toast.makeText(CheckoutActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                                                                                binding.progressBar.setVisibility(View.GONE);
                                                                                binding.textViewAction0.setVisibility(View.VISIBLE);
                                                                                binding.textViewAction1.setVisibility(View.VISIBLE);
                                                                            }
                                                                        }
                                                                    },

                                                                    new Response.ErrorListener() {
                                                                        @Override
                                                                        public void onErrorResponse(VolleyError error) {
                                                                            Toast.makeText(CheckoutActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                                            binding.progressBar.setVisibility(View.GONE);
                                                                            binding.textViewAction0.setVisibility(View.VISIBLE);
                                                                            binding.textViewAction1.setVisibility(View.VISIBLE);
                                                                        }
                                                                    }
                                                            ) {
                                                                // Bank body. deposit_by carries the depositor text,
                                                                // reference is sent empty, and channel_id is the
                                                                // bank account picked or defaulted in
                                                                // gatewayChannelsView.
                                                                @Override
                                                                protected Map<String, String> getParams() throws AuthFailureError {
                                                                    Map<String, String> params = new HashMap<>();
                                                                    params.put("id", SelectedInvoiceService.getData().id);
                                                                    params.put("gateway_id", SelectedGatewayService.getGateway().id);
                                                                    params.put("gateway_currency_id", SelectedGatewayService.getGatewayCurrency().id);
                                                                    params.put("channel_id", channel_id);
                                                                    params.put("verification_doc_url", "");
                                                                    params.put("manager_user_id", SelectedInvoiceService.getData().manager_user_id);
                                                                    params.put("tenant_id", SelectedInvoiceService.getData().tenant_id);
                                                                    params.put("amount", binding.amountPaid.getText().toString());
                                                                    params.put("reference", "");
                                                                    params.put("deposit_by", binding.depositedBy.getText().toString());

                                                                    return params;
                                                                }

                                                                @Override
                                                                public Map<String, String> getHeaders() throws AuthFailureError {
                                                                    Map<String, String> headers = new HashMap<>();
                                                                    headers.put("Authorization", "Bearer " + JwtUtils.generateToken(SelectedInvoiceService.getData().id));
                                                                    return headers;
                                                                }
                                                            };

                                                            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                                                                    (int) TimeUnit.SECONDS.toMillis(60),
                                                                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                                                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                                                            RequestHandler.getInstance(CheckoutActivity.this).addToRequestQueue(stringRequest);
                                                        } catch (Exception error) {
                                                            Toast.makeText(CheckoutActivity.this, "Error:" + error.getMessage(), Toast.LENGTH_LONG).show();
                                                            binding.progressBar.setVisibility(View.GONE);
                                                            binding.textViewAction0.setVisibility(View.VISIBLE);
                                                            binding.textViewAction1.setVisibility(View.VISIBLE);
                                                        }
                                                    } else {
                                                        Toast.makeText(CheckoutActivity.this, "Error:" + connectionResult.getMessage(), Toast.LENGTH_LONG).show();
                                                        binding.progressBar.setVisibility(View.GONE);
                                                        binding.textViewAction0.setVisibility(View.VISIBLE);
                                                        binding.textViewAction1.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        } else if(SelectedGatewayService.getGateway().slug.equals("cash")) {
            // Cash has nothing to attach or reference, so the attachment and reference areas stay
            // hidden and Confirm checks only the amount.
            binding.fileAttachment.setVisibility(View.GONE);

            binding.attachReference.setVisibility(View.GONE);

            binding.progressBar.setVisibility(View.GONE);
            binding.textViewAction0.setText("Back");
            binding.textViewAction0.setVisibility(View.VISIBLE);
            binding.textViewAction1.setText("Confirm payment");
            binding.textViewAction1.setVisibility(View.VISIBLE);

            binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gatewaysView();
                }
            });

            binding.textViewAction0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gatewaysView();
                }
            });

            binding.textViewAction1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Amount checks only: the amount is present, parses above zero, and is not
                    // above amount plus tax_amount. An empty field stops at the first check. "-50"
                    // parses but fails the above-zero check.
                    if(TextUtils.isEmpty(binding.amountPaid.getText().toString())) {
                        Toast.makeText(CheckoutActivity.this, "Enter amount paid in cash", Toast.LENGTH_SHORT).show();
                    } else {
                        if(parseAmount(binding.amountPaid.getText().toString()) <= 0) {
                            Toast.makeText(CheckoutActivity.this, "Payment amount invalid", Toast.LENGTH_SHORT).show();
                        } else {
                            if(Double.valueOf(binding.amountPaid.getText().toString()) > SelectedInvoiceService.getData().amount + SelectedInvoiceService.getData().tax_amount) {
                                Toast.makeText(CheckoutActivity.this, "Payment amount too exceeds the invoice amount", Toast.LENGTH_SHORT).show();
                            } else {
                                binding.progressBar.setVisibility(View.VISIBLE);
                                binding.textViewAction0.setVisibility(View.GONE);
                                binding.textViewAction1.setVisibility(View.GONE);
                                // check if has internet connection and server is running
                                NetworkUtil networkUtil = new NetworkUtil(CheckoutActivity.this);
                                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                                    @Override
                                    public void onResponse(NetworkUtil.ConnectionResult connectionResult) {
                                        if (connectionResult.isSuccess()) {
                                            try {
                                                String url = "https://api.tenant-app.example/api/tenantCheckout";

                                                StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                                                        new Response.Listener<String>() {
                                                            @Override
                                                            public void onResponse(String response) {
                                                                Log.d("Response", response);

                                                                try {
                                                                    JSONObject jsonObject = new JSONObject(response);

                                                                    int status = jsonObject.getInt("status");
                                                                    String message = jsonObject.getString("message");

                                                                    // Response handling here matches the M-Pesa and bank
                                                                    // branches.
                                                                    if(status == 0) {
                                                                        try {
                                                                            JSONObject invoice_object = jsonObject.getJSONObject("invoice");

                                                                            Invoice invoice = Converter.convertJsonObjectToInvoice(invoice_object);

                                                                            if(invoice != null) {
                                                                                SelectedInvoiceService.setData(invoice);

                                                                                Toast.makeText(CheckoutActivity.this, message, Toast.LENGTH_SHORT).show();

                                                                                getOnBackPressedDispatcher().onBackPressed();
                                                                            } else {
                                                                                Toast.makeText(CheckoutActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                                Intent intent = new Intent(CheckoutActivity.this, InvoicesAndReceiptsActivity.class);
                                                                                Bundle bundle = new Bundle();
                                                                                bundle.putString("nav", nav);
                                                                                bundle.putString("tab", "0");
                                                                                intent.putExtras(bundle);
                                                                                startActivity(intent);
                                                                                finish();
                                                                            }
                                                                        } catch (Exception e) {
                                                                            Toast.makeText(CheckoutActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                                                                            binding.progressBar.setVisibility(View.GONE);
                                                                            binding.textViewAction0.setVisibility(View.VISIBLE);
                                                                            binding.textViewAction1.setVisibility(View.VISIBLE);
                                                                        }
                                                                    } else {
                                                                        Toast.makeText(CheckoutActivity.this, message, Toast.LENGTH_SHORT).show();

                                                                        binding.progressBar.setVisibility(View.GONE);
                                                                        binding.textViewAction0.setVisibility(View.VISIBLE);
                                                                        binding.textViewAction1.setVisibility(View.VISIBLE);
                                                                    }
                                                                } catch (JSONException e) {
                                                                    Toast.makeText(CheckoutActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                                                                    binding.progressBar.setVisibility(View.GONE);
                                                                    binding.textViewAction0.setVisibility(View.VISIBLE);
                                                                    binding.textViewAction1.setVisibility(View.VISIBLE);
                                                                }
                                                            }
                                                        },

                                                        new Response.ErrorListener() {
                                                            @Override
                                                            public void onErrorResponse(VolleyError error) {
                                                                Toast.makeText(CheckoutActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                                binding.progressBar.setVisibility(View.GONE);
                                                                binding.textViewAction0.setVisibility(View.VISIBLE);
                                                                binding.textViewAction1.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                ) {
                                                    // Cash body. channel_id is the fixed value "99"
                                                    // rather than a picked channel, and reference,
                                                    // deposit_by and verification_doc_url are all empty.
                                                    @Override
                                                    protected Map<String, String> getParams() throws AuthFailureError {
                                                        Map<String, String> params = new HashMap<>();
                                                        params.put("id", SelectedInvoiceService.getData().id);
                                                        params.put("gateway_id", SelectedGatewayService.getGateway().id);
                                                        params.put("gateway_currency_id", SelectedGatewayService.getGatewayCurrency().id);
                                                        params.put("channel_id", "99");
                                                        params.put("verification_doc_url", "");
                                                        params.put("manager_user_id", SelectedInvoiceService.getData().manager_user_id);
                                                        params.put("tenant_id", SelectedInvoiceService.getData().tenant_id);
                                                        params.put("amount", binding.amountPaid.getText().toString());
                                                        params.put("reference", "");
                                                        params.put("deposit_by", "");

                                                        return params;
                                                    }

                                                    @Override
                                                    public Map<String, String> getHeaders() throws AuthFailureError {
                                                        Map<String, String> headers = new HashMap<>();
                                                        headers.put("Authorization", "Bearer " + JwtUtils.generateToken(SelectedInvoiceService.getData().id));
                                                        return headers;
                                                    }
                                                };

                                                // Same 60-second timeout policy as the other two
                                                // branches.
                                                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                                                        (int) TimeUnit.SECONDS.toMillis(60),
                                                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                                                RequestHandler.getInstance(CheckoutActivity.this).addToRequestQueue(stringRequest);
                                            } catch (Exception error) {
                                                Toast.makeText(CheckoutActivity.this, "Error:" + error.getMessage(), Toast.LENGTH_LONG).show();
                                                binding.progressBar.setVisibility(View.GONE);
                                                binding.textViewAction0.setVisibility(View.VISIBLE);
                                                binding.textViewAction1.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            Toast.makeText(CheckoutActivity.this, "Error:" + connectionResult.getMessage(), Toast.LENGTH_LONG).show();
                                            binding.progressBar.setVisibility(View.GONE);
                                            binding.textViewAction0.setVisibility(View.VISIBLE);
                                            binding.textViewAction1.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * First step. Lists the payment gateways for the invoice's manager, or an empty message, and
     * offers Close and Generate Invoice. Like the channel branches, it renders only when
     * GetawaysService is resolved. Otherwise it fetches and re-enters itself after one second,
     * repeating until the flag is set or a connection check fails and brings up the retry sheet.
     */
    private void gatewaysView() {
        if(GetawaysService.resolved) {
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

            binding.imageViewBack.setVisibility(View.VISIBLE);
            binding.textViewHeader.setText("Select a payment method");

            // Shows the gateway section and hides the channel and verification sections, so
            // returning from a channel step fully swaps the visible step.
            binding.gatawaysListing.setVisibility(View.VISIBLE);
            binding.channelsListing.setVisibility(View.GONE);
            binding.verification.setVisibility(View.GONE);

            binding.listEmpty0.setVisibility(View.GONE);

            binding.recyclerView0.setVisibility(View.GONE);

            // An empty gateway list shows its message after a one-second delay. The footer buttons
            // below are still set, so Close and Generate Invoice stay available even with no
            // gateways.
            if(GetawaysService.getData().isEmpty()) {
                //delay by 1 second
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                        binding.listEmpty0.setVisibility(View.VISIBLE);

                        binding.recyclerView0.setVisibility(View.GONE);
                    }
                }, 1000);
            } else {
                binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                binding.recyclerView0.setHasFixedSize(true);
                binding.recyclerView0.setLayoutManager(new GridLayoutManager(this, 1));
                // The adapter receives the list with the invoice id and nav, and this activity as
                // its listener for onGatewayClick.
                gatewaysAdapter = new GatewaysAdapter(this, GetawaysService.getData(), SelectedInvoiceService.getData().id, nav);
                binding.recyclerView0.setAdapter(gatewaysAdapter);

                binding.listEmpty0.setVisibility(View.GONE);

                binding.recyclerView0.setVisibility(View.VISIBLE);
            }

            // Footer for this step: Close leaves through the back-press path and Generate Invoice
            // opens the PDF sheet. These replace any handlers a channel step had set on the same
            // buttons.
            binding.progressBar.setVisibility(View.GONE);
            binding.textViewAction0.setText("Close");
            binding.textViewAction0.setVisibility(View.VISIBLE);
            binding.textViewAction1.setText("Generate Invoice");
            binding.textViewAction1.setVisibility(View.VISIBLE);

            binding.textViewAction0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getOnBackPressedDispatcher().onBackPressed();
                }
            });

            binding.textViewAction1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    generateInvoice();
                }
            });

            // Here the arrow leaves the screen, replacing the channel step's listener that
            // returned to this list.
            binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getOnBackPressedDispatcher().onBackPressed();
                }
            });

        } else {
            // check if has internet connection and server is running
            NetworkUtil networkUtil = new NetworkUtil(CheckoutActivity.this);
            // Same fetch-and-poll loop as the channel branches. Each pass requests gateways for
            // the invoice's manager until GetawaysService.resolved is true.
            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult connectionResult) {
                    if (connectionResult.isSuccess()) {
                        GetawaysService.getGateways(CheckoutActivity.this, SelectedInvoiceService.getData().manager_user_id);

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                gatewaysView();
                            }
                        }, 1000);
                    } else {
                        // Inflate the bottom sheet layout using LayoutInflater
                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(CheckoutActivity.this, R.style.BottomSheetDialogTheme);
                        View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

                        // Look up the dialog views
                        TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                        TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                        TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                        TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);

                        ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);

                        textViewTitle.setText("Attention!");

                        textViewDescription.setText(connectionResult.getMessage());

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

                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        connectionErrorBottomSheetDialog.dismiss();
                                        gatewaysView();
                                    }
                                }, 1000);
                            }
                        });

                        connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);

                        connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });

                        connectionErrorBottomSheetDialog.setCancelable(false);

                        connectionErrorBottomSheetDialog.show();
                    }
                }
            });
        }
    }

    /**
     * Writes the selected invoice to a PDF in the app's external files directory, renders each
     * page to a bitmap for in-sheet paging, and shows a non-cancelable bottom sheet offering
     * share, save or close. Writing and rendering run synchronously before the sheet is shown, so
     * it opens already in its preview or error state. Any failure switches the sheet to its error
     * panel, where Try again dismisses it and calls this method again after one second.
     */
    private void generateInvoice() {
        // Inflate the bottom sheet layout using LayoutInflater
        BottomSheetDialog generateInvoicePDFBottomSheetDialog = new BottomSheetDialog(CheckoutActivity.this, R.style.BottomSheetDialogTheme);
        View generate_invoice_pdf_dialog = getLayoutInflater().inflate(R.layout.generate_invoice_pdf_dialog, null);

        LinearLayout preparing_pdf = generate_invoice_pdf_dialog.findViewById(R.id.preparing_pdf);
        LinearLayout pdf_pagination = generate_invoice_pdf_dialog.findViewById(R.id.pdf_pagination);
        LinearLayout error = generate_invoice_pdf_dialog.findViewById(R.id.error);

        TextView textViewErrorMessage = generate_invoice_pdf_dialog.findViewById(R.id.textViewErrorMessage);

        TextView textViewLoadingDescription = generate_invoice_pdf_dialog.findViewById(R.id.textViewLoadingDescription);

        CardView pdf_preview = generate_invoice_pdf_dialog.findViewById(R.id.pdf_preview);
        // These views are stored in fields rather than locals because setPDFPreview, called here
        // and from its own arrow handlers, updates them.
        imageViewPDF = generate_invoice_pdf_dialog.findViewById(R.id.imageViewPDF);

        TextView textViewHeader = generate_invoice_pdf_dialog.findViewById(R.id.textViewHeader);
        ImageView imageViewShare = generate_invoice_pdf_dialog.findViewById(R.id.imageViewShare);

        imageViewPDFPaginationLeft = generate_invoice_pdf_dialog.findViewById(R.id.imageViewPDFPaginationLeft);
        textViewPDFPagination = generate_invoice_pdf_dialog.findViewById(R.id.textViewPDFPagination);
        imageViewPDFPaginationRight = generate_invoice_pdf_dialog.findViewById(R.id.imageViewPDFPaginationRight);

        TextView textViewClose = generate_invoice_pdf_dialog.findViewById(R.id.textViewClose);
        TextView textViewSavePDF = generate_invoice_pdf_dialog.findViewById(R.id.textViewSavePDF);

        ProgressBar progressBar = generate_invoice_pdf_dialog.findViewById(R.id.progressBar);

        // Initial preparing state. The blocks below replace it with either the preview or the
        // error panel before the sheet is shown.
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

        // The file name is the invoice number with spaces removed plus ".pdf", so "INV 0012"
        // becomes "INV0012.pdf" and generating the same invoice again writes over the earlier
        // file. PdfWriter opens the path at once, so an unwritable location fails here and reaches
        // the outer catch.
        try {
            // Create file
            File file = new File(getExternalFilesDir(null), SelectedInvoiceService.getData().invoice_no.replace(" ", "") + ".pdf");

            // Write the PDF using PdfWriter and PdfDocument
            PdfWriter writer = new PdfWriter(file.getAbsolutePath());
            // iText's PdfDocument wraps the writer, and the layout Document places the added
            // elements one after another onto as many pages as the content needs.
            PdfDocument pdfDoc = new PdfDocument(writer);
            Document document = new Document(pdfDoc);

            // Content order is three header tables, then the details table, then the titled items
            // and transactions tables. The details table gets the account data and the tenancy
            // whose property_id matches the invoice's tenancy; getTenancy returns null when no
            // such tenancy is loaded.
            try {
                // Add headers and content to the document
                InvoiceUtil invoiceUtil = new InvoiceUtil(this);
                document.add(invoiceUtil.addHeaderTableToPDF0(SelectedInvoiceService.getData(), "INVOICE"));
                document.add(invoiceUtil.addHeaderTableToPDF1(SelectedInvoiceService.getData()));
                document.add(invoiceUtil.addHeaderTableToPDF2(SelectedInvoiceService.getData()));
                document.add(invoiceUtil.addInvoiceDetailsTable(SelectedInvoiceService.getData(), getTenancy(SelectedInvoiceService.getData().tenancy.property_id), AccountService.getData()));

                document.add(new Paragraph("Invoice Items").setPaddingTop(4f).setPaddingBottom(4f).setFontSize(12f).setBold());
                Table invoiceItemsTable = invoiceUtil.invoiceItemsTable(SelectedInvoiceService.getData());
                document.add(invoiceItemsTable);

                document.add(new Paragraph("Transaction Details").setPaddingTop(4f).setPaddingBottom(4f).setFontSize(12f).setBold());
                Table invoiceTransactionsTable = invoiceUtil.invoiceTransactionsTable(SelectedInvoiceService.getData());
                document.add(invoiceTransactionsTable);
            } catch (Exception e) {
                // On a content failure the document is still closed to release the file, the
                // partial file is deleted even if closing throws, and the original exception is
                // rethrown to the outer catch, which shows the error panel. generatedPdfFile is
                // not updated on this path.
                try {
                    document.close();
                } finally {
                    file.delete();
                }
                throw e;
            }

            // Closing finishes and flushes the PDF. The file is complete only after this, which is
            // why PdfRenderer opens it afterwards.
            document.close();

            // Save this file for sharing
            generatedPdfFile = file;

            // Rendering has its own try, so an IOException from opening or reading the PDF shows
            // the error panel while the finished file is already recorded in generatedPdfFile.
            // Other exceptions fall through to the outer catch.
            try {
                // Open the PDF using PdfRenderer
                ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                PdfRenderer pdfRenderer = null;
                try {
                    // The renderer is created inside the try so the finally can close the
                    // descriptor even if the constructor throws, in which case pdfRenderer is
                    // still null.
                    pdfRenderer = new PdfRenderer(fileDescriptor);

                    int pageCount = pdfRenderer.getPageCount();
                    List<Bitmap> bitmaps = new ArrayList<>();

                    // Render each page as a bitmap and store it
                    for (int i = 0; i < pageCount; i++) {
                        // PdfRenderer allows only one page open at a time, so each page is closed
                        // in finally before the next is opened.
                        PdfRenderer.Page page = pdfRenderer.openPage(i);
                        try {
                            int width = page.getWidth();
                            int height = page.getHeight();
                            // The bitmap matches the page's size in points, one pixel per point,
                            // in ARGB_8888. All pages stay in memory in the list so the arrows can
                            // page through them.
                            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                            // Render the page into the bitmap
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                            bitmaps.add(bitmap);
                        } finally {
                            page.close();
                        }
                    }

                    // If there are pages to display, set up pagination
                    if (!bitmaps.isEmpty()) {
                        // Paging starts at index 0. setPDFPreview rewires the arrows on every move
                        // from there.
                        setPDFPreview(0, bitmaps);
                    }
                } finally {
                    // Close renderer and file descriptor, also when rendering fails
                    if (pdfRenderer != null) {
                        pdfRenderer.close();
                    }
                    fileDescriptor.close();
                }

                // Switches the sheet to its preview state: the header shows the invoice number,
                // and the share icon and both footer buttons become visible.
                preparing_pdf.setVisibility(View.GONE);
                pdf_preview.setVisibility(View.VISIBLE);
                pdf_pagination.setVisibility(View.VISIBLE);
                error.setVisibility(View.GONE);

                textViewHeader.setText("Invoice: " + SelectedInvoiceService.getData().invoice_no);
                imageViewShare.setVisibility(View.VISIBLE);

                progressBar.setVisibility(View.GONE);

                textViewClose.setVisibility(View.VISIBLE);
                textViewClose.setText("Close");
                textViewSavePDF.setVisibility(View.VISIBLE);
                textViewSavePDF.setText("Save Invoice PDF");

                imageViewShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The file is exposed through FileProvider under the app's package
                            // name plus ".provider", and the receiving app is granted read access
                            // to that URI. getUriForFile throws if the file lies outside the
                            // provider's configured paths, and that exception lands in the catch
                            // below.
                            Uri fileUri = FileProvider.getUriForFile(CheckoutActivity.this, getApplicationContext().getPackageName() + ".provider", file);

                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("application/pdf");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            startActivity(Intent.createChooser(shareIntent, "Share Invoice"));
                        } catch (Exception e) {
                            // A sharing failure turns the sheet into its error panel. Try again
                            // then regenerates the whole PDF rather than retrying the share.
                            e.printStackTrace();
                            Toast.makeText(CheckoutActivity.this, "Failed to share Invoice PDF", Toast.LENGTH_LONG).show();

                            preparing_pdf.setVisibility(View.GONE);
                            pdf_preview.setVisibility(View.GONE);
                            error.setVisibility(View.VISIBLE);
                            textViewErrorMessage.setText(e.getMessage());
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
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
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

                textViewClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        generateInvoicePDFBottomSheetDialog.dismiss();
                    }
                });

                // Save waits one second, then opens the system document picker for a new PDF named
                // after the invoice number. The chosen destination comes back in onActivityResult
                // under CREATE_FILE, and savePdfToUri copies generatedPdfFile there.
                textViewSavePDF.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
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
            } catch (IOException e) {
                // Rendering failed. The written PDF stays on disk, but the sheet shows the error
                // panel and Try again rebuilds it from scratch.
                e.printStackTrace();

                preparing_pdf.setVisibility(View.GONE);
                pdf_preview.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
                textViewErrorMessage.setText(e.getMessage());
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
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                generateInvoicePDFBottomSheetDialog.dismiss();
                                generateInvoice();
                            }
                        }, 1000);
                    }
                });
            }
        } catch (Exception e) {
            // Catches failures from file creation and content writing, including the rethrown
            // content error, and uses the same error panel and retry wiring.
            e.printStackTrace();

            preparing_pdf.setVisibility(View.GONE);
            pdf_preview.setVisibility(View.GONE);
            error.setVisibility(View.VISIBLE);
            textViewErrorMessage.setText(e.getMessage());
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
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            generateInvoicePDFBottomSheetDialog.dismiss();
                            generateInvoice();
                        }
                    }, 1000);
                }
            });
        }

        // Set the content view for the bottom sheet dialog
        generateInvoicePDFBottomSheetDialog.setContentView(generate_invoice_pdf_dialog);

        generateInvoicePDFBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        // Not cancelable, so the sheet closes only through Close or a retry handler. It is shown
        // last, after all the work above.
        generateInvoicePDFBottomSheetDialog.setCancelable(false);

        generateInvoicePDFBottomSheetDialog.show();
    }

    /**
     * Shows the page at index from the rendered bitmaps and rewires both arrows for that position.
     * Each arrow handler calls this method again with index minus or plus one, so paging stays
     * within the list; index must lie between 0 and size minus one. With three pages, index 0
     * shows "1 of 3 pages" with only the right arrow, index 1 shows both arrows, and index 2 shows
     * only the left arrow. A single page hides both arrows.
     */
    private void setPDFPreview(int index, List<Bitmap> bitmaps) {
        // Load and display the current page's image in imageViewPDF
        Bitmap bitmap = bitmaps.get(index);
        imageViewPDF.setImageBitmap(bitmap);

        // Update the pagination TextView to reflect the current page number and total pages
        textViewPDFPagination.setText((index + 1) + " of " + bitmaps.size() + " pages");

        // Set up pagination controls
        if (index == 0) {
            // We are on the first page
            imageViewPDFPaginationLeft.setVisibility(View.INVISIBLE);
            // A hidden arrow still gets an empty handler, so any handler left from a previously
            // shown page is replaced.
            imageViewPDFPaginationLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Do nothing as it's the first page
                }
            });

            if (bitmaps.size() > 1) {
                imageViewPDFPaginationRight.setVisibility(View.VISIBLE);
                imageViewPDFPaginationRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setPDFPreview(index + 1, bitmaps); // Navigate to the next page
                    }
                });
            } else {
                imageViewPDFPaginationRight.setVisibility(View.INVISIBLE);
                imageViewPDFPaginationRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Do nothing as it's the last page
                    }
                });
            }
        } else if (index > 0 && index < bitmaps.size() - 1) {
            // We are in the middle of the PDF pages
            imageViewPDFPaginationLeft.setVisibility(View.VISIBLE);
            imageViewPDFPaginationLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setPDFPreview(index - 1, bitmaps); // Navigate to the previous page
                }
            });

            imageViewPDFPaginationRight.setVisibility(View.VISIBLE);
            imageViewPDFPaginationRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setPDFPreview(index + 1, bitmaps); // Navigate to the next page
                }
            });
        } else if (index > 0 && index == bitmaps.size() - 1) {
            // We are on the last page
            imageViewPDFPaginationLeft.setVisibility(View.VISIBLE);
            imageViewPDFPaginationLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setPDFPreview(index - 1, bitmaps); // Navigate to the previous page
                }
            });

            imageViewPDFPaginationRight.setVisibility(View.INVISIBLE);
            imageViewPDFPaginationRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Do nothing as it's the last page
                }
            });
        }
    }

    /**
     * Linear search of the tenancies loaded in TenancyService for the first one with the given
     * property_id. Returns null when none matches, and generateInvoice passes that null on to the
     * invoice details table.
     */
    private Tenancy getTenancy(String id) {
        for (Tenancy tenancy : TenancyService.getData()) {
            if(tenancy.property_id.equals(id)) {
                return tenancy;
            }
        }

        return null;
    }

    /**
     * Returns the parsed number, or -1 for text that Double.parseDouble rejects. Callers then need
     * only one "<= 0" test to refuse both bad text and non-positive amounts. For example,
     * "1500.50" gives 1500.5, "1,500" gives -1 because the comma is not accepted, and "0" gives 0.
     */
    private double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Handles only the save-document request. A cancelled picker, another request code or a
     * missing result intent does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CREATE_FILE && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                savePdfToUri(uri);
            }
        }
    }

    /**
     * Copies the whole generated PDF into the document the user chose, reading the file fully into
     * memory first. When generatedPdfFile is null, or reading or writing throws IOException, it
     * reports failure instead. try-with-resources closes the output stream on both the success and
     * failure paths.
     */
    private void savePdfToUri(Uri uri) {
        if (generatedPdfFile == null) {
            Toast.makeText(this, "Failed to save PDF", Toast.LENGTH_SHORT).show();
            return;
        }
        try (OutputStream out = getContentResolver().openOutputStream(uri)) {
            byte[] pdfBytes = Files.readAllBytes(generatedPdfFile.toPath());
            out.write(pdfBytes);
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
     * Stores only the PDF path, under the same key onCreate reads back. The invoice and gateway
     * selection are not written to this bundle.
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

    /**
     * Records the picked gateway and its currency in SelectedGatewayService, where
     * gatewayChannelsView reads the slug and the checkout reads both ids. channel_id is cleared so
     * the new gateway's first channel becomes the default instead of an id from another gateway's
     * list.
     */
    @Override
    public void onGatewayClick(Gateway gateway, GatewayCurrency gatewayCurrency) {
        gateway_id = gateway.id;
        channel_id = "";

        SelectedGatewayService.setGateway(gateway);
        SelectedGatewayService.setGatewayCurrency(gatewayCurrency);

        gatewayChannelsView();
    }

    /**
     * Makes the tapped bank the selection in both channel_id and SelectedBankService, then
     * rebuilds the channel step. That rebuild recreates the adapter with the new channel_id and
     * re-runs setVerification. Because channel_id is now non-empty, the first-item default is
     * skipped.
     */
    @Override
    public void onBankClick(Bank bank) {
        channel_id = bank.id;

        SelectedBankService.setData(bank);

        gatewayChannelsView();
    }

    /**
     * Same as onBankClick for M-Pesa channels, storing the pick in SelectedMpesaChannelService.
     */
    @Override
    public void onMpesaChannelClick(MpesaChannel mpesaChannel) {
        channel_id = mpesaChannel.id;

        SelectedMpesaChannelService.setData(mpesaChannel);

        gatewayChannelsView();
    }
}
