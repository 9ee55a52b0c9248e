package ke.marima.tenant;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import ke.marima.tenant.Models.Enquiry;
import ke.marima.tenant.Services.AccountService;
import ke.marima.tenant.Services.SelectedEnquiryService;
import ke.marima.tenant.Services.SelectedPropertyService;
import ke.marima.tenant.Services.SelectedUnitService;
import ke.marima.tenant.Utils.Converter;
import ke.marima.tenant.Utils.JwtUtils;
import ke.marima.tenant.Utils.NetworkUtil;
import ke.marima.tenant.Utils.RequestHandler;
import ke.marima.tenant.databinding.ActivityEnquiryBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class EnquiryActivity extends AppCompatActivity implements OnMapReadyCallback {

    private ActivityEnquiryBinding binding;
    private String enquiry_id;
    private Boolean new_enquiry;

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
                                                                smsManager();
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

}
