/*
 * Shows, in a two-column grid with a title search, the rentals of the category held by
 * SelectedCategoryService, after checking that a session exists. onCreate reads the "nav" and "id"
 * extras and hands off to onNewIntent. onNewIntent needs both account and visitor data and
 * compares the stored token with the visitor record's token. On a mismatch it checks the
 * connection, refreshes the token through TokenUtil and runs again; with no session data it
 * restarts at StartActivity. rentalsView draws once RentalsService reports resolved and otherwise
 * asks it to load and retries a second later. Back returns to MainActivity carrying "nav".
 */
package ke.marima.tenant;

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

import java.util.ArrayList;
import java.util.List;

import ke.marima.tenant.Adapters.RentalsAdapter;
import ke.marima.tenant.Models.Category;
import ke.marima.tenant.Models.Rental;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.CategoriesService;
import ke.marima.tenant.Services.RentalsService;
import ke.marima.tenant.Services.SelectedCategoryService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.KeywordsGenerator;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivitySelectRentalBinding;

public class SelectRentalActivity extends AppCompatActivity {

    /**
     * View binding inflated in onCreate; every view access goes through it, so it must be set
     * before onNewIntent or rentalsView run.
     */
    private ActivitySelectRentalBinding binding;
    /**
     * Navigation value read from the "nav" extra, "0" when absent; it is passed on to
     * RentalsAdapter and back to MainActivity when leaving.
     */
    private String nav;
    /**
     * Read from the "id" extra, which gives null when the bundle lacks that key, or set to an
     * empty string when no extras arrive at all.
     */
    private String id;
    /**
     * Created in rentalsView only when the selected category has rentals; the search watcher and
     * the focus listener swap its contents through refresh.
     */
    private RentalsAdapter rentalsAdapter;
    /**
     * Holds the watcher added on the latest focus so the next focus can remove it first; it is
     * null until the search box is focused once.
     */
    private TextWatcher searchWatcher;

    /**
     * Sets up the layout, reads the extras and registers the back behaviour; the session check and
     * list drawing are left to onNewIntent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectRentalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both branches call onNewIntent directly with the launching intent, because the system
        // itself only calls it when an existing instance receives a new intent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The two-argument getString falls back to "0" when the key is missing, which gives
            // the same nav as the no-extras branch.
            nav = bundle.getString("nav", "0");
            id = bundle.getString("id");
            onNewIntent(getIntent());
        }
        else {
            nav = "0";
            id = "";
            onNewIntent(getIntent());
        }

        // Back always opens MainActivity with the current nav and then finishes this screen,
        // instead of only popping it from the stack.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(SelectRentalActivity.this, MainActivity.class);
                Bundle new_bundle = new Bundle();
                new_bundle.putString("nav", nav);
                intent.putExtras(new_bundle);
                startActivity(intent);
                finish();
            }
        };
        // Registered with this activity as the lifecycle owner, so the dispatcher only runs the
        // callback while the activity is at least started.
        getOnBackPressedDispatcher().addCallback(this,callback);
    }

    /**
     * Gate run before any list is drawn. It may call itself again after a token refresh or a
     * retry, so it can run several times for one launch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Account and visitor data must both be present; if either is null the else branch
        // restarts the application at StartActivity.
        if (AccountService.getData() != null && VisitorService.getData() != null) {
            // The session is current only when the token from VisitorService.getToken() equals the
            // token stored in the visitor record; only then is the spinner shown and the list
            // drawn.
            if (VisitorService.getToken().equals(VisitorService.getData().token)) {
                binding.loadingProgressBar.setIndeterminate(true);
                binding.loadingProgressBar.setVisibility(View.VISIBLE);
                rentalsView();

                // The back arrow goes through the dispatcher, so it ends in the same callback as
                // the system back gesture.
                binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });
            }
            else {
                // On a token mismatch the connection and server are checked first, so the refresh
                // is only attempted while online.
                NetworkUtil networkUtil = new NetworkUtil(SelectRentalActivity.this);
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult connectionResult) {
                        if (connectionResult.isSuccess()) {
                            //server is connected
                            TokenUtil tokenUtil = new TokenUtil(SelectRentalActivity.this);
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult updateResult) {
                                    // A successful update reruns this method, which now finds
                                    // matching tokens and draws the list; a failed one shows the
                                    // message and restarts at StartActivity.
                                    if (updateResult.isSuccess()) {
                                        //update successful
                                        onNewIntent(getIntent());
                                    }
                                    else {
                                        //restart application as error has occurred
                                        Toast.makeText(SelectRentalActivity.this,updateResult.getMessage(),Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(SelectRentalActivity.this,StartActivity.class));
                                        finish();
                                    }
                                }
                            },VisitorService.getData().id,VisitorService.getToken());
                        }
                        else {
                            // Offline case: a bottom sheet shows the connection message with Close
                            // and Try again, and its spinner stays hidden until a retry.
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(SelectRentalActivity.this,R.style.BottomSheetDialogTheme);
                            View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog,null);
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
                                    // Close dismisses the sheet and then leaves through the back
                                    // callback, so the user lands on MainActivity with the current
                                    // nav.
                                    getOnBackPressedDispatcher().onBackPressed();
                                }
                            });
                            textViewRefresh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    textViewClose.setVisibility(View.GONE);
                                    textViewRefresh.setVisibility(View.GONE);
                                    // Hides both buttons, dismisses the sheet and reruns the session
                                    // check from the start.
                                    connectionErrorBottomSheetDialog.dismiss();
                                    onNewIntent(getIntent());
                                }
                            });
                            connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
                            // The dismiss listener does nothing, so dismissing the sheet alone
                            // triggers no navigation or retry.
                            connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            });
                            // Not cancelable: a tap outside or the back key does not close the
                            // sheet, so the user has to choose Close or Try again.
                            connectionErrorBottomSheetDialog.setCancelable(false);
                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });
            }
        }
        else {
            //restart application as error has occurred
            Toast.makeText(SelectRentalActivity.this,"Something went wrong, restarting application",Toast.LENGTH_SHORT).show();
            // Missing session data is treated as an error state, so the user sees a short notice
            // and the application starts again at StartActivity.
            startActivity(new Intent(SelectRentalActivity.this,StartActivity.class));
            finish();
        }
    }

    /**
     * Scans CategoriesService data in order and keeps the last category whose id equals the
     * argument; it returns null when none match.
     */
    private Category getCategory(String selected_category_id) {
        Category category = null;
        for (Category categories : CategoriesService.getData()) {
            if (categories.id.equals(selected_category_id)) {
                category = categories;
            }
        }
        return category;
    }

