/*
 * An Android screen that lets a tenant pick a classification from a searchable two-column grid.
 * onCreate reads a "nav" extra and then calls onNewIntent, which acts as a session gate. The gate
 * needs account and visitor data plus a stored token that matches the visitor's token. A mismatch
 * leads to a connectivity check and a token update, and the gate runs again after a successful
 * update. Once the gate passes, classificationsView checks connectivity, asks
 * ClassificationsService to load if its data is not resolved, and calls itself again every second
 * until it is. Back navigation goes to MainActivity carrying the same nav value.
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

import ke.marima.tenant.Adapters.ClassificationsAdapter;
import ke.marima.tenant.Models.Classification;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.ClassificationsService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.KeywordsGenerator;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivitySelectClassificationBinding;

public class SelectClassificationActivity extends AppCompatActivity {
    /**
     * View binding inflated in onCreate. Every view access in the callbacks goes through it, so it
     * must be set before onNewIntent first runs, which the order in onCreate ensures.
     */
    private ActivitySelectClassificationBinding binding;
    /**
     * Holds the watcher attached on the latest focus gain, so the next focus gain can remove it
     * before adding a new one. Without this, each focus gain would stack another watcher, and
     * every keystroke would filter and refresh the grid several times.
     */
    private TextWatcher searchWatcher;
    /**
     * Created only when the classification list is non-empty. The search and focus callbacks that
     * refresh it are registered in that same branch, so they never run before it exists.
     */
    private ClassificationsAdapter classificationsAdapter;
    /**
     * Navigation value passed to the adapter and handed back to MainActivity on back. It is "0"
     * when the launching intent carried no extras or no "nav" key.
     */
    private String nav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectClassificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The two branches differ only in where nav comes from; getString with a default also
        // yields "0" when the key is missing.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            nav = bundle.getString("nav","0");
            // Called directly so the session gate runs at startup, not only when the system
            // delivers a later intent.
            onNewIntent(getIntent());
        } else {
            nav = "0";
            onNewIntent(getIntent());
        }

        // Enabled from the start, this replaces the default back action. The on-screen arrow and
        // the Close buttons on the error sheets all dispatch back, so every one of those exits
        // reopens MainActivity with nav and finishes this screen.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(SelectClassificationActivity.this, MainActivity.class);
                Bundle new_bundle = new Bundle();
                new_bundle.putString("nav",nav);
                intent.putExtras(new_bundle);
                startActivity(intent);
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Session gate. It shows the grid only when the visitor's stored token equals the token in the
     * visitor data. Otherwise it refreshes the token or restarts the app from StartActivity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Missing account or visitor data cannot be recovered here, so the else branch restarts
        // from StartActivity.
        if (AccountService.getData() != null && VisitorService.getData() != null) {
            // Equal tokens mean the session is current and the screen can load right away.
            if(VisitorService.getToken().equals(VisitorService.getData().token)){
                //Set loading progress bar
                binding.loadingProgressBar.setIndeterminate(true);
                binding.loadingProgressBar.setVisibility(View.VISIBLE);

                //hide the cancel search image view
                binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);

                //classifications_view
                classificationsView();

                //back button actions
                binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });

            } else {
                //Check for internet and server connectivity
                NetworkUtil networkUtil = new NetworkUtil(this);
                // A token update needs the server, so connectivity is checked first, and a failure
                // shows the error sheet instead.
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if (result.isSuccess()){
                            TokenUtil tokenUtil = new TokenUtil(SelectClassificationActivity.this);

                            // The update sends the visitor id and the current token. On success
                            // the gate runs again, and the token comparison above is retried. On
                            // failure the server message is shown and the app restarts.
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    if(result.isSuccess()) {
                                        onNewIntent(getIntent());
                                    } else {
                                        Toast.makeText(SelectClassificationActivity.this,result.getMessage(),Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(SelectClassificationActivity.this, StartActivity.class));
                                        finish();
                                    }
                                }
                            },VisitorService.getData().id,VisitorService.getToken());

                        } else {
                            // Built fresh on each failure. The layout provides the title, the
                            // description, the Close and Try again buttons, and a progress bar
                            // that is hidden until Try again is pressed.
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(SelectClassificationActivity.this, R.style.BottomSheetDialogTheme);

                            View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog,null);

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
                                    // Close dismisses the sheet and then routes through the back
                                    // callback, so the user lands on MainActivity.
                                    getOnBackPressedDispatcher().onBackPressed();
                                }
                            });
                            textViewRefresh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    textViewClose.setVisibility(View.GONE);
                                    textViewRefresh.setVisibility(View.GONE);

                                    // Try again dismisses the sheet and re-runs the session check
                                    // from the start.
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
                            // Not cancelable, so touching outside the sheet or pressing back
                            // cannot dismiss it; the user must choose one of the two buttons.
                            connectionErrorBottomSheetDialog.setCancelable(false);
                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });
            }
        } else {
            Toast.makeText(this,"Something went wrong, restarting application",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, StartActivity.class));
            finish();
        }
    }

    /**
     * Loads and shows the classification grid. It first checks connectivity, then branches on
     * whether ClassificationsService has resolved its data, and it retries itself on a delay when
     * the data is not yet resolved or the connection failed.
     */
    private void classificationsView () {
        NetworkUtil networkUtil = new NetworkUtil(this);
        networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
            @Override
            public void onResponse(NetworkUtil.ConnectionResult result) {
                if(result.isSuccess()){
                    if(ClassificationsService.resolved) {
                        //Show hidden views
                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                        binding.imageViewBack.setVisibility(View.VISIBLE);
                        binding.textViewHeader.setText("Select a classification");
                        binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);
                        binding.listEmpty.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.GONE);

                        if(!ClassificationsService.getData().isEmpty()) {
                            //hide the loading progress bar
                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                            //set the recyclerview to gridview
                            binding.recyclerView.setHasFixedSize(true);
                            // Two columns per row.
                            binding.recyclerView.setLayoutManager(new GridLayoutManager(SelectClassificationActivity.this, 2));
                            // The adapter starts with the service's full list and the nav value;
                            // search later swaps its contents through refresh.
                            classificationsAdapter = new ClassificationsAdapter(ClassificationsService.getData(), nav);
                            binding.recyclerView.setAdapter(classificationsAdapter);
                            binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);
                            // Search runs only while the box has focus. Gaining focus attaches a
                            // fresh watcher and shows the cancel icon. Losing focus hides the icon
                            // and restores the full list, whatever text remains.
                            binding.editTextSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View v, boolean hasFocus) {
                                    if (hasFocus) {
                                        binding.imageViewCancelSearch.setVisibility(View.VISIBLE);
                                        // Drops the watcher from any earlier focus gain before
                                        // adding the new one.
                                        binding.editTextSearch.removeTextChangedListener(searchWatcher);
                                        binding.editTextSearch.addTextChangedListener(searchWatcher = new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                // Empty text puts the full list back on screen.
                                                if (s.length() > 0) {
                                                    binding.loadingProgressBar.setIndeterminate(true);
                                                    binding.loadingProgressBar.setVisibility(View.VISIBLE);

                                                    String query = s.toString();
                                                    // When there are matches, the grid shows them and
                                                    // the empty view is hidden. When there are none, the
                                                    // grid is hidden and the empty view shown.
                                                    if (!getFilteredClassifications(query).isEmpty()) {
                                                        classificationsAdapter.refresh(getFilteredClassifications(query));
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        binding.listEmpty.setVisibility(View.GONE);
                                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                                    } else {
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        binding.listEmpty.setVisibility(View.VISIBLE);
                                                        binding.recyclerView.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    classificationsAdapter.refresh(ClassificationsService.getData());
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
                                        // Leaving the search box resets the grid to the full list
                                        // and clears any empty-state view left by a failed search.
                                        binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        classificationsAdapter.refresh(ClassificationsService.getData());
                                        binding.listEmpty.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    }
                                }

                                // Keeps each classification whose title yields a keyword list from
                                // KeywordsGenerator that contains the query as a whole element.
                                // List.contains compares with equals, so a partial string matches
                                // only if the generator emitted exactly that string. Matches keep
                                // the service's order, and the result is an empty list when
                                // nothing matches.
                                private List<Classification> getFilteredClassifications(String filter) {
                                    List<Classification> classifications = new ArrayList<>();
                                    for (Classification classification : ClassificationsService.getData()) {
                                        ArrayList<String> search_keywords = KeywordsGenerator.generate(classification.title);
                                        if (search_keywords.contains(filter)) {
                                            classifications.add(classification);
                                        }
                                    }
                                    return classifications;
                                }
                            });
                            binding.imageViewCancelSearch.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Clearing the text fires the watcher with an empty string,
                                    // which restores the full list. clearFocus then triggers the
                                    // focus-loss branch, which hides this icon.
                                    binding.editTextSearch.setText("");
                                    binding.editTextSearch.clearFocus();
                                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                    // Focus moves to the cancel icon, and its window token is used
                                    // to hide the soft keyboard.
                                    if (imm.isActive()) {
                                        binding.imageViewCancelSearch.requestFocus();
                                        imm.hideSoftInputFromWindow(binding.imageViewCancelSearch.getWindowToken(), 0);
                                    }
                                }
                            });
                            binding.listEmpty.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.textViewHeader.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });

                        } else {
                            // The data has resolved but is empty. After a 1000 ms delay the
                            // spinner is hidden and the empty view shown.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                    binding.listEmpty.setVisibility(View.VISIBLE);
                                    binding.recyclerView.setVisibility(View.GONE);
                                }
                            },1000);
                        }
                    } else {
                        // Starts a load through the service, then calls this method again 1000 ms
                        // later. Each retry repeats the connectivity check and keeps rescheduling
                        // until the resolved flag is true. For example, a load that takes 2.5
                        // seconds is shown on the third retry, about 3 seconds in.
                        ClassificationsService.getClassifications(SelectClassificationActivity.this);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                classificationsView();
                            }
                        },1000);
                    }
                } else {
                    // Same sheet as in the session gate, but Try again here reruns only the grid
                    // loading, not the token check.
                    BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(SelectClassificationActivity.this, R.style.BottomSheetDialogTheme);

                    View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog,null);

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

                            // The progress bar stays visible for 1000 ms before the sheet is
                            // dismissed and the whole method runs again, including the
                            // connectivity check.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    connectionErrorBottomSheetDialog.dismiss();
                                    classificationsView();
                                }
                            },1000);
                        }
                    });

                    connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
                    connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
                    // Not cancelable, so the screen stays blocked until the user chooses Close or
                    // Try again.
                    connectionErrorBottomSheetDialog.setCancelable(false);
                    connectionErrorBottomSheetDialog.show();
                }
            }
        });
    }
    /**
     * The lifecycle overrides below only call the superclass. Session checks and loading happen
     * solely through onCreate and onNewIntent, not on resume or restart.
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
