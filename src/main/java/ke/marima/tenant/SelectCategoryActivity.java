/*
 * Shows the categories that belong to the classification held by SelectedClassificationService, in
 * a two-column grid with a keyword search box, once the session has been checked. onCreate reads
 * the nav and id extras and hands off to onNewIntent, which needs account and visitor data and
 * compares the stored token with the visitor's token. On a mismatch it checks the connection,
 * updates the token and runs onNewIntent again. categoriesView waits for ConstantsService and then
 * ClassificationsService to be resolved, requesting each and checking again after one second, then
 * wires the grid, search, empty state and footer actions. The nav value is passed to the adapter
 * and to the main, help and classification screens this activity opens.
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

import ke.marima.tenant.Adapters.CategoriesAdapter;
import ke.marima.tenant.Models.Category;
import ke.marima.tenant.Models.Classification;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.CategoriesService;
import ke.marima.tenant.Services.ClassificationsService;
import ke.marima.tenant.Services.ConstantsService;
import ke.marima.tenant.Services.SelectedClassificationService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.KeywordsGenerator;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivitySelectCategoryBinding;

public class SelectCategoryActivity extends AppCompatActivity {

    private ActivitySelectCategoryBinding binding;
    /**
     * The "nav" extra, or "0" when the extra is missing or the intent has no extras at all; it is
     * forwarded unchanged to every screen opened from here except StartActivity.
     */
    private String nav;
    /**
     * The "id" extra; getString returns null when extras exist without this key, and the field is
     * set to an empty string when there are no extras.
     */
    private String id;
    /**
     * Holds the watcher attached at the last focus gain so the next focus gain can remove it
     * first; without that, each focus would add another watcher and every keystroke would filter
     * once per earlier focus.
     */
    private TextWatcher searchWatcher;

    /**
     * Created only when the selected classification has at least one category; the search and
     * focus callbacks call refresh on it to swap the shown list.
     */
    private CategoriesAdapter categoriesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySelectCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Extras may be absent when the screen is opened without a bundle, so both branches fill
        // in defaults before the shared session check.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            nav = bundle.getString("nav", "0");
            id = bundle.getString("id");

            // Calling onNewIntent from onCreate sends the first launch through the same session
            // check that a later intent would trigger.
            onNewIntent(getIntent());
        } else {
            nav = "0";
            id = "";

            onNewIntent(getIntent());
        }

        // Back never pops to the previous screen; it always opens MainActivity with the current
        // nav and finishes this activity. The header back icon and each Close button route through
        // the dispatcher, so they end up here too.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
        Intent intent = new Intent(SelectCategoryActivity.this, MainActivity.class);
        Bundle new_bundle = new Bundle();

        new_bundle.putString("nav", nav);
        intent.putExtras(new_bundle);
        startActivity(intent);
        finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Both account and visitor data must be present; if either is null the app restarts from
        // StartActivity.
        if (AccountService.getData() != null && VisitorService.getData() != null) {
            // The stored token matching the token inside the visitor data counts as a current
            // session, so the category screen can be built.
            if (VisitorService.getToken().equals(VisitorService.getData().token)) {
                // Display loading
                binding.loadingProgressBar.setIndeterminate(true);
                binding.loadingProgressBar.setVisibility(View.VISIBLE);
                // The cancel-search icon stays hidden until the search box gains focus.
                binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);

                // Get categories
                categoriesView();

                binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                    @Override
    public void onClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }});
            } else {
                // On a token mismatch, internet access and server reachability are checked before
                // the token update is tried.
                NetworkUtil networkUtil = new NetworkUtil(this);

                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if (result.isSuccess()) {
                            TokenUtil tokenUtil = new TokenUtil(SelectCategoryActivity.this);

                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    if (result.isSuccess()) {
                                        // After a successful update the method runs again from the
                                        // top, so the token comparison is repeated with the
                                        // updated token.
                                        onNewIntent(getIntent());
                                    } else {
                                        // A failed update shows the returned message and restarts
                                        // from StartActivity, finishing this screen.
                                        Toast.makeText(SelectCategoryActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();

                                        startActivity(new Intent(SelectCategoryActivity.this, StartActivity.class));
                                        finish();
                                    }
                                }
                            }, VisitorService.getData().id, VisitorService.getToken());
                        } else {
                            // Display connection error
                            final BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(SelectCategoryActivity.this, R.style.BottomSheetDialogTheme);
                            // The sheet is made non-cancelable below, so the user must pick Close
                            // or Try again to leave it.
                            View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);
                            // Connection error views
                            final TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                            final TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                            final TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                            final TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                            final ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);

                            // Set another details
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
                                    // Close dismisses the sheet and then fires the back callback,
                                    // which opens MainActivity with nav.
                                    getOnBackPressedDispatcher().onBackPressed();
                                }
                            });

                            textViewRefresh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    progressBar.setVisibility(View.VISIBLE);

                                    textViewClose.setVisibility(View.GONE);
                                    textViewRefresh.setVisibility(View.GONE);

                                    // Try again closes this sheet and starts the session check
                                    // over.
                                    connectionErrorBottomSheetDialog.dismiss();
                                    // In this sheet Try again repeats the whole session check,
                                    // including the token comparison, not just the connection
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
                            // Non-cancelable means back presses and taps outside the sheet do not
                            // dismiss it.
                            connectionErrorBottomSheetDialog.setCancelable(false);
                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });
            }
        } else {
            // Reached when account or visitor data is null; the user sees the message and the app
            // starts over at StartActivity.
            Toast.makeText(this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();

            startActivity(new Intent(this, StartActivity.class));
            finish();
        }
    }

    /**
     * Scans every classification and keeps overwriting the result on each id match without
     * breaking, so with duplicate ids the last match wins; returns null when no id matches. For
     * ids "a","b","a" and argument "a", the third item is returned.
     */
    private Classification getClassification(String selected_classification_id) {
        Classification classification = null;

        for (Classification item : ClassificationsService.getData()) {
            if (item.id.equals(selected_classification_id)) {
                classification = item;
            }
        }

        return classification;
    }

    /**
     * Loading is gated in a fixed order: constants first, then classifications, then the screen is
     * built. Each missing piece is requested after a connection check, and the method checks its
     * resolved flag again after 1000 ms rather than waiting for a callback. If the flag is still
     * false, the connection check and request repeat.
     */
    private void categoriesView() {
        if (ConstantsService.resolved) {
            if (ClassificationsService.resolved) {
                binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                binding.imageViewBack.setVisibility(View.VISIBLE);
                // The header joins the selected classification's title with " categories", so a
                // title of "Houses" shows "Houses categories".
                binding.textViewHeader.setText(SelectedClassificationService.getData().title + " categories");

                binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);

                // Both the empty state and the grid are hidden until the category filter decides
                // which one to show.
                binding.listEmpty.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);

                // Kept final so the search and focus callbacks can restore this full list whenever
                // the query is cleared or the box loses focus.
                final List<Category> categories = getClassificationCategories(SelectedClassificationService.getData().id);

                if (!categories.isEmpty()) {
                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                    binding.recyclerView.setHasFixedSize(true);
                    // Two columns per row; fixed size is declared because item changes do not
                    // resize the grid itself.
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

                    // The adapter receives nav, presumably to carry it onward when a category is
                    // chosen.
                    categoriesAdapter = new CategoriesAdapter(categories, nav);
                    binding.recyclerView.setAdapter(categoriesAdapter);

                    binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);

                    binding.editTextSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                binding.imageViewCancelSearch.setVisibility(View.VISIBLE);

                                // A text watcher is attached when the search box gains focus,
                                // replacing the one attached at an earlier focus. Filtering only
                                // happens while the user is searching.
                                binding.editTextSearch.removeTextChangedListener(searchWatcher);
                                // Assigning the new watcher to searchWatcher inside the call is
                                // what lets the next focus gain remove it.
                                binding.editTextSearch.addTextChangedListener(searchWatcher = new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        // Clearing the text restores the full list.
                                        if (s.length() > 0) {
                                            binding.loadingProgressBar.setIndeterminate(true);
                                            binding.loadingProgressBar.setVisibility(View.VISIBLE);

                                            String query = s.toString();

                                            // On a match the adapter is refreshed with the
                                            // filtered list. With no match the empty state
                                            // replaces the grid, and the adapter keeps its
                                            // previous list, only hidden.
                                            if (!getFilteredCategory(query).isEmpty()) {
                                                categoriesAdapter.refresh(getFilteredCategory(s.toString()));

                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                                                binding.listEmpty.setVisibility(View.GONE);
                                                binding.recyclerView.setVisibility(View.VISIBLE);
                                            } else {
                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                                                binding.listEmpty.setVisibility(View.VISIBLE);
                                                binding.recyclerView.setVisibility(View.GONE);
                                            }
                                        } else {
                                            categoriesAdapter.refresh(categories);
                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                            binding.listEmpty.setVisibility(View.GONE);
                                            binding.recyclerView.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                    }

                                    // Runs KeywordsGenerator over each category title and keeps a
                                    // category only if the query equals one of its keywords
                                    // exactly, because ArrayList.contains uses equals. Whether
                                    // partial words match therefore depends entirely on what the
                                    // generator emits. The original order of categories is
                                    // preserved.
                                    private List<Category> getFilteredCategory(String filter) {
                                        List<Category> filtered_categories = new ArrayList<>();

                                        for (Category category : categories) {
                                            ArrayList<String> search_keywords = KeywordsGenerator.generate(category.title);

                                            if (search_keywords.contains(filter)) {
                                                filtered_categories.add(category);
                                            }
                                        }

                                        return filtered_categories;
                                    }
                                });
                            } else {
                                // Losing focus ends the search. The cancel icon hides, the
                                // adapter goes back to every category of the classification and
                                // the list is shown in place of the empty state.
                                binding.imageViewCancelSearch.setVisibility(View.INVISIBLE);
                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                categoriesAdapter.refresh(categories);
                                binding.listEmpty.setVisibility(View.GONE);
                                binding.recyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    // Cancel empties the text, which runs the watcher's empty-text branch, and
                    // clears focus, which runs the focus-loss branch. Both restore the full list
                    // before the keyboard is hidden.
                    binding.imageViewCancelSearch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.editTextSearch.setText("");
                            binding.editTextSearch.clearFocus();
                            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                            // When the input method is active, focus moves to the cancel icon and
                            // its window token is used to hide the keyboard.
                            if(imm.isActive()) {
                                binding.imageViewCancelSearch.requestFocus();
                                imm.hideSoftInputFromWindow(binding.imageViewCancelSearch.getWindowToken(), 0);
                            }
                        }});

                    binding.listEmpty.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    // With no categories for the classification, the empty state appears after one
                    // second. Search and cancel are not wired here, so categoriesAdapter is not
                    // created on this path.
                    new Handler().postDelayed(new Runnable() {
                        @Override
            public void run() {
                binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                binding.listEmpty.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        }, 1000);
                }

                // This is the footer progress bar, separate from loadingProgressBar; it is hidden
                // once the two footer actions are shown.
                binding.progressBar.setVisibility(View.GONE);

                binding.textViewAction0.setText("Need help?");
                binding.textViewAction0.setVisibility(View.VISIBLE);

                binding.textViewAction1.setText("Change classification");
                binding.textViewAction1.setVisibility(View.VISIBLE);

                // Help opens with start set to false plus nav, and this screen finishes.
                binding.textViewAction0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SelectCategoryActivity.this, HelpActivity.class);
                        Bundle new_bundle = new Bundle();

                        new_bundle.putBoolean("start", false);
                        new_bundle.putString("nav", nav);
                        intent.putExtras(new_bundle);
                        startActivity(intent);
                        finish();
                    }
                });

                // Change classification returns to the classification picker with nav and finishes
                // this screen, so the selection can be made again.
                binding.textViewAction1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SelectCategoryActivity.this, SelectClassificationActivity.class);
                        Bundle new_bundle = new Bundle();

                        new_bundle.putString("nav", nav);
                        intent.putExtras(new_bundle);
                        startActivity(intent);
                        finish();
                    }
                });
            } else {
                // Constants are resolved but classifications are not; they are requested only
                // after the connection check succeeds.
                NetworkUtil networkUtil = new NetworkUtil(this);

                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if (result.isSuccess()) {
                            // The request is fired and the resolved flag is checked again after
                            // one second; if it is still false, this branch runs once more with a
                            // new connection check and request.
                            ClassificationsService.getClassifications(SelectCategoryActivity.this);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                    public void run() {
                        categoriesView();
                    }
                }, 1000);
                        } else {
                            // Display connection error
                            final BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(SelectCategoryActivity.this, R.style.BottomSheetDialogTheme);
                            View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);
                            // Connection error views
                            final TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                            final TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                            final TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                            final TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                            final ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);

                            // Set another details
                            textViewTitle.setText("Attention!");
                            textViewDescription.setText(result.getMessage());
                            progressBar.setVisibility(View.GONE);

                            textViewClose.setVisibility(View.VISIBLE);
                            textViewClose.setText("Close");

                            textViewRefresh.setVisibility(View.VISIBLE);
                            textViewRefresh.setText("Try again");

                            // Close here also leaves through the back callback to MainActivity.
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

                                    // Unlike the session sheet, Try again here shows the sheet's
                                    // spinner for one second, then dismisses it and reruns
                                    // categoriesView, which repeats the connection check if data
                                    // is still unresolved.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                            public void run() {
                                connectionErrorBottomSheetDialog.dismiss();
                                categoriesView();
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
            // Constants are missing, so classifications are not checked until constants resolve on
            // a later pass.
            NetworkUtil networkUtil = new NetworkUtil(this);

            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    if (result.isSuccess()) {
                        // Requests constants, then rechecks one second later; the classification
                        // check runs only once ConstantsService.resolved is true.
                        ConstantsService.getConstants(SelectCategoryActivity.this);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                    public void run() {
                        categoriesView();
                    }
                }, 1000);
                    } else {
                        // Display connection error
                        final BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(SelectCategoryActivity.this, R.style.BottomSheetDialogTheme);
                        View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);
                        // Connection error views
                        final TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                        final TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                        final TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                        final TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                        final ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);

                        // Set another details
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

                        // Try again hides both buttons behind the spinner so they cannot be tapped
                        // twice during the one-second wait before the retry.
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
                            categoriesView();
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
     * Keeps, in their original order, the categories whose classification_id equals the given id;
     * returns an empty list when none match. For categories tied to classifications "x","y","x"
     * and argument "x", the first and third are returned.
     */
    private ArrayList<Category> getClassificationCategories(String classification_id) {
        ArrayList<Category> categories = new ArrayList<>();

        for (Category item : CategoriesService.getData()) {
            if (item.classification_id.equals(classification_id)) {
                categories.add(item);
            }
        }

        return categories;
    }

    /**
     * These lifecycle overrides only delegate to the superclass, so returning to this screen
     * neither reloads categories nor repeats the session check.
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
