/*
 * Shows the signed-in tenant's enquiries or wishlist as two tabs, each with a keyword search over
 * property names. onCreate sets nav and tab from the intent extras and calls onNewIntent. That
 * checks the account and visitor data and, when the visitor token is stale, runs a connection
 * check and a token update before trying again. It then opens a tab through View0 or View1. Each
 * tab bumps loadGeneration and clears its service, then polls it every second until it reports
 * resolved, and builds a single-column list with a search watcher. The back press is overridden to
 * return to MainActivity with nav.
 */
package ke.marima.tenant;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ke.marima.tenant.Adapters.EnquiriesAdapter;
import ke.marima.tenant.Adapters.WishlistAdapter;
import ke.marima.tenant.Models.Enquiry;
import ke.marima.tenant.Models.Wishlist;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.EnquiriesService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Services.WishlistService;
import ke.marima.tenant.Utils.KeywordsGenerator;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivityEnquiriesAndWishlistBinding;

public class EnquiriesAndWishlistActivity extends AppCompatActivity {

    /**
     * Set in onCreate before onNewIntent first runs; every other method reaches the views only
     * through it.
     */
    private ActivityEnquiriesAndWishlistBinding binding;
    /**
     * Each search field keeps its current watcher here so a new focus can remove it before adding
     * a fresh one; without this every focus gain would stack another watcher and filter the list
     * once more per keystroke.
     */
    private TextWatcher searchWatcher0, searchWatcher1;
    /**
     * Read from the "nav" extra with default "0"; it is handed to both adapters and put back into
     * the bundle sent to MainActivity on back. tab picks the first tab onNewIntent opens: "0" for
     * enquiries, "1" for wishlist, and any other value opens neither.
     */
    private String nav = "0";
    private String tab = "0";
    // Bumped whenever a tab is opened or the screen is destroyed, so older load loops stop.
    private int loadGeneration = 0;
    private static final String TAG = "FirestorePagingActivity";
    /**
     * Static so refreshEnquiries and refreshWishlist can reach them without an instance; each
     * stays null until a load with data builds it, and a later load replaces it.
     */
    private static EnquiriesAdapter enquiriesAdapter;
    private static WishlistAdapter wishlistAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate and get instance of binding
        binding = ActivityEnquiriesAndWishlistBinding.inflate(getLayoutInflater());

        // set content view to binding's root
        setContentView(binding.getRoot());

