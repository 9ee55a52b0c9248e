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

public class EnquiryActivity extends AppCompatActivity implements OnMapReadyCallback {
    private ActivityEnquiryBinding binding;
    private Boolean new_enquiry;
    private String nav, property_id, enquiry_id, unit_id;
    private Boolean refresh = false;
    private Runnable refreshRunnable;
    private Handler handler = new Handler();
    private Boolean showing_network_error = false;
    private static EnquiryInteractionsAdapter interactionsAdapter;
    private static final int REQUEST_PHONE_CALL = 1;
    private List<EnquiryInteraction> enquiryInteractions;
    private GoogleMap googleMap;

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
                mapFragment0.getMapAsync(EnquiryActivity.this);
                SupportMapFragment mapFragment1 = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView1);
                mapFragment1.getMapAsync(EnquiryActivity.this);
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
            Intent intent = new Intent(EnquiryActivity.this,StartActivity.class);
            startActivity(intent);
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

}
