/*
 * Shows a tenant's invoices and receipts in two tabs, each filled from a static service that is
 * fetched and then polled until it reports itself resolved. onCreate reads nav and tab from the
 * launch extras, defaulting both to "0", and hands control to onNewIntent. onNewIntent checks that
 * account and visitor data exist and that the visitor's current token matches the stored one; on a
 * mismatch it checks connectivity, refreshes the token and runs again. View0 and View1 switch the
 * tab visuals, clear their service and call loadInvoices or loadReceipts, which either render a
 * searchable list or start a fetch and retry 1000 ms later while shownTab still names that tab.
 * Back navigation opens MainActivity carrying nav and finishes this activity.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import ke.marima.tenant.Adapters.InvoicesAdapter;
import ke.marima.tenant.Adapters.ReceiptsAdapter;
import ke.marima.tenant.Models.Invoice;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.InvoicesService;
import ke.marima.tenant.Services.ReceiptsService;
import ke.marima.tenant.Services.TenantService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.AppBarStateChangeListener;
import ke.marima.tenant.Utils.KeywordsGenerator;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivityInvoicesAndReceiptsBinding;

/**
 * Each tab owns one half of the layout: recyclerView0, noData0, searchBar0 and editTextSearch0
 * belong to invoices, and the views ending in 1 belong to receipts. Methods for one tab also hide
 * the other tab's views, so the two lists never show together.
 */
public class InvoicesAndReceiptsActivity extends AppCompatActivity {

    /**
     * Inflated in onCreate before anything else runs; every other method reads views through it,
     * so none of them may be called before onCreate has assigned it.
     */
    private ActivityInvoicesAndReceiptsBinding binding;

    /**
     * Carried back to MainActivity by the back callback and passed into both adapters. It is "0"
     * when the launch intent has no extras or no "nav" key.
     */
    private String nav = "0";

    /**
     * Read only by onNewIntent to pick the first tab: "0" opens invoices and "1" opens receipts.
     * Any other value opens neither tab until the user taps one.
     */
    private String tab = "0";

    /**
     * Set by View0 to "0" and by View1 to "1", and empty until one of them runs. The delayed polls
     * in loadInvoices and loadReceipts compare against it, so a poll for a tab the user has left
     * stops instead of reloading it.
     */
    private String shownTab = "";

    /**
     * Kept in a field so the next focus gain can remove the previous watcher before adding a new
     * one, which leaves one search watcher on editTextSearch0 however often the field gains focus.
     */
    private TextWatcher searchWatcher0;

    /**
     * Same role as searchWatcher0, for editTextSearch1 on the receipts tab.
     */
    private TextWatcher searchWatcher1;

    /**
     * Created only when invoices are resolved and non-empty. The search watcher and focus listener
     * call refresh on it, and those listeners are only attached in that same branch.
     */
    private InvoicesAdapter invoicesAdapter;

    /**
     * Created only when receipts are resolved and non-empty; the receipts search listeners that
     * call refresh on it are attached in that same branch.
     */
    private ReceiptsAdapter receiptsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The binding has to exist before setContentView and before onNewIntent, which reads and
        // changes views through it.
        binding = ActivityInvoicesAndReceiptsBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // getExtras returns null when the activity was started without any extras, so the else
        // branch falls back to the defaults.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null){

            // The second argument of getString is returned when the key is missing, so a bundle
            // without "nav" or "tab" also gives "0".
            nav = bundle.getString("nav", "0");

            tab = bundle.getString("tab", "0");

