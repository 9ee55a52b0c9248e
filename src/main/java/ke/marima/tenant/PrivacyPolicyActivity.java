/*
 * Shows the privacy policy screen and decides where back leads: to StartActivity when it was
 * opened with "start" true, and otherwise to MainActivity carrying the "nav" value it received.
 * The back arrow is wired in onNewIntent so that onRestart can repeat the wiring.
 */
package ke.marima.tenant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import ke.marima.tenant.databinding.ActivityPrivacyPolicyBinding;

public class PrivacyPolicyActivity extends AppCompatActivity {
    private ActivityPrivacyPolicyBinding binding;
    private String nav;
    /**
     * Read with getBoolean, so an absent "start" key yields false and back goes to MainActivity.
     */
    private Boolean start;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            start=bundle.getBoolean("start");
            // Defaults to "0" when the key is absent and is handed back unchanged to MainActivity.
            nav=bundle.getString("nav", "0");
            onNewIntent(getIntent());
        }else{
            // With no extras at all, setup is abandoned and the app restarts at StartActivity.
            Toast.makeText(this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, StartActivity.class));
            finish();
        }
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                if(start){
                    startActivity(new Intent(PrivacyPolicyActivity.this, StartActivity.class));
                    finish();
                }else{
                    Intent intent = new Intent(PrivacyPolicyActivity.this, MainActivity.class);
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
        // The arrow goes through the dispatcher so it takes the same route as the system back
        // callback.
        binding.imageViewBack.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { getOnBackPressedDispatcher().onBackPressed(); } });
    }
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
