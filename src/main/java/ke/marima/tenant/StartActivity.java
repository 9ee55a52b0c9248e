/*
 * Runs startup as a chain of gates: each step calls the next only when its check passes, and shows
 * a dialog or panel when it does not. Steps that depend on a static service poll it. They trigger
 * the service's fetch, then repost themselves on the shared handler one second later, until the
 * service's resolved flag is set. onDestroy drops any pending reposts. onNewIntent is the single
 * restart point, used by the refresh button and by the maintenance dialog's retry.
 */
package ke.marima.tenant;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import ke.marima.tenant.Models.Constants;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.ConstantsService;
import ke.marima.tenant.Services.TenantService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.EmailValidator;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.RequestHandler;
import ke.marima.tenant.Utils.SharedPreferenceManager;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivityStartBinding;
import ke.marima.tenant.databinding.AppUpdateDialogBinding;
import ke.marima.tenant.databinding.AuthDialogBinding;
import ke.marima.tenant.databinding.ConfirmPinDialogBinding;
import ke.marima.tenant.databinding.UnderMaintenanceDialogBinding;

/**
 * Launcher. Checks the connection and the server, the constants (maintenance and update gates),
 * the stored login (intro slides and sign-in when there is none), the account, the visitor and its
 * token, the PIN and the tenant, then opens MainActivity with nav "0".
 */
public class StartActivity extends AppCompatActivity {
    //Global variables
    private ActivityStartBinding binding;
    /**
     * Carries the one-second polling reposts of every load step; they are all removed in
     * onDestroy.
     */
    private final Handler handler = new Handler();
    /**
     * Index of the intro slide on screen, kept within 0 to 3 by the arrow handlers.
     */
    private int slide = 0;
    /**
     * Digits typed in the PIN dialog, at most four. It is reset each time the dialog opens and
     * after a wrong PIN.
     */
    private String pin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //Start checks
        onNewIntent(getIntent());

        //Back exits the app
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // finishAffinity closes this activity and the ones below it in the task, so Back
                // leaves the app.
                finishAffinity();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Switches back to the loading panel first, because a retry can arrive from the
        // no-connection panel.
        showPanel(binding.loading);
        binding.textViewLoading.setText("Checking connection...");

