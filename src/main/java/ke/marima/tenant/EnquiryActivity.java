package ke.marima.tenant;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ke.marima.tenant.Adapters.EnquiryInteractionsAdapter;
import ke.marima.tenant.Models.Enquiry;
import ke.marima.tenant.Models.EnquiryInteraction;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.SelectedEnquiryService;
import ke.marima.tenant.Services.VisitorService;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.RequestHandler;
import ke.marima.tenant.Utils.TokenUtil;
import ke.marima.tenant.databinding.ActivityEnquiryBinding;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.app.ShareCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import ke.marima.tenant.Models.PropertyUnit;
import ke.marima.tenant.Services.SelectedPropertyService;
import ke.marima.tenant.Utils.PricingAnalyzer;
import androidx.core.content.ContextCompat;
import ke.marima.tenant.Models.Manager;
import ke.marima.tenant.Services.SelectedUnitService;
import com.google.gson.Gson;
import java.util.Arrays;
import android.content.pm.PackageManager;
import android.net.Uri;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.MapStyleOptions;
import ke.marima.tenant.Models.Region;
import ke.marima.tenant.Services.RegionsService;

public class EnquiryActivity extends AppCompatActivity implements OnMapReadyCallback {
    private ActivityEnquiryBinding binding;
    private Boolean new_enquiry;
    private String nav, property_id, enquiry_id, unit_id;
    private Boolean refresh = false;
    private Runnable refreshRunnable;
    private Handler handler = new Handler();
    private Boolean showing_network_error = false;
    private EnquiryInteractionsAdapter interactionsAdapter;
    private static final int REQUEST_PHONE_CALL = 1;
    private List<EnquiryInteraction> enquiryInteractions;
    private GoogleMap googleMap;
    private GoogleMap googleMap0, googleMap1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnquiryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nav = bundle.getString("nav", "0");
            new_enquiry = bundle.getBoolean("new_enquiry", false);
            property_id = bundle.getString("property_id");
            enquiry_id = bundle.getString("enquiry_id");
            unit_id = bundle.getString("unit_id");
            onNewIntent(getIntent());
        }else{
            Toast.makeText(EnquiryActivity.this,"Something went wrong, try again",Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(EnquiryActivity.this,StartActivity.class);
            startActivity(intent);
            finish();
        }
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if(new_enquiry){
                    SelectedEnquiryService.clearEnquiry();
                    if(!unit_id.equals("")){
                        Intent intent = new Intent(EnquiryActivity.this,UnitActivity.class);
                        Bundle new_bundle = new Bundle();
                        new_bundle.putString("nav",nav);
                        new_bundle.putString("id",unit_id);
                        intent.putExtras(new_bundle);
                        startActivity(intent);
                        finish();
                    }else if(!property_id.equals("")){
                        Intent intent = new Intent(EnquiryActivity.this,PropertyActivity.class);
                        Bundle new_bundle = new Bundle();
                        new_bundle.putString("nav",nav);
                        new_bundle.putString("id",property_id);
                        intent.putExtras(new_bundle);
                        startActivity(intent);
                        finish();
                    }else{
                        Intent intent = new Intent(EnquiryActivity.this,MainActivity.class);
                        Bundle new_bundle = new Bundle();
                        new_bundle.putString("nav",nav);
                        intent.putExtras(new_bundle);
                        startActivity(intent);
                        finish();
                    }
                }else{
                    SelectedEnquiryService.clearEnquiry();
                    Intent intent = new Intent(EnquiryActivity.this,EnquiriesAndWishlistActivity.class);
                    Bundle new_bundle = new Bundle();
                    new_bundle.putString("nav",nav);
                    new_bundle.putString("tab","0");
                    intent.putExtras(new_bundle);
                    startActivity(intent);
                    finish();
                }
            }
        };
        getOnBackPressedDispatcher().addCallback(this,callback);
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                refreshEnquiry();
                handler.postDelayed(this, 60000);  // Run every 60000 milliseconds (1 minute)
            }
        };
        handler.post(refreshRunnable);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(AccountService.getData() != null && VisitorService.getData() != null){
            if(VisitorService.getToken().equals(VisitorService.getData().token)){
                binding.loadingProgressBar.setIndeterminate(true);
                binding.loadingProgressBar.setVisibility(View.VISIBLE);
                binding.editTextTextMultiLine.setText("");
                binding.newEnquiry.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.bottom.setVisibility(View.GONE);
                binding.imageViewClose.setVisibility(View.GONE);
                binding.imageViewInfo.setVisibility(View.GONE);
                SupportMapFragment mapFragment0 = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView0);
                mapFragment0.getMapAsync(map -> {
                    googleMap0 = map;
                    onMapReady(map);
                });
                SupportMapFragment mapFragment1 = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView1);
                mapFragment1.getMapAsync(map -> {
                    googleMap1 = map;
                    onMapReady(map);
                });
                if(new_enquiry){
                    if(!unit_id.equals("")){
                        setUnit();
                    }else if(!property_id.equals("")){
                        setProperty();
                    }else{
                        Toast.makeText(EnquiryActivity.this,"Something went wrong, try again",Toast.LENGTH_SHORT).show();
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                }else{
                    if(enquiry_id.equals(SelectedEnquiryService.getData().id)){
                        setEnquiry();
                    }else{
                        Toast.makeText(EnquiryActivity.this,"Something went wrong, try again",Toast.LENGTH_SHORT).show();
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                }
                binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });
            }else{
                NetworkUtil networkUtil = new NetworkUtil(EnquiryActivity.this);
                networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                    @Override
                    public void onResponse(NetworkUtil.ConnectionResult result) {
                        if(result.isSuccess()){
                            TokenUtil tokenUtil = new TokenUtil(EnquiryActivity.this);
                            tokenUtil.updateToken(new TokenUtil.VolleyCallback() {
                                @Override
                                public void onResponse(TokenUtil.UpdateResult result) {
                                    if(result.isSuccess()){
                                        onNewIntent(getIntent());
                                    }else{
                                        Toast.makeText(EnquiryActivity.this,result.getMessage(),Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(EnquiryActivity.this,StartActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            },VisitorService.getData().id,VisitorService.getToken());
                        }else{
                            BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(EnquiryActivity.this, R.style.BottomSheetDialogTheme);
                            View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog,null);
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
                                public void onClick(View view) {
                                    connectionErrorBottomSheetDialog.dismiss();
                                    getOnBackPressedDispatcher().onBackPressed();
                                }
                            });
                            textViewRefresh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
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
                                public void onDismiss(DialogInterface dialogInterface) {
                                }
                            });
                            connectionErrorBottomSheetDialog.setCancelable(false);
                            connectionErrorBottomSheetDialog.show();
                        }
                    }
                });
            }
        }else{
            Toast.makeText(EnquiryActivity.this,"Something went wrong, restarting application",Toast.LENGTH_SHORT).show();
            Intent new_intent = new Intent(EnquiryActivity.this,StartActivity.class);
            startActivity(new_intent);
            finish();
        }
    }

    private void setEnquiry() {
        refresh = true;
        if(SelectedEnquiryService.getData().propertyUnit != null){
            binding.textViewHeader.setText(SelectedEnquiryService.getData().propertyUnit.unit_name + ", " + SelectedEnquiryService.getData().property.name + " Enquiry");
        }else if(SelectedEnquiryService.getData().property != null){
            binding.textViewHeader.setText(SelectedEnquiryService.getData().property.name+" Enquiry");
        }
        binding.bottom.setVisibility(View.VISIBLE);
        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
        binding.progressBarSendEnquiry.setVisibility(View.GONE);
        if(SelectedEnquiryService.getData().enquiryInteractions.isEmpty()){
            binding.recyclerView.setVisibility(View.GONE);
            binding.newEnquiry.setVisibility(View.VISIBLE);
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
        }else{
            enquiryInteractions = new ArrayList<>();
            interactionsAdapter = new EnquiryInteractionsAdapter(SelectedEnquiryService.getData().enquiryInteractions,binding.recyclerView);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setPadding(0,0,0,0);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(EnquiryActivity.this, LinearLayoutManager.VERTICAL, true));
            binding.recyclerView.setAdapter(interactionsAdapter);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
            binding.newEnquiry.setVisibility(View.GONE);
            interactionsAdapter.setOnLoadMoreListener(new EnquiryInteractionsAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadMoreData();
                }
            });
            loadInitialData();
        }
        binding.imageViewSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.imageViewSendEnquiry.setVisibility(View.GONE);
                binding.progressBarSendEnquiry.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(binding.editTextTextMultiLine.getText().toString())){
                    if(!unit_id.equals("")){
                        createEnquiry("5",true);
                    }else if(!property_id.equals("")){
                        createEnquiry("5",false);
                    }
                }else{
                    Toast.makeText(EnquiryActivity.this,"Message cannot be empty",Toast.LENGTH_SHORT).show();
                    binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                    binding.progressBarSendEnquiry.setVisibility(View.GONE);
                }
            }
        });
        binding.imageViewClose.setVisibility(View.GONE);
        binding.imageViewInfo.setVisibility(View.VISIBLE);
        binding.imageViewInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!unit_id.equals("")){
                    setUnit();
                }else if(!property_id.equals("")){
                    setProperty();
                }else{
                    Toast.makeText(EnquiryActivity.this,"Something went wrong, try again",Toast.LENGTH_SHORT).show();
                    getOnBackPressedDispatcher().onBackPressed();
                }
            }
        });
    }

    private void loadInitialData() {
        if(SelectedEnquiryService.getData().enquiryInteractions != null && !SelectedEnquiryService.getData().enquiryInteractions.isEmpty()){
            enquiryInteractions.addAll(SelectedEnquiryService.getData().enquiryInteractions);
            interactionsAdapter.notifyDataSetChanged();
            binding.recyclerView.post(() -> {
                binding.recyclerView.scrollToPosition(0);
            });
        }
    }

    private void loadMoreData() {
        // Show progress bar
        interactionsAdapter.setLoading(true);
        binding.recyclerView.postDelayed(() -> {
            List<EnquiryInteraction> moreInteractions = getMoreInteractions();
            if (moreInteractions != null && !moreInteractions.isEmpty()) {
                interactionsAdapter.addMoreItems(moreInteractions);
            }
            // Hide progress bar
            interactionsAdapter.setLoading(false);
        }, 1500);
    }
    private List<EnquiryInteraction> getMoreInteractions(){
        List<EnquiryInteraction> newItems = new ArrayList<>();
        return newItems;
    }

    private void refreshEnquiry() {
        if(refresh){
            NetworkUtil networkUtil = new NetworkUtil(EnquiryActivity.this);
            networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
                @Override
                public void onResponse(NetworkUtil.ConnectionResult result) {
                    if(result.isSuccess()){
                        try{
                            StringRequest stringRequest = new StringRequest(Request.Method.POST,"https://apps.rental.example/api/refreshEnquiry",new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    Log.d("Response",response);
                                    try{
                                        JSONObject jsonObject = new JSONObject(response);
                                        int status = jsonObject.getInt("status");
                                        String message = jsonObject.getString("message");
                                        if (status == 0){
                                            Enquiry updated_enquiry = Converter.convertJsonObjectToEnquiry0(jsonObject.getJSONObject("enquiry"));
                                            if(updated_enquiry != null){
                                                if(updated_enquiry.enquiryInteractions.size() > SelectedEnquiryService.getData().enquiryInteractions.size()){
                                                    SelectedEnquiryService.setData(updated_enquiry);
                                                    refreshInteractions();
                                                }
                                            }else{
                                                Toast.makeText(EnquiryActivity.this,"Something went wrong, try again",Toast.LENGTH_SHORT).show();
                                                getOnBackPressedDispatcher().onBackPressed();
                                            }
                                        }else{
                                            Toast.makeText(EnquiryActivity.this,message,Toast.LENGTH_SHORT).show();
                                        }
                                    }catch(JSONException e){
                                        Toast.makeText(EnquiryActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                                    }
                                }
                            },new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    Toast.makeText(EnquiryActivity.this,String.valueOf(error.getMessage()),Toast.LENGTH_SHORT).show();
                                }
                            }) {
                                @Override
                                protected Map<String, String> getParams() throws AuthFailureError {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("id",SelectedEnquiryService.getData().id);
                                    return params;
                                }

                                @Override
                                public Map<String,String> getHeaders() throws AuthFailureError {
                                    Map<String,String> headers = new HashMap<>();
                                    headers.put("Authorization","Bearer "+ JwtUtils.generateToken(SelectedEnquiryService.getData().id));
                                    return headers;
                                }
                            };
                            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                                    60000,
                                    1,
                                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                            ));
                            RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(stringRequest);
                        }catch(Exception e){
                            Toast.makeText(EnquiryActivity.this,"Error:"+e.getMessage(),Toast.LENGTH_LONG).show();
                        }
                    }else if(!showing_network_error){
                        showing_network_error = true;
                        BottomSheetDialog connectionErrorBottomSheetDialog = new BottomSheetDialog(EnquiryActivity.this, R.style.BottomSheetDialogTheme);
                        View connection_error_dialog = getLayoutInflater().inflate(R.layout.connection_error_dialog,null);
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
                            public void onClick(View view) {
                                connectionErrorBottomSheetDialog.dismiss();
                                onNewIntent(getIntent());
                            }
                        });
                        textViewRefresh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                progressBar.setVisibility(View.VISIBLE);
                                textViewClose.setVisibility(View.GONE);
                                textViewRefresh.setVisibility(View.GONE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        connectionErrorBottomSheetDialog.dismiss();
                                        refreshEnquiry();
                                    }
                                },1000);
                            }
                        });
                        connectionErrorBottomSheetDialog.setContentView(connection_error_dialog);
                        connectionErrorBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                showing_network_error = false;
                            }
                        });
                        connectionErrorBottomSheetDialog.setCancelable(false);
                        connectionErrorBottomSheetDialog.show();
                    }
                }
            });
        }
    }

    /*
     * Screen for one property: shows its details, map pin, pricing and manager, and offers contact and
     * enquiry actions. Drawing waits until googleMap is set (see setProperty).
     */




    private void setProperty
            () {
        // The property panel draws on its own map.
        googleMap = googleMap0;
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

    /**
     * Fills the unit screen from cached selections. With new_enquiry true, it reads
     * SelectedUnitService and SelectedPropertyService. Otherwise it reads the unit and property
     * held by SelectedEnquiryService. If the cached unit is not unit_id, the screen shows a toast
     * and goes back. If the map is not ready yet, the method calls itself again after one second.
     */
    private void setUnit() {
        // The unit panel draws on its own map.
        googleMap = googleMap1;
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

    private void createEnquiry(String type, Boolean unit_enquiry) {
        binding.loadingProgressBar.setIndeterminate(true);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        NetworkUtil networkUtil = new NetworkUtil(this);
        networkUtil.checkInternetAndServerConnection(new NetworkUtil.VolleyCallback() {
            @Override
            public void onResponse(NetworkUtil.ConnectionResult result) {
                if (result.isSuccess()) {
                    if (unit_enquiry) {
                        switch (type) {
                            case "0":
                                if (new_enquiry) {
                                    // Create new unit enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createUnitEnquiry",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                // Convert enquiry object to model Enquiry
                                                                SelectedEnquiryService.setData(Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry")));
                                                                // Check if data exists
                                                                if (SelectedEnquiryService.getData() != null) {
                                                                    enquiry_id = SelectedEnquiryService.getData().id;
                                                                    new_enquiry = false;
                                                                    setEnquiry();
                                                                } else {
                                                                    Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                    getOnBackPressedDispatcher().onBackPressed();
                                                                }
                                                                // Navigate to unit
                                                                navigateToLocation();
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                // Navigate to unit
                                                                navigateToLocation();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            // Navigate to unit
                                                            navigateToLocation();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        // Navigate
                                                        navigateToLocation();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedPropertyService.getData().manager_id);
                                                params.put("property_id", SelectedPropertyService.getData().id);
                                                params.put("unit_id", SelectedUnitService.getData().id);
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "Navigation request to unit");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        // Navigate
                                        navigateToLocation();
                                    }
                                } else {
                                    // Add new enquiry interaction to existing enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createEnquiryInteraction",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                try {
                                                                    // Convert enquiry object to model Enquiry
                                                                    Enquiry enquiry = Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry"));
                                                                    // Check if data exists
                                                                    if (enquiry != null) {
                                                                        SelectedEnquiryService.setData(enquiry);
                                                                        // Refresh list to retrieve new interaction
                                                                        refreshInteractions();
                                                                        // Complete loading action
                                                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    } else {
                                                                        Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                        getOnBackPressedDispatcher().onBackPressed();
                                                                    }
                                                                    // Navigate to unit
                                                                    navigateToLocation();
                                                                } catch (Exception e) {
                                                                    // Show error on convert exception
                                                                    Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                    // Stop loading action
                                                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    // Navigate to unit
                                                                    navigateToLocation();
                                                                }
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                // Navigate to unit
                                                                navigateToLocation();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            // Navigate to unit
                                                            navigateToLocation();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        // Navigate to unit
                                                        navigateToLocation();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedEnquiryService.getData().manager_id);
                                                params.put("enquiry_id", SelectedEnquiryService.getData().id);
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "Navigation request to unit");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(SelectedEnquiryService.getData().unread_messages.get(0) + 1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        // Navigate
                                        navigateToLocation();
                                    }
                                }
                                break;
                            case "1":
                                if (new_enquiry) {
                                    // Create new unit enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createUnitEnquiry",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                // Convert enquiry object to model Enquiry
                                                                SelectedEnquiryService.setData(Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry")));
                                                                // Check if data exists
                                                                if (SelectedEnquiryService.getData() != null) {
                                                                    enquiry_id = SelectedEnquiryService.getData().id;
                                                                    new_enquiry = false;
                                                                    setEnquiry();
                                                                } else {
                                                                    Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                    getOnBackPressedDispatcher().onBackPressed();
                                                                }
                                                                // Make direct call
                                                                callManager();
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                callManager();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            callManager();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        // Make call
                                                        callManager();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedPropertyService.getData().manager_id);
                                                params.put("property_id", SelectedPropertyService.getData().id);
                                                params.put("unit_id", SelectedUnitService.getData().id);
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "Direct call request to unit manager");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        callManager();
                                    }
                                } else {
                                    // Add new enquiry interaction to existing enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createEnquiryInteraction",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                try {
                                                                    // Convert enquiry object to model Enquiry
                                                                    Enquiry enquiry = Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry"));
                                                                    // Check if data exists
                                                                    if (enquiry != null) {
                                                                        SelectedEnquiryService.setData(enquiry);
                                                                        // Refresh list to retrieve new interaction
                                                                        refreshInteractions();
                                                                        // Complete loading action
                                                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    } else {
                                                                        Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                        getOnBackPressedDispatcher().onBackPressed();
                                                                    }
                                                                    // Make direct call
                                                                    callManager();
                                                                } catch (Exception e) {
                                                                    // Show error on convert exception
                                                                    Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                    // Stop loading action
                                                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    // Make direct call
                                                                    callManager();
                                                                }
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                callManager();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            callManager();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        callManager();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedEnquiryService.getData().manager_id);
                                                params.put("enquiry_id", SelectedEnquiryService.getData().id);
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "Direct call request to unit manager");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(SelectedEnquiryService.getData().unread_messages.get(0) + 1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        callManager();
                                    }
                                }
                                break;
                            case "2":
                                if (new_enquiry) {
                                    // Create new unit enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createUnitEnquiry",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                // Convert enquiry object to model Enquiry
                                                                SelectedEnquiryService.setData(Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry")));
                                                                // Check if data exists
                                                                if (SelectedEnquiryService.getData() != null) {
                                                                    enquiry_id = SelectedEnquiryService.getData().id;
                                                                    new_enquiry = false;
                                                                    setEnquiry();
                                                                } else {
                                                                    Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                    getOnBackPressedDispatcher().onBackPressed();
                                                                }
                                                                // Send sms
                                                                smsManager();
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                smsManager();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            smsManager();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        // Send sms
                                                        smsManager();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedPropertyService.getData().manager_id);
                                                params.put("property_id", SelectedPropertyService.getData().id);
                                                params.put("unit_id", SelectedUnitService.getData().id);
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "SMS request to unit manager");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        // Send sms
                                        smsManager();
                                    }
                                } else {
                                    // Add new enquiry interaction to existing enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createEnquiryInteraction",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                try {
                                                                    // Convert enquiry object to model Enquiry
                                                                    Enquiry enquiry = Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry"));
                                                                    // Check if data exists
                                                                    if (enquiry != null) {
                                                                        SelectedEnquiryService.setData(enquiry);
                                                                        // Refresh list to retrieve new interaction
                                                                        refreshInteractions();
                                                                        // Complete loading action
                                                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    } else {
                                                                        Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                        getOnBackPressedDispatcher().onBackPressed();
                                                                    }
                                                                    // Send sms
                                                                    smsManager();
                                                                } catch (Exception e) {
                                                                    // Show error on convert exception
                                                                    Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                    // Stop loading action
                                                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    // Send sms
                                                                    smsManager();
                                                                }
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                // Send sms
                                                                smsManager();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            // Send sms
                                                            smsManager();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        // Send sms
                                                        smsManager();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedEnquiryService.getData().manager_id);
                                                params.put("enquiry_id", SelectedEnquiryService.getData().id);
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "SMS request to unit manager");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(SelectedEnquiryService.getData().unread_messages.get(0) + 1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        // Send sms
                                        smsManager();
                                    }
                                }
                                break;
                            case "3":
                                if (new_enquiry) {
                                    // Create new unit enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createUnitEnquiry",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                // Convert enquiry object to model Enquiry
                                                                SelectedEnquiryService.setData(Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry")));
                                                                // Check if data exists
                                                                if (SelectedEnquiryService.getData() != null) {
                                                                    enquiry_id = SelectedEnquiryService.getData().id;
                                                                    new_enquiry = false;
                                                                    setEnquiry();
                                                                } else {
                                                                    Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                    getOnBackPressedDispatcher().onBackPressed();
                                                                }
                                                                // Send whatsapp
                                                                whatsappManager();
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                // Send whatsapp
                                                                whatsappManager();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            // Send whatsapp
                                                            whatsappManager();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        // Send whatsapp
                                                        whatsappManager();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedPropertyService.getData().manager_id);
                                                params.put("property_id", SelectedPropertyService.getData().id);
                                                params.put("unit_id", SelectedUnitService.getData().id);
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "Whatsapp request to unit manager");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        // Send whatsapp
                                        whatsappManager();
                                    }
                                } else {
                                    // Add new enquiry interaction to existing enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createEnquiryInteraction",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                try {
                                                                    // Convert enquiry object to model Enquiry
                                                                    Enquiry enquiry = Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry"));
                                                                    // Check if data exists
                                                                    if (enquiry != null) {
                                                                        SelectedEnquiryService.setData(enquiry);
                                                                        // Refresh list to retrieve new interaction
                                                                        refreshInteractions();
                                                                        // Complete loading action
                                                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    } else {
                                                                        Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                        getOnBackPressedDispatcher().onBackPressed();
                                                                    }
                                                                    // Send whatsapp
                                                                    whatsappManager();
                                                                } catch (Exception e) {
                                                                    // Show error on convert exception
                                                                    Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                    // Stop loading action
                                                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    // Send whatsapp
                                                                    whatsappManager();
                                                                }
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                // Send whatsapp
                                                                whatsappManager();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            // Send whatsapp
                                                            whatsappManager();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        // Send whatsapp
                                                        whatsappManager();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedEnquiryService.getData().manager_id);
                                                params.put("enquiry_id", SelectedEnquiryService.getData().id);
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "Whatsapp request to unit manager");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(SelectedEnquiryService.getData().unread_messages.get(0) + 1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        // Send whatsapp
                                        whatsappManager();
                                    }
                                }
                                break;
                            case "4":
                                if (new_enquiry) {
                                    // Create new unit enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createUnitEnquiry",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                // Convert enquiry object to model Enquiry
                                                                SelectedEnquiryService.setData(Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry")));
                                                                // Check if data exists
                                                                if (SelectedEnquiryService.getData() != null) {
                                                                    enquiry_id = SelectedEnquiryService.getData().id;
                                                                    new_enquiry = false;
                                                                    setEnquiry();
                                                                } else {
                                                                    Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                    getOnBackPressedDispatcher().onBackPressed();
                                                                }
                                                                // Open mail manager
                                                                mailManager();
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                // Open mail manager
                                                                mailManager();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            // Open mail manager
                                                            mailManager();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        // Open mail manager
                                                        mailManager();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedPropertyService.getData().manager_id);
                                                params.put("property_id", SelectedPropertyService.getData().id);
                                                params.put("unit_id", SelectedUnitService.getData().id);
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "Mail request to unit manager");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        // Open mail manager
                                        mailManager();
                                    }
                                } else {
                                    // Add new enquiry interaction to existing enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createEnquiryInteraction",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                try {
                                                                    // Convert enquiry object to model Enquiry
                                                                    Enquiry enquiry = Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry"));
                                                                    // Check if data exists
                                                                    if (enquiry != null) {
                                                                        SelectedEnquiryService.setData(enquiry);
                                                                        // Refresh list to retrieve new interaction
                                                                        refreshInteractions();
                                                                        // Complete loading action
                                                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    } else {
                                                                        Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                        getOnBackPressedDispatcher().onBackPressed();
                                                                    }
                                                                    // Open mail manager
                                                                    mailManager();
                                                                } catch (Exception e) {
                                                                    // Show error on convert exception
                                                                    Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                    // Stop loading action
                                                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    // Open mail manager
                                                                    mailManager();
                                                                }
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                // Open mail manager
                                                                mailManager();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            // Open mail manager
                                                            mailManager();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        // Send mail
                                                        mailManager();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedEnquiryService.getData().manager_id);
                                                params.put("enquiry_id", SelectedEnquiryService.getData().id);
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "Mail request to unit manager");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(SelectedEnquiryService.getData().unread_messages.get(0) + 1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        // Send mail
                                        mailManager();
                                    }
                                }
                                break;
                            case "5":
                                binding.imageViewSendEnquiry.setVisibility(View.GONE);
                                binding.progressBarSendEnquiry.setVisibility(View.VISIBLE);
                                if (new_enquiry) {
                                    // Create new unit enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createUnitEnquiry",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                binding.editTextTextMultiLine.setText("");
                                                                // Convert enquiry object to model Enquiry
                                                                SelectedEnquiryService.setData(Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry")));
                                                                // Check if data exists
                                                                if (SelectedEnquiryService.getData() != null) {
                                                                    enquiry_id = SelectedEnquiryService.getData().id;
                                                                    new_enquiry = false;
                                                                    setEnquiry();
                                                                } else {
                                                                    Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                    getOnBackPressedDispatcher().onBackPressed();
                                                                }
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                            binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedPropertyService.getData().manager_id);
                                                params.put("property_id", SelectedPropertyService.getData().id);
                                                params.put("unit_id", SelectedUnitService.getData().id);
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", binding.editTextTextMultiLine.getText().toString());
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    // Add new enquiry interaction to existing enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createEnquiryInteraction",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                binding.editTextTextMultiLine.setText("");
                                                                try {
                                                                    // Convert enquiry object to model Enquiry
                                                                    Enquiry enquiry = Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry"));
                                                                    // Check if data exists
                                                                    if (enquiry != null) {
                                                                        SelectedEnquiryService.setData(enquiry);
                                                                        // Refresh list to retrieve new interaction
                                                                        refreshInteractions();
                                                                        // Complete loading action
                                                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    } else {
                                                                        Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                        getOnBackPressedDispatcher().onBackPressed();
                                                                    }
                                                                } catch (Exception e) {
                                                                    // Show error on convert exception
                                                                    Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                    // Stop loading action
                                                                    binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                    binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                }
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                            binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedEnquiryService.getData().manager_id);
                                                params.put("enquiry_id", SelectedEnquiryService.getData().id);
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", binding.editTextTextMultiLine.getText().toString());
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(SelectedEnquiryService.getData().unread_messages.get(0) + 1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                    }
                                }
                                break;
                            default:
                                Toast.makeText(EnquiryActivity.this, "Unable to create enquiry", Toast.LENGTH_SHORT).show();
                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        switch (type) {
                            case "0":
                                if (new_enquiry) {
                                    // Create new property enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createPropertyEnquiry",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                // Convert enquiry object to model Enquiry
                                                                SelectedEnquiryService.setData(Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry")));
                                                                // Check if data exists
                                                                if (SelectedEnquiryService.getData() != null) {
                                                                    enquiry_id = SelectedEnquiryService.getData().id;
                                                                    new_enquiry = false;
                                                                    setEnquiry();
                                                                } else {
                                                                    Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                    getOnBackPressedDispatcher().onBackPressed();
                                                                }
                                                                // Navigate to property
                                                                navigateToLocation();
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                // Navigate to property
                                                                navigateToLocation();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            // Navigate to property
                                                            navigateToLocation();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        // Navigate
                                                        navigateToLocation();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedPropertyService.getData().manager_id);
                                                params.put("property_id", SelectedPropertyService.getData().id);
                                                params.put("unit_id", "");
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "Navigation request to property");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        // Navigate
                                        navigateToLocation();
                                    }
                                } else {
                                    // Add new enquiry interaction to existing enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createEnquiryInteraction",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                try {
                                                                    // Convert enquiry object to model Enquiry
                                                                    Enquiry enquiry = Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry"));
                                                                    // Check if data exists
                                                                    if (enquiry != null) {
                                                                        SelectedEnquiryService.setData(enquiry);
                                                                        // Refresh list to retrieve new interaction
                                                                        refreshInteractions();
                                                                        // Complete loading action
                                                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    } else {
                                                                        Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                        getOnBackPressedDispatcher().onBackPressed();
                                                                    }
                                                                    // Navigate to property
                                                                    navigateToLocation();
                                                                } catch (Exception e) {
                                                                    // Show error on convert exception
                                                                    Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                    // Stop loading action
                                                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    // Navigate to property
                                                                    navigateToLocation();
                                                                }
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                // Navigate to property
                                                                navigateToLocation();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            // Navigate to property
                                                            navigateToLocation();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        // Navigate to property
                                                        navigateToLocation();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedEnquiryService.getData().manager_id);
                                                params.put("enquiry_id", SelectedEnquiryService.getData().id);
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "Navigation request to property");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(SelectedEnquiryService.getData().unread_messages.get(0) + 1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        // Navigate
                                        navigateToLocation();
                                    }
                                }
                                break;
                            case "1":
                                if (new_enquiry) {
                                    // Create new property enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createPropertyEnquiry",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                // Convert enquiry object to model Enquiry
                                                                SelectedEnquiryService.setData(Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry")));
                                                                // Check if data exists
                                                                if (SelectedEnquiryService.getData() != null) {
                                                                    enquiry_id = SelectedEnquiryService.getData().id;
                                                                    new_enquiry = false;
                                                                    setEnquiry();
                                                                } else {
                                                                    Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                    getOnBackPressedDispatcher().onBackPressed();
                                                                }
                                                                // Make direct call
                                                                callManager();
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                callManager();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            callManager();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        // Make call
                                                        callManager();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedPropertyService.getData().manager_id);
                                                params.put("property_id", SelectedPropertyService.getData().id);
                                                params.put("unit_id", "");
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "Direct call request to property manager");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        callManager();
                                    }
                                } else {
                                    // Add new enquiry interaction to existing enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createEnquiryInteraction",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                try {
                                                                    // Convert enquiry object to model Enquiry
                                                                    Enquiry enquiry = Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry"));
                                                                    // Check if data exists
                                                                    if (enquiry != null) {
                                                                        SelectedEnquiryService.setData(enquiry);
                                                                        // Refresh list to retrieve new interaction
                                                                        refreshInteractions();
                                                                        // Complete loading action
                                                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    } else {
                                                                        Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                        getOnBackPressedDispatcher().onBackPressed();
                                                                    }
                                                                    // Make direct call
                                                                    callManager();
                                                                } catch (Exception e) {
                                                                    // Show error on convert exception
                                                                    Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                    // Stop loading action
                                                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    // Make direct call
                                                                    callManager();
                                                                }
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                callManager();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            callManager();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        callManager();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedEnquiryService.getData().manager_id);
                                                params.put("enquiry_id", SelectedEnquiryService.getData().id);
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "Direct call request to property manager");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(SelectedEnquiryService.getData().unread_messages.get(0) + 1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        callManager();
                                    }
                                }
                                break;
                            case "2":
                                if (new_enquiry) {
                                    // Create new property enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createPropertyEnquiry",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                // Convert enquiry object to model Enquiry
                                                                SelectedEnquiryService.setData(Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry")));
                                                                // Check if data exists
                                                                if (SelectedEnquiryService.getData() != null) {
                                                                    enquiry_id = SelectedEnquiryService.getData().id;
                                                                    new_enquiry = false;
                                                                    setEnquiry();
                                                                } else {
                                                                    Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                    getOnBackPressedDispatcher().onBackPressed();
                                                                }
                                                                // Send sms
                                                                smsManager();
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                // Send sms
                                                                smsManager();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            // Send sms
                                                            smsManager();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        // Send sms
                                                        smsManager();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedPropertyService.getData().manager_id);
                                                params.put("property_id", SelectedPropertyService.getData().id);
                                                params.put("unit_id", "");
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "SMS request to property manager");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        // Send sms
                                        smsManager();
                                    }
                                } else {
                                    // Add new enquiry interaction to existing enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createEnquiryInteraction",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                try {
                                                                    // Convert enquiry object to model Enquiry
                                                                    Enquiry enquiry = Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry"));
                                                                    // Check if data exists
                                                                    if (enquiry != null) {
                                                                        SelectedEnquiryService.setData(enquiry);
                                                                        // Refresh list to retrieve new interaction
                                                                        refreshInteractions();
                                                                        // Complete loading action
                                                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    } else {
                                                                        Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                        getOnBackPressedDispatcher().onBackPressed();
                                                                    }
                                                                    // Send sms
                                                                    smsManager();
                                                                } catch (Exception e) {
                                                                    // Show error on convert exception
                                                                    Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                    // Stop loading action
                                                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    // Send sms
                                                                    smsManager();
                                                                }
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                // Send sms
                                                                smsManager();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            // Send sms
                                                            smsManager();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        // Send sms
                                                        smsManager();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedEnquiryService.getData().manager_id);
                                                params.put("enquiry_id", SelectedEnquiryService.getData().id);
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "SMS request to property manager");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(SelectedEnquiryService.getData().unread_messages.get(0) + 1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        // Send sms
                                        smsManager();
                                    }
                                }
                                break;
                            case "3":
                                if (new_enquiry) {
                                    // Create new property enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createPropertyEnquiry",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                // Convert enquiry object to model Enquiry
                                                                SelectedEnquiryService.setData(Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry")));
                                                                // Check if data exists
                                                                if (SelectedEnquiryService.getData() != null) {
                                                                    enquiry_id = SelectedEnquiryService.getData().id;
                                                                    new_enquiry = false;
                                                                    setEnquiry();
                                                                } else {
                                                                    Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                    getOnBackPressedDispatcher().onBackPressed();
                                                                }
                                                                // Send whatsapp
                                                                whatsappManager();
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                // Send whatsapp
                                                                whatsappManager();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            // Send whatsapp
                                                            whatsappManager();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        // Send whatsapp
                                                        whatsappManager();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedPropertyService.getData().manager_id);
                                                params.put("property_id", SelectedPropertyService.getData().id);
                                                params.put("unit_id", "");
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "Whatsapp request to property manager");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        // Send whatsapp
                                        whatsappManager();
                                    }
                                } else {
                                    // Add new enquiry interaction to existing enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createEnquiryInteraction",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                try {
                                                                    // Convert enquiry object to model Enquiry
                                                                    Enquiry enquiry = Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry"));
                                                                    // Check if data exists
                                                                    if (enquiry != null) {
                                                                        SelectedEnquiryService.setData(enquiry);
                                                                        // Refresh list to retrieve new interaction
                                                                        refreshInteractions();
                                                                        // Complete loading action
                                                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    } else {
                                                                        Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                        getOnBackPressedDispatcher().onBackPressed();
                                                                    }
                                                                    // Send whatsapp
                                                                    whatsappManager();
                                                                } catch (Exception e) {
                                                                    // Show error on convert exception
                                                                    Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                    // Stop loading action
                                                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    // Send whatsapp
                                                                    whatsappManager();
                                                                }
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                // Send whatsapp
                                                                whatsappManager();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            // Send whatsapp
                                                            whatsappManager();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        // Send whatsapp
                                                        whatsappManager();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedEnquiryService.getData().manager_id);
                                                params.put("enquiry_id", SelectedEnquiryService.getData().id);
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "Whatsapp request to property manager");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(SelectedEnquiryService.getData().unread_messages.get(0) + 1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        // Send whatsapp
                                        whatsappManager();
                                    }
                                }
                                break;
                            case "4":
                                if (new_enquiry) {
                                    // Create new property enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createPropertyEnquiry",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                // Convert enquiry object to model Enquiry
                                                                SelectedEnquiryService.setData(Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry")));
                                                                // Check if data exists
                                                                if (SelectedEnquiryService.getData() != null) {
                                                                    enquiry_id = SelectedEnquiryService.getData().id;
                                                                    new_enquiry = false;
                                                                    setEnquiry();
                                                                } else {
                                                                    Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                    getOnBackPressedDispatcher().onBackPressed();
                                                                }
                                                                // Open mail manager
                                                                mailManager();
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                // Open mail manager
                                                                mailManager();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        // Open mail manager
                                                        mailManager();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedPropertyService.getData().manager_id);
                                                params.put("property_id", SelectedPropertyService.getData().id);
                                                params.put("unit_id", "");
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "Mail request to property manager");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        // Open mail manager
                                        mailManager();
                                    }
                                } else {
                                    // Add new enquiry interaction to existing enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createEnquiryInteraction",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                try {
                                                                    // Convert enquiry object to model Enquiry
                                                                    Enquiry enquiry = Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry"));
                                                                    // Check if data exists
                                                                    if (enquiry != null) {
                                                                        SelectedEnquiryService.setData(enquiry);
                                                                        // Refresh list to retrieve new interaction
                                                                        refreshInteractions();
                                                                        // Complete loading action
                                                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    } else {
                                                                        Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                        getOnBackPressedDispatcher().onBackPressed();
                                                                    }
                                                                    // Open mail manager
                                                                    mailManager();
                                                                } catch (Exception e) {
                                                                    // Show error on convert exception
                                                                    Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                    // Stop loading action
                                                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    // Open mail manager
                                                                    mailManager();
                                                                }
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                // Open mail manager
                                                                mailManager();
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            // Open mail manager
                                                            mailManager();
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        // Open mail manager
                                                        mailManager();
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedEnquiryService.getData().manager_id);
                                                params.put("enquiry_id", SelectedEnquiryService.getData().id);
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", "Mail request to property manager");
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(SelectedEnquiryService.getData().unread_messages.get(0) + 1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                        // Send mail
                                        mailManager();
                                    }
                                }
                                break;
                            case "5":
                                binding.imageViewSendEnquiry.setVisibility(View.GONE);
                                binding.progressBarSendEnquiry.setVisibility(View.VISIBLE);
                                if (new_enquiry) {
                                    // Create new property enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createPropertyEnquiry",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                binding.editTextTextMultiLine.setText("");
                                                                // Convert enquiry object to model Enquiry
                                                                SelectedEnquiryService.setData(Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry")));
                                                                // Check if data exists
                                                                if (SelectedEnquiryService.getData() != null) {
                                                                    enquiry_id = SelectedEnquiryService.getData().id;
                                                                    new_enquiry = false;
                                                                    binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                    binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    setEnquiry();
                                                                } else {
                                                                    Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                    getOnBackPressedDispatcher().onBackPressed();
                                                                }
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                            binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedPropertyService.getData().manager_id);
                                                params.put("property_id", SelectedPropertyService.getData().id);
                                                params.put("unit_id", "");
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", binding.editTextTextMultiLine.getText().toString());
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    // Add new enquiry interaction to existing enquiry
                                    try {
                                        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.rentals.example/api/createEnquiryInteraction",
                                                new Response.Listener<String>() {

                                                    @Override
                                                    public void onResponse(String response) {
                                                        Log.d("Response", response);
                                                        try {
                                                            // Initialize Json Object
                                                            JSONObject object = new JSONObject(response);
                                                            // Retrieve Json Data
                                                            int status = object.getInt("status");
                                                            String message = object.getString("message");
                                                            if (status == 0) {
                                                                binding.editTextTextMultiLine.setText("");
                                                                try {
                                                                    // Convert enquiry object to model Enquiry
                                                                    Enquiry enquiry = Converter.convertJsonObjectToEnquiry0(object.getJSONObject("enquiry"));
                                                                    // Check if data exists
                                                                    if (enquiry != null) {
                                                                        SelectedEnquiryService.setData(enquiry);
                                                                        // Refresh list to retrieve new interaction
                                                                        refreshInteractions();
                                                                        // Complete loading action
                                                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                    } else {
                                                                        Toast.makeText(EnquiryActivity.this, "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                                                                        getOnBackPressedDispatcher().onBackPressed();
                                                                    }
                                                                } catch (Exception e) {
                                                                    // Show error on convert exception
                                                                    Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                    // Stop loading action
                                                                    binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                    binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                                }
                                                            } else {
                                                                Toast.makeText(EnquiryActivity.this, message, Toast.LENGTH_SHORT).show();
                                                                binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                                binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                            }
                                                        } catch (JSONException e) {
                                                            Toast.makeText(EnquiryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                            binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                        }
                                                    }
                                                },
                                                new Response.ErrorListener() {

                                                    @Override
                                                    public void onErrorResponse(VolleyError error) {
                                                        // error
                                                        Toast.makeText(EnquiryActivity.this, "Error 0: " + error.toString(), Toast.LENGTH_SHORT).show();
                                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                                    }
                                                }
                                        ) {

                                            @Override
                                            protected Map<String, String> getParams() throws AuthFailureError {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", AccountService.getData().id);
                                                params.put("manager_id", SelectedEnquiryService.getData().manager_id);
                                                params.put("enquiry_id", SelectedEnquiryService.getData().id);
                                                params.put("enquiry_type", type);
                                                params.put("sender", "0");
                                                params.put("last_message", binding.editTextTextMultiLine.getText().toString());
                                                params.put("unread_messages", new Gson().toJson(new ArrayList<>(Arrays.asList(SelectedEnquiryService.getData().unread_messages.get(0) + 1, 0))));
                                                return params;
                                            }
                                            @Override
                                            public Map<String, String> getHeaders() throws AuthFailureError {
                                                Map<String, String> headers = new HashMap<String, String>();
                                                headers.put("Authorization", "Bearer " + JwtUtils.generateToken(AccountService.getData().id));
                                                return headers;
                                            }
                                        };
                                        postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, (float) 1));
                                        RequestHandler.getInstance(EnquiryActivity.this).addToRequestQueue(postRequest);
                                    } catch (Exception e) {
                                        Toast.makeText(EnquiryActivity.this, "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.imageViewSendEnquiry.setVisibility(View.VISIBLE);
                                        binding.progressBarSendEnquiry.setVisibility(View.GONE);
                                        binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                                    }
                                }
                                break;
                            default:
                                Toast.makeText(EnquiryActivity.this, "Unable to create enquiry", Toast.LENGTH_SHORT).show();
                                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                else {
                    Toast.makeText(EnquiryActivity.this, "Error:" + result.getMessage(), Toast.LENGTH_LONG).show();
                    binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void mailManager(){
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        // Set type of intent
        emailIntent.setType("text/plain");

        // Set recipient email address
        String[] recipients = {getContactManager().email};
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
        String phoneNumberWithCountryCode = getContactManager().phone_numbers.get(0);

        // Create the 'whatsapp' Intent
        Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNumberWithCountryCode);
        Intent whatsappIntent = new Intent(Intent.ACTION_VIEW, uri);

        // Start the activity with the WhatsApp Intent
        startActivity(whatsappIntent);
    }
    private void smsManager(){
        // The phone number to send the SMS to
        String phoneNumber = getContactManager().phone_numbers.get(0);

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
            makePhoneCall(getContactManager().phone_numbers.get(0));
        } else {
            // If not granted, request the permission
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, REQUEST_PHONE_CALL);
        }
    }

    private Manager getContactManager(){
        return new_enquiry ? SelectedPropertyService.getData().manager : SelectedEnquiryService.getData().property.manager;
    }

    private void navigateToLocation(){
        // Reads the selected property while the enquiry is new, else the selected enquiry's
        // property; the result is "lat,lng", e.g. "-1.29,36.82".
        String location = (new_enquiry ? SelectedPropertyService.getData().geopoint.latitude : SelectedEnquiryService.getData().property.geopoint.latitude) + "," + (new_enquiry ? SelectedPropertyService.getData().geopoint.longitude : SelectedEnquiryService.getData().property.geopoint.longitude);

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
        // When this screen's list has no adapter yet, it is built from the enquiry. A null
        // enquiry or adapter skips the refresh.
        if(SelectedEnquiryService.getData()!=null && binding.recyclerView.getAdapter()==null){
            setEnquiry();
            return;
        }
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