    /**
     * Collects, in RentalsService order, every rental whose category_id equals the argument; it
     * returns an empty list when nothing matches.
     */
    private ArrayList<Rental> getCategoryRentals(String category_id) {
        ArrayList<Rental> rentals = new ArrayList<>();
        for (Rental rental : RentalsService.getData()) {
            if (rental.category_id.equals(category_id)) {
                rentals.add(rental);
            }
        }
        return rentals;
    }

    /**
     * Draws the rentals of the selected category once RentalsService has resolved, and wires the
     * search box, the cancel icon and the empty view.
     */
    private void rentalsView() {
        // Until the resolved flag is set, drawing is skipped and the else branch fetches and
        // retries instead.
        if (RentalsService.resolved) {
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
            binding.imageViewBack.setVisibility(View.VISIBLE);
            // The header uses the selected category's title, so SelectedCategoryService must hold
            // a category whenever this branch runs.
            binding.textViewHeader.setText("Select " + SelectedCategoryService.getData().title + " rentals");
            // The list and the empty view are both hidden until the branch below decides which one
            // to show.
            binding.listEmpty.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            // This list is captured by the listeners below and serves as the full set that is
            // restored when the search is cleared or loses focus.
            List<Rental> rentals = getCategoryRentals(SelectedCategoryService.getData().id);


            if (!rentals.isEmpty()) {
                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                binding.recyclerView.setHasFixedSize(true);
                // Two items per row; the layout manager and adapter are set up again on each call
                // of this branch.
                binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                // The adapter receives nav along with the list.
                rentalsAdapter = new RentalsAdapter(rentals,nav);
                binding.recyclerView.setAdapter(rentalsAdapter);
                // The cancel icon stays invisible until the search box gains focus.
                binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);
                binding.editTextSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            binding.imageViewCancelSearch.setVisibility(View.VISIBLE);
                            // Each time the search box gains focus, the cancel icon is shown and
                            // the watcher, replacing the one of an earlier focus, filters the
                            // category list on every non-empty change.
                            binding.editTextSearch.removeTextChangedListener(searchWatcher);
                            binding.editTextSearch.addTextChangedListener(searchWatcher = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Deleting every character restores the full grid.
                                    if (s.length() > 0) {
                                        binding.loadingProgressBar.setIndeterminate(true);
                                        binding.loadingProgressBar.setVisibility(View.VISIBLE);
                                        // Any match replaces the adapter contents and shows the
                                        // grid. With no match the grid is hidden and the empty
                                        // view shown, and the adapter keeps its previous items.
                                        if (!getFilteredRentals(s.toString()).isEmpty()) {
                                            rentalsAdapter.refresh(getFilteredRentals(s.toString()));
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.listEmpty.setVisibility(View.GONE);
                                            binding.recyclerView.setVisibility(View.VISIBLE);
                                        }
                                        else {
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.listEmpty.setVisibility(View.VISIBLE);
                                            binding.recyclerView.setVisibility(View.GONE);
                                        }
                                    } else {
                                        rentalsAdapter.refresh(rentals);
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.listEmpty.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                }
                            });
                        }
                        else {
                            binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);
                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                            // Losing focus restores and shows the full category list captured
                            // when this view was built, whatever was last filtered.
                            rentalsAdapter.refresh(rentals);
                            binding.listEmpty.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                    // A rental matches only when the keyword list that KeywordsGenerator builds
                    // from its title contains the typed text exactly, as a whole list element. For
                    // example, typing "ab" keeps a rental only if "ab" itself is one of its
                    // generated keywords; no substring test is done here.
                    private List<Rental> getFilteredRentals(String filter) {
                        List<Rental> filtered_rentals = new ArrayList<>();
                        for (Rental rental : rentals) {
                            ArrayList<String> search_keywords = KeywordsGenerator.generate(rental.title);
                            if (search_keywords.contains(filter)) {
                                filtered_rentals.add(rental);
                            }
                        }
                        return filtered_rentals;
                    }
                });
                // Clearing the text fires the watcher with an empty string, which restores the
                // full list, and clearFocus runs the focus-loss branch. Focus then moves to the
                // icon so the keyboard can be hidden with its window token.
                binding.imageViewCancelSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.editTextSearch.setText("");
                        binding.editTextSearch.clearFocus();
                        // INPUT_METHOD_SERVICE is the Context constant, reached through
                        // MainActivity, so it resolves to the same service name.
                        InputMethodManager imm = (InputMethodManager) getSystemService(MainActivity.INPUT_METHOD_SERVICE);
                        // The keyboard is only hidden when the input method reports itself active.
                        if (imm.isActive()) {
                            binding.imageViewCancelSearch.requestFocus();
                            imm.hideSoftInputFromWindow(binding.imageViewCancelSearch.getWindowToken(), 0);
                        }
                    }
                });
                // With rentals present the grid is shown at once and the empty view stays hidden.
                binding.listEmpty.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                // Tapping the header does nothing.
                binding.textViewHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
            else {
                // For an empty category the spinner is already hidden, so neither the grid nor the
                // empty view shows for one second; then the empty view appears.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                        binding.listEmpty.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                },1000);
            }
        }
        else {
            // Rentals are not loaded yet, so the connection is checked before a load is requested.
            NetworkUtil networkUtil = new NetworkUtil(SelectRentalActivity.this);
            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult connectionResult) {
                    if (connectionResult.isSuccess()) {
                        //server is connected
                        RentalsService.getRentals(SelectRentalActivity.this);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rentalsView();
                            }
                        },1000);
                    }
                    else {
                        // Same sheet as the token path, but Try again retries the rental load
                        // rather than the session check.
                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(SelectRentalActivity.this,R.style.BottomSheetDialogTheme);
                        View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog,null);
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
                                // Close dismisses the sheet and leaves through the back callback
                                // to MainActivity.
                                getOnBackPressedDispatcher().onBackPressed();
                            }
                        });
                        textViewRefresh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Try again hides both buttons and shows the spinner, then after
                                // one second dismisses the sheet and reruns this method.
                                progressBar.setVisibility(View.VISIBLE);
                                textViewClose.setVisibility(View.GONE);
                                textViewRefresh.setVisibility(View.GONE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        connectionErrorBottomSheetDialog.dismiss();
                                        rentalsView();
                                    }
                                },1000);
                            }
                        });
                        connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
                        // The dismiss listener is empty, so only the two buttons lead anywhere.
                        connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
                        // Not cancelable, so the sheet stays until Close or Try again is tapped.
                        connectionErrorBottomSheetDialog.setCancelable(false);
                        connectionErrorBottomSheetDialog.show();
                    }
                }
            });
        }
    }

    /**
     * These lifecycle overrides only call the superclass, so nothing is saved or reloaded on
     * restart, pause, destroy or resume; a returning user sees the list as it was last drawn.
     */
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
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
