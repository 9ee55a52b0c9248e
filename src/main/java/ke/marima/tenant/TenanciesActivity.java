/*
 * Shows the signed-in tenant's tenancies as a searchable list. onCreate reads the "nav" extra and
 * hands off to onNewIntent. onNewIntent goes on only when account and visitor data exist and the
 * stored visitor token equals the current one; otherwise it checks connectivity, updates the token
 * and runs itself again. Once the tokens match, loadTenancy either shows the cached TenancyService
 * list or starts a fetch and calls itself again every second until TenancyService.resolved is set.
 * The search box filters that same cached list by keyword matching, and the back path always
 * returns to MainActivity with the original "nav" value.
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

import java.util.ArrayList;
import java.util.List;

import ke.marima.tenant.Adapters.TenanciesAdapter;
import ke.marima.tenant.Models.Tenancy;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.TenancyService;
import ke.marima.tenant.Services.TenantService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.KeywordsGenerator;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivityTenanciesBinding;

public class TenanciesActivity extends AppCompatActivity {
    /**
     * View binding inflated in onCreate; every method here reaches its widgets through it, so it
     * must be set before onNewIntent first runs.
     */
    private ActivityTenanciesBinding binding;
    /**
     * Holds the watcher now attached to the search box, so the next focus gain can detach it
     * before attaching a fresh one; it stays null until the box first gains focus.
     */
    private TextWatcher searchWatcher;
    /**
     * Value of the "nav" extra, or "0" when the key is absent; it is passed to the adapter and
     * handed back unchanged to MainActivity on back.
     */
    private String nav;
    /**
     * Created only when the resolved list is non-empty; the search watcher, focus listener and
     * cancel icon call refresh on it, which is why they are wired only in that same branch.
     */
    private TenanciesAdapter tenanciesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTenanciesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Without extras the screen has no "nav" value, so it falls back to StartActivity and
        // finishes instead of loading anything.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nav = bundle.getString("nav", "0");
            // Runs the same session check and load that a later delivered intent would, so first
            // launch and re-delivery share one path.
            onNewIntent(getIntent());
        } else {
            Toast.makeText(this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(TenanciesActivity.this, StartActivity.class));
            finish();
        }

        // Back does not simply pop the stack: it starts MainActivity with the saved "nav" value
        // and then finishes this screen.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(TenanciesActivity.this, MainActivity.class);
                Bundle new_bundle = new Bundle();
                new_bundle.putString("nav", nav);
                intent.putExtras(new_bundle);
                startActivity(intent);
                finish();
            }
        };

        // Registering with this activity as lifecycle owner removes the callback automatically
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);


        // Both static holders must be filled; if either is null the session is treated as broken
        // and the app restarts at StartActivity.
        if (AccountService.getData() != null && VisitorService.getData() != null) {

            // A token match means the session is current; the list, the empty view and the search
            // bar stay hidden until loadTenancy decides which of them to show.
            if (VisitorService.getToken().equals(VisitorService.getData().token)) {
                binding.searchBar.setVisibility(View.GONE);
                binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });
                binding.recyclerView.setVisibility(View.GONE);
                binding.noData.setVisibility(View.GONE);

                loadTenancy();
            } else {
                // Token mismatch: the network and server are checked first, and only then does
                // TokenUtil update the token for this visitor id.
                NetworkUtil networkUtil = new NetworkUtil(TenanciesActivity.this);
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if (result.isSuccess()) {
                            TokenUtil tokenUtil = new TokenUtil(TenanciesActivity.this);
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    if (result.isSuccess()) {
                                        // After a successful update the method runs again with the
                                        // launch intent and repeats the comparison against the
                                        // refreshed values.
                                        onNewIntent(getIntent());
                                    } else {
                                        // A failed update shows the returned message and sends the
                                        // user back to StartActivity.
                                        Toast.makeText(TenanciesActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(TenanciesActivity.this, StartActivity.class));
                                        finish();
                                    }
                                }
                            }, VisitorService.getData().id, VisitorService.getToken());

                        } else {
                            // Connection failed: a bottom sheet shows result.getMessage() and
                            // offers Close or Try again.
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(TenanciesActivity.this, R.style.BottomSheetDialogTheme);
                            View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

                            TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                            TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                            TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                            TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                            ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);

                            textViewTitle.setText("Attention!");
                            textViewDescription.setText(result.getMessage());

                            // The spinner is hidden and both buttons are shown while the sheet
                            // waits for a choice; Try again reverses this before retrying.
                            progressBar.setVisibility(View.GONE);
                            textViewClose.setVisibility(View.VISIBLE);
                            textViewClose.setText("Close");
                            textViewRefresh.setVisibility(View.VISIBLE);
                            textViewRefresh.setText("Try again");

                            textViewClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    connectionErrorBottomSheetDialog.dismiss();
                                    // Close goes through the back dispatcher, so it lands on
                                    // MainActivity with the saved "nav".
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
                                    // Retries from the top of onNewIntent, so the account, visitor
                                    // and token checks all run again, not just the connection
                                    // test.
                                    onNewIntent(getIntent());
                                }
                            });

                            connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);

                            connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            });

                            // Not cancelable, so tapping outside or pressing back cannot dismiss
                            // the sheet; it closes only through its two buttons.
                            connectionErrorBottomSheetDialog.setCancelable(false);
                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });
            }

        } else {
            Toast.makeText(this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(TenanciesActivity.this, StartActivity.class));
            finish();
        }
    }

    /**
     * Shows the tenancy list from TenancyService once it has resolved, or triggers a fetch and
     * polls by calling itself again after 1000 ms. On the resolved path it also wires the search
     * box, so each call there builds a new adapter and new listeners from the current cached list.
     */
    private void loadTenancy() {

        // The spinner stays visible through the whole unresolved phase and is hidden as soon as
        // the resolved branch starts.
        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        if (TenancyService.resolved) {
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
            // An empty resolved list shows only the "no data" view and hides the search bar, since
            // there is nothing to filter; no adapter or search listeners are set up.
            if (TenancyService.getData().isEmpty()) {
                binding.searchBar.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.noData.setVisibility(View.VISIBLE);
            } else {
                binding.searchBar.setVisibility(View.VISIBLE);
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setPadding(0, 0, 0, 0);
                // A span count of 1 lays the grid out as a single column.
                binding.recyclerView.setLayoutManager(new GridLayoutManager(TenanciesActivity.this, 1));

                // The adapter receives the "nav" value along with the full cached list.
                tenanciesAdapter = new TenanciesAdapter(TenancyService.getData(), nav);
                binding.recyclerView.setAdapter(tenanciesAdapter);


                // The cancel icon is visible only while the search box has focus.
                binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);
                binding.editTextSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            binding.imageViewCancelSearch.setVisibility(View.VISIBLE);

                            // Detaching the previous watcher first keeps one watcher on the box;
                            // otherwise each focus gain would stack another, and each keystroke
                            // would filter once per watcher.
                            binding.editTextSearch.removeTextChangedListener(searchWatcher);
                            binding.editTextSearch.addTextChangedListener(searchWatcher = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Empty text puts the full list back and shows it in place of
                                    // the "no data" view.
                                    if (s.length() > 0) {
                                        // For non-empty text the spinner shows while the cached
                                        // list is scanned, then it is hidden again in both
                                        // outcomes.
                                        binding.loadingProgressBar.setIndeterminate(true);
                                        binding.loadingProgressBar.setVisibility(View.VISIBLE);
                                        String filterText = s.toString();
                                        // At least one match refreshes the adapter and shows the
                                        // list; no match shows "no data" and leaves the adapter
                                        // holding its previous items.
                                        if (!getFilteredTenancy(filterText).isEmpty()) {
                                            tenanciesAdapter.refresh(getFilteredTenancy(s.toString()));
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.noData.setVisibility(View.GONE);
                                            binding.recyclerView.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.noData.setVisibility(View.VISIBLE);
                                            binding.recyclerView.setVisibility(View.GONE);
                                        }
                                    } else {
                                        tenanciesAdapter.refresh(TenancyService.getData());
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.noData.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }

                                // Keeps a tenancy when the keyword list built from its property
                                // name, a space and its unit name contains the whole search text
                                // as one entry. List.contains compares with equals, so typed text
                                // matches only if the generator produced that exact string; for
                                // example, "B" keeps only tenancies whose keyword list includes
                                // "B" itself.
                                private List<Tenancy> getFilteredTenancy(String filter) {
                                    List<Tenancy> filtered_tenancies = new ArrayList<>();
                                    for (Tenancy tenancy : TenancyService.getData()) {
                                        ArrayList<String> search_keywords = KeywordsGenerator.generate(tenancy.property.name + " " + tenancy.propertyUnit.unit_name);
                                        if (search_keywords.contains(filter)) {
                                            filtered_tenancies.add(tenancy);
                                        }
                                    }
                                    return filtered_tenancies;
                                }
                            });
                        } else {
                            // Losing focus hides the cancel icon and restores the full cached
                            // list, while the typed text stays in the box and the watcher stays
                            // attached.
                            binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);
                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                            tenanciesAdapter.refresh(TenancyService.getData());
                            binding.noData.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                });


                binding.imageViewCancelSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the text triggers onTextChanged with length 0, which shows
                        // the full list. Calling loadTenancy afterwards rebuilds the adapter
                        // from the full cached list.
                        binding.editTextSearch.setText("");
                        binding.editTextSearch.clearFocus();

                        // Focus moves to the cancel icon and its window token is used to hide the
                        // soft keyboard, but only when the input method reports itself active.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            binding.imageViewCancelSearch.requestFocus();
                            imm.hideSoftInputFromWindow(binding.imageViewCancelSearch.getWindowToken(), 0);
                        }

                        loadTenancy();
                    }
                });

                // With data present, the list is shown and "no data" is hidden, undoing the hiding
                // done in onNewIntent.
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.noData.setVisibility(View.GONE);
            }

        } else {
            // Not yet resolved: connectivity is confirmed before tenancies are requested for the
            // current tenant's id.
            NetworkUtil networkUtil = new NetworkUtil(TenanciesActivity.this);
            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    if (result.isSuccess()) {

                        // Completion is seen only through TenancyService.resolved, which the
                        // delayed call below checks again.
                        TenancyService.getTenancies(TenanciesActivity.this, TenantService.getData().id);
                        // Check again once the fetch has had time to resolve
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Each pass that still finds resolved false repeats the connection
                                // check and the getTenancies call before scheduling the next pass.
                                // For example, with instant connection checks and resolution after
                                // 2.5 s, passes run near 0, 1 and 2 s, and the pass near 3 s shows
                                // the list.
                                loadTenancy();
                            }
                        }, 1000);
                    } else {
                        // Same sheet as in onNewIntent, except that Try again re-enters
                        // loadTenancy instead of repeating the session check.
                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(TenanciesActivity.this, R.style.BottomSheetDialogTheme);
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
                                //Start a delay
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The sheet stays up with its spinner for 1000 ms before
                                        // it is dismissed and the load is retried.
                                        connectionErrorBottomSheetDialog.dismiss();
                                        loadTenancy();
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
     * These lifecycle overrides only defer to the superclass; coming back to this screen neither
     * reloads the list nor repeats the token check.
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
