/*
 * Screen shown when access is refused. It offers Try again or Log out and guards Back with an exit
 * confirmation. onCreate inflates the binding, then calls onNewIntent with the launch intent to
 * reset the progress bar and buttons and attach their handlers; onRestart repeats that call. Both
 * actions end by starting StartActivity and finishing this screen, with Log out first wiping
 * stored credentials and the cached services. Back, whether from the system or the header image,
 * shows the confirmation sheet, whose Yes calls finishAffinity.
 */
package ke.marima.tenant;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.ClassificationsService;
import ke.marima.tenant.Services.ConstantsService;
import ke.marima.tenant.Services.CurrentLocalityService;
import ke.marima.tenant.Services.CurrentLocationService;
import ke.marima.tenant.Services.CurrentRegionLocalitiesService;
import ke.marima.tenant.Services.CurrentRegionService;
import ke.marima.tenant.Services.RegionsService;
import ke.marima.tenant.Services.RentalsService;
import ke.marima.tenant.Services.SelectedClassificationService;
import ke.marima.tenant.Services.SelectedLocalityService;
import ke.marima.tenant.Services.SelectedRegionLocalitiesService;
import ke.marima.tenant.Services.SelectedRegionService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.SharedPreferenceManager;
import ke.marima.tenant.databinding.ActivityUnauthorizedAccessBinding;

public class UnauthorizedAccessActivity extends AppCompatActivity {
    private ActivityUnauthorizedAccessBinding binding;
    private SharedPreferences share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUnauthorizedAccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs the view setup kept in onNewIntent, because the system does not call onNewIntent
        // for the first launch.
        onNewIntent(getIntent());

        // Enabled from the start, so while this activity is active this callback takes every Back
        // press instead of the default finish.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                BottomSheetDialog confirmBottomSheetDialog = new BottomSheetDialog(UnauthorizedAccessActivity.this, R.style.BottomSheetDialogTheme);

                View confirm_dialog = getLayoutInflater().inflate(R.layout.confirm_dialog, null);

                TextView textViewConfirmationTitle = confirm_dialog.findViewById(R.id.textViewConfirmationTitle);
                TextView textViewConfirmationDescription = confirm_dialog.findViewById(R.id.textViewConfirmationDescription);
                TextView textViewCancelConfirmation = confirm_dialog.findViewById(R.id.textViewCancelConfirmation);
                TextView textViewConfirmConfirmation = confirm_dialog.findViewById(R.id.textViewConfirmConfirmation);
                ProgressBar progressBar = confirm_dialog.findViewById(R.id.progressBar);

                textViewConfirmationTitle.setText("Attention!");
                textViewConfirmationDescription.setText("Are you sure you want to exit the app!?");

                progressBar.setVisibility(View.GONE);

                textViewCancelConfirmation.setVisibility(View.VISIBLE);
                textViewCancelConfirmation.setText("No");

                textViewConfirmConfirmation.setVisibility(View.VISIBLE);
                textViewConfirmConfirmation.setText("Yes, exit " + getResources().getString(R.string.app_name));

                textViewCancelConfirmation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmBottomSheetDialog.dismiss();
                    }
                });
                textViewConfirmConfirmation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressBar.setVisibility(View.VISIBLE);

                        textViewCancelConfirmation.setVisibility(View.GONE);
                        textViewConfirmConfirmation.setVisibility(View.GONE);

                        confirmBottomSheetDialog.dismiss();

                        // finishAffinity closes this activity and the ones beneath it in the task
                        // that share its affinity, not just this screen.
                        finishAffinity();
                    }
                });

                confirmBottomSheetDialog.setContentView(confirm_dialog);
                confirmBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {


                    }
                });

                // The sheet is not cancelable, so the user must answer No or Yes; Back and outside
                // taps leave it open.
                confirmBottomSheetDialog.setCancelable(false);
                confirmBottomSheetDialog.show();
            }
        };

        getOnBackPressedDispatcher().addCallback(this, callback);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        binding.progressBar.setVisibility(View.GONE);

        binding.textViewTryAgain.setVisibility(View.VISIBLE);
        binding.textViewLogOut.setVisibility(View.VISIBLE);

        // The back image goes through the dispatcher, so it shows the same exit confirmation as
        // the system Back.
        binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        binding.textViewTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons are hidden behind the progress bar, so neither action can be tapped
                // again before this screen finishes.
                binding.progressBar.setVisibility(View.VISIBLE);

                binding.textViewTryAgain.setVisibility(View.GONE);
                binding.textViewLogOut.setVisibility(View.GONE);

                // Retrying only relaunches StartActivity; stored credentials and cached data are
                // left as they are.
                startActivity(new Intent(UnauthorizedAccessActivity.this, StartActivity.class));
                finish();

            }
        });

        binding.textViewLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.progressBar.setVisibility(View.VISIBLE);

                binding.textViewTryAgain.setVisibility(View.GONE);
                binding.textViewLogOut.setVisibility(View.GONE);

                // Credentials are removed and each listed cached service is cleared before
                // StartActivity is launched, so that screen starts after all of this state has
                // been reset.
                SharedPreferenceManager.getInstance(UnauthorizedAccessActivity.this).deauthenticate();

                VisitorService.clearVisitor();
                RentalsService.clearRentals();

                ClassificationsService.clearClassifications();
                CurrentLocalityService.clearLocality();
                CurrentLocationService.clearLocation();
                CurrentRegionLocalitiesService.clearLocalities();
                CurrentRegionService.clearRegion();
                RegionsService.clearRegions();
                SelectedClassificationService.clearClassification();
                SelectedLocalityService.clearLocality();
                SelectedRegionLocalitiesService.clearLocalities();
                SelectedRegionService.clearRegion();

                AccountService.clearAccount();
                ConstantsService.clearConstants();
                startActivity(new Intent(UnauthorizedAccessActivity.this, StartActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reapplies the initial view state and click handlers whenever the activity comes back
        // from being stopped.
        onNewIntent(getIntent());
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