            // The framework does not call onNewIntent when the activity is first created, so it is
            // called directly here to run the session check and open the first tab.
            onNewIntent(getIntent());
        }else{

            // Both branches end the same way; only where nav and tab come from differs.
            nav = "0";

            tab = "0";

            onNewIntent(getIntent());
        }

        // Registered as enabled, so this callback replaces the default back behaviour: instead of
        // simply finishing, the activity opens MainActivity itself.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                Intent intent  = new Intent(InvoicesAndReceiptsActivity.this, MainActivity.class);

                // Only nav is put in the new bundle; tab is not passed back to MainActivity.
                Bundle new_bundle = new Bundle();

                new_bundle.putString("nav", nav);

                intent.putExtras(new_bundle);

                InvoicesAndReceiptsActivity.this.startActivity(intent);

                // Finishing after startActivity removes this screen from the stack, so going back
                // from MainActivity does not return here.
                InvoicesAndReceiptsActivity.this.finish();
            }
        };

        // Passing this activity as the lifecycle owner lets the dispatcher enable the callback
        // only while the activity is started and drop it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Both static services must hold data; if either is null the user gets a toast and the app
        // restarts at StartActivity.
        if(AccountService.getData() != null && VisitorService.getData() != null){

            // The visitor's current token must equal the token saved in the visitor data. Only
            // then does the screen set up its tabs; otherwise the token is refreshed first.
            if(VisitorService.getToken().equals(VisitorService.getData().token)){

                // Both search bars and the request FAB are hidden until a tab is chosen; View0
                // shows the FAB again, and a loaded, non-empty list shows its search bar.
                binding.searchBar0.setVisibility(View.GONE);

                binding.searchBar1.setVisibility(View.GONE);

                binding.fabRequestInvoice.setVisibility(View.GONE);

                // Add an OnOffsetChangedListener to the AppBarLayout
                binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                    @Override
                    public void onStateChanged(AppBarLayout appBarLayout, State state) {
                        // The state is matched by its enum name. On expand the FAB label appears
                        // after 500 ms; on collapse it is hidden after 50 ms, so it disappears
                        // almost at once but reappears only once the bar has settled open.
                        if (state.name().equals("EXPANDED")) {
                            // The app bar is expanded
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.textViewFabInvoice.setVisibility(View.VISIBLE);
                                }
                            }, 500);
                        } else if (state.name().equals("COLLAPSED")) {
                            // The app bar is collapsed
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.textViewFabInvoice.setVisibility(View.GONE);
                                }
                            }, 50);
                        }
                    }
                });

                // The tab is chosen once per pass through this branch. After that only the nav
                // buttons switch tabs.
                if (tab.equals("0")){
                    View0();
                }
                else if (tab.equals("1")) {
                    View1();
                }


                // Tapping the tab that is already shown still runs View0, which clears the
                // invoices and loads them again.
                binding.nav0Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        View0();

                    }
                });

                // Same as nav0Button, for the receipts tab through View1.
                binding.nav1Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View1();
                    }
                });

                binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Going through the dispatcher runs the registered back callback, so the
                        // back arrow and the system back button behave the same.
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });

            }else{

                //update the token

                NetworkUtil   networkUtil = new NetworkUtil(this);

                // A token mismatch is handled only after a connectivity check, because the token
                // refresh needs the server.
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if (result.isSuccess()) {
                            //internet is available
                            TokenUtil tokenUtil = new TokenUtil(InvoicesAndReceiptsActivity.this);

                            // On success onNewIntent runs again with the same intent and compares
                            // the tokens once more. On failure the message is shown and the app
                            // restarts at StartActivity.
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    if (result.isSuccess()) {
                                        //token successfully updated

                                        //restart activity

                                        onNewIntent(getIntent());

                                    } else {
                                        // A failed token update ends this screen: the server's
                                        // message is shown, StartActivity is opened and this
                                        // activity finishes.
                                        Toast.makeText(InvoicesAndReceiptsActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();

                                        startActivity(new Intent(InvoicesAndReceiptsActivity.this, StartActivity.class));

                                        finish();
                                    }
                                }
                            }, VisitorService.getData().id, VisitorService.getToken());
                        } else {
                            //internet isn't available
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(InvoicesAndReceiptsActivity.this, R.style.BottomSheetDialogTheme);
                            // Inflated with a null parent because the view is attached to the
                            // dialog through setContentView below.
                            View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

                            TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                            TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                            TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                            TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                            ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);
                            // The dialog starts with its buttons visible and its progress bar
                            // hidden; Try again swaps them while it works.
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
                                    // Close dismisses the dialog and then leaves the screen
                                    // through the back callback, which opens MainActivity.
                                    connectionErrorBottomSheetDialog.dismiss();

                                    getOnBackPressedDispatcher().onBackPressed();
                                }
                            });

                            textViewRefresh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Try again dismisses the dialog at once and reruns the whole
                                    // onNewIntent check, including the token comparison. The list
                                    // dialogs below wait 1000 ms before retrying.
                                    progressBar.setVisibility(View.VISIBLE);
                                    textViewClose.setVisibility(View.GONE);
                                    textViewRefresh.setVisibility(View.GONE);

                                    connectionErrorBottomSheetDialog.dismiss();

                                    onNewIntent(getIntent());
                                }
                            });

                            connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);

                            // The dismiss listener does nothing; dismissing leaves the screen as
                            // it is.
                            connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            });

                            // Not cancelable, so the dialog cannot be dismissed without pressing
                            // Close or Try again.
                            connectionErrorBottomSheetDialog.setCancelable(false);

                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });
            }
        }else{

            Toast.makeText(this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();

            startActivity(new Intent(InvoicesAndReceiptsActivity.this, StartActivity.class));

            finish();
        }
    }


    /**
     * Switches the screen to the invoices tab: marks it as shown, sets the tab icons, dividers and
     * header, shows the FAB and reloads the invoices. shownTab is set first so that a receipts
     * poll already queued sees the change and stops.
     */
    private void View0(){

        shownTab = "0";

        binding.navigation.setVisibility(View.VISIBLE);

        binding.recyclerView0.setVisibility(View.VISIBLE);
        binding.recyclerView1.setVisibility(View.GONE);

        binding.nav0Divider.setVisibility(View.VISIBLE);
        binding.nav1Divider.setVisibility(View.INVISIBLE);

        binding.imageViewNav0Selected.setVisibility(View.VISIBLE);
        binding.imageViewNav0Unselected.setVisibility(View.GONE);
        binding.imageViewNav1Selected.setVisibility(View.GONE);
        binding.imageViewNav1Unselected.setVisibility(View.VISIBLE);

        binding.textViewHeader.setText("My Invoices");

        binding.loadingProgressBar.setIndeterminate(true);

        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        // Both lists and both empty states are hidden while loading, even though recyclerView0 was
        // just made visible. loadInvoices picks what to show once data is resolved.
        binding.recyclerView0.setVisibility(View.GONE);

        binding.recyclerView1.setVisibility(View.GONE);

        binding.noData0.setVisibility(View.GONE);

        binding.noData1.setVisibility(View.GONE);
        // The request FAB appears only on this tab; View1 hides it again.
        binding.fabRequestInvoice.setVisibility(View.VISIBLE);
        binding.fabRequestInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the FAB only shows a toast for now; nothing is requested.
                Toast.makeText(InvoicesAndReceiptsActivity.this, "Coming soon", Toast.LENGTH_SHORT).show();
            }
        });

        // Runs on every tab switch to invoices and on every tap of nav0Button, before loadInvoices
        // reads the service.
        InvoicesService.clearInvoices();

        loadInvoices();
    }

    /**
     * Either renders the resolved invoices with search, or starts a fetch and polls. A resolved,
     * empty list shows noData0 with no search bar. A non-empty list gets a new adapter, search and
     * cancel listeners, and becomes visible.
     */
    private void loadInvoices(){

        binding.loadingProgressBar.setIndeterminate(true);

        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        // Search bars stay hidden while loading; only the non-empty branch shows searchBar0 again.
        binding.searchBar0.setVisibility(View.GONE);
        binding.searchBar1.setVisibility(View.GONE);

        // Data comes from shared static state rather than a callback. Until
        // InvoicesService.resolved is true, this method starts a fetch and calls itself again
        // after 1000 ms, so it keeps polling once a second while the flag stays false and the
        // invoices tab is shown.
        if(InvoicesService.resolved){

            // INVISIBLE rather than GONE keeps the progress bar's space in the layout, so the
            // views around it do not shift.
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

            // An empty resolved list shows the invoices empty state and leaves search hidden,
            // since there is nothing to filter.
            if(InvoicesService.getData().isEmpty()){

                binding.recyclerView0.setVisibility(View.GONE);
                binding.recyclerView1.setVisibility(View.GONE);

                binding.noData0.setVisibility(View.VISIBLE);
                binding.noData1.setVisibility(View.GONE);

            }else{

                binding.searchBar0.setVisibility(View.VISIBLE);

                binding.searchBar1.setVisibility(View.GONE);

                // setHasFixedSize tells the RecyclerView that adapter changes do not change its
                // own size, so it can skip remeasuring on refresh.
                binding.recyclerView0.setHasFixedSize(true);

                // setPadding takes raw pixels, so the bottom gap is 240 px whatever the screen
                // density; it leaves space below the last row.
                binding.recyclerView0.setPadding(0,0,0,240);

                // A span count of 1 makes the grid a single-column list.
                binding.recyclerView0.setLayoutManager(new GridLayoutManager(this, 1));

                // A new adapter is built on every call over the service's current list, with nav
                // and the "listing" mode string.
                invoicesAdapter = new InvoicesAdapter(InvoicesService.getData(), nav, "listing");

                binding.recyclerView0.setAdapter(invoicesAdapter);

                // The cancel icon shows only while the search field has focus; the focus listener
                // toggles it.
                binding.imageViewCancelSearch0.setVisibility(View.INVISIBLE);

                // setOnFocusChangeListener keeps a single listener, so each call to loadInvoices
                // replaces the earlier one.
                binding.editTextSearch0.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus){


                            binding.imageViewCancelSearch0.setVisibility(View.VISIBLE);
                            // The old watcher is removed before the new one is added, so
                            // refocusing the field does not stack watchers. On the first focus the
                            // field is still null.
                            binding.editTextSearch0.removeTextChangedListener(searchWatcher0);
                            searchWatcher0 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Empty text puts the full list back and shows it in place
                                    // of the empty state.
                                    if (s.length() > 0){

                                        // The progress bar is shown and hidden within this same
                                        // call, since filtering is synchronous.
                                        binding.loadingProgressBar.setIndeterminate(true);

                                        binding.loadingProgressBar.setVisibility(View.VISIBLE);

                                        String filter = s.toString();

                                        // ArrayList.contains compares with String.equals, so
                                        // matching is exact and case-sensitive. For example,
                                        // typing "Unit" matches an invoice only if "Unit" is one
                                        // of the keywords KeywordsGenerator returns for it. A
                                        // partial word matches only if the generator itself
                                        // produced that piece.
                                        if(!getFilteredInvoices(filter).isEmpty()){

                                            invoicesAdapter.refresh(getFilteredInvoices(s.toString()));

                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                                            binding.noData0.setVisibility(View.GONE);

                                            binding.recyclerView0.setVisibility(View.VISIBLE);

                                        }else{

                                            // No invoice matched, so the empty state replaces the
                                            // list while the typed text stays in the field.
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                                            binding.noData0.setVisibility(View.VISIBLE);

                                            binding.recyclerView0.setVisibility(View.GONE);
                                        }
                                    }else{

                                        invoicesAdapter.refresh(InvoicesService.getData());

                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                                        binding.noData0.setVisibility(View.GONE);

                                        binding.recyclerView0.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            };
                            binding.editTextSearch0.addTextChangedListener(searchWatcher0);
                        }
                        else {
                            // Losing focus shows the full list and hides the empty state whatever
                            // text is still typed, so a filter only applies while the field has
                            // focus.
                            binding.imageViewCancelSearch0.setVisibility(View.INVISIBLE);

                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                            invoicesAdapter.refresh(InvoicesService.getData());

                            binding.noData0.setVisibility(View.GONE);

                            binding.recyclerView0.setVisibility(View.VISIBLE);
                        }
                    }

                    // Builds a new list on each call, in the service's order, by generating
                    // keywords for every invoice from its name, property name and unit name joined
                    // by spaces. Keywords are not cached, so each keystroke regenerates them for
                    // all invoices.
                    private List<Invoice> getFilteredInvoices(String filter){
                        List<Invoice> filtered_invoices = new ArrayList<>();

                        for(Invoice invoice: InvoicesService.getData()){

                            // Every invoice must have its tenancy, property and propertyUnit set,
                            // because all three are dereferenced here.
                            ArrayList<String> search_keywords = KeywordsGenerator.generate(invoice.name + " " + invoice.tenancy.property.name + " " + invoice.tenancy.propertyUnit.unit_name);

                            if(search_keywords.contains(filter)){

                                filtered_invoices.add(invoice);
                            }
                        }

                        return filtered_invoices;
                    }
                });

                binding.imageViewCancelSearch0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the text triggers onTextChanged with length 0, which shows the
                        // full list. clearFocus then fires the focus listener's else branch, which
                        // restores the full list before loadInvoices rebuilds the adapter.
                        binding.editTextSearch0.setText("");
                        binding.editTextSearch0.clearFocus();

                        // The keyboard is hidden through the cancel icon's window token after
                        // focus moves to it, because the search field has just given focus up.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                        if (imm.isActive()) {
                            binding.imageViewCancelSearch0.requestFocus();
                            imm.hideSoftInputFromWindow(binding.imageViewCancelSearch0.getWindowToken(), 0);
                        }

                        // Rebuilds the adapter from the service, and resets the cancel icon and
                        // listeners for the full list.
                        loadInvoices();
                    }
                });

                // Final state of the non-empty branch: the invoices list is shown and every other
                // list and empty view is hidden.
                binding.recyclerView0.setVisibility(View.VISIBLE);

                binding.recyclerView1.setVisibility(View.GONE);

                binding.noData0.setVisibility(View.GONE);

                binding.noData1.setVisibility(View.GONE);
            }

        }else{

            // The invoices are not resolved yet: connectivity is checked before asking the service
            // to fetch.
            NetworkUtil networkUtil = new NetworkUtil(InvoicesAndReceiptsActivity.this);

            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    if (result.isSuccess()) {
                        //connection successful

                        InvoicesService.getInvoices(InvoicesAndReceiptsActivity.this, TenantService.getData().id);

                        // The fetch result is not awaited here. loadInvoices runs again after 1000
                        // ms, if the invoices tab is still shown, and checks InvoicesService.resolved.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The poll goes ahead only if invoices are still the shown tab.
                                // For example, a poll is posted at t and the user switches to
                                // receipts at t+300 ms; at t+1000 ms shownTab is "1", so this poll
                                // ends. While unresolved, each tick repeats the connectivity check
                                // and calls getInvoices again.
                                if (shownTab.equals("0")) {
                                    loadInvoices();
                                }
                            }
                        }, 1000);
                    } else {
                        //connection failed

                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(InvoicesAndReceiptsActivity.this, R.style.BottomSheetDialogTheme);
                        View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

                        TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                        TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                        TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                        TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                        ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);
                        textViewTitle.setText("Attention!");
                        // The dialog shows the message carried in the connection result.
                        textViewDescription.setText(result.getMessage());
                        progressBar.setVisibility(View.GONE);
                        textViewClose.setVisibility(View.VISIBLE);
                        textViewClose.setText("Close");
                        textViewRefresh.setVisibility(View.VISIBLE);
                        textViewRefresh.setText("Try again");

                        textViewClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Close leaves the screen through the back callback, which opens
                                // MainActivity.
                                connectionErrorBottomSheetDialog.dismiss();

                                getOnBackPressedDispatcher().onBackPressed();
                            }
                        });

                        textViewRefresh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Try again shows the progress bar and hides both buttons, then
                                // dismisses the dialog and reruns loadInvoices after 1000 ms.
                                progressBar.setVisibility(View.VISIBLE);
                                textViewClose.setVisibility(View.GONE);
                                textViewRefresh.setVisibility(View.GONE);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        connectionErrorBottomSheetDialog.dismiss();

                                        loadInvoices();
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

                        // The user must pick Close or Try again; touching outside or pressing back
                        // does not dismiss the dialog.
                        connectionErrorBottomSheetDialog.setCancelable(false);

                        connectionErrorBottomSheetDialog.show();
                    }
                }
            });
        }
    }

    /**
     * Switches the screen to the receipts tab, in the same order as View0, using the views ending
     * in 1 and the "My Receipts" header, and hides the request FAB. shownTab is set first so that
     * a pending invoices poll stops.
     */
    private void View1(){

        shownTab = "1";

        binding.navigation.setVisibility(View.VISIBLE);

        binding.recyclerView0.setVisibility(View.GONE);

        binding.recyclerView1.setVisibility(View.VISIBLE);

        binding.nav0Divider.setVisibility(View.INVISIBLE);

        binding.nav1Divider.setVisibility(View.VISIBLE);

        binding.imageViewNav0Selected.setVisibility(View.GONE);

        binding.imageViewNav0Unselected.setVisibility(View.VISIBLE);

        binding.imageViewNav1Selected.setVisibility(View.VISIBLE);

        binding.imageViewNav1Unselected.setVisibility(View.GONE);

        binding.textViewHeader.setText("My Receipts");

        // As in View0, both lists and empty states are hidden while loading; loadReceipts decides
        // what becomes visible.
        binding.recyclerView0.setVisibility(View.GONE);

        binding.recyclerView1.setVisibility(View.GONE);

        binding.noData0.setVisibility(View.GONE);

        binding.noData1.setVisibility(View.GONE);

        // The request FAB belongs to the invoices tab only.
        binding.fabRequestInvoice.setVisibility(View.GONE);

        // Runs on every switch to receipts and every tap of nav1Button, before loadReceipts reads
        // the service.
        ReceiptsService.clearReceipts();

        loadReceipts();
    }

    /**
     * Mirrors loadInvoices for receipts: a resolved list is rendered with search, an empty one
     * shows noData1, and an unresolved one starts a fetch and polls while shownTab is "1".
     */
    private void loadReceipts(){

        binding.loadingProgressBar.setIndeterminate(true);

        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        binding.searchBar0.setVisibility(View.GONE);
        binding.searchBar1.setVisibility(View.GONE);

        // Same polling rule as loadInvoices: while ReceiptsService.resolved is false and the
        // receipts tab is shown, a fetch is started and this method runs again 1000 ms later.
        if(ReceiptsService.resolved){

            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

            // An empty resolved list shows the receipts empty state and leaves the search bar
            // hidden.
            if(ReceiptsService.getData().isEmpty()){

                binding.recyclerView0.setVisibility(View.GONE);
                binding.recyclerView1.setVisibility(View.GONE);

                binding.noData0.setVisibility(View.GONE);
                binding.noData1.setVisibility(View.VISIBLE);

            }else{

                binding.searchBar0.setVisibility(View.GONE);

                binding.searchBar1.setVisibility(View.VISIBLE);

                binding.recyclerView1.setHasFixedSize(true);

                // Same fixed 240 px bottom padding as the invoices list.
                binding.recyclerView1.setPadding(0,0,0,240);

                binding.recyclerView1.setLayoutManager(new GridLayoutManager(this, 1));

                // A new adapter is built on every call over the current receipts, with nav and
                // "listing".
                receiptsAdapter = new ReceiptsAdapter(ReceiptsService.getData(), nav, "listing");

                binding.recyclerView1.setAdapter(receiptsAdapter);

                binding.imageViewCancelSearch1.setVisibility(View.INVISIBLE);

                binding.editTextSearch1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus){


                            binding.imageViewCancelSearch1.setVisibility(View.VISIBLE);
                            // The previous watcher is removed first, so one watcher stays on
                            // editTextSearch1; it is null on the first focus.
                            binding.editTextSearch1.removeTextChangedListener(searchWatcher1);
                            searchWatcher1 = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    if (s.length() > 0){

                                        binding.loadingProgressBar.setIndeterminate(true);

                                        binding.loadingProgressBar.setVisibility(View.VISIBLE);

                                        String filter = s.toString();

                                        // Exact keyword match, as with invoices; when nothing
                                        // matches, noData1 replaces the list.
                                        if(!getFilteredReceipts(filter).isEmpty()){

                                            receiptsAdapter.refresh(getFilteredReceipts(s.toString()));

                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                                            binding.noData1.setVisibility(View.GONE);

                                            binding.recyclerView1.setVisibility(View.VISIBLE);

                                        }else{

                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                                            binding.noData1.setVisibility(View.VISIBLE);

                                            binding.recyclerView1.setVisibility(View.GONE);
                                        }
                                    }else{

                                        // An empty query puts the full receipts list back and
                                        // hides the empty state.
                                        receiptsAdapter.refresh(ReceiptsService.getData());

                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                                        binding.noData1.setVisibility(View.GONE);

                                        binding.recyclerView1.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            };
                            binding.editTextSearch1.addTextChangedListener(searchWatcher1);
                        }
                        else {
                            // Losing focus shows the full receipts list even if text is still in
                            // the field.
                            binding.imageViewCancelSearch1.setVisibility(View.INVISIBLE);

                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                            receiptsAdapter.refresh(ReceiptsService.getData());

                            binding.noData1.setVisibility(View.GONE);

                            binding.recyclerView1.setVisibility(View.VISIBLE);
                        }
                    }

                    // ReceiptsService.getData yields Invoice objects, so receipts are searched on
                    // the same name, property name and unit name fields as invoices. Each element
                    // needs its tenancy, property and propertyUnit set.
                    private List<Invoice> getFilteredReceipts(String filter){
                        List<Invoice> filtered_receipts = new ArrayList<>();

                        for(Invoice receipt: ReceiptsService.getData()){

                            ArrayList<String> search_keywords = KeywordsGenerator.generate(receipt.name + " " + receipt.tenancy.property.name + " " + receipt.tenancy.propertyUnit.unit_name);

                            if(search_keywords.contains(filter)){

                                filtered_receipts.add(receipt);
                            }
                        }

                        return filtered_receipts;
                    }
                });

                binding.imageViewCancelSearch1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the text triggers onTextChanged with length 0, which shows the
                        // full list. clearFocus then fires the focus listener's else branch, which
                        // restores the full list before loadReceipts rebuilds the adapter.
                        binding.editTextSearch1.setText("");
                        binding.editTextSearch1.clearFocus();

                        // The keyboard is hidden through the cancel icon's window token once focus
                        // has moved to it.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                        if (imm.isActive()) {
                            binding.imageViewCancelSearch1.requestFocus();
                            imm.hideSoftInputFromWindow(binding.imageViewCancelSearch1.getWindowToken(), 0);
                        }

                        // Rebuilds the receipts adapter and listeners from the service's full
                        // list.
                        loadReceipts();
                    }
                });

                // Final state of the non-empty branch: only the receipts list is visible.
                binding.recyclerView0.setVisibility(View.GONE);

                binding.recyclerView1.setVisibility(View.VISIBLE);

                binding.noData0.setVisibility(View.GONE);

                binding.noData1.setVisibility(View.GONE);
            }

        }else{

            // Receipts are not resolved: the server is checked before the fetch starts.
            NetworkUtil networkUtil = new NetworkUtil(InvoicesAndReceiptsActivity.this);

            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    if (result.isSuccess()) {
                        //connection successful

                        ReceiptsService.getReceipts(InvoicesAndReceiptsActivity.this, TenantService.getData().id);

                        // The fetch result is not awaited here. loadReceipts runs again after 1000
                        // ms, if the receipts tab is still shown, and checks ReceiptsService.resolved.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The poll goes ahead only while receipts are shown. Switching to
                                // invoices before the 1000 ms pass ends this loop; View1 starts a
                                // new one if the user comes back.
                                if (shownTab.equals("1")) {
                                    loadReceipts();
                                }
                            }
                        }, 1000);
                    } else {
                        //connection failed

                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(InvoicesAndReceiptsActivity.this, R.style.BottomSheetDialogTheme);
                        View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

                        TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                        TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                        TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                        TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                        ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);
                        textViewTitle.setText("Attention!");
                        // The connection result's message is shown as the dialog text.
                        textViewDescription.setText(result.getMessage());
                        progressBar.setVisibility(View.GONE);
                        textViewClose.setVisibility(View.VISIBLE);
                        textViewClose.setText("Close");
                        textViewRefresh.setVisibility(View.VISIBLE);
                        textViewRefresh.setText("Try again");

                        textViewClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Close dismisses the dialog and leaves through the back callback
                                // to MainActivity.
                                connectionErrorBottomSheetDialog.dismiss();

                                getOnBackPressedDispatcher().onBackPressed();
                            }
                        });

                        textViewRefresh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The progress bar replaces both buttons, and loadReceipts runs
                                // again after 1000 ms.
                                progressBar.setVisibility(View.VISIBLE);
                                textViewClose.setVisibility(View.GONE);
                                textViewRefresh.setVisibility(View.GONE);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        connectionErrorBottomSheetDialog.dismiss();

                                        loadReceipts();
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

                        // Not cancelable, so the only ways out are Close and Try again.
                        connectionErrorBottomSheetDialog.setCancelable(false);

                        connectionErrorBottomSheetDialog.show();
                    }
                }
            });
        }
    }

    /**
     * These lifecycle overrides only call super, so pending Handler posts and open dialogs are
     * left as they are when the activity starts, pauses or stops.
     */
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

    /**
     * Nothing is released here; the binding and the adapters stay in their fields until the
     * activity object is collected.
     */
    @Override
    protected void onDestroy() {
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
