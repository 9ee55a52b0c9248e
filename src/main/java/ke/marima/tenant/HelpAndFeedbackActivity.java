/*
 * Shows a help screen only after confirming that both the account and visitor sessions are loaded
 * and that the visitor token matches the stored one. When the tokens differ, it checks
 * connectivity, refreshes the token and runs the same check again; on failure it sends the user
 * back to StartActivity. Once the check passes, it wires a dial action, a support-ticket bottom
 * sheet and an in-app review button, and prefetches review info so startReviewFlow can launch it
 * later. The ticket form validates its fields locally, checks the connection, then POSTs the
 * fields with a bearer token built from the account id, and it restores its buttons on every
 * outcome. Back navigation always opens MainActivity with the "nav" value the screen was opened
 * with.
 */
package ke.marima.tenant;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.HashMap;
import java.util.Map;

import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.EmailValidator;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.RequestHandler;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivityHelpAndFeedbackBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpAndFeedbackActivity extends AppCompatActivity {
    private ActivityHelpAndFeedbackBinding binding;
    /**
     * Value of the "nav" extra, or "0" when that key is absent, handed back unchanged to
     * MainActivity whenever the user goes back.
     */
    private String nav;
    /**
     * Filled asynchronously by getReviewInfo and stays null until that request succeeds;
     * startReviewFlow checks for null before launching anything.
     */
    private ReviewInfo reviewInfo=null;
    /**
     * Created in getReviewInfo; startReviewFlow only uses it when reviewInfo is non-null, which
     * can only happen after getReviewInfo has run.
     */
    private ReviewManager reviewManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityHelpAndFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nav=bundle.getString("nav", "0");

            // Setup goes through onNewIntent so that onRestart and the retry paths can repeat
            // exactly the same session check and listener wiring.
            onNewIntent(getIntent());
        }else{
            // With no extras at all, setup is abandoned and the app restarts at StartActivity.
            Toast.makeText(this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, StartActivity.class));
            finish();
        }
        // Enabled from the start, so every back press is intercepted: a fresh MainActivity is
        // opened with the saved nav value and this activity finishes, instead of the back stack
        // being popped.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(HelpAndFeedbackActivity.this, MainActivity.class);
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
        // Both the account and visitor data must be present; if either is null the app restarts at
        // StartActivity.
        if(AccountService.getData()!=null && VisitorService.getData()!=null){
            // Listeners are wired only when the current visitor token equals the token held in the
            // visitor data; any difference takes the refresh path below.
            if(VisitorService.getToken().equals(VisitorService.getData().token)) {
                // Review info is requested up front because launching the review dialog in
                // startReviewFlow needs a ReviewInfo object that is already available.
                getReviewInfo();
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // has to press call and no call permission is needed.
                binding.imageViewCall.setOnClickListener(new View.OnClickListener() { public void onClick(View v) {startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+"+254700000000")));}
                });
                binding.imageViewEmail.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { submitTicket();}
                });
                binding.textViewFeedback.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { startReviewFlow();}
                });
                // Routing through the dispatcher makes the header arrow behave exactly like the
                // system back callback registered in onCreate.
                binding.imageViewBack.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { getOnBackPressedDispatcher().onBackPressed(); } });
            }else{
                // Refresh path: the server is checked for reachability first, and only then is
                // TokenUtil asked to renew the token for the visitor id using the current token.
                NetworkUtil networkUtil=new NetworkUtil(this);
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if (result.isSuccess()) {
                            TokenUtil tokenUtil=new TokenUtil(HelpAndFeedbackActivity.this);
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    if (result.isSuccess()) {
                                        // After a successful refresh, calling onNewIntent again
                                        // repeats the token comparison, and the listeners are
                                        // wired if the tokens now match.
                                        onNewIntent(getIntent());
                                    } else {
                                        // A failed refresh shows the message from TokenUtil and
                                        // restarts the app at StartActivity.
                                        Toast.makeText(HelpAndFeedbackActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(HelpAndFeedbackActivity.this, StartActivity.class));
                                        finish();
                                    }
                                }
                            },VisitorService.getData().id,VisitorService.getToken());
                        } else {
                            // A connection failure shows a non-cancelable sheet, so outside taps
                            // and back cannot dismiss it; the user must choose Close, which leaves
                            // through the back path, or Try again, which dismisses the sheet and
                            // reruns onNewIntent.
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(HelpAndFeedbackActivity.this, R.style.BottomSheetDialogTheme);
                            View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog, null);
                            TextView textViewTitle = connection_error_dialog.findViewById(R.id.textViewTitle);
                            TextView textViewDescription = connection_error_dialog.findViewById(R.id.textViewDescription);
                            TextView textViewClose = connection_error_dialog.findViewById(R.id.textViewClose);
                            TextView textViewRefresh = connection_error_dialog.findViewById(R.id.textViewRefresh);
                            ProgressBar progressBar = connection_error_dialog.findViewById(R.id.progressBar);
                            textViewTitle.setText("Attention!");
                            // The description is the reason reported by NetworkUtil, not fixed
                            // text.
                            textViewDescription.setText(result.getMessage());
                            progressBar.setVisibility(View.GONE);
                            textViewClose.setVisibility(View.VISIBLE);
                            textViewClose.setText("Close");
                            textViewRefresh.setVisibility(View.VISIBLE);
                            textViewRefresh.setText("Try again");
                            textViewClose.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    connectionErrorBottomSheetDialog.dismiss();
                                    getOnBackPressedDispatcher().onBackPressed();
                                }
                            });
                            textViewRefresh.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The progress bar is shown and both buttons hidden so that a
                                    // second tap cannot start a parallel check before the
                                    // dismissal takes effect.
                                    progressBar.setVisibility(View.VISIBLE);
                                    textViewClose.setVisibility(View.GONE);
                                    textViewRefresh.setVisibility(View.GONE);
                                    connectionErrorBottomSheetDialog.dismiss();
                                    onNewIntent(getIntent());
                                }
                            });
                            connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
                            connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                public void onDismiss(DialogInterface dialog) {
                                }
                            });
                            connectionErrorBottomSheetDialog.setCancelable(false);
                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });
            }
        }else{
            Toast.makeText(this, "Something went wrong, restarting application", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, StartActivity.class));
            finish();
        }

    }
    /**
     * Builds and shows a non-cancelable ticket bottom sheet. All form state lives in that sheet's
     * views and two local arrays, so each call starts with empty selections and empty fields.
     */
    private void submitTicket(){
        BottomSheetDialog submitTicketBottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        View submit_ticket_dialog = getLayoutInflater().inflate(R.layout.submit_ticket_dialog, null);
        AutoCompleteTextView ticketPriority=submit_ticket_dialog.findViewById(R.id.ticketPriority);
        AutoCompleteTextView ticketCategory=submit_ticket_dialog.findViewById(R.id.ticketCategory);
        TextInputEditText ticketTitle=submit_ticket_dialog.findViewById(R.id.ticketTitle);
        TextInputEditText ticketMessage=submit_ticket_dialog.findViewById(R.id.ticketMessage);
        TextInputEditText emailAddress=submit_ticket_dialog.findViewById(R.id.emailAddress);

        TextView textViewCancel=submit_ticket_dialog.findViewById(R.id.textViewCancel);
        TextView textViewConfirm=submit_ticket_dialog.findViewById(R.id.textViewConfirm);
        ProgressBar progressBar=submit_ticket_dialog.findViewById(R.id.progressBar);


        // One-element arrays let the anonymous listeners write the chosen values. An empty string
        // means nothing has been picked yet, which the confirm handler rejects.
        final String[] selected_priority = {""};
        final String[] selected_category = {""};

        String[] priority_options = {"High", "Medium", "Low"};
        final ArrayAdapter<String>[] priority_adapter = new ArrayAdapter[]{new ArrayAdapter<>(this, R.layout.list_item, priority_options)};
        ticketPriority.setAdapter(priority_adapter[0]);
        // The clicked row position is mapped back to the label array, so the stored value is the
        // label text; for example, position 1 gives "Medium".
        ticketPriority.setOnItemClickListener(new AdapterView.OnItemClickListener() { public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {selected_priority[0] =priority_options[position];}});

        String[] category_options = {"Usage Guidance", "Report Fraud", "Location Detection", "Suggestions"};
        final ArrayAdapter<String>[] category_adapter = new ArrayAdapter[]{new ArrayAdapter<>(this, R.layout.list_item, category_options)};
        ticketCategory.setAdapter(category_adapter[0]);
        // Same mapping for categories; for example, position 3 stores "Suggestions".
        ticketCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() { public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {selected_category[0] =category_options[position];}});

        // Initial state has the progress bar hidden and both buttons visible. The confirm handler
        // swaps these while a request runs, and every outcome path swaps them back.
        progressBar.setVisibility(View.GONE);
        textViewCancel.setVisibility(View.VISIBLE);
        textViewCancel.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { submitTicketBottomSheetDialog.dismiss(); }});
        textViewConfirm.setVisibility(View.VISIBLE);
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure, showing a single toast:
                // priority, category, title (4 to 64 characters), message (4 to 320 characters),
                // then email presence and format. For example, a 3-character title gets "too
                // short" even if the email is also empty.
                if(selected_priority[0].equals("")){
                    Toast.makeText(HelpAndFeedbackActivity.this, "Select ticket priority", Toast.LENGTH_SHORT).show();
                }else if(selected_category[0].equals("")){
                    Toast.makeText(HelpAndFeedbackActivity.this, "Select ticket category", Toast.LENGTH_SHORT).show();
                }else if(TextUtils.isEmpty(ticketTitle.getText().toString())){
                    Toast.makeText(HelpAndFeedbackActivity.this, "Enter ticket title", Toast.LENGTH_SHORT).show();
                }else if(ticketTitle.getText().toString().length()<4) {
                    Toast.makeText(HelpAndFeedbackActivity.this, "Ticket title too short", Toast.LENGTH_SHORT).show();
                }else if(ticketTitle.getText().toString().length()>64) {
                    Toast.makeText(HelpAndFeedbackActivity.this, "Ticket title too long", Toast.LENGTH_SHORT).show();
                }else if(TextUtils.isEmpty(ticketMessage.getText().toString())){
                    Toast.makeText(HelpAndFeedbackActivity.this, "Enter ticket message", Toast.LENGTH_SHORT).show();
                }else if(ticketMessage.getText().toString().length()<4) {
                    Toast.makeText(HelpAndFeedbackActivity.this, "Ticket message too short", Toast.LENGTH_SHORT).show();
                }else if(ticketMessage.getText().toString().length()>320) {
                    Toast.makeText(HelpAndFeedbackActivity.this, "Ticket message too long", Toast.LENGTH_SHORT).show();
                }else if(TextUtils.isEmpty(emailAddress.getText().toString())){
                    Toast.makeText(HelpAndFeedbackActivity.this, "Enter your email address", Toast.LENGTH_SHORT).show();
                }else if(!EmailValidator.isValidEmail(emailAddress.getText().toString())) {
                    Toast.makeText(HelpAndFeedbackActivity.this, "Enter a valid email address", Toast.LENGTH_SHORT).show();
                }else{
                    // Both buttons are hidden while the request runs, so the user cannot submit
                    // twice, and because the sheet is non-cancelable it stays open until an
                    // outcome restores them.
                    progressBar.setVisibility(View.VISIBLE);
                    textViewCancel.setVisibility(View.GONE);
                    textViewConfirm.setVisibility(View.GONE);
                    NetworkUtil networkUtil=new NetworkUtil(HelpAndFeedbackActivity.this);
                    // Connectivity is checked before the POST, so a failure there is reported
                    // without building the request.
                    networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                        @Override
                        public void onResponse(NetworkUtil.ConnectionResult result) {
                            if (result.isSuccess()) {
                                try {
                                    String url="https://support.example/api/submitTicket";
                                    // Volley sends the map from getParams as a form-encoded body,
                                    // and the response arrives as a raw string on the main thread.
                                    StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                                            new Response.Listener<String>() {
                                                public void onResponse(String response) {
                                                    Log.d("Response", response);
                                                    try {
                                                        // The body must be JSON with an int "status" and a
                                                        // string "message". A missing key or a non-JSON body
                                                        // throws JSONException and is reported with the
                                                        // generic failure toast.
                                                        JSONObject jsonObject = new JSONObject(response);
                                                        int status = jsonObject.getInt("status");
                                                        String message = jsonObject.getString("message");
                                                        // Status 0 is the only success: the server's message
                                                        // is shown and the sheet is closed. Any other status
                                                        // shows a generic error and leaves the form filled
                                                        // so the user can try again.
                                                        if (status==0) {
                                                            Toast.makeText(HelpAndFeedbackActivity.this, message, Toast.LENGTH_SHORT).show();
                                                            submitTicketBottomSheetDialog.dismiss();
                                                            progressBar.setVisibility(View.GONE);
                                                            textViewCancel.setVisibility(View.VISIBLE);
                                                            textViewConfirm.setVisibility(View.VISIBLE);
                                                        }else{
                                                            Toast.makeText(HelpAndFeedbackActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                            progressBar.setVisibility(View.GONE);
                                                            textViewCancel.setVisibility(View.VISIBLE);
                                                            textViewConfirm.setVisibility(View.VISIBLE);
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(HelpAndFeedbackActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                        progressBar.setVisibility(View.GONE);
                                                        textViewCancel.setVisibility(View.VISIBLE);
                                                        textViewConfirm.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            },
                                            new Response.ErrorListener() {
                                                public void onErrorResponse(VolleyError error) {
                                                    error.printStackTrace();
                                                    Toast.makeText(HelpAndFeedbackActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                    progressBar.setVisibility(View.GONE);
                                                    textViewCancel.setVisibility(View.VISIBLE);
                                                    textViewConfirm.setVisibility(View.VISIBLE);
                                                }
                                            }) {
                                        // Volley calls this when it builds the body, so the
                                        // fields, selections and account id are read at send time
                                        // rather than when the request object is created.
                                        protected Map<String, String> getParams() throws AuthFailureError {
                                            Map<String, String> params = new HashMap<>();
                                            params.put("id", AccountService.getData().id);
                                            params.put("priority", selected_priority[0]);
                                            params.put("category", selected_category[0]);
                                            params.put("title", ticketTitle.getText().toString());
                                            params.put("message", ticketMessage.getText().toString());
                                            params.put("email", emailAddress.getText().toString());
                                            return params;
                                        }
                                        @Override
                                        public Map<String, String> getHeaders() throws AuthFailureError {
                                            Map<String, String> headers = new HashMap<>();
                                            // Each request carries a bearer token that JwtUtils
                                            // generates from the account id at send time.
                                            headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                            return headers;
                                        }
                                    };
                                    // Sets a 60000 ms timeout, one retry and a backoff multiplier
                                    // of 1.0, so the retry also gets 60000 ms.
                                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                                    RequestHandler.getInstance(HelpAndFeedbackActivity.this).addToRequestQueue(stringRequest);
                                } catch (Exception e) {
                                    Toast.makeText(HelpAndFeedbackActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                    progressBar.setVisibility(View.GONE);
                                    textViewCancel.setVisibility(View.VISIBLE);
                                    textViewConfirm.setVisibility(View.VISIBLE);
                                }
                            }else{
                                // When the connection check fails, its message is shown and the
                                // buttons are restored without sending anything.
                                Toast.makeText(HelpAndFeedbackActivity.this, "Error:" + result.getMessage(), Toast.LENGTH_LONG).show();
                                progressBar.setVisibility(View.GONE);
                                textViewCancel.setVisibility(View.VISIBLE);
                                textViewConfirm.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                }
            }});
        // The listener on dismissal does nothing; closing the sheet is handled only by the Cancel
        // button and by the success branch.
        submitTicketBottomSheetDialog.setContentView(submit_ticket_dialog);
        submitTicketBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() { public void onDismiss(DialogInterface dialog) { }});
        submitTicketBottomSheetDialog.setCancelable(false);
        submitTicketBottomSheetDialog.show();
    }
    /**
     * Requests a ReviewInfo from the in-app review API in the background and stores it in
     * reviewInfo when the task succeeds. A failure only shows a toast and leaves reviewInfo as it
     * was.
     */
    private void getReviewInfo(){
        reviewManager = ReviewManagerFactory.create(getApplicationContext());
        Task<ReviewInfo> reviewFlowTask = reviewManager.requestReviewFlow();
        reviewFlowTask.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            } else {
                Toast.makeText(getApplicationContext(), "In app review flow failed to start", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Launches the review dialog only if getReviewInfo has already completed successfully. The
     * completion toast fires whenever the launch task finishes, because that task does not report
     * whether the user actually rated.
     */
    public void startReviewFlow() {
        if(reviewInfo!=null){
            Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                public void onComplete(Task<Void> task) {
                    Toast.makeText(getApplicationContext(), "In app rating complete", Toast.LENGTH_LONG).show();
                }
            });
        }else{
            Toast.makeText(getApplicationContext(), "In app rating failed", Toast.LENGTH_LONG).show();
        }

    }
    /**
     * Coming back to this activity repeats the session and token check in onNewIntent, which also
     * rewires the listeners and requests fresh review info.
     */
    protected void onRestart() {
        super.onRestart();
        onNewIntent(getIntent());
    }
    protected void onPause() {
        super.onPause();
    }
    protected void onDestroy() {
        super.onDestroy();
    }
    protected void onResume() { super.onResume(); }
}
