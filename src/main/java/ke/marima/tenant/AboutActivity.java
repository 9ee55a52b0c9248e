/*
 * Shows the About screen only while a tenant session is valid, and sends back presses to
 * MainActivity with the "nav" value the screen was opened with. onCreate inflates the layout,
 * stores nav and then calls onNewIntent directly as a reusable session check. onRestart, a
 * successful token update and the error sheet's retry button call that check again. It reads
 * shared state from AccountService and VisitorService: when the local and stored tokens differ it
 * confirms connectivity with NetworkUtil and refreshes the token with TokenUtil, and when they
 * match it wires the back arrow. Missing data or a failed token update ends at StartActivity.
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
import ke.marima.tenant.databinding.ActivityAboutBinding;

public class AboutActivity extends AppCompatActivity {
    //Global variables
    private ActivityAboutBinding binding;
    /**
     * Navigation value received in the extras and passed unchanged to MainActivity on back; it
     * stays null when the activity was started without extras.
     */
    private String nav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before onNewIntent runs below, because the valid-session
        // branch there sets a listener on binding.imageViewBack.
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //Get navigation value
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no nav value to return, so the screen goes to StartActivity
        // instead; onCreate does not return early, so the back callback below is still registered.
        if (bundle != null){
            // Falls back to "0" when the extras hold no nav entry; for extras carrying nav "2" the
            // field becomes "2".
            nav = bundle.getString("nav", "0");

            //Restart activity lifecycle
            onNewIntent(getIntent());
        }
        else{
            //Temp message
            Toast.makeText(AboutActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();

            //Temp action
            startActivity(new Intent(AboutActivity.this, StartActivity.class));
            finish();
        }

        //Intercept back button
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            // Replaces the default back behaviour: it opens MainActivity with the stored nav, so
            // MainActivity receives the value that opened this screen, and then closes this one.
            // The back arrow and the error sheet's Close button both reach this method through the
            // dispatcher.
            @Override
            public void handleOnBackPressed() {
                //Redirect to main activity
                Intent intent = new Intent(AboutActivity.this, MainActivity.class);
                Bundle new_bundle = new Bundle();
                new_bundle.putString("nav", nav);
                intent.putExtras(new_bundle);
                startActivity(intent);
                finish();
            }
        };
        // Passing the activity as lifecycle owner ties the callback to this activity's lifecycle,
        // so it is removed when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Called directly with getIntent() from several places, so it acts as a repeatable refresh
        // rather than a response to a new launch; the activity's stored intent is never replaced.
        super.onNewIntent(intent);

        // Both services must hold data, because the token comparison and the update call below
        // read VisitorService.getData().
        if (AccountService.getData() != null && VisitorService.getData() != null){
            // Matching tokens mean the session is current, so only the back arrow is wired; on the
            // first pass, until the tokens match, no listener is set on the arrow here.
            if (VisitorService.getToken().equals(VisitorService.getData().token)){
                //Button clicks
                binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //Go back
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });
            }
            else {
                //Initialize
                NetworkUtil networkUtil = new NetworkUtil(AboutActivity.this);

                //Check for internet and server availability
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        // When the server is reachable, the token is refreshed using the visitor
                        // id and the current local token.
                        if (result.isSuccess()){
                            //Initialize
                            TokenUtil tokenUtil = new TokenUtil(AboutActivity.this);

                            //Update session
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    // After a successful update the whole check runs again, so the
                                    // arrow is attached only once the comparison passes.
                                    if (result.isSuccess()){
                                        //Restart activity lifecycle
                                        onNewIntent(getIntent());
                                    }
                                    else{
                                        //Redirect user to start activity
                                        Toast.makeText(AboutActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();

                                        // On a failed update the returned message is shown and the
                                        // user starts over from StartActivity.
                                        startActivity(new Intent(AboutActivity.this, StartActivity.class));
                                        finish();
                                    }
                                }
                            }, VisitorService.getData().id, VisitorService.getToken());
                        }
                        else{
                            //Show bottom dialog
                            //Initialize dialog
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(
                                    AboutActivity.this, R.style.BottomSheetDialogTheme
                            );
                            // Inflated without a parent view; the sheet supplies the container
                            // when setContentView is called below.
                            View connection_error_dialog = AboutActivity.this.getLayoutInflater().inflate(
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
                            // The description carries the message from the failed connectivity
                            // check.
                            textViewDescription.setText(result.getMessage());
                            progressBar.setVisibility(View.GONE);
                            textViewClose.setVisibility(View.VISIBLE);
                            textViewClose.setText("Close");
                            textViewRefresh.setVisibility(View.VISIBLE);
                            textViewRefresh.setText("Try again");

                            //Button clicks
                            textViewClose.setOnClickListener(new View.OnClickListener() {
                                // Close dismisses the sheet and then fires the back callback,
                                // which leaves for MainActivity.
                                @Override
                                public void onClick(View view) {
                                    //Dismiss dialog
                                    connectionErrorBottomSheetDialog.dismiss();

                                    //Go back
                                    getOnBackPressedDispatcher().onBackPressed();
                                }
                            });
                            // Retry shows progress and hides both buttons, then reruns the check.
                            // The dialog is dismissed before the check reruns.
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
                            // The sheet is made non-cancelable just below, so outside taps and the
                            // back key do not close it and the user must pick Close or Try again.
                            connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {

                                }
                            });

                            //Dialog configuration
                            connectionErrorBottomSheetDialog.setCancelable(false);

                            //show dialog
                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });
            }
        }
        else{
            //Temp message
            Toast.makeText(AboutActivity.this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();

            //Redirect to start activity
            startActivity(new Intent(AboutActivity.this, StartActivity.class));
            // finish() removes this screen, so going back from StartActivity does not return to
            // it.
            finish();
        }
    }

    @Override
    protected void onRestart() {
        // Returning from the stopped state reruns the session check, so a token changed while this
        // screen was hidden is caught before the user acts.
        super.onRestart();

        //Restart activity lifecycle
        onNewIntent(getIntent());
    }

    @Override
    protected void onPause() {
        // This hook and the ones after it only defer to the superclass and keep no state of their
        // own.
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
