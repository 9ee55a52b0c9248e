/*
 * Shows a help screen with call, email and back buttons, and sends Back either to the start screen
 * or to the main screen. onCreate inflates the binding, stores the "start" and "nav" extras in
 * fields and calls onNewIntent, which attaches the click listeners; with no extras it shows a
 * toast and opens StartActivity instead. onRestart attaches the listeners again. The back callback
 * reads the stored fields: with start true it opens StartActivity, otherwise MainActivity with nav
 * passed on, and in both cases finishes this activity.
 */
package ke.marima.tenant;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import ke.marima.tenant.databinding.ActivityHelpBinding;

public class HelpActivity extends AppCompatActivity {

    private ActivityHelpBinding binding;
    private Boolean start;
    private String nav;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The binding has to exist before onNewIntent runs, because that method sets listeners on
        // its views.
        binding=ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle bundle = getIntent().getExtras();

        if(bundle!=null) {
            start=bundle.getBoolean("start");
            // A missing "nav" extra becomes "0", and a missing "start" extra makes getBoolean
            // return false.
            nav=bundle.getString("nav","0");

            // onNewIntent is called directly here to wire the buttons, which also runs
            // super.onNewIntent with the launching intent.
            onNewIntent(getIntent());
        }
        else{
            Toast.makeText(this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
            Intent intent=new Intent(HelpActivity.this,StartActivity.class);
            startActivity(intent);
            finish();
        }

        OnBackPressedCallback callback=new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if(start) {
                    Intent intent = new Intent(HelpActivity.this, StartActivity.class);

                    startActivity(intent);
                    finish();
                }
                else {
                    Intent intent = new Intent(HelpActivity.this, MainActivity.class);
                    Bundle new_bundle = new Bundle();
                    new_bundle.putString("nav",nav);
                    intent.putExtras(new_bundle);

                    startActivity(intent);
                    finish();
                }

            }
        };

        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this,callback);

    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);



        binding.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call itself.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "+254700000000")));
            }
        });

        binding.emailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"+"support@helpdesk.example"));
                // startActivity throws ActivityNotFoundException when no installed app handles
                // mailto, which is turned into a toast here.
                try {
                    startActivity(emailIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(HelpActivity.this, "No email app found", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending the back arrow through the dispatcher runs the same callback as the
                // system Back action.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Listeners are set again from the original launching intent when the activity restarts.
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
