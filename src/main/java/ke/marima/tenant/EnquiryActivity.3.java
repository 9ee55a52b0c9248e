package ke.marima.tenant;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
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
import java.util.Locale;
import ke.marima.tenant.Models.Manager;
import ke.marima.tenant.Services.SelectedEnquiryService;
import ke.marima.tenant.Services.SelectedPropertyService;
import ke.marima.tenant.Services.SelectedUnitService;
import ke.marima.tenant.databinding.ActivityEnquiryBinding;

public class EnquiryActivity extends AppCompatActivity implements OnMapReadyCallback {

    private GoogleMap googleMap;
    private String unit_id;
    /**
     * Must be set before setUnit runs, because it is unboxed in the branch test.
     */
    private Boolean new_enquiry;

    private ActivityEnquiryBinding binding;

    /**
     * Fills the unit screen from cached selections. With new_enquiry true, it reads
     * SelectedUnitService and SelectedPropertyService. Otherwise it reads the unit and property
     * held by SelectedEnquiryService. If the cached unit is not unit_id, the screen shows a toast
     * and goes back. If the map is not ready yet, the method calls itself again after one second.
     */
    private void setUnit() {
        if (new_enquiry) {
            // unit_id must be non-null, because equals is called on it. A cached unit with a
            // different id belongs to another screen and is not shown.
            if ((SelectedUnitService.getData() != null) && (unit_id.equals(SelectedUnitService.getData().id))) {
                binding.textViewHeader.setText("Send an enquiry");

                binding.loadingProgressBar.setVisibility(View.INVISIBLE); // Hide ProgressBar
                binding.bottom.setVisibility(View.VISIBLE);

                binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                binding.progressBarSendEnquiry.setVisibility(View.GONE);

                binding.newEnquiry.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);

                binding.textViewNavigatePropertyUnit1.setText("Navigate to unit");
                binding.textViewSharePropertyUnit1.setText("Share unit");

                // Set up the map with the desired location and marker
                if (googleMap != null) {
                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                    // Set the camera position to focus on the location
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(new LatLng(SelectedPropertyService.getData().geopoint.latitude, SelectedPropertyService.getData().geopoint.longitude))
                            .zoom(14)
                            .build();
                    // Zoom 14 centres on the property's geopoint. The marker below uses the same
                    // point.
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                    // Order matters. Draft wins over everything else. The active/vacant/rejected
                    // split is checked only when the property is approved. An approved-false,
                    // non-draft unit leaves the label as it was.
                    if (SelectedUnitService.getData().draft) {
                        // Draft status
                        binding.textViewUnitStatus.setText("Draft");
                        binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(EnquiryActivity.this, R.color.A50));
                        binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(EnquiryActivity.this, R.drawable.bg_6));
                        // View.setPadding takes pixels, not dp.
                        binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                    } else if (SelectedPropertyService.getData().approved) {
                        if (SelectedUnitService.getData().active) {
                            if (SelectedUnitService.getData().vacant) {
                                // Vacant status
                                binding.textViewUnitStatus.setText("Vacant");
                                binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(EnquiryActivity.this, R.color.A50));
                                // Only Vacant uses bg_0; every other status uses bg_6.
                                binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(EnquiryActivity.this, R.drawable.bg_0));
                                binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                            } else {
                                // Occupied status
                                binding.textViewUnitStatus.setText("Occupied");
                                binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(EnquiryActivity.this, R.color.A50));
                                binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(EnquiryActivity.this, R.drawable.bg_6));
                                binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                            }
                        } else {
                            if (SelectedUnitService.getData().rejected) {
                                // Rejected status
                                binding.textViewUnitStatus.setText("Rejected");
                                binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(EnquiryActivity.this, R.color.A50));
                                binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(EnquiryActivity.this, R.drawable.bg_6));
                                binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                            } else {
                                // Disabled status
                                binding.textViewUnitStatus.setText("Disabled");
                                binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(EnquiryActivity.this, R.color.A50));
                                binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(EnquiryActivity.this, R.drawable.bg_6));
                                binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                            }
                        }
                    }

                    // Create a DecimalFormatSymbols object and set the grouping separator to comma
                    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
                    symbols.setGroupingSeparator(',');

                    // Create a DecimalFormat object with the appropriate pattern
                    DecimalFormat decimalFormat = new DecimalFormat("#,##0.00", symbols);

                    // A value of 0 means no amount is set and is shown as "N/A". This rule applies
                    // to every amount below.
                    if (SelectedUnitService.getData().general_rent != 0) {
                        binding.textViewUnitPricing.setText(decimalFormat.format(SelectedUnitService.getData().general_rent));
                    } else {
                        binding.textViewUnitPricing.setText("N/A");
                    }

                    if (SelectedUnitService.getData().security_deposit != 0) {
                        binding.textViewUnitSecurityDeposit.setText("KES. " + decimalFormat.format(SelectedUnitService.getData().security_deposit));
                    } else {
                        binding.textViewUnitSecurityDeposit.setText("N/A");
                    }

                    if (SelectedUnitService.getData().rent_discount != 0) {
                        binding.textViewUnitDiscount.setText("KES. " + decimalFormat.format(SelectedUnitService.getData().rent_discount));
                    } else {
                        binding.textViewUnitDiscount.setText("N/A");
                    }

                    // A late_fee_type of 0 means a fixed KES amount. Any other value shows
                    // late_fee as a percentage, so 5 gives "5.00%".
                    if (SelectedUnitService.getData().late_fee_type == 0) {
                        if (SelectedUnitService.getData().late_fee != 0) {
                            binding.textViewUnitLateFee.setText("KES. " + decimalFormat.format(SelectedUnitService.getData().late_fee));
                        } else {
                            binding.textViewUnitLateFee.setText("N/A");
                        }
                    } else {
                        if (SelectedUnitService.getData().late_fee != 0) {
                            binding.textViewUnitLateFee.setText(decimalFormat.format(SelectedUnitService.getData().late_fee) + "%");
                        } else {
                            binding.textViewUnitLateFee.setText("N/A");
                        }
                    }

                    // Shown in KES like the other fees; zero gives "N/A".
                    if (SelectedUnitService.getData().incident_receipt != 0) {
                        binding.textViewUnitIncidentReceipt.setText("KES. " + decimalFormat.format(SelectedUnitService.getData().incident_receipt));
                    } else {
                        binding.textViewUnitIncidentReceipt.setText("N/A");
                    }

                    binding.textViewPropertyUnitBedrooms.setText(String.valueOf(SelectedUnitService.getData().bedroom));
                    binding.textViewPropertyUnitBaths.setText(String.valueOf(SelectedUnitService.getData().bath));
                    binding.textViewPropertyUnitKitchens.setText(String.valueOf(SelectedUnitService.getData().kitchen));

                    binding.textViewUnitDescription.setText(SelectedUnitService.getData().description);
                    binding.textViewUnitPropertyDescription.setText(SelectedPropertyService.getData().description);

                    binding.textViewUnitRentalClassification.setText(SelectedUnitService.getData().rental.title);
                    binding.textViewUnitPropertyCategoryClassification.setText(SelectedPropertyService.getData().classification.title + ", " + SelectedPropertyService.getData().category.title);

                    binding.textViewUnitPropertySize.setText(SelectedPropertyService.getData().size_m2 + "M2");
                    // A property without stories always shows "Groundfloor", whatever floor value
                    // the unit holds.
                    if (SelectedPropertyService.getData().story) {
                        binding.textViewUnitPropertyStory.setText(SelectedUnitService.getData().floor + " Floor");
                    } else {
                        binding.textViewUnitPropertyStory.setText("Groundfloor");
                    }
                    binding.textViewUnitPropertyAmenities.setText(getPropertyAmenities(SelectedPropertyService.getData().amenities));

                    binding.textViewUnitPropertyAddress.setText(SelectedPropertyService.getData().address);
                    binding.textViewUnitPropertyRegion.setText(SelectedPropertyService.getData().locality.name + ", " + SelectedPropertyService.getData().region.name);

                    // Add a marker with a popup bubble
                    googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(SelectedPropertyService.getData().geopoint.latitude, SelectedPropertyService.getData().geopoint.longitude))
                            .title(SelectedPropertyService.getData().name)
                            .snippet(SelectedPropertyService.getData().locality.name + ", " + SelectedPropertyService.getData().region.name));

                    // Resets all manager decorations first, so views left visible by an earlier
                    // call do not stay when this manager lacks a photo or verification.
                    binding.imageViewUnitManagerVerified.setVisibility(View.GONE);
                    binding.imageViewUnitManagerPhoto.setVisibility(View.GONE);
                    binding.textViewUnitManagerAbbreviation.setVisibility(View.GONE);
                    if (SelectedPropertyService.getData().manager != null) {
                        if (SelectedPropertyService.getData().manager.rating > 0) {
                            // Create a DecimalFormat object with the desired format pattern
                            DecimalFormat decimalFormatRating = new DecimalFormat("#.#");
                            binding.textViewUnitManagerRating.setText(decimalFormatRating.format(SelectedPropertyService.getData().manager.rating));
                        } else {
                            binding.textViewUnitManagerRating.setText("No rating");
                        }
                        if (SelectedPropertyService.getData().manager.verified) {
                            binding.imageViewUnitManagerVerified.setVisibility(View.VISIBLE);
                        }
                        binding.textViewUnitManagerWorkingHours.setText(getWorkingHours(SelectedPropertyService.getData().manager));
                        binding.textViewUnitManagerBusinessName.setText(SelectedPropertyService.getData().manager.name);
                        if (!SelectedPropertyService.getData().manager.photo_url.equals("")) {
                            // Skips Glide's disk cache, so the photo is fetched again on each
                            // load.
                            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
                            Glide.with(EnquiryActivity.this).load(SelectedPropertyService.getData().manager.photo_url).apply(options).into(binding.imageViewUnitManagerPhoto);
                            binding.imageViewUnitManagerPhoto.setVisibility(View.VISIBLE);
                            binding.textViewUnitManagerAbbreviation.setVisibility(View.GONE);
                        } else {
                            // Without a photo, the first character of the name stands in as an
                            // initial. An empty name sets "0", but the view stays hidden from the
                            // reset above.
                            if (!SelectedPropertyService.getData().manager.name.equals("")) {
                                binding.textViewUnitManagerAbbreviation.setText(String.valueOf(SelectedPropertyService.getData().manager.name.charAt(0)));
                                binding.imageViewUnitManagerPhoto.setVisibility(View.GONE);
                                binding.textViewUnitManagerAbbreviation.setVisibility(View.VISIBLE);
                            } else {
                                binding.textViewUnitManagerAbbreviation.setText("0");
                            }
                        }
                        if (SelectedPropertyService.getData().manager.account != null) {
                            // Joins the first two entries of account.name, so the list must hold
                            // at least two.
                            binding.textViewUnitManagerName.setText(SelectedPropertyService.getData().manager.account.name.get(0) + " " + SelectedPropertyService.getData().manager.account.name.get(1));
                        } else {
                            binding.textViewUnitManagerName.setText("No account details");
                        }
                    } else {
                        binding.textViewUnitManagerName.setText("Unknown manager");
                    }

                    // Only the first unit photo is shown. photo_urls must hold at least one entry,
                    // because get(0) runs before the try block.
                    if (!SelectedUnitService.getData().photo_urls.get(0).equals("")) {
                        try {
                            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
                            Glide.with(EnquiryActivity.this).load(SelectedUnitService.getData().photo_urls.get(0)).apply(options).into(binding.imageViewUnitPhoto);
                        } catch (Exception e) {
                            System.out.println("Error placing icon: " + e.getMessage());
                        }
                    }
                } else {
                    // Retries every 1000 ms until googleMap is non-null. Each retry re-runs the
                    // whole method, including the unit_id check and every listener assignment.
                    // Handler() binds to the calling thread's looper, so the retry runs on the
                    // same thread.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // Call setUnit() method after a delay of 1 second
                            setUnit();
                        }
                    }, 1000);
                }

                // setOnClickListener replaces any earlier listener, so the listeners set again on
                // each retry do not stack. The code string is the only thing that tells
                // createEnquiry which button was tapped.
                binding.navigateToProperty1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        createEnquiry("0", true);
                    }
                });

                binding.callManager1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a manager there is nothing to contact. The current intent is
                        // handed to onNewIntent again so the screen can reload.
                        if (SelectedPropertyService.getData().manager != null) {
                            createEnquiry("1", true);
                        } else {
                            Toast.makeText(EnquiryActivity.this, "Unable to get manage contact details, try again", Toast.LENGTH_SHORT).show();
                            onNewIntent(getIntent());
                        }
                    }
                });

                binding.smsManager1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SelectedPropertyService.getData().manager != null) {
                            createEnquiry("2", true);
                        } else {
                            Toast.makeText(EnquiryActivity.this, "Unable to get manage contact details, try again", Toast.LENGTH_SHORT).show();
                            onNewIntent(getIntent());
                        }
                    }
                });

                binding.whatsappManager1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SelectedPropertyService.getData().manager != null) {
                            createEnquiry("3", true);
                        } else {
                            Toast.makeText(EnquiryActivity.this, "Unable to get manage contact details, tru again", Toast.LENGTH_SHORT).show();
                            onNewIntent(getIntent());
                        }
                    }
                });

                binding.mailManager1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SelectedPropertyService.getData().manager != null) {
                            createEnquiry("4", true);
                        } else {
                            Toast.makeText(EnquiryActivity.this, "Unable to get manage contact details, tru again", Toast.LENGTH_SHORT).show();
                            onNewIntent(getIntent());
                        }
                    }
                });

                binding.shareProperty1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shared link carries the property id, not the unit id.
                        String share_url = "https://listings.example?id=" + SelectedPropertyService.getData().id;

                        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(EnquiryActivity.this)
                                .setType("text/plain")
                                .setText("Check out this property unit in Marima: " + share_url);
                        Intent shareIntent = builder.getIntent();
                        startActivity(Intent.createChooser(shareIntent, "Share Property Unit"));
                    }
                });

                binding.imageViewSendEnquiry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The send icon is swapped for the spinner before the check, so it cannot
                        // be tapped again while an enquiry is being sent. The empty-text path
                        // below swaps it back.
                        binding.imageViewSendEnquiry.setVisibility(View.GONE);
                        binding.progressBarSendEnquiry.setVisibility(View.VISIBLE);
                        // TextUtils.isEmpty treats only a zero-length string as empty, so a
                        // message of spaces alone still goes through.
                        if (!TextUtils.isEmpty(binding.editTextTextMultiLine.getText().toString())) {
                            createEnquiry("5", true);
                        } else {
                            Toast.makeText(EnquiryActivity.this, "Message cannot be empty", Toast.LENGTH_SHORT).show();
                            binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                            binding.progressBarSendEnquiry.setVisibility(View.GONE);
                        }
                    }
                });

                if (!new_enquiry) {
                    binding.imageViewClose.setVisibility(View.VISIBLE);
                    binding.imageViewInfo.setVisibility(View.GONE);
                    binding.imageViewClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setEnquiry();
                        }
                    });
                }

                // The screen switches to the unit layout only after all unit fields are set.
                binding.propertyEnquiry.setVisibility(View.GONE);
                binding.unitEnquiry.setVisibility(View.VISIBLE);
            } else {
                // Returns through the back dispatcher, so any registered back callbacks still run.
                Toast.makeText(this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                getOnBackPressedDispatcher().onBackPressed();
            }
        } else {
            // Same rule for an existing enquiry: propertyUnit must be present and have the id this
            // screen was opened with.
            if ((SelectedEnquiryService.getData().propertyUnit) != null && (unit_id.equals(SelectedEnquiryService.getData().propertyUnit.id))) {
                binding.textViewHeader.setText("Send an enquiry");

                binding.loadingProgressBar.setVisibility(View.INVISIBLE); // Hide ProgressBar
                binding.bottom.setVisibility(View.VISIBLE);

                binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                binding.progressBarSendEnquiry.setVisibility(View.GONE);

                binding.newEnquiry.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);

                binding.textViewNavigatePropertyUnit1.setText("Navigate to unit");
                binding.textViewSharePropertyUnit1.setText("Share unit");

                // Set up the map with the desired location and marker
                if (googleMap != null) {
                    // The steps from here on repeat the new-enquiry branch, but read the property
                    // and unit from the selected enquiry.
                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);

                    // Set the camera position to focus on the location
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(new LatLng(SelectedEnquiryService.getData().property.geopoint.latitude, SelectedEnquiryService.getData().property.geopoint.longitude))
                            .zoom(14)
                            .build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                    if (SelectedEnquiryService.getData().propertyUnit.draft) {
                        // Draft status
                        binding.textViewUnitStatus.setText("Draft");
                        binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(EnquiryActivity.this, R.color.A50));
                        binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(EnquiryActivity.this, R.drawable.bg_6));
                        binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                    } else if (SelectedEnquiryService.getData().property.approved) {
                        if (SelectedEnquiryService.getData().propertyUnit.active) {
                            if (SelectedEnquiryService.getData().propertyUnit.vacant) {
                                // Vacant status
                                binding.textViewUnitStatus.setText("Vacant");
                                binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(EnquiryActivity.this, R.color.A50));
                                binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(EnquiryActivity.this, R.drawable.bg_0));
                                binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                            } else {
                                // Occupied status
                                binding.textViewUnitStatus.setText("Occupied");
                                binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(EnquiryActivity.this, R.color.A50));
                                binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(EnquiryActivity.this, R.drawable.bg_6));
                                binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                            }
                        } else {
                            if (SelectedEnquiryService.getData().propertyUnit.rejected) {
                                // Rejected status
                                binding.textViewUnitStatus.setText("Rejected");
                                binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(EnquiryActivity.this, R.color.A50));
                                binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(EnquiryActivity.this, R.drawable.bg_6));
                                binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                            } else {
                                // Disabled status
                                binding.textViewUnitStatus.setText("Disabled");
                                binding.textViewUnitStatus.setTextColor(ContextCompat.getColor(EnquiryActivity.this, R.color.A50));
                                binding.textViewUnitStatus.setBackground(ContextCompat.getDrawable(EnquiryActivity.this, R.drawable.bg_6));
                                binding.textViewUnitStatus.setPadding(16, 8, 16, 8);
                            }
                        }
                    }


                    // Create a DecimalFormatSymbols object and set the grouping separator to comma
                    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
                    symbols.setGroupingSeparator(',');

                    // Create a DecimalFormat object with the appropriate pattern
                    DecimalFormat decimalFormat = new DecimalFormat("#,##0.00", symbols);

                    // Same rule as before: zero is shown as "N/A", and other values use the
                    // two-decimal format.
                    if (SelectedEnquiryService.getData().propertyUnit.general_rent != 0) {
                        binding.textViewUnitPricing.setText(decimalFormat.format(SelectedEnquiryService.getData().propertyUnit.general_rent));
                    } else {
                        binding.textViewUnitPricing.setText("N/A");
                    }

                    if (SelectedEnquiryService.getData().propertyUnit.security_deposit != 0) {
                        binding.textViewUnitSecurityDeposit.setText("KES. " + decimalFormat.format(SelectedEnquiryService.getData().propertyUnit.security_deposit));
                    } else {
                        binding.textViewUnitSecurityDeposit.setText("N/A");
                    }

                    if (SelectedEnquiryService.getData().propertyUnit.rent_discount != 0) {
                        binding.textViewUnitDiscount.setText("KES. " + decimalFormat.format(SelectedEnquiryService.getData().propertyUnit.rent_discount));
                    } else {
                        binding.textViewUnitDiscount.setText("N/A");
                    }

                    // A late_fee_type of 0 is a fixed KES amount; any other value is shown as a
                    // percentage.
                    if (SelectedEnquiryService.getData().propertyUnit.late_fee_type == 0) {
                        if (SelectedEnquiryService.getData().propertyUnit.late_fee != 0) {
                            binding.textViewUnitLateFee.setText("KES. " + decimalFormat.format(SelectedEnquiryService.getData().propertyUnit.late_fee));
                        } else {
                            binding.textViewUnitLateFee.setText("N/A");
                        }
                    } else {
                        if (SelectedEnquiryService.getData().propertyUnit.late_fee != 0) {
                            binding.textViewUnitLateFee.setText(decimalFormat.format(SelectedEnquiryService.getData().propertyUnit.late_fee) + "%");
                        } else {
                            binding.textViewUnitLateFee.setText("N/A");
                        }
                    }

                    if (SelectedEnquiryService.getData().propertyUnit.incident_receipt != 0) {
                        binding.textViewUnitIncidentReceipt.setText("KES. " + decimalFormat.format(SelectedEnquiryService.getData().propertyUnit.incident_receipt));
                    } else {
                        binding.textViewUnitIncidentReceipt.setText("N/A");
                    }

                    binding.textViewPropertyUnitBedrooms.setText(String.valueOf(SelectedEnquiryService.getData().propertyUnit.bedroom));
                    binding.textViewPropertyUnitBaths.setText(String.valueOf(SelectedEnquiryService.getData().propertyUnit.bath));
                    binding.textViewPropertyUnitKitchens.setText(String.valueOf(SelectedEnquiryService.getData().propertyUnit.kitchen));

                    binding.textViewUnitDescription.setText(SelectedEnquiryService.getData().propertyUnit.description);
                    binding.textViewUnitPropertyDescription.setText(SelectedEnquiryService.getData().property.description);

                    binding.textViewUnitRentalClassification.setText(SelectedEnquiryService.getData().propertyUnit.rental.title);
                    binding.textViewUnitPropertyCategoryClassification.setText(SelectedEnquiryService.getData().property.classification.title + ", " + SelectedEnquiryService.getData().property.category.title);

                    binding.textViewUnitPropertySize.setText(SelectedEnquiryService.getData().property.size_m2 + "M2");
                    if (SelectedEnquiryService.getData().property.story) {
                        binding.textViewUnitPropertyStory.setText(SelectedEnquiryService.getData().propertyUnit.floor + " Floor");
                    } else {
                        binding.textViewUnitPropertyStory.setText("Groundfloor");
                    }
                    binding.textViewUnitPropertyAmenities.setText(getPropertyAmenities(SelectedEnquiryService.getData().property.amenities));

                    binding.textViewUnitPropertyAddress.setText(SelectedEnquiryService.getData().property.address);
                    binding.textViewUnitPropertyRegion.setText(SelectedEnquiryService.getData().property.locality.name + ", " + SelectedEnquiryService.getData().property.region.name);

                    // Add a marker with a popup bubble
                    googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(SelectedEnquiryService.getData().property.geopoint.latitude, SelectedEnquiryService.getData().property.geopoint.longitude))
                            .title(SelectedEnquiryService.getData().property.name)
                            .snippet(SelectedEnquiryService.getData().property.locality.name + ", " + SelectedEnquiryService.getData().property.region.name));

                    binding.imageViewUnitManagerVerified.setVisibility(View.GONE);
                    binding.imageViewUnitManagerPhoto.setVisibility(View.GONE);
                    binding.textViewUnitManagerAbbreviation.setVisibility(View.GONE);
                    // No manager means no rating, photo or contact. Only the name line is set.
                    if (SelectedEnquiryService.getData().property.manager != null) {
                        if (SelectedEnquiryService.getData().property.manager.rating > 0) {
                            // Create a DecimalFormat object with the desired format pattern
                            DecimalFormat decimalFormatRating = new DecimalFormat("#.#");
                            binding.textViewUnitManagerRating.setText(decimalFormatRating.format(SelectedEnquiryService.getData().property.manager.rating));
                        } else {
                            binding.textViewUnitManagerRating.setText("No rating");
                        }
                        if (SelectedEnquiryService.getData().property.manager.verified) {
                            binding.imageViewUnitManagerVerified.setVisibility(View.VISIBLE);
                        }
                        binding.textViewUnitManagerWorkingHours.setText(getWorkingHours(SelectedEnquiryService.getData().property.manager));
                        binding.textViewUnitManagerBusinessName.setText(SelectedEnquiryService.getData().property.manager.name);
                        if (!SelectedEnquiryService.getData().property.manager.photo_url.equals("")) {
                            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
                            Glide.with(EnquiryActivity.this).load(SelectedEnquiryService.getData().property.manager.photo_url).apply(options).into(binding.imageViewUnitManagerPhoto);
                            binding.imageViewUnitManagerPhoto.setVisibility(View.VISIBLE);
                            binding.textViewUnitManagerAbbreviation.setVisibility(View.GONE);
                        } else {
                            if (!SelectedEnquiryService.getData().property.manager.name.equals("")) {
                                binding.textViewUnitManagerAbbreviation.setText(String.valueOf(SelectedEnquiryService.getData().property.manager.name.charAt(0)));
                                binding.imageViewUnitManagerPhoto.setVisibility(View.GONE);
                                binding.textViewUnitManagerAbbreviation.setVisibility(View.VISIBLE);
                            } else {
                                binding.textViewUnitManagerAbbreviation.setText("0");
                            }
                        }
                        if (SelectedEnquiryService.getData().property.manager.account != null) {
                            binding.textViewUnitManagerName.setText(SelectedEnquiryService.getData().property.manager.account.name.get(0) + " " + SelectedEnquiryService.getData().property.manager.account.name.get(1));
                        } else {
                            binding.textViewUnitManagerName.setText("No account details");
                        }
                    } else {
                        binding.textViewUnitManagerName.setText("Unknown manager");
                    }

                    // get(0) needs at least one photo URL. Glide failures inside the try block are
                    // only logged.
                    if (!SelectedEnquiryService.getData().propertyUnit.photo_urls.get(0).equals("")) {
                        try {
                            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
                            Glide.with(EnquiryActivity.this).load(SelectedEnquiryService.getData().propertyUnit.photo_urls.get(0)).apply(options).into(binding.imageViewUnitPhoto);
                        } catch (Exception e) {
                            System.out.println("Error placing icon: " + e.getMessage());
                        }
                    }
                } else {
                    // Waits for the map the same way, re-running the whole method once a second.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // Call setUnit() method after a delay of 1 second
                            setUnit();
                        }
                    }, 1000);
                }

                binding.navigateToProperty1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        createEnquiry("0", true);
                    }
                });

                binding.callManager1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The contact buttons need the enquiry's property manager; without one,
                        // the intent is delivered again.
                        if (SelectedEnquiryService.getData().property.manager != null) {
                            createEnquiry("1", true);
                        } else {
                            Toast.makeText(EnquiryActivity.this, "Unable to get manage contact details, try again", Toast.LENGTH_SHORT).show();
                            onNewIntent(getIntent());
                        }
                    }
                });

                binding.smsManager1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SelectedEnquiryService.getData().property.manager != null) {
                            createEnquiry("2", true);
                        } else {
                            Toast.makeText(EnquiryActivity.this, "Unable to get manage contact details, try again", Toast.LENGTH_SHORT).show();
                            onNewIntent(getIntent());
                        }
                    }
                });

                binding.whatsappManager1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SelectedEnquiryService.getData().property.manager != null) {
                            createEnquiry("3", true);
                        } else {
                            Toast.makeText(EnquiryActivity.this, "Unable to get manage contact details, tru again", Toast.LENGTH_SHORT).show();
                            onNewIntent(getIntent());
                        }
                    }
                });

                binding.mailManager1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SelectedEnquiryService.getData().property.manager != null) {
                            createEnquiry("4", true);
                        } else {
                            Toast.makeText(EnquiryActivity.this, "Unable to get manage contact details, tru again", Toast.LENGTH_SHORT).show();
                            onNewIntent(getIntent());
                        }
                    }
                });

                binding.shareProperty1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link is built from the enquiry's property id.
                        String share_url = "https://listings.example?id=" + SelectedEnquiryService.getData().property.id;

                        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(EnquiryActivity.this)
                                .setType("text/plain")
                                .setText("Check out this property unit in Marima: " + share_url);
                        Intent shareIntent = builder.getIntent();
                        startActivity(Intent.createChooser(shareIntent, "Share Property Unit"));
                    }
                });

                binding.imageViewSendEnquiry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.imageViewSendEnquiry.setVisibility(View.GONE);
                        binding.progressBarSendEnquiry.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(binding.editTextTextMultiLine.getText().toString())) {
                            createEnquiry("5", true);
                        } else {
                            Toast.makeText(EnquiryActivity.this, "Message cannot be empty", Toast.LENGTH_SHORT).show();
                            binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                            binding.progressBarSendEnquiry.setVisibility(View.GONE);
                        }
                    }
                });

                // Always true in this branch. For an existing enquiry, the close icon replaces the
                // info icon, and tapping it calls setEnquiry.
                if (!new_enquiry) {
                    binding.imageViewClose.setVisibility(View.VISIBLE);
                    binding.imageViewInfo.setVisibility(View.GONE);
                    binding.imageViewClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setEnquiry();
                        }
                    });
                }

                binding.propertyEnquiry.setVisibility(View.GONE);
                binding.unitEnquiry.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }

    /**
     * Maps the flags to names by position only. Flag i selects amenities[i], so the stored flag
     * order must match this array exactly. The list needs at least 24 entries, and any extra
     * entries are ignored. Flags true at 0 and 4 give "Kitchen Appliances, Parking", and no flags
     * set gives "".
     */
    private String getPropertyAmenities(ArrayList<Boolean> selected_amenities) {
        String[] amenities = {
                "Kitchen Appliances",
                "Washer and Dryer",
                "Air Conditioning",
                "Heating",
                "Parking",
                "Internet and Cable",
                "Swimming Pool",
                "Fitness Center",
                "Patio or Balcony",
                "Pet-Friendly",
                "Utilities",
                "Security",
                "On-site Maintenance",
                "Built-in Storage",
                "Community Area",
                "Playground",
                "Furnished",
                "Elevator",
                "Wheelchair Accessibility",
                "Green Spaces",
                "Secure Access",
                "Concierge Services",
                "Fencing",
                "Guest Parking"
        };

        StringBuilder selectedAmenitiesString = new StringBuilder();

        for (int i = 0; i < amenities.length; i++) {
            if (selected_amenities.get(i)) {
                // A separator is added only between names, so the result never starts or ends with
                // ", ".
                if (selectedAmenitiesString.length() > 0) {
                    selectedAmenitiesString.append(", ");
                }
                selectedAmenitiesString.append(amenities[i]);
            }
        }

        return selectedAmenitiesString.toString();
    }

    /**
     * Builds one line summarising the manager's working schedule. Day i of working_days is
     * daysOfWeek[i], so index 0 is Sunday, and working_days may hold at most seven entries. Each
     * per-day list gives hour j at index j. For example, working_days[1] true with hours 8 and 9
     * set gives "Working schedule: Monday: 8:00, 9:00. ".
     */
    private String getWorkingHours(Manager manager) {
        String[] daysOfWeek = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

        StringBuilder summary = new StringBuilder("Working schedule: ");

        ArrayList<ArrayList<Boolean>> workingHours = new ArrayList<>();
        workingHours.add(manager.working_hours_0);
        workingHours.add(manager.working_hours_1);
        workingHours.add(manager.working_hours_2);
        workingHours.add(manager.working_hours_3);
        workingHours.add(manager.working_hours_4);
        workingHours.add(manager.working_hours_5);
        workingHours.add(manager.working_hours_6);

        // Only days flagged true add text, so a manager with no working days gets just the
        // "Working schedule: " prefix.
        for (int i = 0; i < manager.working_days.size(); i++) {
            if (manager.working_days.get(i)) {
                summary.append(daysOfWeek[i]).append(": ");

                // The list is picked by the same index as the day. It must be non-null for every
                // day marked as working.
                ArrayList<Boolean> hours = workingHours.get(i);
                for (int j = 0; j < hours.size(); j++) {
                    if (hours.get(j)) {
                        summary.append(j).append(":00, ");
                    }
                }

                // Always true, because of the "Working schedule: " prefix. On a working day with
                // no hours set, this trims the ": " after the day name, so the day is shown as
                // "Monday. ".
                if (summary.length() > 2) {
                    summary.setLength(summary.length() - 2); // Remove trailing comma and space
                }

                summary.append(". ");
            }
        }

        return summary.toString();
    }

}
