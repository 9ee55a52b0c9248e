/*
 * Shows the localities of the region held by SelectedRegionService in a two-column grid, lets the
 * user filter them by keyword, and moves on to MainActivity or SelectRegionActivity. onCreate
 * reads the nav extra and runs onNewIntent, which checks the account and visitor session and
 * refreshes the token through TokenUtil when the stored one differs. Once the session passes, it
 * hands off to localitiesView. localitiesView renders from the static
 * SelectedRegionLocalitiesService when its resolved flag is set; otherwise it checks connectivity,
 * requests the localities and calls itself again one second later. The nav value is handed to the
 * adapter, to the back navigation and to SelectRegionActivity.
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

import ke.marima.tenant.Adapters.LocalitiesAdapter;
import ke.marima.tenant.Models.Locality;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.SelectedRegionLocalitiesService;
import ke.marima.tenant.Services.SelectedRegionService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.KeywordsGenerator;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivitySelectLocalityBinding;

/**
 * Screen state lives in the static services and not in this activity, so every redraw reads
 * SelectedRegionLocalitiesService and SelectedRegionService afresh.
 */
public class SelectLocalityActivity extends AppCompatActivity {
    /**
     * View binding for the layout; it is set in onCreate before anything else touches a view.
     */
    private ActivitySelectLocalityBinding binding;
    /**
     * Holds the search watcher currently attached to the search box, so the next time the box
     * gains focus the old one can be removed before a new one is added.
     */
    private TextWatcher searchWatcher;
    /**
     * Value of the "nav" extra, or "0" when the extra is missing. It is passed back to
     * MainActivity on back press, to the adapter, and to SelectRegionActivity.
     */
    private String nav;
    /**
     * Created in localitiesView only when the locality list is non-empty. The search watcher and
     * focus handler use it to swap the shown list.
     */
    private LocalitiesAdapter localitiesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySelectLocalityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both branches call onNewIntent directly with the launching intent, so the session check
        // and first render run in the same way as for a fresh intent. They differ only in how nav
        // is set.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            nav = bundle.getString("nav","0");

