package ke.marima.tenant;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import ke.marima.tenant.Models.PropertyUnit;
import ke.marima.tenant.Services.SelectedEnquiryService;
import ke.marima.tenant.Services.SelectedPropertyService;
import ke.marima.tenant.Utils.PricingAnalyzer;
import ke.marima.tenant.databinding.ActivityEnquiryBinding;

/**
 * Screen for one property: shows its details, map pin, pricing and manager, and offers contact and
 * enquiry actions. Drawing waits until googleMap is set (see setProperty).
 */
public class EnquiryActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * View binding for the layout; every view access in this class goes through it.
     */
    private ActivityEnquiryBinding binding;

    /**
     * Null until the map is ready; setProperty polls until it is set.
     */
    private GoogleMap googleMap;

    /**
     * Selects which service supplies the property; must be set before setProperty or
     * getPropertyVacantUnits runs.
     */
    private Boolean new_enquiry;

    /**
     * Id the screen was opened for; the selected property or enquiry property must carry the same
     * id.
     */
    private String property_id;
    private void setProperty
            () {
        // new_enquiry is a boxed Boolean, so it must be assigned before this runs, because
        // unboxing null throws. It picks the data source: SelectedPropertyService for a new
        // enquiry, SelectedEnquiryService for an existing one.
        if (new_enquiry) {
            // The selected property must be present and carry the id this screen was opened for.
            // property_id itself must be non-null, or equals() throws instead of reaching the
            // error path.
            if (SelectedPropertyService.getData() != null && property_id.equals(SelectedPropertyService.getData().id)) {

                binding.textViewHeader.setText("Send an enquiry");

                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                binding.bottom.setVisibility(View.VISIBLE);
                binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                binding.progressBarSendEnquiry.setVisibility(View.GONE);

                binding.newEnquiry.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);

                binding.textViewNavigatePropertyUnit0.setText("Navigate to property");
                binding.textViewSharePropertyUnit0.setText("Share property");

                if (googleMap!= null) {

                    // US symbols with a comma grouping separator and two fixed decimals, so 12500
                    // prints "12,500.00" whatever the device locale is.
                    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
                    symbols.setGroupingSeparator(',');
                    DecimalFormat formatter = new DecimalFormat("#,##0.00", symbols);

                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                    // The camera centres on the property at zoom 14. The marker's snippet reads
                    // "locality, region".
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(new LatLng(SelectedPropertyService.getData().geopoint.latitude, SelectedPropertyService.getData().geopoint.longitude))
                            .zoom(14)
                            .build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(SelectedPropertyService.getData().geopoint.latitude, SelectedPropertyService.getData().geopoint.longitude))
                            .title(SelectedPropertyService.getData().name)
                            .snippet(SelectedPropertyService.getData().locality.name + ", " + SelectedPropertyService.getData().region.name));

                    binding.textViewPropertyClassification.setText(SelectedPropertyService.getData().category.title + ", " + SelectedPropertyService.getData().classification.title);
                    binding.textViewPropertyDescription.setText(SelectedPropertyService.getData().description);
                    binding.textViewPropertySize.setText(SelectedPropertyService.getData().size_m2 + "M2");
                    binding.textViewPropertyNoOfUnits.setText(String.valueOf(SelectedPropertyService.getData().propertyUnits.size()));
                    if(SelectedPropertyService.getData().story){
                        binding.textViewPropertyStory.setText("Yes");
                    }else{
                        binding.textViewPropertyStory.setText("No");
                    }
                    if( SelectedPropertyService.getData().for_sale){
                        binding.textViewPropertyForSale.setText("Yes");
                    }else{
                        binding.textViewPropertyForSale.setText("No");
                    }
                    binding.textViewPropertyAmenities.setText(getPropertyAmenities(SelectedPropertyService.getData().amenities));
                    binding.textViewPropertyAddress.setText(SelectedPropertyService.getData().address);
                    List<PropertyUnit> pvus = getPropertyVacantUnits();
                    if(!pvus.isEmpty()){

                        // Singular only for exactly one unit: "1 Vacant", "3 Vacants".
                        if(pvus.size() >  1){
                            binding.textViewPropertyStatus.setText(String.valueOf(pvus.size()) + " Vacants");
                        } else{
                            binding.textViewPropertyStatus.setText(String.valueOf(pvus.size()) + " Vacant");
                        }
                        ArrayList<Double> studentPricingDatapoints = new ArrayList<>();

                        for(int i0 = 0; i0 < pvus.size(); i0++){

                            studentPricingDatapoints.add(pvus.get(i0).general_rent);

                        }
                        // A single rent is formatted directly. Two or more rents, and also an
                        // empty list, go to PricingAnalyzer. A null result shows "Pricing error".
                        if(studentPricingDatapoints.size() == 1){
                            binding.textViewPropertyPricingRange.setText(formatter.format(studentPricingDatapoints.get(0)));

                        }else{
                            PricingAnalyzer.Result studentResults = PricingAnalyzer.analyzeNumbers(studentPricingDatapoints);
                            if(studentResults!= null){

                                // A common number wins over a range. Otherwise lowest and highest
                                // are joined, e.g. "8,000.00 - 15,000.00".
                                if(studentResults.getCommonNumber()!= null){
                                    binding.textViewPropertyPricingRange.setText(formatter.format(studentResults.getCommonNumber()));

                                }else{
                                    binding.textViewPropertyPricingRange.setText(formatter.format(studentResults.getLowest()) + " - " + formatter.format(studentResults.getHighest()));
                                }
                            }else{
                                binding.textViewPropertyPricingRange.setText("Pricing error");

                            }
                        }

                    }else{
                        // With no vacant units the price covers every unit in the property's list,
                        // with no property_id or vacancy filter.
                        binding.textViewPropertyStatus.setText("No Vacants");

                        ArrayList<Double> studentPricingDatapoints = new ArrayList<>();

                        for(int i0 = 0; i0 < SelectedPropertyService.getData().propertyUnits.size(); i0++){

                            studentPricingDatapoints.add(SelectedPropertyService.getData().propertyUnits.get(i0).general_rent);

                        }
                        if(studentPricingDatapoints.size() == 1){
                            binding.textViewPropertyPricingRange.setText(formatter.format(studentPricingDatapoints.get(0)));

                        }else{
                            PricingAnalyzer.Result studentResults = PricingAnalyzer.analyzeNumbers(studentPricingDatapoints);
                            if(studentResults!= null){

                                if(studentResults.getCommonNumber()!= null){
                                    binding.textViewPropertyPricingRange.setText(formatter.format(studentResults.getCommonNumber()));

                                }else{
                                    binding.textViewPropertyPricingRange.setText(formatter.format(studentResults.getLowest()) + " - " + formatter.format(studentResults.getHighest()));
                                }
                            }else{
                                binding.textViewPropertyPricingRange.setText("Pricing error");

                            }
                        }

                    }


                    // Locality and region may each be missing, and each gap gets its own
                    // placeholder text.
                    if(SelectedPropertyService.getData().locality != null && SelectedPropertyService.getData().region != null){
                        binding.textViewPropertyRegion.setText(SelectedPropertyService.getData().locality.name + ", " +SelectedPropertyService.getData().region.name);

                    }else if(SelectedPropertyService.getData().locality != null){
                        binding.textViewPropertyRegion.setText(SelectedPropertyService.getData().locality.name + ", Unknown Region");

                    }else if(SelectedPropertyService.getData().region != null){
                        binding.textViewPropertyRegion.setText("Unknown locality, " +SelectedPropertyService.getData().region.name);

                    }else{
                        binding.textViewPropertyRegion.setText("Unknown region and locality");

                    }
                    // All three manager views start hidden, so each branch below shows only what
                    // applies. A manager with no photo URL and an empty name leaves both photo and
                    // initial hidden.
                    binding.imageViewManagerVerified.setVisibility(View.GONE);
                    binding.imageViewManagerPhoto.setVisibility(View.GONE);
                    binding.textViewManagerAbbreviation.setVisibility(View.GONE);

                    if (SelectedPropertyService.getData().manager != null) {

                        if (SelectedPropertyService.getData().manager.rating > 0) {

                            // "#.#" keeps at most one decimal and drops a trailing zero: 4.0 shows
                            // "4", 4.67 shows "4.7". This pattern uses the device locale's decimal
                            // separator, unlike the price formatter. Ratings of 0 or below show
                            // "No rating" instead.
                            DecimalFormat decimalFormat = new DecimalFormat("#.#");
                            binding.textViewManagerRating.setText(decimalFormat.format(SelectedPropertyService.getData().manager.rating));
                        } else {
                            binding.textViewManagerRating.setText("No rating");
                        }

                        // Without the verified flag the badge stays hidden from the reset above.
                        if (SelectedPropertyService.getData().manager.verified) {
                            binding.imageViewManagerVerified.setVisibility(View.VISIBLE);
                        }

                        binding.textViewManagerWorkingHours.setText(getWorkingHours(SelectedPropertyService.getData().manager));
                        binding.textViewManagerBusinessName.setText(SelectedPropertyService.getData().manager.name);


                        // photo_url must be non-null. The photo takes precedence over the initial.
                        // DiskCacheStrategy.NONE keeps the image off the disk cache, so it is
                        // fetched again in later sessions.
                        if (!SelectedPropertyService.getData().manager.photo_url.equals("")) {
                            RequestOptions requestOptions = new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE);
                            // Load the image into the ImageView using Glide
                            Glide.with(this)
                                    .load(SelectedPropertyService.getData().manager.photo_url)
                                    .apply(requestOptions)
                                    .into(binding.imageViewManagerPhoto);

                         binding.imageViewManagerPhoto.setVisibility(View.VISIBLE);
                         binding.textViewManagerAbbreviation.setVisibility(View.GONE);

                        } else if (!SelectedPropertyService.getData().manager.name.equals("")) {

                            // The first character of the business name stands in for a photo, e.g.
                            // a name starting with "R" shows "R".
                            binding.textViewManagerAbbreviation.setText(String.valueOf(SelectedPropertyService.getData().manager.name.charAt(0)));
                            binding.imageViewManagerPhoto.setVisibility(View.GONE);
                            binding.textViewManagerAbbreviation.setVisibility(View.VISIBLE);


                        }

                        else{
                            binding.textViewManagerAbbreviation.setText("0");

                        }


                        if(SelectedPropertyService.getData().manager.account != null){
                            // The account's name list must hold at least two entries. The first
                            // two are joined with a space, and any further entries are not shown.
                            binding.textViewManagerName.setText(SelectedPropertyService.getData().manager.account.name.get(0)+ " "+ SelectedPropertyService.getData().manager.account.name.get(1));

                        }else{
                            binding.textViewManagerName.setText("No account details");

                        }
                    } else {
                        binding.textViewManagerName.setText("Unknown manager");

                    }
                    // photo_urls must hold at least one entry, and only the first is shown. The
                    // catch covers exceptions thrown while starting the Glide request. Load
                    // failures that happen later are reported by Glide, not here.
                    if(!SelectedPropertyService.getData().photo_urls.get(0).equals("")){
                        try {
                            RequestOptions requestOptions = new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE);
                            // Load the image into the ImageView using Glide
                            Glide.with(this)
                                    .load(SelectedPropertyService.getData().photo_urls.get(0))
                                    .apply(requestOptions)
                                    .into(binding.imageViewPropertyPhoto);

                        }catch (Exception ex){
                            System.out.println("Error placing icon: "+ ex.getMessage() );
                        }
                    }


                } else {
                    // googleMap stays null until the map is ready, so this polls every 1000 ms by
                    // running the whole method again. Each pass repeats the property id check, so
                    // a selection that changed in the meantime sends the user back instead of
                    // drawing stale data. The click listeners below are bound on every pass, each
                    // replacing the previous one.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This will be executed after the delay
                            setProperty();
                        }
                    }, 1000);
                }
                // Action codes passed to createEnquiry follow the buttons: "0" navigate, "1" call,
                // "2" SMS, "3" WhatsApp, "4" mail, "5" written message. The second argument is
                // false for every action on this screen.
                binding.navigateToProperty0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        createEnquiry("0", false);
                    }
                });
                binding.callManager0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Contact actions need a manager. Without one the user is told, and the
                        // current intent is passed back through onNewIntent.
                        if(SelectedPropertyService.getData().manager != null){
                            createEnquiry("1", false);
                        }else {
                            Toast.makeText(EnquiryActivity.this, "Unable to get manage contact details, try again", Toast.LENGTH_SHORT).show();
                            onNewIntent(getIntent());
                        }
                    }
                });
                binding.smsManager0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(SelectedPropertyService.getData().manager != null){
                            createEnquiry("2", false);
                        }else {
                            Toast.makeText(EnquiryActivity.this, "Unable to get manage contact details, try again", Toast.LENGTH_SHORT).show();
                            onNewIntent(getIntent());
                        }
                    }
                });

                binding.whatsappManager0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(SelectedPropertyService.getData().manager != null){
                            createEnquiry("3", false);
                        }else {
                            Toast.makeText(EnquiryActivity.this, "Unable to get manage contact details, tru again", Toast.LENGTH_SHORT).show();
                            onNewIntent(getIntent());
                        }
                    }
                });
                binding.mailManager0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(SelectedPropertyService.getData().manager != null){
                            createEnquiry("4", false);
                        }else {
                            Toast.makeText(EnquiryActivity.this, "Unable to get manage contact details, tru again", Toast.LENGTH_SHORT).show();
                            onNewIntent(getIntent());
                        }
                    }
                });
                // Set click listener on share button
                binding.shareProperty0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The property id is appended to the share link as is, without URL
                        // encoding.
                        String share_url = "https://property-share.example?id=" + SelectedPropertyService.getData().id ;  // URL you want to share
                        Intent shareIntent = ShareCompat.IntentBuilder.from(EnquiryActivity.this)
                                .setType("text/plain")
                                .setText("Check out this property unit in Marima: " + share_url)
                                .getIntent();

                        // Use Intent.createChooser to specify a dialog title
                        startActivity(Intent.createChooser(shareIntent, "Share Property Unit"));
                    }
                });
                binding.imageViewSendEnquiry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The send icon is swapped for the spinner before the check, so it cannot
                        // be tapped again meanwhile. An empty message swaps it back.
                        // TextUtils.isEmpty only rejects zero length, so a message of spaces is
                        // sent.
                        binding.imageViewSendEnquiry.setVisibility(View.GONE);
                        binding.progressBarSendEnquiry.setVisibility(View.VISIBLE);

                        if(!TextUtils.isEmpty(binding.editTextTextMultiLine.getText().toString() )){

                            createEnquiry("5", false);

                        }else{

                            Toast.makeText(EnquiryActivity.this, "Message cannot be empty", Toast.LENGTH_SHORT).show();
                            binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                            binding.progressBarSendEnquiry.setVisibility(View.GONE);
                        }


                    }
                });
                if(!new_enquiry){

                    binding.imageViewClose.setVisibility(View.VISIBLE);
                    binding.imageViewInfo.setVisibility(View.GONE);

                    binding.imageViewClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setEnquiry();
                        }
                    });

                }
                // This screen shows the property-level panel, and the unit panel stays hidden.
                binding.propertyEnquiry.setVisibility(View.VISIBLE);
                binding.unitEnquiry.setVisibility(View.GONE);
            }else {

                // A missing selection or an id mismatch leaves the screen. Going through the
                // dispatcher lets registered back callbacks run before the default back handling.
                Toast.makeText(this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();

                getOnBackPressedDispatcher().onBackPressed();

            }
        }else{
            // Only the enquiry's property is null-checked here, so SelectedEnquiryService must
            // already hold an enquiry. Its property id must equal property_id, or the screen
            // toasts and goes back.
            if (SelectedEnquiryService.getData().property != null  && property_id.equals(SelectedEnquiryService.getData().property.id)) {

                // Mirrors the new-enquiry branch, reading everything from
                // SelectedEnquiryService.getData().property.
                binding.textViewHeader.setText("Send an enquiry");

                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                binding.bottom.setVisibility(View.VISIBLE);
                binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                binding.progressBarSendEnquiry.setVisibility(View.GONE);

                binding.newEnquiry.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);

                binding.textViewNavigatePropertyUnit0.setText("Navigate to property");
                binding.textViewSharePropertyUnit0.setText("Share property");

                if (googleMap!= null) {

                    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
                    symbols.setGroupingSeparator(',');
                    DecimalFormat formatter = new DecimalFormat("#,##0.00", symbols);

                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(new LatLng(SelectedEnquiryService.getData().property.geopoint.latitude, SelectedEnquiryService.getData().property.geopoint.longitude))
                            .zoom(14)
                            .build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(SelectedEnquiryService.getData().property.geopoint.latitude, SelectedEnquiryService.getData().property.geopoint.longitude))
                            .title(SelectedEnquiryService.getData().property.name)
                            .snippet(SelectedEnquiryService.getData().property.locality.name + ", " + SelectedEnquiryService.getData().property.region.name));

                    binding.textViewPropertyClassification.setText(SelectedEnquiryService.getData().property.category.title + ", " + SelectedEnquiryService.getData().property.classification.title);
                    binding.textViewPropertyDescription.setText(SelectedEnquiryService.getData().property.description);
                    binding.textViewPropertySize.setText(SelectedEnquiryService.getData().property.size_m2 + "M2");
                    binding.textViewPropertyNoOfUnits.setText(String.valueOf(SelectedEnquiryService.getData().property.propertyUnits.size()));
                    if(SelectedEnquiryService.getData().property.story){
                        binding.textViewPropertyStory.setText("Yes");
                    }else{
                        binding.textViewPropertyStory.setText("No");
                    }
                    if( SelectedEnquiryService.getData().property.for_sale){
                        binding.textViewPropertyForSale.setText("Yes");
                    }else{
                        binding.textViewPropertyForSale.setText("No");
                    }
                    binding.textViewPropertyAmenities.setText(getPropertyAmenities(SelectedEnquiryService.getData().property.amenities));
                    binding.textViewPropertyAddress.setText(SelectedEnquiryService.getData().property.address);
                    // getPropertyVacantUnits uses the same new_enquiry flag, so it reads the same
                    // property as this branch.
                    List<PropertyUnit> pvus = getPropertyVacantUnits();

                    if(!pvus.isEmpty()){

                        if(pvus.size() >  1){
                            binding.textViewPropertyStatus.setText(String.valueOf(pvus.size()) + " Vacants");
                        } else{
                            binding.textViewPropertyStatus.setText(String.valueOf(pvus.size()) + " Vacant");
                        }
                        ArrayList<Double> studentPricingDatapoints = new ArrayList<>();

                        for(int i0 = 0; i0 < pvus.size(); i0++){

                            studentPricingDatapoints.add(pvus.get(i0).general_rent);

                        }
                        if(studentPricingDatapoints.size() == 1){
                            binding.textViewPropertyPricingRange.setText(formatter.format(studentPricingDatapoints.get(0)));

                        }else{
                            PricingAnalyzer.Result studentResults = PricingAnalyzer.analyzeNumbers(studentPricingDatapoints);
                            if(studentResults!= null){

                                if(studentResults.getCommonNumber()!= null){
                                    binding.textViewPropertyPricingRange.setText(formatter.format(studentResults.getCommonNumber()));

                                }else{
                                    binding.textViewPropertyPricingRange.setText(formatter.format(studentResults.getLowest()) + " - " + formatter.format(studentResults.getHighest()));
                                }
                            }else{
                                binding.textViewPropertyPricingRange.setText("Pricing error");

                            }
                        }

                    }else{
                        binding.textViewPropertyStatus.setText("No Vacants");

                        ArrayList<Double> studentPricingDatapoints = new ArrayList<>();

                        for(int i0 = 0; i0 < SelectedEnquiryService.getData().property.propertyUnits.size(); i0++){

                            studentPricingDatapoints.add(SelectedEnquiryService.getData().property.propertyUnits.get(i0).general_rent);

                        }
                        if(studentPricingDatapoints.size() == 1){
                            binding.textViewPropertyPricingRange.setText(formatter.format(studentPricingDatapoints.get(0)));

                        }else{
                            PricingAnalyzer.Result studentResults = PricingAnalyzer.analyzeNumbers(studentPricingDatapoints);
                            if(studentResults!= null){

                                if(studentResults.getCommonNumber()!= null){
                                    binding.textViewPropertyPricingRange.setText(formatter.format(studentResults.getCommonNumber()));

                                }else{
                                    binding.textViewPropertyPricingRange.setText(formatter.format(studentResults.getLowest()) + " - " + formatter.format(studentResults.getHighest()));
                                }
                            }else{
                                binding.textViewPropertyPricingRange.setText("Pricing error");

                            }
                        }

                    }


                    if(SelectedEnquiryService.getData().property.locality != null && SelectedEnquiryService.getData().property.region != null){
                        binding.textViewPropertyRegion.setText(SelectedEnquiryService.getData().property.locality.name + ", " +SelectedEnquiryService.getData().property.region.name);

                    }else if(SelectedEnquiryService.getData().property.locality != null){
                        binding.textViewPropertyRegion.setText(SelectedEnquiryService.getData().property.locality.name + ", Unknown Region");

                    }else if(SelectedEnquiryService.getData().property.region != null){
                        binding.textViewPropertyRegion.setText("Unknown locality, " +SelectedEnquiryService.getData().property.region.name);

                    }else{
                        binding.textViewPropertyRegion.setText("Unknown region and locality");

                    }
                    binding.imageViewManagerVerified.setVisibility(View.GONE);
                    binding.imageViewManagerPhoto.setVisibility(View.GONE);
                    binding.textViewManagerAbbreviation.setVisibility(View.GONE);

                    if (SelectedEnquiryService.getData().property.manager != null) {

                        if (SelectedEnquiryService.getData().property.manager.rating > 0) {

                            DecimalFormat decimalFormat = new DecimalFormat("#.#");
                            binding.textViewManagerRating.setText(decimalFormat.format(SelectedEnquiryService.getData().property.manager.rating));
                        } else {
                            binding.textViewManagerRating.setText("No rating");
                        }

                        if (SelectedEnquiryService.getData().property.manager.verified) {
                            binding.imageViewManagerVerified.setVisibility(View.VISIBLE);
                        }

                        binding.textViewManagerWorkingHours.setText(getWorkingHours(SelectedEnquiryService.getData().property.manager));
                        binding.textViewManagerBusinessName.setText(SelectedEnquiryService.getData().property.manager.name);


                        if (!SelectedEnquiryService.getData().property.manager.photo_url.equals("")) {
                            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
                            // Load the image into the ImageView using Glide
                            Glide.with(this).load(SelectedEnquiryService.getData().property.manager.photo_url).apply(requestOptions).into(binding.imageViewManagerPhoto);

                            binding.imageViewManagerPhoto.setVisibility(View.VISIBLE);
                            binding.textViewManagerAbbreviation.setVisibility(View.GONE);

                        } else if (!SelectedEnquiryService.getData().property.manager.name.equals("")) {

                            binding.textViewManagerAbbreviation.setText(String.valueOf(SelectedEnquiryService.getData().property.manager.name.charAt(0)));
                            binding.imageViewManagerPhoto.setVisibility(View.GONE);
                            binding.textViewManagerAbbreviation.setVisibility(View.VISIBLE);


                        }

                        else{
                            binding.textViewManagerAbbreviation.setText("0");

                        }


                        if(SelectedEnquiryService.getData().property.manager.account != null){
                            binding.textViewManagerName.setText(SelectedEnquiryService.getData().property.manager.account.name.get(0)+ " "+ SelectedEnquiryService.getData().property.manager.account.name.get(1));

                        }else{
                            binding.textViewManagerName.setText("No account details");

                        }
                    } else {
                        binding.textViewManagerName.setText("Unknown manager");

                    }
                    if(!SelectedEnquiryService.getData().property.photo_urls.get(0).equals("")){
                        try {
                            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
                            // Load the image into the ImageView using Glide
                            Glide.with(this).load(SelectedEnquiryService.getData().property.photo_urls.get(0)).apply(requestOptions).into(binding.imageViewPropertyPhoto);

                        }catch (Exception ex){
                            System.out.println("Error placing icon: "+ ex.getMessage() );
                        }
                    }


                } else {
                    // Same once-a-second poll as the new-enquiry branch: the id check and the
                    // listener binding run again on each pass until googleMap is set.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This will be executed after the delay
                            setProperty();
                        }
                    }, 1000);
                }
                binding.navigateToProperty0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        createEnquiry("0", false);
                    }
                });
                binding.callManager0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(SelectedEnquiryService.getData().property.manager != null){
                            createEnquiry("1", false);
                        }else {
                            Toast.makeText(EnquiryActivity.this, "Unable to get manage contact details, try again", Toast.LENGTH_SHORT).show();
                            onNewIntent(getIntent());
                        }
                    }
                });
                binding.smsManager0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(SelectedEnquiryService.getData().property.manager != null){
                            createEnquiry("2", false);
                        }else {
                            Toast.makeText(EnquiryActivity.this, "Unable to get manage contact details, try again", Toast.LENGTH_SHORT).show();
                            onNewIntent(getIntent());
                        }
                    }
                });

                binding.whatsappManager0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(SelectedEnquiryService.getData().property.manager != null){
                            createEnquiry("3", false);
                        }else {
                            Toast.makeText(EnquiryActivity.this, "Unable to get manage contact details, tru again", Toast.LENGTH_SHORT).show();
                            onNewIntent(getIntent());
                        }
                    }
                });
                binding.mailManager0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(SelectedEnquiryService.getData().property.manager != null){
                            createEnquiry("4", false);
                        }else {
                            Toast.makeText(EnquiryActivity.this, "Unable to get manage contact details, tru again", Toast.LENGTH_SHORT).show();
                            onNewIntent(getIntent());
                        }
                    }
                });
                // Set click listener on share button
                binding.shareProperty0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String share_url = "https://property-share.example?id=" + SelectedEnquiryService.getData().property.id ;  // URL you want to share
                        Intent shareIntent = ShareCompat.IntentBuilder.from(EnquiryActivity.this)
                                .setType("text/plain")
                                .setText("Check out this property unit in Marima: " + share_url)
                                .getIntent();

                        // Use Intent.createChooser to specify a dialog title
                        startActivity(Intent.createChooser(shareIntent, "Share Property Unit"));
                    }
                });
                binding.imageViewSendEnquiry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same swap as the new-enquiry branch: the spinner replaces the icon, and
                        // only an empty message restores it here.
                        binding.imageViewSendEnquiry.setVisibility(View.GONE);
                        binding.progressBarSendEnquiry.setVisibility(View.VISIBLE);

                        if(!TextUtils.isEmpty(binding.editTextTextMultiLine.getText().toString() )){

                            createEnquiry("5", false);

                        }else{

                            Toast.makeText(EnquiryActivity.this, "Message cannot be empty", Toast.LENGTH_SHORT).show();
                            binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                            binding.progressBarSendEnquiry.setVisibility(View.GONE);
                        }


                    }
                });
                // new_enquiry is false throughout this branch, so the close icon always replaces
                // the info icon and a tap on it goes to setEnquiry.
                if(!new_enquiry){

                    binding.imageViewClose.setVisibility(View.VISIBLE);
                    binding.imageViewInfo.setVisibility(View.GONE);

                    binding.imageViewClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setEnquiry();
                        }
                    });

                }
                binding.propertyEnquiry.setVisibility(View.VISIBLE);
                binding.unitEnquiry.setVisibility(View.GONE);
            }else {

                Toast.makeText(this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();

                getOnBackPressedDispatcher().onBackPressed();

            }
        }

    }

    /**
     * Units of the current property that are vacant, read from the same service that setProperty
     * uses for the current new_enquiry value.
     */
    private List<PropertyUnit> getPropertyVacantUnits() {
        // The result is always a fresh list and never null; it is empty when no unit qualifies.
        List<PropertyUnit> vacant_units = new ArrayList<>();
        if(new_enquiry){
            for(PropertyUnit pu: SelectedPropertyService.getData().propertyUnits){
                // A unit counts only if its property_id matches the property and it is vacant. A
                // unit with a null property_id makes equals() throw.
                if(pu.property_id.equals(SelectedPropertyService.getData().id) && pu.vacant){
                    vacant_units.add(pu);
                }
            }

        }else{
            for(PropertyUnit pu: SelectedEnquiryService.getData().property.propertyUnits){
                if(pu.property_id.equals(SelectedEnquiryService.getData().property.id) && pu.vacant){
                    vacant_units.add(pu);
                }
            }

        }

        return vacant_units;
    }

}
