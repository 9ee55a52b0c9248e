/*
 * Shows a ticket screen behind a session check: account and visitor data must exist, and the
 * visitor's stored token must equal the current one. On a mismatch it checks connectivity, updates
 * the token and runs the check again. A connection failure shows a non-cancelable bottom sheet,
 * which is kept in a field so onDestroy can dismiss it. The check also runs again in onRestart,
 * and back always goes to TicketsAndNoticesActivity with "nav" and tab "0".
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
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivityTicketBinding;

public class TicketActivity extends AppCompatActivity {
    /**
     * View binding inflated in onCreate before the first onNewIntent call, which reaches the back
     * arrow through it.
     */
    private ActivityTicketBinding binding;
    private ReviewManager reviewManager;
    private ReviewInfo reviewInfo = null;
    /**
     * "0" both when the key is missing and when there are no extras at all; unlike the other
     * screens, missing extras do not stop the launch.
     */
    private String nav;
    /**
     * The most recent connection sheet, stored just before it is shown so onDestroy can dismiss it
     * if it is still on screen.
     */
    private BottomSheetDialog connectionErrorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTicketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nav = bundle.getString("nav", "0");
            onNewIntent(getIntent());
        } else {
            nav = "0";
            onNewIntent(getIntent());
        }

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back opens TicketsAndNoticesActivity with "nav" and with "tab" set to "0", then
                // finishes this screen instead of popping the stack.
                Intent intent = new Intent(TicketActivity.this, TicketsAndNoticesActivity.class);
                Bundle new_bundle = new Bundle();
                new_bundle.putString("nav", nav);
                new_bundle.putString("tab", "0");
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

        // If either static holder is empty, the session is treated as broken and the app restarts
        // at StartActivity.
        if (AccountService.getData() != null && VisitorService.getData() != null) {

            // When the tokens match, only the back arrow is wired; nothing else is loaded at this
            // point.
            if (VisitorService.getToken().equals(VisitorService.getData().token)) {

                binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });

            } else {
                // Token mismatch: the network and server are checked before TokenUtil updates the
                // token for this visitor id.
                NetworkUtil networkUtil = new NetworkUtil(TicketActivity.this);
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if (result.isSuccess()) {
                            TokenUtil tokenUtil = new TokenUtil(TicketActivity.this);
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    if (result.isSuccess()) {
                                        // A successful update runs the whole check again with the
                                        // launch intent against the refreshed token.
                                        onNewIntent(getIntent());
                                    } else {
                                        // A failed update shows the returned message and sends the
                                        // user back to StartActivity.
                                        Toast.makeText(TicketActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(TicketActivity.this, StartActivity.class));
                                        finish();
                                    }
                                }
                            }, VisitorService.getData().id, VisitorService.getToken());

                        } else {
                            // Connection failed: the sheet shows result.getMessage() with Close
                            // and Try again.
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(TicketActivity.this, R.style.BottomSheetDialogTheme);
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
                                    // Close goes through the back dispatcher and so ends on
                                    // TicketsAndNoticesActivity.
                                    getOnBackPressedDispatcher().onBackPressed();
                                }
                            });

                            textViewRefresh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Try again hides both buttons and dismisses the sheet while
                                    // onNewIntent repeats the check.
                                    progressBar.setVisibility(View.VISIBLE);
                                    textViewClose.setVisibility(View.GONE);
                                    textViewRefresh.setVisibility(View.GONE);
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

                            // Not cancelable, so only Close or Try again can dismiss the sheet.
                            connectionErrorBottomSheetDialog.setCancelable(false);
                            // Overwrites any earlier sheet reference, so onDestroy only ever sees
                            // the sheet created last.
                            connectionErrorDialog = connectionErrorBottomSheetDialog;
                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });
            }

        } else {
            Toast.makeText(this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(TicketActivity.this, StartActivity.class));
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeats the full session check each time the activity comes back from being stopped, so
        // a token that changed in the meantime is compared again on return.
        onNewIntent(getIntent());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A sheet still showing is dismissed before the activity goes away, since a dialog left
        // open past onDestroy leaks its window.
        if (connectionErrorDialog != null && connectionErrorDialog.isShowing()) {
            connectionErrorDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
