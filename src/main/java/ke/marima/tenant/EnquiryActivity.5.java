package ke.marima.tenant;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.MapStyleOptions;
import java.util.ArrayList;
import java.util.List;

import ke.marima.tenant.Adapters.EnquiryInteractionsAdapter;
import ke.marima.tenant.Models.EnquiryInteraction;
import ke.marima.tenant.Models.Region;
import ke.marima.tenant.Services.RegionsService;
import ke.marima.tenant.Services.SelectedEnquiryService;
import ke.marima.tenant.databinding.ActivityEnquiryBinding;

public class EnquiryActivity extends AppCompatActivity implements OnMapReadyCallback {
    private ActivityEnquiryBinding binding;
    private Handler handler = new Handler();
    private Runnable refreshRunnable;
    private Boolean refresh;
    private GoogleMap googleMap;
    private List<EnquiryInteraction> enquiryInteractions;
    private static EnquiryInteractionsAdapter interactionsAdapter;
    private void mailManager(){
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        // Set type of intent
        emailIntent.setType("text/plain");

        // Set recipient email address
        String[] recipients = {SelectedEnquiryService.getData().manager.email};
        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);

        // Set subject
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject of the Email");

        // Set text body
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello,\n\nI hope this email finds you well.");

        // Start the email activity
        startActivity(Intent.createChooser(emailIntent, "Send Email"));
    }
    private void whatsappManager(){
        // The manager's first phone number
        String phoneNumberWithCountryCode = SelectedEnquiryService.getData().property.manager.phone_numbers.get(0);

        // Create the 'whatsapp' Intent
        Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNumberWithCountryCode);
        Intent whatsappIntent = new Intent(Intent.ACTION_VIEW, uri);

        // Start the activity with the WhatsApp Intent
        startActivity(whatsappIntent);
    }
    private void smsManager(){
        // The phone number to send the SMS to
        String phoneNumber = SelectedEnquiryService.getData().property.manager.phone_numbers.get(0);

        // Create the Intent
        Uri uri = Uri.parse("smsto:" + phoneNumber);
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);

        // Pre-fill the message body
        smsIntent.putExtra("sms_body", "Hello, this is an SMS message!");

        // Start the activity with the new Intent
        startActivity(smsIntent);
    }
    /**
     * The call is placed only when CALL_PHONE is already granted; otherwise this just asks for it
     * with request code 1 and places no call.
     */
    private void callManager(){
        // Check permission
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            makePhoneCall(SelectedEnquiryService.getData().property.manager.phone_numbers.get(0));
        } else {
            // If not granted, request the permission
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
        }
    }

    private void navigateToLocation(){
        // Needs a non-null selected enquiry with a geopoint; the result is "lat,lng", e.g.
        // "-1.29,36.82".
        String location = SelectedEnquiryService.getData().property.geopoint.latitude + ","+SelectedEnquiryService.getData().property.geopoint.longitude;

        // Build the URI for the navigation intent
        Uri gmmIntentUri = Uri.parse("google.navigation:q="+ location);

        // Create an Intent to launch Google Maps
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

        // Specify Google Maps as the target package
        mapIntent.setPackage("com.google.android.apps.maps");

        // Check if there's an app to handle this intent
        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        } else {
            // Handle the situation where Google Maps is not installed
            Toast.makeText(this, "You don't have Google Maps installed for navigation", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ACTION_CALL dials without user confirmation and needs CALL_PHONE; a null or empty number
     * shows a toast instead of starting the call.
     */
    private void makePhoneCall(String phone_number){
        if (phone_number != null && !phone_number.equals("")) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            Uri uri = Uri.parse("tel:" + phone_number);
            callIntent.setData(uri);
            startActivity(callIntent);
        } else {
            // Handle the situation where the phone number is not available
            Toast.makeText(this, "Manager phone number unavailable", Toast.LENGTH_SHORT).show();
        }
    }

    private String getPropertyRentals(String propertyId){
        return "";
    }

    /**
     * Empty strings are skipped, so ["a", "", "b"] counts 2; a null entry throws.
     */
    private int countPhotos(ArrayList<String> photos){
        int count = 0;
        for (String photo:photos){
            if (!photo.equals("")){
                count++;
            }
        }
        return count;
    }
    /**
     * Auto-unboxing throws on a null entry; [true, false, true] counts 2.
     */
    private int countUnitAmenities(ArrayList<Boolean> amenities){
        int count = 0;
        for (Boolean amenity:amenities){
            if (amenity){
                count++;
            }
        }
        return count;
    }

    private int countUnitUnits(String unitId){
        return 0;
    }

    /**
     * The first region with a matching id wins; a region with a null id throws.
     */
    private String getRegion(String regionId){
        for (Region region:RegionsService.getData()){
            if(region.id.equals(regionId)){
                return region.name;
            }
        }
        return "Unknown region";
    }

    public void refreshInteractions(){
        // Both the enquiry and the adapter may still be null before setup, so the refresh is
        // skipped then.
        if(SelectedEnquiryService.getData()!=null && interactionsAdapter!=null){
            interactionsAdapter.refresh(SelectedEnquiryService.getData().enquiryInteractions);
            interactionsAdapter.notifyDataSetChanged();

            // Scroll the RecyclerView to the first item
            binding.recyclerView.post(() -> binding.recyclerView.scrollToPosition(0));
        }

    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        try {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle));
        } catch (Exception e) {
            // Handle all exceptions
            e.printStackTrace();
        }
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        UiSettings uiSettings = googleMap.getUiSettings();

        // Disable zooming using pinch-to-zoom gesture
        uiSettings.setZoomGesturesEnabled(false);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Replays the launch intent so the screen reloads whenever it comes back.
        onNewIntent(getIntent());
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending refresh from running against a destroyed activity.
        handler.removeCallbacks(refreshRunnable);
        refresh = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onNewIntent(getIntent());
    }


}
