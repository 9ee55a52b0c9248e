/*
 * Shows a two-column grid of regions for the user to pick, after checking that account and visitor
 * data are loaded and that the visitor's current token matches the token stored with that visitor
 * data. onCreate reads the "nav" extra and calls onNewIntent, which either calls regionsView,
 * refreshes the token and checks again, or sends the user back to StartActivity. regionsView
 * builds the list once RegionsService.resolved is set, and otherwise checks the connection, starts
 * RegionsService.getRegions and calls itself again a second later. Search matches the typed text
 * exactly against the keywords KeywordsGenerator builds for each region name. The back gesture,
 * the back image and the Close buttons all end in MainActivity, carrying the same nav value.
 */
package ke.marima.tenant;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import ke.marima.tenant.Adapters.RegionsAdapter;
import ke.marima.tenant.Models.Region;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.RegionsService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.KeywordsGenerator;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivitySelectRegionBinding;

/**
 * Keeps no region data of its own: the list, its loaded flag and the session data are all read
 * from the static services on each pass.
 */
public class SelectRegionActivity extends AppCompatActivity {

    /**
     * Inflated in onCreate before onNewIntent is first called, because the session check and
     * regionsView touch these views at once.
     */
    private ActivitySelectRegionBinding binding;
    /**
     * Set only in the non-empty branch of regionsView. The search and focus listeners that call
     * refresh on it are attached in that same branch, so they never see it unset.
     */
    private RegionsAdapter regionsAdapter;
    /**
     * Holds the watcher that is currently attached, so that the next focus gain can remove it
     * before adding a new one. Without this, each focus would stack another watcher and one
     * keystroke would filter the list several times.
     */
    private TextWatcher searchWatcher;
    /**
     * Passed to RegionsAdapter and sent on to MainActivity or HelpActivity. For example, a launch
     * with no extras, or with extras but no "nav" key, leaves it at "0".
     */
    private String nav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySelectRegionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both branches call onNewIntent directly with the launching intent, so the session check
        // that normally runs on a re-delivered intent also runs at creation.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nav = bundle.getString("nav", "0");
            onNewIntent(getIntent());
        } else {
            nav = "0";
            onNewIntent(getIntent());
        }

        // Enabled from the start, so it replaces the default back behaviour. The user is sent to
        // MainActivity with the incoming nav, and finish() removes this screen instead of leaving
        // it below.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(SelectRegionActivity.this, MainActivity.class);
                Bundle new_bundle = new Bundle();
                new_bundle.putString("nav", nav);
                intent.putExtras(new_bundle);
                startActivity(intent);
                finish();
            }
        };

        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle. The back image and the Close buttons reach it through onBackPressed on the
        // dispatcher.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // If either kind of session data is missing, nothing can be checked, so the app restarts
        // at StartActivity.
        if (AccountService.getData() != null && VisitorService.getData() != null) {
            // A match means the session is current and the screen can be built. A mismatch leads
            // to a connection check and then a token update.
            if (VisitorService.getToken().equals(VisitorService.getData().token)) {
                // The spinner stays up until regionsView decides between showing the list and
                // showing the empty state.
                binding.loadingProgressBar.setIndeterminate(true);
                binding.loadingProgressBar.setVisibility(View.VISIBLE);
                binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);

                regionsView();

                // Goes through the dispatcher so that the back image behaves exactly like the
                // system back.
                binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });
            } else {
                NetworkUtil networkUtil = new NetworkUtil(this);
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if (result.isSuccess()) {
                            TokenUtil tokenUtil = new TokenUtil(SelectRegionActivity.this);
                            // Sends the visitor id and the current token. On success the check
                            // runs again, on the assumption that the tokens now match. On failure
                            // the message is shown and the app restarts at StartActivity.
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    if (result.isSuccess()) {
                                        onNewIntent(getIntent());
                                    } else {
                                        Toast.makeText(SelectRegionActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(SelectRegionActivity.this, StartActivity.class));
                                        finish();
                                    }
                                }
                            }, VisitorService.getData().id, VisitorService.getToken());
                        } else {
                            // Built fresh for each failed check. Because setCancelable(false) is
                            // set below, the sheet can only be left through Close or Try again.
                            final BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(SelectRegionActivity.this, R.style.BottomSheetDialogTheme);
                            @SuppressLint("InflateParams") final View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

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
                                    // Closing does not retry. It runs the back callback, which
                                    // opens MainActivity with nav.
                                    getOnBackPressedDispatcher().onBackPressed();
                                }
                            });

                            textViewRefresh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    textViewClose.setVisibility(View.GONE);
                                    textViewRefresh.setVisibility(View.GONE);

                                    // Try again swaps the buttons for the progress spinner,
                                    // dismisses the sheet and repeats the whole session check.
                                    connectionErrorBottomSheetDialog.dismiss();
                                    onNewIntent(getIntent());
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
            Toast.makeText(this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, StartActivity.class));
            finish();
        }
    }

    /**
     * Either builds the list from loaded data or starts loading it. It calls itself again from
     * several places, and each call re-attaches the click and focus listeners, which replaces the
     * earlier ones.
     */
    private void regionsView() {
        // Read as a static flag on RegionsService. Until it is true, the else branch keeps
        // fetching.
        if (RegionsService.resolved) {
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
            binding.imageViewBack.setVisibility(View.VISIBLE);

            // Header, cancel icon, empty state and list are reset first, so that a repeat call
            // from the cancel button starts from the same hidden state as the first call.
            binding.textViewHeader.setText("Select a county");
            binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);

            binding.listEmpty.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);

            // An empty loaded list goes to the delayed empty-state branch instead of building an
            // adapter.
            if (!RegionsService.getData().isEmpty()) {
                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                binding.recyclerView.setHasFixedSize(true);
                // The grid has two columns. The adapter below receives the full list and nav each
                // time regionsView runs.
                binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                regionsAdapter = new RegionsAdapter(RegionsService.getData(), nav);
                binding.recyclerView.setAdapter(regionsAdapter);
                binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);

                // Search is only active while the field has focus: gaining focus attaches the
                // watcher, and losing it puts the full list back.
                binding.editTextSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            binding.imageViewCancelSearch.setVisibility(View.VISIBLE);
                            // The old watcher is removed and the new one is stored in the field in
                            // the same expression, so the field always refers to the watcher that
                            // is attached.
                            binding.editTextSearch.removeTextChangedListener(searchWatcher);
                            binding.editTextSearch.addTextChangedListener(searchWatcher = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // An empty query puts the full list back and shows it in
                                    // place of the empty state.
                                    if (s.length() > 0) {
                                        binding.loadingProgressBar.setIndeterminate(true);
                                        binding.loadingProgressBar.setVisibility(View.VISIBLE);
                                        String query = s.toString();

                                        // The filtered list is built once for this test and again
                                        // for refresh, so each keystroke scans all regions twice.
                                        // For example, with 47 regions KeywordsGenerator.generate
                                        // runs 94 times.
                                        if (!getFilteredRegions(query).isEmpty()) {
                                            regionsAdapter.refresh(getFilteredRegions(s.toString()));

                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.listEmpty.setVisibility(View.GONE);
                                            binding.recyclerView.setVisibility(View.VISIBLE);
                                        } else {
                                            // No match hides the list and shows the empty state,
                                            // while the typed text stays in the field.
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.listEmpty.setVisibility(View.VISIBLE);
                                            binding.recyclerView.setVisibility(View.GONE);
                                        }
                                    } else {
                                        regionsAdapter.refresh(RegionsService.getData());
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.listEmpty.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                        } else {
                            // Losing focus hides the cancel icon and restores the full list. The
                            // watcher stays attached until the next focus gain removes it.
                            binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);
                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                            regionsAdapter.refresh(RegionsService.getData());
                            binding.listEmpty.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }

                    // Keeps every region for which the filter exactly equals one of the keywords
                    // generated from its name. No trimming or case change is done here, and the
                    // order of RegionsService.getData() is kept.
                    private List<Region> getFilteredRegions(String filter) {
                        List<Region> regions = new ArrayList<>();

                        for (Region region : RegionsService.getData()) {
                            // Keywords are generated again on every call instead of being stored
                            // with the region.
                            ArrayList<String> search_keywords = KeywordsGenerator.generate(region.name);

                            if (search_keywords.contains(filter)) {
                                regions.add(region);
                            }
                        }

                        return regions;
                    }
                });

                binding.imageViewCancelSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order matters. Clearing the text shows the full list, and
                        // clearing focus then restores the full list through the focus listener.
                        // regionsView finally rebuilds the screen with a new adapter.
                        binding.editTextSearch.setText("");
                        binding.editTextSearch.clearFocus();

                        // The keyboard is hidden only when the input method is active. Focus moves
                        // to the cancel icon first, so that its window token is used.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            binding.imageViewCancelSearch.requestFocus();
                            imm.hideSoftInputFromWindow(binding.imageViewCancelSearch.getWindowToken(), 0);
                        }

                        // Rebuilds the screen, which creates a new adapter from the full list and
                        // attaches fresh listeners.
                        regionsView();
                    }
                });

                // The list is shown one second after the adapter is set. Until then both the list
                // and the empty state stay hidden.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.listEmpty.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                }, 1000);
            } else {
                // Empty data shows the empty state after the same one-second delay used when a
                // list is shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                        binding.listEmpty.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }, 1000);
            }

            // This progressBar is a different view from loadingProgressBar. Hiding it makes room
            // for the two action links.
            binding.progressBar.setVisibility(View.GONE);
            binding.textViewAction0.setText("My location");
            binding.textViewAction0.setVisibility(View.VISIBLE);
            binding.textViewAction1.setText("Need Help?");
            binding.textViewAction1.setVisibility(View.VISIBLE);

            binding.textViewAction0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends nav "0" whatever nav this screen received.
                    Intent intent = new Intent(SelectRegionActivity.this, MainActivity.class);
                    Bundle new_bundle = new Bundle();
                    new_bundle.putString("nav", "0");
                    intent.putExtras(new_bundle);
                    startActivity(intent);
                    finish();
                }
            });

            binding.textViewAction1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // start is passed as false and the current nav is forwarded. This screen is
                    // finished, so it is not left below the help screen.
                    Intent intent = new Intent(SelectRegionActivity.this, HelpActivity.class);
                    Bundle new_bundle = new Bundle();
                    new_bundle.putBoolean("start", false);
                    new_bundle.putString("nav", nav);
                    intent.putExtras(new_bundle);
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            // Regions are not loaded yet. Each pass checks the connection, starts
            // RegionsService.getRegions and calls regionsView again after one second. If the data
            // is still unresolved then, another check and fetch follow, and this repeats until
            // resolved is true.
            NetworkUtil networkUtil = new NetworkUtil(this);
            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    if (result.isSuccess()) {
                        RegionsService.getRegions(SelectRegionActivity.this);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                regionsView();
                            }
                        }, 1000);
                    } else {
                        // Same sheet layout as the token check in onNewIntent, but Try again here
                        // retries only the region loading.
                        final BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(SelectRegionActivity.this, R.style.BottomSheetDialogTheme);
                        @SuppressLint("InflateParams") final View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);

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
                                // Leaves through the back callback, so MainActivity opens with the
                                // incoming nav.
                                getOnBackPressedDispatcher().onBackPressed();
                            }
                        });

                        textViewRefresh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                progressBar.setVisibility(View.VISIBLE);
                                textViewClose.setVisibility(View.GONE);
                                textViewRefresh.setVisibility(View.GONE);

                                // Unlike the token sheet, which retries at once, this one waits a
                                // second with its spinner showing, then dismisses the sheet and
                                // calls regionsView again.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        connectionErrorBottomSheetDialog.dismiss();
                                        regionsView();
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
     * These lifecycle overrides only call the superclass and add no behaviour of their own.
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
