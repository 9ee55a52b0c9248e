/*
 * Shows the terms of service with a back control whose destination depends on how the screen was
 * opened. onCreate reads the "start" and "nav" extras, wires the on-screen back arrow through
 * onNewIntent, and registers a back callback. That callback opens StartActivity when "start" is
 * true, or MainActivity with "nav" otherwise, and then finishes this screen.
 */
package ke.marima.tenant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import ke.marima.tenant.databinding.ActivityTermsOfServiceBinding;

public class TermsOfServiceActivity extends AppCompatActivity {
    private ActivityTermsOfServiceBinding binding;
    private String nav;
    /**
     * Boxed flag from the "start" extra; getBoolean gives false when the key is absent, so a
     * bundle without it routes back to MainActivity.
     */
    private Boolean start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTermsOfServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            start = bundle.getBoolean("start");
            // "nav" falls back to "0" when absent and is passed on only on the MainActivity route.
            nav = bundle.getString("nav", "0");
            onNewIntent(getIntent());
        } else {
            // Some error occurred; redirect to StartActivity
            Toast.makeText(this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(TermsOfServiceActivity.this, StartActivity.class));
            finish();
        }

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (start) {
                    startActivity(new Intent(TermsOfServiceActivity.this, StartActivity.class));
                    finish();
                } else {
                    Intent intent = new Intent(TermsOfServiceActivity.this, MainActivity.class);
                    Bundle new_bundle = new Bundle();
                    new_bundle.putString("nav", nav);
                    intent.putExtras(new_bundle);
                    startActivity(intent);
                    finish();
                }
            }
        };

        getOnBackPressedDispatcher().addCallback(this, callback);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The arrow goes through the back dispatcher, so it follows exactly the same start-or-main
        // choice as the system back gesture.
        binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }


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