            onNewIntent(getIntent());
        }else{
            nav = "0";

            onNewIntent(getIntent());
        }

        // Back, whether from the system or from the header back icon, always leaves this screen
        // for MainActivity with the current nav rather than popping the back stack.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent i = new Intent(SelectLocalityActivity.this, MainActivity.class);
                Bundle new_bundle = new Bundle();
                new_bundle.putString("nav",nav);
                i.putExtras(new_bundle);
                startActivity(i);
                finish();
            }
        };

        // Registering with this activity as owner ties the callback to its lifecycle, so it is
        // removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this,callback);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Runs on creation, after a successful token refresh, and from Try again in the session
        // error sheet. Each run repeats the whole session check.
        super.onNewIntent(intent);

        // Both the account and the visitor data must be present. Otherwise the app goes back to
        // StartActivity with a toast.
        if(AccountService.getData() != null && VisitorService.getData() != null){

            // A matching token means the session is current. Any stored localities are cleared,
            // the spinner is shown, and rendering proceeds.
            if(VisitorService.getToken().equals(VisitorService.getData().token)){
                SelectedRegionLocalitiesService.clearLocalities();

                binding.loadingProgressBar.setIndeterminate(true);
                binding.loadingProgressBar.setVisibility(View.VISIBLE);
                binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);

                localitiesView();

                binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });
            }else{
                // A token mismatch first needs a working connection. If the connection check
                // passes, the token is updated using the visitor id and the current token.
                NetworkUtil networkUtil = new NetworkUtil(this);
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if (result.isSuccess()){
                            TokenUtil tokenUtil = new TokenUtil(SelectLocalityActivity.this);
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    if (result.isSuccess()){
                                        // After a successful update the check runs again, and it
                                        // should now take the matching-token branch.
                                        onNewIntent(getIntent());
                                    }else{
                                        Toast.makeText(SelectLocalityActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();

                                        // A failed token update shows the server message and
                                        // restarts at StartActivity, closing this screen.
                                        startActivity(new Intent(SelectLocalityActivity.this, StartActivity.class));
                                        finish();
                                    }
                                }
                            }, VisitorService.getData().id, VisitorService.getToken());
                        }else{
                            // A failed connection check shows a bottom sheet with the returned
                            // message and two actions: Close and Try again.
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(SelectLocalityActivity.this, R.style.BottomSheetDialogTheme);
                            View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog,null);
                            connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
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

                                    // Close dispatches a back press, which runs the callback above
                                    // and so returns to MainActivity with nav.
                                    getOnBackPressedDispatcher().onBackPressed();
                                }
                            });

                            textViewRefresh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    textViewClose.setVisibility(View.GONE);
                                    textViewRefresh.setVisibility(View.GONE);

                                    // Try again dismisses the sheet and repeats the full connection
                                    // and token check from the start.
                                    connectionErrorBottomSheetDialog.dismiss();
                                    onNewIntent(getIntent());
                                }
                            });

                            connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            });
                            // Not cancelable, so the sheet can only be closed through its two
                            // buttons and not by tapping outside it or pressing back.
                            connectionErrorBottomSheetDialog.setCancelable(false);
                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });
            }

        }else{
            Toast.makeText(this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();

            startActivity(new Intent(SelectLocalityActivity.this, StartActivity.class));
            finish();
        }
    }

    private void localitiesView(){
        // The resolved flag decides between drawing the cached list and fetching it. The fetch
        // path ends by calling this method again, so the method repeats until the flag is set.
        if (SelectedRegionLocalitiesService.resolved){

            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

            binding.imageViewBack.setVisibility(View.VISIBLE);
            // The header names the region held by SelectedRegionService, so that service must have
            // data whenever the localities are resolved.
            binding.textViewHeader.setText("Select a locality in "+ SelectedRegionService.getData().name);
            binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);
            // Both the list and the empty state start hidden. Exactly one of them is shown below,
            // or after a delay in the empty case.
            binding.listEmpty.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);

            if (!SelectedRegionLocalitiesService.getData().isEmpty()){
                binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                binding.recyclerView.setHasFixedSize(true);
                // Two-column grid. A new layout manager and adapter are created on every call,
                // including the call made by the cancel-search button.
                binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                localitiesAdapter = new LocalitiesAdapter(SelectedRegionLocalitiesService.getData(),nav);
                binding.recyclerView.setAdapter(localitiesAdapter);
                binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);

                // Search is wired through focus. Gaining focus attaches the text watcher, and
                // losing focus restores the full list.
                binding.editTextSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if(hasFocus){
                            binding.imageViewCancelSearch.setVisibility(View.VISIBLE);
                            // Removing the previous watcher first keeps each focus gain from
                            // adding another listener. Without this, each keystroke would filter
                            // once per earlier focus.
                            binding.editTextSearch.removeTextChangedListener(searchWatcher);
                            binding.editTextSearch.addTextChangedListener(searchWatcher = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // An empty query puts the full list back and shows it in
                                    // place of the empty state.
                                    if(s.length() > 0){
                                        binding.loadingProgressBar.setIndeterminate(true);
                                        binding.loadingProgressBar.setVisibility(View.VISIBLE);

                                        if(!getFilteredLocality(s.toString()).isEmpty()){
                                            // The filter is run once for the emptiness test and
                                            // again to supply the list handed to the adapter.
                                            localitiesAdapter.refresh(getFilteredLocality(s.toString()));

                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.listEmpty.setVisibility(View.GONE);
                                            binding.recyclerView.setVisibility(View.VISIBLE);
                                        }else{
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                                            binding.listEmpty.setVisibility(View.VISIBLE);
                                            binding.recyclerView.setVisibility(View.GONE);
                                        }
                                    }else{
                                        localitiesAdapter.refresh(SelectedRegionLocalitiesService.getData());
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        binding.listEmpty.setVisibility(View.GONE);
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {}
                            });
                        }else{
                            // Losing focus hides the cancel icon and shows the full list again,
                            // whatever text is still in the box.
                            binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);
                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                            localitiesAdapter.refresh(SelectedRegionLocalitiesService.getData());
                            binding.listEmpty.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }

                    // Builds a new list in the service's order. A locality is kept only when the
                    // query equals one of the strings KeywordsGenerator produces from its name,
                    // using exact, case-sensitive list membership. An empty result makes the
                    // watcher show listEmpty.
                    private List<Locality> getFilteredLocality(String filter){
                        List<Locality> localities = new ArrayList<>();

                        for(Locality locality : SelectedRegionLocalitiesService.getData()){
                            ArrayList<String> search_keywords = KeywordsGenerator.generate(locality.name);

                            if(search_keywords.contains(filter)){
                                localities.add(locality);
                            }
                        }

                        return localities;
                    }
                });

                binding.imageViewCancelSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the text fires the watcher's empty branch if a watcher is
                        // attached. Clearing focus then fires the focus-lost branch, and both
                        // restore the full list.
                        binding.editTextSearch.setText("");

                        binding.editTextSearch.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                        // Focus moves to the cancel icon so the keyboard can be hidden using that
                        // view's window token.
                        if(imm.isActive()){
                            binding.imageViewCancelSearch.requestFocus();

                            imm.hideSoftInputFromWindow(binding.imageViewCancelSearch.getWindowToken(),0);
                        }

                        // Redraws the whole screen, which rebuilds the adapter and listeners from
                        // the cached data.
                        localitiesView();
                    }
                });

                binding.listEmpty.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }else{
                // With no localities, the loading spinner stays for one second and is then
                // replaced by the empty-state view.
                Handler handler = new Handler();

                // Define the delay duration (in milliseconds)
                int delayMillis = 1000; // 1 second

                // Define the task to be executed after the delay
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                        binding.listEmpty.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                };

                // Schedule the task to be executed after the delay
                handler.postDelayed(task, delayMillis);
            }

            // These actions are set up for both the filled and the empty list, so the user can
            // always leave.
            binding.progressBar.setVisibility(View.GONE);
            binding.textViewAction0.setText("My location");
            binding.textViewAction0.setVisibility(View.VISIBLE);
            binding.textViewAction1.setText("Change county");
            binding.textViewAction1.setVisibility(View.VISIBLE);

            binding.textViewAction0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(SelectLocalityActivity.this, MainActivity.class);
                    Bundle new_bundle = new Bundle();
                    // My location always sends nav "0" to MainActivity, whatever nav this screen
                    // received.
                    new_bundle.putString("nav","0");
                    i.putExtras(new_bundle);
                    startActivity(i);
                    finish();
                }
            });

            binding.textViewAction1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(SelectLocalityActivity.this, SelectRegionActivity.class);
                    Bundle new_bundle = new Bundle();
                    // Change county keeps the incoming nav, so SelectRegionActivity can pass it
                    // on.
                    new_bundle.putString("nav",nav);
                    i.putExtras(new_bundle);
                    startActivity(i);

                    finish();
                }
            });
        }else{
            NetworkUtil networkUtil = new NetworkUtil(this);
            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    if (result.isSuccess()){
                        // Starts the request for the selected region's localities. This activity
                        // does not wait on a callback; it checks the resolved flag again one
                        // second later.
                        SelectedRegionLocalitiesService.getRegionLocalities(SelectLocalityActivity.this, SelectedRegionService.getData().id);

                        Handler handler = new Handler();

                        // Define the delay duration (in milliseconds)
                        int delayMillis = 1000; // 1 second

                        // Define the task to be executed after the delay
                        Runnable task = new Runnable() {
                            @Override
                            public void run() {
                                // Re-entering localitiesView either draws the data or, if the flag
                                // is still unset, runs another connection check and issues the
                                // request again.
                                localitiesView();
                            }
                        };

                        // Schedule the task to be executed after the delay
                        handler.postDelayed(task, delayMillis);
                    }else{
                        // Same error sheet as the session check, except that Try again here
                        // retries only the locality load and not the token check.
                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(SelectLocalityActivity.this, R.style.BottomSheetDialogTheme);
                        View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog,null);
                        connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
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
                                // Try again shows the sheet's spinner and hides both buttons, so
                                // the user cannot press again during the one-second wait.
                                progressBar.setVisibility(View.VISIBLE);
                                textViewClose.setVisibility(View.GONE);
                                textViewRefresh.setVisibility(View.GONE);

                                Handler handler = new Handler();

                                // Define the delay duration (in milliseconds)
                                int delayMillis = 1000; // 1 second
                                // Define the task to be executed after the delay
                                Runnable task = new Runnable() {
                                    @Override
                                    public void run() {
                                        // After the delay the sheet closes and localitiesView runs
                                        // again, starting with a fresh connection check.
                                        connectionErrorBottomSheetDialog.dismiss();

                                        localitiesView();
                                    }
                                };
                                // Schedule the task to be executed after the delay
                                handler.postDelayed(task, delayMillis);
                            }
                        });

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
     * These lifecycle overrides only call through to the superclass. All setup happens in onCreate
     * and onNewIntent.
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