        new NetworkUtil(StartActivity.this).checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
            @Override
            public void onResponse(NetworkUtil.ConnectionResult result) {
                if (result.isSuccess()) {
                    loadConstants();
                } else {
                    showNoConnection(result.getMessage());
                }
            }
        });
    }

    /**
     * Shows one of the loading, no-connection and intro panels and hides the other two. The
     * options bar follows the intro panel, so it appears only with the intro.
     */
    private void showPanel(View panel) {
        binding.loading.setVisibility(panel == binding.loading ? View.VISIBLE : View.GONE);
        binding.noConnection.setVisibility(panel == binding.noConnection ? View.VISIBLE : View.GONE);
        binding.intro.setVisibility(panel == binding.intro ? View.VISIBLE : View.GONE);
        binding.options.setVisibility(panel == binding.intro ? View.VISIBLE : View.GONE);
    }

    private void showNoConnection(String message) {
        showPanel(binding.noConnection);
        binding.textViewConnectionErrorDescription.setText(message);
        // A retry hides refresh and close behind the progress bar, so they are made visible again
        // on each failure.
        binding.progressBar.setVisibility(View.GONE);
        binding.textViewRefresh.setVisibility(View.VISIBLE);
        binding.textViewClose.setVisibility(View.VISIBLE);

        // The listeners are set again on each failure, replacing the earlier ones rather than
        // adding to them.
        binding.textViewRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.textViewRefresh.setVisibility(View.GONE);
                binding.textViewClose.setVisibility(View.GONE);

                onNewIntent(getIntent());
            }
        });
        binding.textViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
    }

    private void loadConstants() {
        binding.textViewLoading.setText("Loading...");
        // Polls: while the constants are unresolved, it triggers the fetch and calls itself again
        // a second later, repeating the fetch call on each tick.
        if (ConstantsService.resolved) {
            checkConstants(ConstantsService.getData());
        } else {
            ConstantsService.getConstants(StartActivity.this);
            handler.postDelayed(this::loadConstants, 1000);
        }
    }

    private void checkConstants(Constants constants) {
        // Maintenance takes priority: when both maintenance and an update apply, only the
        // maintenance dialog is shown. Null constants skip both gates and go straight to
        // checkLogin.
        if (constants != null && Boolean.TRUE.equals(constants.visitor_app_under_maintenance)) {
            UnderMaintenanceDialogBinding dialogBinding = UnderMaintenanceDialogBinding.inflate(getLayoutInflater());
            BottomSheetDialog dialog = new BottomSheetDialog(StartActivity.this, R.style.BottomSheetDialogTheme);

            dialogBinding.textViewMaintenanceMessage.setText(constants.visitor_app_maintenance_message);
            dialogBinding.progressBar.setVisibility(View.GONE);
            dialogBinding.textViewOption0.setText("Close");
            dialogBinding.textViewOption1.setText("Try again");
            dialogBinding.textViewOption0.setOnClickListener(v -> finishAffinity());
            dialogBinding.textViewOption1.setOnClickListener(v -> {
                dialog.dismiss();
                // Clears the stored constants, then restarts the whole chain from the connection
                // check.
                ConstantsService.clearConstants();
                onNewIntent(getIntent());
            });

            dialog.setContentView(dialogBinding.getRoot());
            // Not cancelable, so the only ways out are Close and Try again.
            dialog.setCancelable(false);
            dialog.show();
        } else if (constants != null && updateNeeded(constants)) {
            AppUpdateDialogBinding dialogBinding = AppUpdateDialogBinding.inflate(getLayoutInflater());
            BottomSheetDialog dialog = new BottomSheetDialog(StartActivity.this, R.style.BottomSheetDialogTheme);
            TextView[] fixes = {dialogBinding.textViewFixes0, dialogBinding.textViewFixes1, dialogBinding.textViewFixes2};
            TextView[] improvements = {dialogBinding.textViewImprovements0, dialogBinding.textViewImprovements1, dialogBinding.textViewImprovements2};

            dialogBinding.textViewAppVersion.setText("Version " + constants.visitor_app_app_version);
            dialogBinding.textViewUpdateMessage.setText(constants.visitor_app_update_message);
            for (int i = 0; i < 3; i++) {
                fixes[i].setVisibility(constants.visitor_app_fixes != null && i < constants.visitor_app_fixes.size() ? View.VISIBLE : View.GONE);
                if (fixes[i].getVisibility() == View.VISIBLE) fixes[i].setText(constants.visitor_app_fixes.get(i));
                improvements[i].setVisibility(constants.visitor_app_improvements != null && i < constants.visitor_app_improvements.size() ? View.VISIBLE : View.GONE);
                if (improvements[i].getVisibility() == View.VISIBLE) improvements[i].setText(constants.visitor_app_improvements.get(i));
            }
            dialogBinding.progressBar.setVisibility(View.GONE);
            // For a mandatory update the left button closes the app; otherwise it goes on to
            // checkLogin without updating.
            dialogBinding.textViewOption0.setText(Boolean.TRUE.equals(constants.visitor_app_mandatory_update) ? "Close" : "Later");
            dialogBinding.textViewOption1.setText("Update");
            dialogBinding.textViewOption0.setOnClickListener(v -> {
                dialog.dismiss();
                if (Boolean.TRUE.equals(constants.visitor_app_mandatory_update)) {
                    finishAffinity();
                } else {
                    checkLogin();
                }
            });
            dialogBinding.textViewOption1.setOnClickListener(v -> {
                try {
                    // Opens this package's store page through the market scheme. If no app handles
                    // that scheme, startActivity throws and a toast is shown instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {
                    Toast.makeText(StartActivity.this, "No app store found", Toast.LENGTH_SHORT).show();
                }
            });

            dialog.setContentView(dialogBinding.getRoot());
            dialog.setCancelable(false);
            dialog.show();
        } else {
            checkLogin();
        }
    }

    /**
     * An update is needed below the minimum version, or below the current version when that update
     * is mandatory.
     */
    private boolean updateNeeded(Constants constants) {
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            // When the installed version cannot be read, no update is required.
            return false;
        }
        // With installed version 1.2 and minimum 1.3, the comparison gives -1, so an update is
        // needed. With minimum 1.0 and current version 1.4, it is needed only when the update is
        // mandatory.
        return compareVersions(version, constants.visitor_app_minimum_app_version) < 0
                || (Boolean.TRUE.equals(constants.visitor_app_mandatory_update) && compareVersions(version, constants.visitor_app_app_version) < 0);
    }

    /**
     * Compares dotted versions part by part as numbers, treating missing parts as 0: 1.2 equals
     * 1.2.0, and 1.10 is greater than 1.9. An empty or null side counts as equal, so a missing
     * version never requires an update.
     */
    private static int compareVersions(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) return 0;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? versionPart(x[i]) : 0;
            int q = i < y.length ? versionPart(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int versionPart(String part) {
        // Keeps only the leading digits, dropping everything from the first non-digit on. So
        // "3-beta" gives 3, and a part that starts with a letter gives 0.
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private void checkLogin() {
        SharedPreferenceManager preferences = SharedPreferenceManager.getInstance(StartActivity.this);
        // The device token is stored before any branch, so loadVisitor can later compare it with
        // the token on the visitor record.
        VisitorService.setToken(preferences.getDeviceToken());

        String userId = preferences.getUserId();
        // No stored user id means nobody is signed in, so the intro and sign-in are shown.
        if (userId == null) {
            showIntro();
        } else {
            binding.textViewLoading.setText("Signing in...");
            // Clears the in-memory account first, so loadAccount starts a fresh fetch for this
            // user.
            AccountService.clearAccount();
            loadAccount(userId);
        }
    }

    private void showIntro() {
        showPanel(binding.intro);
        binding.progressBar.setVisibility(View.GONE);
        showSlide(0);

        CardView[] slides = {binding.slide0, binding.slide1, binding.slide2, binding.slide3};
        ImageView[] left = {binding.imageViewLeft0, binding.imageViewLeft1, binding.imageViewLeft2, binding.imageViewLeft3};
        ImageView[] right = {binding.imageViewRight0, binding.imageViewRight1, binding.imageViewRight2, binding.imageViewRight3};
        // Each slide has its own pair of arrows, and all of them move the shared slide index,
        // clamped to 0..3.
        for (int i = 0; i < slides.length; i++) {
            left[i].setOnClickListener(v -> showSlide(Math.max(0, slide - 1)));
            right[i].setOnClickListener(v -> showSlide(Math.min(3, slide + 1)));
        }

        binding.textViewAuthenticate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAuthDialog();
            }
        });
    }

    /**
     * The first slide's left arrow and the last slide's right arrow are INVISIBLE rather than
     * GONE, so they still take up their space in the layout.
     */
    private void showSlide(int index) {
        slide = index;
        CardView[] slides = {binding.slide0, binding.slide1, binding.slide2, binding.slide3};
        LinearLayout[][] dots = {{binding.dot00, binding.dot01}, {binding.dot10, binding.dot11}, {binding.dot20, binding.dot21}, {binding.dot30, binding.dot31}};
        ImageView[] left = {binding.imageViewLeft0, binding.imageViewLeft1, binding.imageViewLeft2, binding.imageViewLeft3};
        ImageView[] right = {binding.imageViewRight0, binding.imageViewRight1, binding.imageViewRight2, binding.imageViewRight3};
        for (int i = 0; i < slides.length; i++) {
            slides[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
            // dot_i_1 marks the current slide, dot_i_0 the others
            dots[i][1].setVisibility(i == index ? View.VISIBLE : View.GONE);
            dots[i][0].setVisibility(i == index ? View.GONE : View.VISIBLE);
            left[i].setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);
            right[i].setVisibility(i == 3 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * One dialog handles both stages. The code field input1 starts hidden for the e-mail stage and
     * is shown once a code has been sent; authenticate reads its visibility to choose the stage.
     */
    private void showAuthDialog() {
        AuthDialogBinding dialogBinding = AuthDialogBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(StartActivity.this, R.style.BottomSheetDialogTheme);

        dialogBinding.input1.setVisibility(View.GONE);
        dialogBinding.progressBar.setVisibility(View.GONE);
        dialogBinding.description.setText("Enter your e-mail address. We will send you a verification code.");
        dialogBinding.textViewOption0.setText("Cancel");
        dialogBinding.textViewOption1.setText("Send code");

        dialogBinding.textViewPrivacyPolicy.setOnClickListener(v -> openLegal(PrivacyPolicyActivity.class));
        dialogBinding.textViewTermsoFService.setOnClickListener(v -> openLegal(TermsOfServiceActivity.class));
        dialogBinding.textViewOption0.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.textViewOption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = String.valueOf(dialogBinding.editText.getText()).trim();
                String code = String.valueOf(dialogBinding.editTextVerifyCode.getText()).trim();

                // Checks run in order and stop at the first failure: the e-mail, then the consent
                // box, then the code length, checked only once the code field is visible.
                if (!EmailValidator.isValidEmail(email)) {
                    dialogBinding.input0.setError("Enter a valid e-mail address");
                } else if (!dialogBinding.checkBoxAgree.isChecked()) {
                    Toast.makeText(StartActivity.this, "Agree to the privacy policy and terms of service", Toast.LENGTH_SHORT).show();
                } else if (dialogBinding.input1.getVisibility() == View.VISIBLE && code.length() != 6) {
                    dialogBinding.input1.setError("Enter the 6-digit code");
                } else {
                    dialogBinding.input0.setError(null);
                    dialogBinding.input1.setError(null);
                    dialogBinding.progressBar.setVisibility(View.VISIBLE);
                    // The buttons are hidden while the request runs, so a second press cannot send
                    // another request; both callbacks in authenticate show them again.
                    dialogBinding.options.setVisibility(View.GONE);
                    authenticate(dialog, dialogBinding, email, code);
                }
            }
        });

        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
    }

    /**
     * Passes a start flag and finishes this activity, so the startup chain does not go on behind
     * the legal screen.
     */
    private void openLegal(Class<?> screen) {
        Intent intent = new Intent(StartActivity.this, screen);
        Bundle bundle = new Bundle();
        bundle.putBoolean("start", true);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Without a code, asks the server to send one to the e-mail address; with a code, signs in.
     */
    private void authenticate(BottomSheetDialog dialog, AuthDialogBinding dialogBinding, String email, String code) {
        // The stage is read from the view: a visible code field means a code has already been
        // requested.
        boolean verify = dialogBinding.input1.getVisibility() == View.VISIBLE;
        StringRequest request = new StringRequest(Request.Method.POST,
                "https://apps.tenant-portal.example/api/" + (verify ? "signIn" : "requestCode"), response -> {
            Log.d("Response", response);
            dialogBinding.progressBar.setVisibility(View.GONE);
            dialogBinding.options.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject = new JSONObject(response);
                String message = jsonObject.getString("message");
                // A nonzero status shows the server's message and leaves the dialog in its current
                // stage.
                if (jsonObject.getInt("status") != 0) {
                    Toast.makeText(StartActivity.this, message, Toast.LENGTH_SHORT).show();
                } else if (!verify) {
                    dialogBinding.description.setText(message);
                    // Moves to the verify stage; the next button press sends the code with the
                    // e-mail.
                    dialogBinding.input1.setVisibility(View.VISIBLE);
                    dialogBinding.textViewOption1.setText("Verify");
                } else {
                    // The sign-in reply carries both account and visitor, stored as resolved.
                    // loadAccount and loadVisitor can then pass without a new fetch, since the ids
                    // match.
                    AccountService.setData(Converter.convertJsonObjectToAccount(jsonObject.getJSONObject("account")), true, false);
                    VisitorService.setData(Converter.convertJsonObjectToVisitor(jsonObject.getJSONObject("visitor")), true, false);
                    // Stores the user id, so later launches take the signed-in branch of
                    // checkLogin.
                    SharedPreferenceManager.getInstance(StartActivity.this).authenticate(AccountService.getData().id);
                    dialog.dismiss();

                    showPanel(binding.loading);
                    loadAccount(AccountService.getData().id);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(StartActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            dialogBinding.progressBar.setVisibility(View.GONE);
            dialogBinding.options.setVisibility(View.VISIBLE);
            Toast.makeText(StartActivity.this, "Error 0: " + error, Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                if (verify) params.put("code", code);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // The e-mail is the token's subject here, because there is no account id yet.
                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(email));
                return headers;
            }
        };
        // 60-second initial timeout, one retry, backoff multiplier 1.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        RequestHandler.getInstance(StartActivity.this).addToRequestQueue(request);
    }

    private void loadAccount(String userId) {
        // Passes only for a resolved account whose id matches userId; otherwise it fetches and
        // polls every second. Status 0 goes on to loadVisitor, and any other status opens
        // UnauthorizedAccessActivity.
        if (AccountService.resolved && AccountService.getData() != null && AccountService.getData().id.equals(userId)) {
            if (AccountService.getData().status == 0) {
                loadVisitor(userId);
            } else {
                startActivity(new Intent(StartActivity.this, UnauthorizedAccessActivity.class));
                finish();
            }
        } else {
            AccountService.getAccount(StartActivity.this, userId);
            handler.postDelayed(() -> loadAccount(userId), 1000);
        }
    }

    private void loadVisitor(String userId) {
        if (VisitorService.resolved && VisitorService.getData() != null) {
            // When the device token differs from the visitor's stored token, the new token is sent
            // first and this step runs again. A failed update shows the no-connection panel with
            // the returned message.
            if (VisitorService.getToken().equals(VisitorService.getData().token)) {
                checkPin();
            } else {
                new TokenUtil(StartActivity.this).updateToken(new TokenUtil.VolleyCallback() {
                    @Override
                    public void onResponse(TokenUtil.UpdateResult result) {
                        if (result.isSuccess()) {
                            loadVisitor(userId);
                        } else {
                            showNoConnection(result.getMessage());
                        }
                    }
                }, VisitorService.getData().id, VisitorService.getToken());
            }
        } else {
            VisitorService.getVisitor(StartActivity.this, userId);
            handler.postDelayed(() -> loadVisitor(userId), 1000);
        }
    }

    private void checkPin() {
        // When pin_activated is false or null, the PIN dialog is skipped.
        if (!Boolean.TRUE.equals(VisitorService.getData().pin_activated)) {
            loadTenant();
            return;
        }
        ConfirmPinDialogBinding dialogBinding = ConfirmPinDialogBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(StartActivity.this, R.style.BottomSheetDialogTheme);
        View[] keys = {dialogBinding.zero, dialogBinding.one, dialogBinding.two, dialogBinding.three, dialogBinding.four,
                dialogBinding.five, dialogBinding.six, dialogBinding.seven, dialogBinding.eight, dialogBinding.nine};
        pin = "";
        showPin(dialogBinding);

        for (int i = 0; i < keys.length; i++) {
            // The key at index i enters digit i, and each listener keeps its own digit.
            final String digit = String.valueOf(i);
            keys[i].setOnClickListener(v -> {
                // Entry stops at four digits; further key presses only redraw the slots.
                if (pin.length() < 4) pin += digit;
                showPin(dialogBinding);
            });
        }
        dialogBinding.backspace.setOnClickListener(v -> {
            if (!pin.isEmpty()) pin = pin.substring(0, pin.length() - 1);
            showPin(dialogBinding);
        });
        dialogBinding.check.setOnClickListener(v -> {
            // Compares the typed PIN as text with the visitor's stored PIN. A mismatch clears the
            // entry and keeps the dialog open.
            if (pin.equals(VisitorService.getData().pin)) {
                dialog.dismiss();
                loadTenant();
            } else {
                pin = "";
                showPin(dialogBinding);
                dialogBinding.textViewMessage.setText("Wrong PIN, try again");
            }
        });

        dialog.setContentView(dialogBinding.getRoot());
        // Not cancelable, so the dialog closes only after a matching PIN.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showPin(ConfirmPinDialogBinding dialogBinding) {
        TextView[] visible = {dialogBinding.pinVisible0, dialogBinding.pinVisible1, dialogBinding.pinVisible2, dialogBinding.pinVisible3};
        ImageView[] hidden = {dialogBinding.pinInvisible0, dialogBinding.pinInvisible1, dialogBinding.pinInvisible2, dialogBinding.pinInvisible3};
        for (int i = 0; i < 4; i++) {
            // an entered digit shows as a dot, an empty slot as a dash
            hidden[i].setVisibility(i < pin.length() ? View.VISIBLE : View.GONE);
            visible[i].setVisibility(i < pin.length() ? View.GONE : View.VISIBLE);
            visible[i].setText("-");
        }
    }

    private void loadTenant() {
        // Unlike the account and visitor steps, this checks only TenantService.resolved, not its
        // data, before opening MainActivity with nav "0".
        if (TenantService.resolved) {
            Intent intent = new Intent(StartActivity.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("nav", "0");
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else {
            // Uses the id from AccountService, which the account step has already resolved.
            TenantService.getTenant(StartActivity.this, AccountService.getData().id);
            handler.postDelayed(this::loadTenant, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every pending poll, so no load step runs again after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
