/*
 * Gates the Applications screen on a valid tenant session and returns back presses to MainActivity
 * with the "nav" extra it was launched with. onCreate binds the layout, reads nav and calls
 * onNewIntent directly, which serves as the session check; a successful token update and the error
 * sheet's retry call it again. The check uses data held by AccountService and VisitorService. A
 * matching token only wires the back arrow, while a mismatch first confirms connectivity with
 * NetworkUtil and then refreshes the token with TokenUtil. Missing data or a rejected update sends
 * the user to StartActivity.
 */
package ke.marima.tenant;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivityApplicationsBinding;

public class ApplicationsActivity extends AppCompatActivity {
    //Global variable
    private ActivityApplicationsBinding binding;
    /**
     * Holds the "nav" extra so the back callback can hand it to MainActivity; it stays null if the
     * activity was started with no extras at all.
     */
    private String nav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before onNewIntent is called below, since the valid-session branch there sets a
        // listener through this binding.
        binding = ActivityApplicationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //Get navigation source
        Bundle bundle = getIntent().getExtras();
        // With no extras there is no nav to return, so the screen falls back to StartActivity;
        // execution continues after finish(), so the back callback is still registered.
        if (bundle != null){
            // The default "0" applies when the extras exist but hold no nav key; a launch with nav
            // "1" keeps "1".
            nav = bundle.getString("nav", "0");

            //Restart activity lifecycle
            onNewIntent(getIntent());
        }
        else{
            //Temp message
            Toast.makeText(ApplicationsActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();

            //Redirect to start activity
            startActivity(new Intent(ApplicationsActivity.this, StartActivity.class));
            finish();
        }

        //Intercept back button
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            // Instead of only finishing, back opens MainActivity with the stored nav and then
            // closes this screen; the back arrow and the sheet's Close button reach this same
            // method through the dispatcher.
            @Override
            public void handleOnBackPressed() {
                //Redirect to main activity
                Intent intent = new Intent(ApplicationsActivity.this, MainActivity.class);
                Bundle new_bundle = new Bundle();
                new_bundle.putString("nav", nav);
                intent.putExtras(new_bundle);
                startActivity(intent);
                finish();
            }
        };
        // Registered with this activity as lifecycle owner, so the callback follows the activity's
        // lifecycle and is dropped when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Invoked directly with getIntent() rather than by a new launch, so it works as a
        // repeatable check and the stored intent stays the same. Both services must be loaded,
        // because the token comparison and the update call read VisitorService.getData().
        super.onNewIntent(intent);

        //Check if user data is loaded
        if (AccountService.getData() != null && VisitorService.getData() != null){
            //Check if local token matches the stored token
            if (VisitorService.getToken().equals(VisitorService.getData().token)){
                //Button clicks
                binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                    // Only reached when the local token equals the stored one; on other passes the
                    // arrow keeps whatever listener an earlier pass set, or none.
                    @Override
                    public void onClick(View view) {
                        //Go back
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });
            }
            else {
                //Initialize
                NetworkUtil networkUtil = new NetworkUtil(ApplicationsActivity.this);

                //Check for both internet and server connection
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        // A reachable server leads to a token refresh sent with the visitor id and
                        // the current local token.
                        if (result.isSuccess()){
                            //Initialize
                            TokenUtil tokenUtil = new TokenUtil(ApplicationsActivity.this);

                            //Update token session
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    // Success reruns the whole check instead of wiring the arrow
                                    // here, so the arrow is attached only after the comparison
                                    // passes.
                                    if (result.isSuccess()){
                                        //Restart activity lifecycle
                                        onNewIntent(getIntent());
                                    }
                                    else{
                                        //Redirect user to start activity
                                        Toast.makeText(ApplicationsActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();

                                        // A rejected update shows the returned message and sends
                                        // the user to StartActivity to begin again.
                                        startActivity(new Intent(ApplicationsActivity.this, StartActivity.class));
                                        finish();
                                    }
                                }
                            }, VisitorService.getData().id, VisitorService.getToken());
                        }
                        else{
                            //Show bottom dialog
                            //Initialize dialog
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(
                                    ApplicationsActivity.this, R.style.BottomSheetDialogTheme
                            );
                            // Inflated with no parent view; the sheet provides its container once
                            // setContentView is called.
                            View connection_error_dialog = ApplicationsActivity.this.getLayoutInflater().inflate(
                                    R.layout.connection_error_dialog, null
                            );

                            //Initialize views
                            TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                            TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                            TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                            TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                            ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);

                            //Set values
                            textViewTitle.setText("Attention!");
                            // The description shows the message from the failed connectivity
                            // check.
                            textViewDescription.setText(result.getMessage());
                            progressBar.setVisibility(View.GONE);
                            textViewClose.setVisibility(View.VISIBLE);
                            textViewClose.setText("Close");
                            textViewRefresh.setVisibility(View.VISIBLE);
                            textViewRefresh.setText("Try again");

                            //Button clicks
                            textViewClose.setOnClickListener(new View.OnClickListener() {
                                // Close dismisses the sheet, then fires the back callback so the
                                // user lands on MainActivity.
                                @Override
                                public void onClick(View view) {
                                    //Dismiss dialog
                                    connectionErrorBottomSheetDialog.dismiss();

                                    //Go back
                                    getOnBackPressedDispatcher().onBackPressed();
                                }
                            });
                            // Retry swaps the buttons for the progress bar, dismisses this dialog
                            // and reruns the check.
                            textViewRefresh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //Toggle view visibility
                                    progressBar.setVisibility(View.VISIBLE);
                                    textViewClose.setVisibility(View.GONE);
                                    textViewRefresh.setVisibility(View.GONE);

                                    //Dismiss dialog
                                    connectionErrorBottomSheetDialog.dismiss();

                                    //Restart activity lifecycle
                                    onNewIntent(getIntent());
                                }
                            });

                            //Dialog properties
                            connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
                            // The sheet is made non-cancelable just below, so neither outside taps
                            // nor the back key close it; the user must choose Close or Try again.
                            connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {

                                }
                            });

                            //Dialog configurations
                            connectionErrorBottomSheetDialog.setCancelable(false);

                            //Show dialog
                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });
            }
        }
        else{
            //Temp message
            Toast.makeText(ApplicationsActivity.this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();

            //Redirect to start activity
            startActivity(new Intent(ApplicationsActivity.this, StartActivity.class));
            // finish() removes this screen, so it is not left behind StartActivity on the back
            // stack.
            finish();
        }
    }

    @Override
    protected void onRestart() {
        // Only calls the superclass: returning from the stopped state does not rerun the session
        // check, which runs only from onCreate, a successful token update and the retry button.
        super.onRestart();
    }

    @Override
    protected void onPause() {
        // This hook and the ones after it only defer to the superclass.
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