        // Both branches call onNewIntent directly so the account and token checks also run on
        // first launch; onNewIntent reads the tab field rather than its argument's extras, so nav
        // and tab must be set before this call.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            nav = bundle.getString("nav","0");
            tab = bundle.getString("tab","0");
            onNewIntent(getIntent());
        } else {
            // With no extras both fields fall back to "0", so the enquiries tab opens and back
            // leads to MainActivity with nav "0".
            nav = "0";
            tab = "0";
            onNewIntent(getIntent());
        }

        // Replaces the default back action: MainActivity starts with the current nav, then this
        // activity finishes. The back arrow and every Close button in the error sheets route
        // through the dispatcher, so all of them end up here.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(EnquiriesAndWishlistActivity.this, MainActivity.class);

                Bundle new_bundle = new Bundle();
                new_bundle.putString("nav",nav);

                intent.putExtras(new_bundle);

                startActivity(intent);
                finish();
            }
        };
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, callback);


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The account id drives both loads and the visitor id and token drive the refresh, so with
        // either missing the app is restarted from StartActivity.
        if(AccountService.getData() != null && VisitorService.getData() != null) {

            // The token from VisitorService.getToken() must equal the one in the stored visitor
            // data before any list loads; a mismatch sends control to the connection check and
            // token update in the else branch.
            if(VisitorService.getToken().equals(VisitorService.getData().token)){

                // Both search bars stay hidden until a load finds data and shows the matching one.
                binding.searchBar0.setVisibility(View.GONE);
                binding.searchBar1.setVisibility(View.GONE);

                if(tab.equals("0")){
                    View0();
                } else if(tab.equals("1")){
                    View1();
                }

                // setOnClickListener replaces any earlier listener, so calling onNewIntent again
                // after a token refresh does not stack tab handlers.
                binding.nav0Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View0();
                    }
                });

                binding.nav1Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View1();
                    }
                });

                binding.imageViewBack.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { getOnBackPressedDispatcher().onBackPressed(); } });

            } else {

                // On a token mismatch the connection is checked first; only a successful check
                // goes on to the token update.
                NetworkUtil networkUtil = new NetworkUtil(this);

                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if(result.isSuccess()) {

                            // UPDATE TOKEN

                            TokenUtil tokenUtil = new TokenUtil(EnquiriesAndWishlistActivity.this);

                            // The update is sent with the visitor id and the current token. On
                            // success onNewIntent runs again from the top, so the token comparison
                            // is made afresh and, if the tokens still differ, another update
                            // follows.
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    if(result.isSuccess()) {

                                        onNewIntent(getIntent());

                                    } else {
                                        // A failed update shows its message and restarts the app
                                        // from StartActivity, ending this screen.
                                        Toast.makeText(EnquiriesAndWishlistActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                        // RESTART APP
                                        startActivity(new Intent(EnquiriesAndWishlistActivity.this, StartActivity.class));
                                        finish();
                                    }
                                }
                            }, VisitorService.getData().id, VisitorService.getToken());

                            // END UPDATE TOKEN

                        } else {

                            // Built anew for each failed check and not cancelable, so the user has
                            // to pick Close or Try again; tapping outside the sheet does nothing.
                            final BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(EnquiriesAndWishlistActivity.this, R.style.BottomSheetDialogTheme);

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
                                    // Close dismisses the sheet and then goes back through the
                                    // dispatcher, which starts MainActivity with nav.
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

                                    // Try again closes this dialog and re-runs the whole token
                                    // and connection check.
                                    connectionErrorBottomSheetDialog.dismiss();
                                    onNewIntent(getIntent());
                                }
                            });

                            connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
                            // The dismiss listener does nothing; what happens next is decided only
                            // by the two button handlers.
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
            Toast.makeText(this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, StartActivity.class));
            finish();
        }

    }

    /**
     * Styles the navigation for the enquiries tab and sets the header, then hides both lists and
     * both empty states, so nothing from the other tab shows while loadEnquiries decides what to
     * reveal.
     */
    private void View0(){
        binding.navigation.setVisibility(View.VISIBLE);
        binding.recyclerView0.setVisibility(View.VISIBLE);
        binding.recyclerView1.setVisibility(View.GONE);
        binding.nav0Divider.setVisibility(View.VISIBLE);
        binding.nav1Divider.setVisibility(View.INVISIBLE);
        binding.imageViewNav0Selected.setVisibility(View.VISIBLE);
        binding.imageViewNav0Unselected.setVisibility(View.GONE);
        binding.imageViewNav1Selected.setVisibility(View.GONE);
        binding.imageViewNav1Unselected.setVisibility(View.VISIBLE);
        binding.textViewHeader.setText("My Enquiries");

        // recyclerView0 was just made visible above; hiding it again keeps the old list off screen
        // until the load finishes.
        binding.recyclerView0.setVisibility(View.GONE);
        binding.recyclerView1.setVisibility(View.GONE);

        binding.noData0.setVisibility(View.GONE);
        binding.noData1.setVisibility(View.GONE);

        // The bump comes before the load so loadEnquiries captures the new value; any pending
        // network callback or delayed retry from an earlier load of either tab then sees a
        // different number and returns.
        loadGeneration++;
        EnquiriesService.clearEnquiries();

        loadEnquiries();
    }

    /**
     * Captures the current generation, shows the progress bar and hides both search bars. If the
     * service is already resolved it draws the list or the empty state at once, without a
     * connection check. Otherwise it checks the connection, requests the data and calls itself
     * again one second later.
     */
    private void loadEnquiries() {
        final int generation = loadGeneration;

        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        binding.searchBar0.setVisibility(View.GONE);
        binding.searchBar1.setVisibility(View.GONE);

        // Only a resolved service is read; until then getData() is not used for drawing.
        if(EnquiriesService.resolved) {

            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

            // A resolved but empty result shows noData0 and leaves the search bar hidden, so no
            // adapter or search listeners are set up in this case.
            if(EnquiriesService.getData().isEmpty()){

                binding.recyclerView0.setVisibility(View.GONE);
                binding.recyclerView1.setVisibility(View.GONE);

                binding.noData0.setVisibility(View.VISIBLE);
                binding.noData1.setVisibility(View.GONE);

            } else {

                binding.searchBar0.setVisibility(View.VISIBLE);
                binding.searchBar1.setVisibility(View.GONE);

                // A GridLayoutManager with a span count of 1 lays the enquiries out as a single
                // column.
                binding.recyclerView0.setHasFixedSize(true);
                binding.recyclerView0.setPadding(0, 0, 0, 0);
                binding.recyclerView0.setLayoutManager(new GridLayoutManager(EnquiriesAndWishlistActivity.this, 1));

                // A new adapter is built on each resolved load and stored in the static field,
                // where refreshEnquiries finds it.
                enquiriesAdapter = new EnquiriesAdapter(EnquiriesService.getData(), this.nav);

                binding.recyclerView0.setAdapter(enquiriesAdapter);

                // The cancel icon is hidden until the search field gains focus.
                binding.imageViewCancelSearch0.setVisibility(View.INVISIBLE);
                binding.editTextSearch0.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if( hasFocus ){
                            binding.imageViewCancelSearch0.setVisibility(View.VISIBLE);
                            // Removing the stored watcher first keeps exactly one watcher per
                            // field; on the first focus the field is still null.
                            binding.editTextSearch0.removeTextChangedListener(searchWatcher0);
                            binding.editTextSearch0.addTextChangedListener(searchWatcher0 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Empty text does not filter and puts the full list back.
                                    if(s.length() > 0){
                                        binding.loadingProgressBar.setIndeterminate(true);
                                        binding.loadingProgressBar.setVisibility(View.VISIBLE);
                                        // The filter runs once to test for matches and again to
                                        // hand the result to the adapter. A search with no match
                                        // shows noData0 in place of the list, but the adapter
                                        // keeps its previous items.
                                        if(!getFilteredEnquiries(s.toString()).isEmpty()) {
                                            enquiriesAdapter.refresh(getFilteredEnquiries(s.toString()));
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.noData0.setVisibility(View.GONE);
                                            binding.recyclerView0.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.noData0.setVisibility(View.VISIBLE);
                                            binding.recyclerView0.setVisibility(View.GONE);
                                        }
                                    } else {
                                        enquiriesAdapter.refresh(EnquiriesService.getData());
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.noData0.setVisibility(View.GONE);
                                        binding.recyclerView0.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                        } else {
                            // Losing focus hides the cancel icon and restores the full list; the
                            // watcher stays attached, so typing after refocusing filters again.
                            binding.imageViewCancelSearch0.setVisibility(View.INVISIBLE);
                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                            enquiriesAdapter.refresh(EnquiriesService.getData());
                            binding.noData0.setVisibility(View.GONE);
                            binding.recyclerView0.setVisibility(View.VISIBLE);
                        }
                    }

                    // Builds a new list from the service data, keeping each enquiry whose
                    // generated keywords contain the typed text. List.contains compares with
                    // equals, so the whole typed string must equal one generated keyword: if the
                    // keywords for a name hold "ka", typing "ka" keeps that enquiry and typing
                    // "kb" drops it.
                    private List<Enquiry> getFilteredEnquiries(String filter) {
                        List<Enquiry> enquiries = new ArrayList<>();
                        for (Enquiry enquiry : EnquiriesService.getData()){
                            ArrayList<String> search_keywords = KeywordsGenerator.generate(enquiry.property.name);

                            if(search_keywords.contains(filter)){
                                enquiries.add(enquiry);
                            }
                        }

                        return enquiries;
                    }
                });

                binding.imageViewCancelSearch0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting empty text fires the watcher's empty branch and restores the
                        // full list; clearFocus then fires the focus listener's loss branch.
                        binding.editTextSearch0.setText("");
                        binding.editTextSearch0.clearFocus();

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is hidden using the cancel icon's window token after focus
                        // moves to the icon; if the input method is not active this step is
                        // skipped.
                        if(imm.isActive()){
                            binding.imageViewCancelSearch0.requestFocus();
                            imm.hideSoftInputFromWindow(binding.imageViewCancelSearch0.getWindowToken(), 0);
                        }
                    }
                });

                // Ends the resolved, non-empty case with the enquiries list shown and every other
                // list or empty state hidden.
                binding.recyclerView0.setVisibility(View.VISIBLE);
                binding.recyclerView1.setVisibility(View.GONE);

                binding.noData0.setVisibility(View.GONE);
                binding.noData1.setVisibility(View.GONE);

            }

        } else {

            // Reached only while the service is unresolved; every pass checks the connection
            // before requesting again.
            NetworkUtil networkUtil = new NetworkUtil(this);

            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    // A callback arriving after a tab change or onDestroy sees a newer generation
                    // and returns without touching the views.
                    if(generation != loadGeneration) return;
                    if(result.isSuccess()) {

                        // Each pass that finds the service unresolved issues getEnquiries again.
                        // It then re-checks after 1000 ms, so the request and the check repeat
                        // until EnquiriesService.resolved turns true or a newer load replaces it.
                        EnquiriesService.getEnquiries(EnquiriesAndWishlistActivity.this, AccountService.getData().id);

                        // Check again shortly until the service has resolved
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(generation == loadGeneration) loadEnquiries();
                            }
                        }, 1000);

                    } else {

                        // Same sheet as the token path, but Try again retries only this load
                        // rather than the whole onNewIntent check.
                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(EnquiriesAndWishlistActivity.this, R.style.BottomSheetDialogTheme);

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

                                // Try again shows the sheet's progress bar for one second, then
                                // dismisses the sheet; the load is retried only if no newer
                                // generation began meanwhile.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        connectionErrorBottomSheetDialog.dismiss();
                                        if(generation == loadGeneration) loadEnquiries();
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
     * Mirror of View0 for the wishlist tab: styles the navigation, hides both lists and empty
     * states, bumps the generation, clears the wishlist service and starts loadWishlist.
     */
    private void View1(){
        binding.navigation.setVisibility(View.VISIBLE);
        binding.recyclerView0.setVisibility(View.GONE);
        binding.recyclerView1.setVisibility(View.VISIBLE);
        binding.nav0Divider.setVisibility(View.INVISIBLE);
        binding.nav1Divider.setVisibility(View.VISIBLE);
        binding.imageViewNav0Selected.setVisibility(View.GONE);
        binding.imageViewNav0Unselected.setVisibility(View.VISIBLE);
        binding.imageViewNav1Selected.setVisibility(View.VISIBLE);
        binding.imageViewNav1Unselected.setVisibility(View.GONE);
        binding.textViewHeader.setText("My Wishlist");

        binding.recyclerView0.setVisibility(View.GONE);
        binding.recyclerView1.setVisibility(View.GONE);

        binding.noData0.setVisibility(View.GONE);
        binding.noData1.setVisibility(View.GONE);

        // As in View0, the bump must come before loadWishlist so the load captures the new
        // generation and all older retries stop.
        loadGeneration++;
        WishlistService.clearWishlists();

        loadWishlist();

    }

    /**
     * Parses a day/month/year string with slashes into a Date using a new formatter on each call.
     * SimpleDateFormat is lenient by default, so a day past the month's end rolls into the next
     * month instead of failing. Text that cannot be parsed shows a toast with the parser message
     * and returns null, so callers must handle null.
     */
    private Date validateDate(String date_string) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

        Date dt;

        try {
            dt = format.parse(date_string);
            return dt;
        } catch(ParseException e) {
            Toast.makeText(this, "Date error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * Unlike loadEnquiries, the connection check comes first on every pass, so even an already
     * resolved wishlist is shown only after a successful check. The resolved and unresolved
     * handling then mirrors the enquiries flow, using recyclerView1, noData1 and searchBar1.
     */
    private void loadWishlist() {
        final int generation = loadGeneration;

        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        binding.searchBar0.setVisibility(View.GONE);
        binding.searchBar1.setVisibility(View.GONE);

        NetworkUtil networkUtil = new NetworkUtil(this);

        networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
            @Override
            public void onResponse(NetworkUtil.ConnectionResult result) {
                // Drops stale callbacks from an earlier generation, as in loadEnquiries.
                if(generation != loadGeneration) return;
                if(result.isSuccess()) {

                    if(WishlistService.resolved) {

                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                        // An empty resolved wishlist shows noData1 and sets up no adapter or
                        // search listeners.
                        if(WishlistService.getData().isEmpty()){

                            binding.recyclerView0.setVisibility(View.GONE);
                            binding.recyclerView1.setVisibility(View.GONE);

                            binding.noData0.setVisibility(View.GONE);
                            binding.noData1.setVisibility(View.VISIBLE);

                        } else {

                            binding.searchBar0.setVisibility(View.GONE);
                            binding.searchBar1.setVisibility(View.VISIBLE);

                            binding.recyclerView1.setHasFixedSize(true);
                            binding.recyclerView1.setPadding(0, 0, 0, 0);
                            binding.recyclerView1.setLayoutManager(new GridLayoutManager(EnquiriesAndWishlistActivity.this, 1));

                            // A new adapter on each resolved load, kept in the static field for
                            // refreshWishlist and handed the same nav value as the enquiries
                            // adapter.
                            wishlistAdapter = new WishlistAdapter(WishlistService.getData(),nav);

                            binding.recyclerView1.setAdapter(wishlistAdapter);

                            binding.imageViewCancelSearch1.setVisibility(View.INVISIBLE);
                            // Same focus-driven search as the enquiries tab: gaining focus swaps
                            // in one fresh watcher, losing it restores the full wishlist.
                            binding.editTextSearch1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View v, boolean hasFocus) {
                                    if( hasFocus ){
                                        binding.imageViewCancelSearch1.setVisibility(View.VISIBLE);
                                        binding.editTextSearch1.removeTextChangedListener(searchWatcher1);
                                        binding.editTextSearch1.addTextChangedListener(searchWatcher1 = new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                if(s.length() > 0){
                                                    binding.loadingProgressBar.setIndeterminate(true);
                                                    binding.loadingProgressBar.setVisibility(View.VISIBLE);
                                                    // As with enquiries, no match hides recyclerView1
                                                    // and shows noData1 without changing the adapter's
                                                    // items.
                                                    if(!getFilteredWishlist(s.toString()).isEmpty()) {
                                                        wishlistAdapter.refresh(getFilteredWishlist(s.toString()));
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        binding.noData1.setVisibility(View.GONE);
                                                        binding.recyclerView1.setVisibility(View.VISIBLE);
                                                    } else {
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        binding.noData1.setVisibility(View.VISIBLE);
                                                        binding.recyclerView1.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    wishlistAdapter.refresh(WishlistService.getData());
                                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                    binding.noData1.setVisibility(View.GONE);
                                                    binding.recyclerView1.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {

                                            }
                                        });
                                    } else {
                                        binding.imageViewCancelSearch1.setVisibility(View.INVISIBLE);
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        wishlistAdapter.refresh(WishlistService.getData());
                                        binding.noData1.setVisibility(View.GONE);
                                        binding.recyclerView1.setVisibility(View.VISIBLE);
                                    }
                                }

                                // Keeps each wishlist entry whose property name generates a
                                // keyword exactly equal to the typed text, in the service's order.
                                private List<Wishlist> getFilteredWishlist(String filter) {
                                    List<Wishlist> wishlists = new ArrayList<>();
                                    for (Wishlist wishlist : WishlistService.getData()){
                                        ArrayList<String> search_keywords = KeywordsGenerator.generate(wishlist.property.name);

                                        if(search_keywords.contains(filter)){
                                            wishlists.add(wishlist);
                                        }
                                    }

                                    return wishlists;
                                }
                            });

                            binding.imageViewCancelSearch1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Clearing the text restores the full list through the
                                    // watcher, and clearFocus hides the cancel icon through the
                                    // focus listener.
                                    binding.editTextSearch1.setText("");
                                    binding.editTextSearch1.clearFocus();

                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if(imm.isActive()){
                                        binding.imageViewCancelSearch1.requestFocus();
                                        imm.hideSoftInputFromWindow(binding.imageViewCancelSearch1.getWindowToken(), 0);
                                    }
                                }
                            });

                            // Ends the resolved, non-empty case with only the wishlist list
                            // visible.
                            binding.recyclerView0.setVisibility(View.GONE);
                            binding.recyclerView1.setVisibility(View.VISIBLE);

                            binding.noData0.setVisibility(View.GONE);
                            binding.noData1.setVisibility(View.GONE);

                        }

                    } else {

                        // As with enquiries, every unresolved pass requests the wishlist again and
                        // re-checks one second later. The loop ends when
                        // WishlistService.resolved is true or a newer load replaces it.
                        WishlistService.getWishlists(EnquiriesAndWishlistActivity.this, AccountService.getData().id);

                        // Check again shortly until the service has resolved
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(generation == loadGeneration) loadWishlist();
                            }
                        }, 1000);

                    }

                } else {

                    // Shown when the connection check fails, whether or not the wishlist is
                    // resolved; Close goes back through the dispatcher.
                    BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(EnquiriesAndWishlistActivity.this, R.style.BottomSheetDialogTheme);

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

                            // After one second the sheet is dismissed and loadWishlist runs again,
                            // which repeats the connection check, unless the tab changed in
                            // between.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    connectionErrorBottomSheetDialog.dismiss();
                                    if(generation == loadGeneration) loadWishlist();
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

    /**
     * Redraws the enquiries list from the current service data using the static adapter. It must
     * only be called after a load with data has built enquiriesAdapter; before that the field is
     * null.
     */
    public static void refreshEnquiries() {
        enquiriesAdapter.refresh(EnquiriesService.getData());
    }

    /**
     * Same as refreshEnquiries for the wishlist, and it needs wishlistAdapter to have been built
     * by a load with data.
     */
    public static void refreshWishlist() {
        wishlistAdapter.refresh(WishlistService.getData());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Bumping the generation makes every pending connection callback and one-second retry that
        // checks it return without redrawing or requesting again after destruction.
        loadGeneration++;
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
