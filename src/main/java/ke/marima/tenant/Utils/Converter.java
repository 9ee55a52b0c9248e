/*
 * Turns JSON objects from the server into the app's model objects, with one static converter per
 * model and shared helpers for ids, string lists, flag lists, dates and integer flags. Each
 * converter reads required fields with get, getString, getInt or getDouble. A missing key, or a
 * JSON null in a numeric field, throws a JSONException; the converter catches it, prints it, and
 * returns null when the failure happened while building the main object. Optional fields use opt
 * readers with fixed defaults. After the constructor, a converter attaches nested objects and
 * lists by calling the matching converters, so Property, PropertyUnit, Tenancy, Enquiry and
 * EnquiryInteraction can recurse into one another as deep as the JSON nests. No state is shared
 * between calls.
 */
package ke.marima.tenant.Utils;

import com.google.android.gms.maps.model.LatLng;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import ke.marima.tenant.Models.Account;
import ke.marima.tenant.Models.Bank;
import ke.marima.tenant.Models.Category;
import ke.marima.tenant.Models.Classification;
import ke.marima.tenant.Models.Constants;
import ke.marima.tenant.Models.Enquiry;
import ke.marima.tenant.Models.EnquiryInteraction;
import ke.marima.tenant.Models.Gateway;
import ke.marima.tenant.Models.GatewayCurrency;
import ke.marima.tenant.Models.Information;
import ke.marima.tenant.Models.Invoice;
import ke.marima.tenant.Models.InvoiceItem;
import ke.marima.tenant.Models.InvoiceType;
import ke.marima.tenant.Models.KYC;
import ke.marima.tenant.Models.KYCConfig;
import ke.marima.tenant.Models.Locality;
import ke.marima.tenant.Models.MaintenanceIssue;
import ke.marima.tenant.Models.MaintenanceRequest;
import ke.marima.tenant.Models.Manager;
import ke.marima.tenant.Models.ManagerPackage;
import ke.marima.tenant.Models.MpesaChannel;
import ke.marima.tenant.Models.Notice;
import ke.marima.tenant.Models.Order;
import ke.marima.tenant.Models.Property;
import ke.marima.tenant.Models.PropertyUnit;
import ke.marima.tenant.Models.Region;
import ke.marima.tenant.Models.Rental;
import ke.marima.tenant.Models.Tenancy;
import ke.marima.tenant.Models.Tenant;
import ke.marima.tenant.Models.Ticket;
import ke.marima.tenant.Models.TicketReply;
import ke.marima.tenant.Models.TicketTopic;
import ke.marima.tenant.Models.Visitor;
import ke.marima.tenant.Models.Wishlist;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields. Every call works only on its arguments and builds its own lists and formatters.
 */
public class Converter {
    //from json object to account
    public static Account convertJsonObjectToAccount(JSONObject jsonObject) {
        Account account = null;
        try {
            // Every key here is read with a throwing getter, so a missing key or a JSON null
            // status jumps to the catch, and the method returns null. name is not plain text: its
            // string is parsed again as a JSON array, so ["first","last"] becomes a two-item list
            // and an unparsable value becomes an empty list. Text fields lose the letters null
            // wherever they occur. A JSON null read as "null" becomes "", and "annulled" becomes
            // "aned".
            account = new Account(getID(jsonObject.get("id")),
                    convertJsonStringArrayToArrayList(jsonObject.getString("name")),
                    jsonObject.getString("email").replace("null", ""),
                    jsonObject.getString("photo_url").replace("null", ""),
                    jsonObject.getString("phone_number").replace("null", ""),
                    jsonObject.getInt("status"),
                    convertStringToDate0(jsonObject.getString("status_timestamp")));
        } catch (JSONException e) {
            // Only the stack trace is printed. The caller learns of the failure only through the
            // null return and has to check for it.
            e.printStackTrace();
        }

        return account;
    }

    //from json object to visitor
    public static Visitor convertJsonObjectToVisitor(JSONObject jsonObject) {
        Visitor visitor = null;
        try {
            // Flags such as pin_activated, affiliated and active count as true only when the
            // number is 2, because they go through convertToBoolean2; 1 and 0 both give false.
            // Timestamps go through convertStringToDate0, so a JSON null gives a null date. Ids go
            // through getID, so a JSON null id becomes "" instead of failing, while a missing id
            // key still throws from get. information_prompts is optional and becomes an empty list
            // when absent.
            visitor = new Visitor(getID(jsonObject.get("id")),
                    jsonObject.getString("token").replace("null", ""),
                    convertToBoolean2(jsonObject.getInt("pin_activated")),
                    convertStringToDate0(jsonObject.getString("pin_activated_timestamp")),
                    jsonObject.getString("pin").replace("null", ""),
                    convertToBoolean2(jsonObject.getInt("affiliated")),
                    convertStringToDate0(jsonObject.getString("affiliated_timestamp")),
                    getID(jsonObject.get("affiliate_id")),
                    convertToBoolean2(jsonObject.getInt("active")),
                    convertStringToDate0(jsonObject.getString("active_timestamp")),
                    convertJsonBooleanArrayToArrayList(jsonObject.optJSONArray("information_prompts")),
                    convertToBoolean2(jsonObject.getInt("disable_information_prompts")),
                    getID(jsonObject.get("current_locality_id")),
                    getID(jsonObject.get("current_region_id")),
                    getID(jsonObject.get("selected_locality_id")),
                    getID(jsonObject.get("selected_region_id")),
                    getID(jsonObject.get("selected_rental_id")),
                    getID(jsonObject.get("selected_category_id")),
                    getID(jsonObject.get("selected_classification_id")),
                    jsonObject.getInt("interests"),
                    convertStringToDate1(jsonObject.getString("created_at")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return  visitor;
    }

    /**
     * Normalises any id value to the decimal text of an int, or to "" when that is impossible.
     * Worked cases: Integer 42 gives "42". The string "007" gives "7" because the parse drops
     * leading zeros. JSONObject.NULL prints as "null" and fails the parse, giving "". 42.0 and
     * 3000000000, which is too big for an int, also fail and give "".
     */
    public static String getID(Object object){
        // Java null arrives only through opt, as for tenancy_id in convertJsonObjectToInvoice. get
        // throws on a missing key and hands back JSONObject.NULL for a JSON null, so those cases
        // reach the parse instead.
        if (null == object) {
            return  "";
        } else {
            try {
               // Parsing and printing again, rather than returning toString unchanged, is what
               // produces the plain form. For example, "+12" becomes "12".
               int intValue =  Integer.parseInt(object.toString());
               return String.valueOf(intValue);
            } catch (NumberFormatException nfe) {
                return "";
            }
        }
    }

    public static Manager convertJsonObjectToManager(JSONObject jsonObject){
        Manager manager = null;
        try{
            // The constructor takes every scalar field first, and nested objects are attached
            // afterwards. Latitude and longitude are read with getDouble, so a JSON null in either
            // throws and the whole manager comes back null. phone_numbers and document_url hold
            // JSON array text that is reparsed into string lists. working_days and working_hours_0
            // to working_hours_6 use optJSONArray, so a missing or non-array value gives an empty
            // list rather than an error. The argument order must match the constructor's
            // parameters exactly.
            manager = new Manager(getID(jsonObject.get("id")),
                    getID(jsonObject.get("account_id")),
                    getID(jsonObject.get("user_id")),
                    jsonObject.getString("token").replace("null", ""),
                    convertToBoolean2(jsonObject.getInt("pin_activated")),
                    convertStringToDate0(jsonObject.getString("pin_activated_timestamp")),
                    jsonObject.getString("pin"),
                    convertToBoolean2(jsonObject.getInt("affiliated")),
                    convertStringToDate0(jsonObject.getString("affiliated_timestamp")),
                    getID(jsonObject.get("affiliate_id")),
                    jsonObject.getString("name").replace("null", ""),
                    jsonObject.getInt("category"),
                    jsonObject.getString("email").replace("null", ""),
                    convertJsonStringArrayToArrayList(jsonObject.getString("phone_numbers")),
                    jsonObject.getString("address").replace("null", ""),
                    jsonObject.getString("photo_url").replace("null", ""),
                    jsonObject.getString("description").replace("null", ""),
                    jsonObject.getDouble("rating"),
                    convertToBoolean2(jsonObject.getInt("draft")),
                    convertStringToDate0(jsonObject.getString("draft_timestamp")),
                    convertToBoolean2(jsonObject.getInt("active")),
                    jsonObject.getString("active_description").replace("null", ""),
                    convertStringToDate0(jsonObject.getString("active_timestamp")),
                            convertJsonStringArrayToArrayList(jsonObject.getString("document_url")),
                   convertToBoolean2(jsonObject.getInt("agency")),
                    convertStringToDate0(jsonObject.getString("agency_timestamp")),
                    convertToBoolean2(jsonObject.getInt("landlord")),
                    convertStringToDate0(jsonObject.getString("landlord_timestamp")),
                    convertToBoolean2(jsonObject.getInt("broker")),
                    convertStringToDate0(jsonObject.getString("broker_timestamp")),
                    convertToBoolean2(jsonObject.getInt("approved")),
                    convertStringToDate0(jsonObject.getString("approved_timestamp")),
                    convertToBoolean2(jsonObject.getInt("rejected")),
                    jsonObject.getString("rejection_description").replace("null", ""),
                    convertStringToDate0(jsonObject.getString("rejected_timestamp")),
                    convertToBoolean2(jsonObject.getInt("verified")),
                    convertStringToDate0(jsonObject.getString("verified_timestamp")),
                    getID(jsonObject.get("locality_id")),
                    getID(jsonObject.get("region_id")),
                    new LatLng(jsonObject.getDouble("latitude"), jsonObject.getDouble("longitude")),
                    jsonObject.getString("geohash").replace("null", ""),
                    convertJsonBooleanArrayToArrayList(jsonObject.optJSONArray("working_days")),
                    convertJsonBooleanArrayToArrayList(jsonObject.optJSONArray("working_hours_0")),
                    convertJsonBooleanArrayToArrayList(jsonObject.optJSONArray("working_hours_1")),
                    convertJsonBooleanArrayToArrayList(jsonObject.optJSONArray("working_hours_2")),
                    convertJsonBooleanArrayToArrayList(jsonObject.optJSONArray("working_hours_3")),
                    convertJsonBooleanArrayToArrayList(jsonObject.optJSONArray("working_hours_4")),
                    convertJsonBooleanArrayToArrayList(jsonObject.optJSONArray("working_hours_5")),
                    convertJsonBooleanArrayToArrayList(jsonObject.optJSONArray("working_hours_6")),
                    convertStringToDate1(jsonObject.getString("created_at")));

            // optJSONObject returns null for a missing key, a JSON null or a non-object value, so
            // any of those skips the setter. No separate has or isNull test is made here, and the
            // effect is the same. The nested converters catch their own errors, so a malformed
            // account, locality, region or package is attached as null rather than failing the
            // manager.
            JSONObject accountObject = jsonObject.optJSONObject("account");
            if(accountObject != null) {
                Account account = convertJsonObjectToAccount(accountObject);
                manager.setAccount(account);
            }

            JSONObject localityObject = jsonObject.optJSONObject("locality");
            if(localityObject != null) {
                Locality locality = convertJsonObjectToLocality(localityObject);
                manager.setLocality(locality);
            }

            JSONObject regionObject = jsonObject.optJSONObject("region");
            if(regionObject != null) {
                Region region = convertJsonObjectToRegion(regionObject);
                manager.setRegion(region);
            }

            JSONObject packageObject = jsonObject.optJSONObject("package");
            if(packageObject != null) {
                // The package goes through convertJsonObjectToManagerPackage, whose flags use
                // convertToBoolean1, so there 1 means true. The manager's own flags use the rule
                // where 2 means true.
                ManagerPackage managerPackage = convertJsonObjectToManagerPackage(packageObject);
                manager.setManagerPackage(managerPackage);
            }

            // The list is always set, even when kyc_configs is absent, so callers get an empty
            // list instead of nothing. has together with isNull skips both a missing key and a
            // JSON null. getJSONArray still throws if the value has some other type, such as a
            // string, and that failure returns null for the whole manager.
            ArrayList<KYCConfig> kycConfigsList = new ArrayList<KYCConfig>();
            if(jsonObject.has("kyc_configs") && !jsonObject.isNull("kyc_configs")) {
                JSONArray jsonArray = jsonObject.getJSONArray("kyc_configs");
                if(jsonArray != null){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // getJSONObject throws if an element is not an object, which also fails
                        // the whole manager. An element that is an object but lacks a field
                        // becomes a null entry instead, because convertJsonObjectToKYCConfig
                        // catches its own error, and that null is still added to the list.
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        KYCConfig kycConfig = convertJsonObjectToKYCConfig(jsonObject1);
                        kycConfigsList.add(kycConfig);
                    }
                }
            }
            manager.setKycConfigs(kycConfigsList);

            return manager;

        } catch(JSONException e){
            e.printStackTrace();
        }
        // Reached only through the catch, because the success path returns inside the try. The
        // failure may come from the constructor arguments or from the kyc_configs array read after
        // the manager was built.
        return null;
    }

    public static Constants convertJsonObjectToConstant (JSONObject jsonObject) {
        Constants constants = null;
        try {
            // Reads three parallel groups of fields, one per prefix: visitor_app, manager_app and
            // global_app. Each group has a version, a version code, fixes, improvements, a
            // maintenance message, a mandatory-update flag, a minimum version, an
            // under-maintenance flag and an update message, in the order the constructor expects.
            // Versions stay strings. The two flags per group use convertToBoolean2, so only 2
            // means true. fixes and improvements are JSON array text reparsed into lists, which
            // are empty when the text cannot be parsed.
            constants = new Constants(
                    jsonObject.getString("default_classification").replace("null", ""),
                    jsonObject.getString("visitor_app_app_version").replace("null", ""),
                    jsonObject.getString("visitor_app_app_version_code").replace("null", ""),
                    convertJsonStringArrayToArrayList(jsonObject.getString("visitor_app_fixes")),
                    convertJsonStringArrayToArrayList(jsonObject.getString("visitor_app_improvements")),
                    jsonObject.getString("visitor_app_maintenance_message").replace("null", ""),
                    convertToBoolean2(jsonObject.getInt("visitor_app_mandatory_update")),
                    jsonObject.getString("visitor_app_minimum_app_version").replace("null", ""),
                    convertToBoolean2(jsonObject.getInt("visitor_app_under_maintenance")),
                    jsonObject.getString("visitor_app_update_message").replace("null", ""),
                    jsonObject.getString("manager_app_app_version").replace("null", ""),
                    jsonObject.getString("manager_app_app_version_code").replace("null", ""),
                    convertJsonStringArrayToArrayList(jsonObject.getString("manager_app_fixes")),
                    convertJsonStringArrayToArrayList(jsonObject.getString("manager_app_improvements")),
                    jsonObject.getString("manager_app_maintenance_message").replace("null", ""),
                    convertToBoolean2(jsonObject.getInt("manager_app_mandatory_update")),
                    jsonObject.getString("manager_app_minimum_app_version").replace("null", ""),
                    convertToBoolean2(jsonObject.getInt("manager_app_under_maintenance")),
                    jsonObject.getString("manager_app_update_message").replace("null", ""),
                    jsonObject.getString("global_app_app_version").replace("null", ""),
                    jsonObject.getString("global_app_app_version_code").replace("null", ""),
                    convertJsonStringArrayToArrayList(jsonObject.getString("global_app_fixes")),
                    convertJsonStringArrayToArrayList(jsonObject.getString("global_app_improvements")),
                    jsonObject.getString("global_app_maintenance_message").replace("null", ""),
                    convertToBoolean2(jsonObject.getInt("global_app_mandatory_update")),
                    jsonObject.getString("global_app_minimum_app_version").replace("null", ""),
                    convertToBoolean2(jsonObject.getInt("global_app_under_maintenance")),
                    jsonObject.getString("global_app_update_message").replace("null", ""));
        } catch (JSONException e) {
            // A missing key, or a non-numeric flag, in any of the three groups drops the whole
            // object: constants stays null and is returned as null.
            e.printStackTrace();
        }
        return constants;
    }

    public static ArrayList<Integer> convertJsonIntegerArrayToArrayList(JSONArray jsonArray) throws JSONException {
        // Convert JSON array to arraylist
        ArrayList<Integer> arrayList = new ArrayList<>();
        // A null array, which optJSONArray gives for a missing or non-array value, yields an empty
        // list. Both branches return the same fresh list. Example: [3, "4", "x", null] becomes [3,
        // 4, 0, 0].
        if (jsonArray != null) {
            for (int i=0;i<jsonArray.length();i++){
                // Values that are missing or not numeric become 0
                int value = jsonArray.optInt(i, 0);
                arrayList.add(value);
            }
            return  arrayList;
        } else{
            return arrayList;
        }
    }

    /**
     * The model is written with its full name because the plain name Package would resolve to
     * java.lang.Package, which every Java file sees without an import.
     */
    public static ke.marima.tenant.Models.Package convertJsonObjectToPackage(JSONObject jsonObject) {
        ke.marima.tenant.Models.Package packageObject = null;

        try {
            // The flags ticket_support, notice_support, is_default and is_trail go through
            // convertToBoolean1, so here 1 means true and 2 means false. That is the opposite of
            // the rule where 2 means true, which every other converter except
            // convertJsonObjectToManagerPackage uses, so the two helpers must not be swapped.
            // Every limit and price is read with getInt or getDouble, so a JSON null in any of
            // them fails the whole package.
            packageObject = new ke.marima.tenant.Models.Package(
                    getID(jsonObject.get("id")),
                    jsonObject.getString("name").replace("null", ""),
                    jsonObject.getString("slug").replace("null", ""),
                    jsonObject.getInt("category"),
                    jsonObject.getInt("max_maintainer"),
                    jsonObject.getInt("max_property"),
                    jsonObject.getInt("max_unit"),
                    jsonObject.getInt("max_tenant"),
                    jsonObject.getInt("max_invoice"),
                    jsonObject.getInt("max_auto_invoice"),
                    convertToBoolean1(jsonObject.getInt("ticket_support")),
                    convertToBoolean1(jsonObject.getInt("notice_support")),
                    jsonObject.getDouble("monthly_price"),
                    jsonObject.getDouble("yearly_price"),
                    jsonObject.getDouble("per_monthly_price"),
                    jsonObject.getDouble("per_yearly_price"),
                    jsonObject.getInt("type"),
                    jsonObject.getInt("status"),
                    convertToBoolean1(jsonObject.getInt("is_default")),
                    convertToBoolean1(jsonObject.getInt("is_trail")),
                    jsonObject.getInt("property_limit_type"),
                    jsonObject.getInt("property_photo_limit_type"),
                    jsonObject.getInt("max_property_photo"),
                    jsonObject.getInt("property_unit_limit_type"),
                    jsonObject.getInt("max_property_unit"),
                    jsonObject.getInt("property_unit_photo_limit_type"),
                    jsonObject.getInt("max_property_unit_photo"),
                    jsonObject.getInt("property_unit_tenant_limit_type"),
                    jsonObject.getInt("max_property_unit_tenant"),
                    jsonObject.getInt("property_maintainer_limit_type"),
                    jsonObject.getInt("max_property_maintainer"),
                    jsonObject.getInt("property_unit_auto_invoice_limit_type"),
                    jsonObject.getInt("max_property_unit_auto_invoice"),
                    jsonObject.getInt("property_unit_invoice_limit_type"),
                    jsonObject.getInt("max_property_unit_invoice"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return packageObject;
    }

    public static Tenancy convertJsonObjectToTenancy(JSONObject jsonObject) {
        Tenancy tenancy = null;

        try {
            // lease_start_date, lease_end_date and close_date are day-only strings read by
            // convertStringToDate2. Unlike the timestamp helpers, a JSON null there does not give
            // null. It gives the fallback day at three hours past local midnight, because that
            // replacement string parses under yyyy-MM-dd. Money fields use getDouble, and
            // rent_type, due_date and status use getInt, so a JSON null in any of them fails the
            // tenancy.
            tenancy = new Tenancy(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("account_id")),
                    getID(jsonObject.get("tenant_id")),
                    getID(jsonObject.get("property_id")),
                    getID(jsonObject.get("manager_id")),
                    getID(jsonObject.get("manager_user_id")),
                    getID(jsonObject.get("property_unit_id")),
                    jsonObject.getInt("rent_type"),
                    jsonObject.getInt("due_date"),
                    convertStringToDate2(jsonObject.getString("lease_start_date")),
                    convertStringToDate2(jsonObject.getString("lease_end_date")),
                    jsonObject.getDouble("general_rent"),
                    jsonObject.getDouble("security_deposit"),
                    jsonObject.getInt("security_deposit_type"),
                    jsonObject.getDouble("late_fee"),
                    jsonObject.getInt("late_fee_type"),
                    jsonObject.getDouble("incident_receipt"),
                    jsonObject.getDouble("close_refund_amount"),
                    jsonObject.getDouble("close_charge"),
                    convertStringToDate2(jsonObject.getString("close_date")),
                    jsonObject.getString("close_reason").replace("null", ""),
                    jsonObject.getString("previous_address").replace("null", ""),
                    jsonObject.getString("previous_country").replace("null", ""),
                    getID(jsonObject.get("previous_region_id")),
                    getID(jsonObject.get("previous_locality_id")),
                    jsonObject.getString("permanent_address").replace("null", ""),
                    jsonObject.getString("permanent_country").replace("null", ""),
                    getID(jsonObject.get("permanent_region_id")),
                    getID(jsonObject.get("permanent_locality_id")),
                    jsonObject.getInt("status"),
                    convertStringToDate1(jsonObject.getString("created_at")));

            // The has and isNull tests skip a missing key or a JSON null. optJSONObject then also
            // returns null for a value that is not an object, such as a number. In all three cases
            // the property is left unset instead of an exception being thrown.
            if(jsonObject.has("property") && !jsonObject.isNull("property")) {
                JSONObject propertyObject = jsonObject.optJSONObject("property");
                if(propertyObject != null) {
                    // convertJsonObjectToProperty may convert nested tenancies, and each of those
                    // may nest a property again. The recursion stops where the JSON stops nesting.
                    Property property = convertJsonObjectToProperty(propertyObject);
                    tenancy.setProperty(property);
                }
            }

            if(jsonObject.has("property_unit") && !jsonObject.isNull("property_unit")) {
                JSONObject propertyUnitObject = jsonObject.optJSONObject("property_unit");
                if(propertyUnitObject != null) {
                    PropertyUnit propertyUnit = convertJsonObjectToUnit(propertyUnitObject);
                    tenancy.setPropertyUnit(propertyUnit);
                }
            }

            if(jsonObject.has("tenant") && !jsonObject.isNull("tenant")) {
                JSONObject tenantObject = jsonObject.optJSONObject("tenant");
                if(tenantObject != null) {
                    Tenant tenant = convertJsonObjectToTenant(tenantObject);
                    tenancy.setTenant(tenant);
                }
            }

            // The list is always set, and is empty if kyc_verifications is absent or null. A
            // non-array value or a non-object element throws here, and the catch returns null for
            // the whole tenancy even though its scalar part was built. A KYC element whose own
            // fields fail is added as null.
            ArrayList<KYC> kycsList = new ArrayList<KYC>();
            if(jsonObject.has("kyc_verifications") && !jsonObject.isNull("kyc_verifications")) {
                JSONArray jsonArray = jsonObject.getJSONArray("kyc_verifications");
                if(jsonArray != null){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        KYC kyc = convertJsonObjectToKYC(jsonObject1);
                        kycsList.add(kyc);
                    }
                }
            }
            tenancy.setKycs(kycsList);
        } catch (JSONException e) {
            e.printStackTrace();
            // This explicit return discards a tenancy whose constructor already succeeded, so a
            // malformed kyc_verifications array loses the whole record.
            return null;
        }
        return tenancy;
    }

    public static KYC convertJsonObjectToKYC(JSONObject jsonObject) {
        KYC kyc = null;
        try {
            // status is optional and defaults to 0 when it is missing or non-numeric. The image
            // ids go through getID, and front_url and back_url have null stripped. reason is read
            // with getString, so its key must be present.
            kyc = new KYC(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("tenant_id")),
                    getID(jsonObject.get("manager_user_id")),
                    getID(jsonObject.get("kyc_config_id")),
                    getID(jsonObject.get("front_id")),
                    jsonObject.getString("front_url").replace("null", ""),
                    getID(jsonObject.get("back_id")),
                    jsonObject.getString("back_url").replace("null", ""),
                    jsonObject.optInt("status", 0),
                    jsonObject.getString("reason").replace("null", ""),
                    convertStringToDate1(jsonObject.getString("created_at")));

            // The catch below cannot be reached from this point. has, isNull and optJSONObject do
            // not throw, and convertJsonObjectToKYCConfig catches its own errors, so a bad config
            // is attached as null.
            if(jsonObject.has("config") && !jsonObject.isNull("config")) {
                JSONObject configObject = jsonObject.optJSONObject("config");
                if(configObject != null) {
                    KYCConfig kycConfig = convertJsonObjectToKYCConfig(configObject);
                    kyc.setKycConfig(kycConfig);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return kyc;
    }

    public static KYCConfig convertJsonObjectToKYCConfig(JSONObject jsonObject) {
        KYCConfig kycConfig = null;
        try {
            // is_both and status default to 0 through optInt, while name, details and reason must
            // be present. Called both for a manager's kyc_configs list and for the config nested
            // in a KYC record.
            kycConfig = new KYCConfig(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("tenant_id")),
                    getID(jsonObject.get("manager_user_id")),
                    jsonObject.getString("name").replace("null", ""),
                    jsonObject.getString("details").replace("null", ""),
                    jsonObject.optInt("is_both", 0),
                    jsonObject.optInt("status", 0),
                    jsonObject.getString("reason").replace("null", ""),
                    convertStringToDate1(jsonObject.getString("created_at")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return kycConfig;
    }

    public static Tenant convertJsonObjectToTenant(JSONObject jsonObject) {
        Tenant tenant = null;
        try {
            // age and family_member use getInt, so a JSON null in either makes the whole tenant
            // null. job is text with null stripped.
            tenant = new Tenant(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("account_id")),
                    getID(jsonObject.get("user_id")),
                    jsonObject.getString("job").replace("null", ""),
                    jsonObject.getInt("age"),
                    jsonObject.getInt("family_member"),
                    convertStringToDate1(jsonObject.getString("created_at")));

            // A malformed account object becomes a null account here rather than failing the
            // tenant, because convertJsonObjectToAccount catches its own errors.
            if(jsonObject.has("account") && !jsonObject.isNull("account")) {
                JSONObject accountObject = jsonObject.optJSONObject("account");
                if(accountObject != null) {
                    Account account = convertJsonObjectToAccount(accountObject);
                    tenant.setAccount(account);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tenant;
    }

    public static Property convertJsonObjectToProperty(JSONObject jsonObject) {
        Property property = null;
        try {
            // Carries more nested data than any other converter here. Scalars come first.
            // photo_urls is JSON array text reparsed into strings. amenities is an optional
            // integer array turned into booleans, where 2 is true. story and every status flag go
            // through convertToBoolean2. size_m2 and both coordinates use getDouble, so a JSON
            // null there fails the property. property_type goes through getID, so it is stored as
            // the text of an int.
            property = new Property(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("classification_id")),
                    getID(jsonObject.get("category_id")),
                    jsonObject.getString("name").replace("null", ""),
                    jsonObject.getString("description").replace("null", ""),
                    jsonObject.getString("address").replace("null", ""),
                    getID(jsonObject.get("promotion_id")),
                    getID(jsonObject.get("locality_id")),
                    getID(jsonObject.get("region_id")),
                    getID(jsonObject.get("manager_id")),
                    new LatLng(jsonObject.getDouble("latitude"), jsonObject.getDouble("longitude")),
                    jsonObject.getString("geohash").replace("null", ""),
                            convertJsonStringArrayToArrayList(jsonObject.getString("photo_urls")),
                    convertToBoolean2(jsonObject.getInt("active")),
                    convertStringToDate0(jsonObject.getString("active_timestamp")),
                    convertToBoolean2(jsonObject.getInt("live")),
                    convertStringToDate0(jsonObject.getString("live_timestamp")),
                    getID(jsonObject.get("property_type")),
                    convertToBoolean2(jsonObject.getInt("for_sale")),
                    convertStringToDate0(jsonObject.getString("for_sale_timestamp")),
                    convertToBoolean2(jsonObject.getInt("cancelled")),
                    convertStringToDate0(jsonObject.getString("cancelled_timestamp")),
                    convertToBoolean2(jsonObject.getInt("draft")),
                    convertStringToDate0(jsonObject.getString("draft_timestamp")),
                    convertToBoolean2(jsonObject.getInt("approved")),
                    convertStringToDate0(jsonObject.getString("approved_timestamp")),
                    convertToBoolean2(jsonObject.getInt("verified")),
                    convertStringToDate0(jsonObject.getString("verified_timestamp")),
                    convertToBoolean2(jsonObject.getInt("rejected")),
                    jsonObject.getString("rejection_description").replace("null", ""),
                    convertStringToDate0(jsonObject.getString("rejected_timestamp")),
                    jsonObject.getDouble("size_m2"),
                    convertToBoolean2(jsonObject.getInt("story")),
                    convertJsonBooleanArrayToArrayList(jsonObject.optJSONArray("amenities")),
                    convertStringToDate1(jsonObject.getString("created_at")));

            // Each optional object below follows the same rule. If the value is present and is an
            // object, it is converted and set; anything else leaves the field unset. A nested
            // converter that fails sets null.
            if(jsonObject.has("manager") && !jsonObject.isNull("manager")) {
                JSONObject managerObject = jsonObject.optJSONObject("manager");
                if(managerObject != null) {
                    // Through convertJsonObjectToManager, the manager brings its own account,
                    // locality, region, package and KYC configs, so one property response can nest
                    // several levels deep.
                    Manager manager = convertJsonObjectToManager(managerObject);
                    property.setManager(manager);
                }
            }

            if(jsonObject.has("classification") && !jsonObject.isNull("classification")) {
                JSONObject classificationObject = jsonObject.optJSONObject("classification");
                if(classificationObject != null) {
                    Classification classification = convertJsonObjectToClassification(classificationObject);
                    property.setClassification(classification);
                }
            }

            if(jsonObject.has("category") && !jsonObject.isNull("category")) {
                JSONObject categoryObject = jsonObject.optJSONObject("category");
                if(categoryObject != null) {
                    Category category = convertJsonObjectToCategory(categoryObject);
                    property.setCategory(category);
                }
            }

            if(jsonObject.has("locality") && !jsonObject.isNull("locality")) {
                JSONObject localityObject = jsonObject.optJSONObject("locality");
                if(localityObject != null) {
                    Locality locality = convertJsonObjectToLocality(localityObject);
                    property.setLocality(locality);
                }
            }

            if(jsonObject.has("region") && !jsonObject.isNull("region")) {
                JSONObject regionObject = jsonObject.optJSONObject("region");
                if(regionObject != null) {
                    Region region = convertJsonObjectToRegion(regionObject);
                    property.setRegion(region);
                }
            }

            // Each of the four lists below is always set, and is empty when its key is absent or
            // null. In every one, a non-array value or a non-object element throws, and the catch
            // returns null for the whole property. An element whose own fields fail is stored as
            // null.
            ArrayList<PropertyUnit> propertyUnitsList = new ArrayList<PropertyUnit>();
            if(jsonObject.has("property_units") && !jsonObject.isNull("property_units")) {
                JSONArray jsonArray = jsonObject.getJSONArray("property_units");
                if(jsonArray != null){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // A unit may contain a property, which may contain units again.
                        // convertJsonObjectToUnit and this method call each other only as far as
                        // the JSON nests.
                        PropertyUnit propertyUnit = convertJsonObjectToUnit(jsonObject1);
                        propertyUnitsList.add(propertyUnit);
                    }
                }
            }
            property.setPropertyUnits(propertyUnitsList);

            ArrayList<Information> informationsList = new ArrayList<Information>();
            if(jsonObject.has("information") && !jsonObject.isNull("information")) {
                JSONArray jsonArray = jsonObject.getJSONArray("information");
                if(jsonArray != null){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        Information information = convertJsonObjectToInformation(jsonObject1);
                        informationsList.add(information);
                    }
                }
            }
            property.setInformations(informationsList);

            ArrayList<Tenancy> tenanciesList = new ArrayList<Tenancy>();
            if(jsonObject.has("tenancies") && !jsonObject.isNull("tenancies")) {
                JSONArray jsonArray = jsonObject.getJSONArray("tenancies");
                if(jsonArray != null){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // convertJsonObjectToTenancy returns null for a tenancy it cannot read,
                        // and that null is still added, so this list can hold null entries.
                        Tenancy tenancy = convertJsonObjectToTenancy(jsonObject1);
                        tenanciesList.add(tenancy);
                    }
                }
            }
            property.setTenancies(tenanciesList);

            ArrayList<Notice> noticesList = new ArrayList<Notice>();
            if(jsonObject.has("notices") && !jsonObject.isNull("notices")) {
                JSONArray jsonArray = jsonObject.getJSONArray("notices");
                if(jsonArray != null){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // Notices read start_date and end_date with convertStringToDate2, so a
                        // JSON null date appears as the fallback day rather than as null.
                        Notice notice = convertJsonObjectToNotice(jsonObject1);
                        noticesList.add(notice);
                    }
                }
            }
            property.setNotices(noticesList);

        } catch (JSONException e) {
            e.printStackTrace();
            // Discards a property whose scalar part succeeded whenever a later array or element is
            // malformed.
            return null;
        }
        return property;
    }

    public static PropertyUnit convertJsonObjectToUnit(JSONObject jsonObject) {
        PropertyUnit propertyUnit = null;
        try {
            // Room counts and due days default to 0, and rent_type defaults to 1, through optInt,
            // so a missing or non-numeric rent_type reads as 1. The money fields,
            // security_deposit_type, late_fee_type, floor, size_m2 and the coordinates are
            // required and fail the unit if they are null. The catch can be reached only while
            // these arguments are read, because the nested part below does not throw.
            propertyUnit = new PropertyUnit(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("classification_id")),
                    getID(jsonObject.get("category_id")),
                    getID(jsonObject.get("rental_id")),
                    getID(jsonObject.get("property_id")),
                    jsonObject.getString("unit_name").replace("null", ""),
                    jsonObject.getString("description").replace("null", ""),
                    convertToBoolean2(jsonObject.getInt("vacant")),
                    convertStringToDate0(jsonObject.getString("vacant_timestamp")),
                    convertToBoolean2(jsonObject.getInt("active")),
                    convertStringToDate0(jsonObject.getString("active_timestamp")),
                    convertToBoolean2(jsonObject.getInt("draft")),
                    convertStringToDate0(jsonObject.getString("draft_timestamp")),
                    convertToBoolean2(jsonObject.getInt("rejected")),
                    jsonObject.getString("rejection_description").replace("null", ""),
                    convertStringToDate0(jsonObject.getString("rejected_timestamp")),
                    getID(jsonObject.get("locality_id")),
                    getID(jsonObject.get("region_id")),
                    getID(jsonObject.get("manager_id")),
                    jsonObject.optInt("bedroom", 0),
                    jsonObject.optInt("bath", 0),
                    jsonObject.optInt("kitchen", 0),
                    jsonObject.getDouble("general_rent"),
                    jsonObject.getDouble("security_deposit"),
                    jsonObject.getDouble("late_fee"),
                    jsonObject.getDouble("incident_receipt"),
                    jsonObject.optInt("rent_type",1),
                    jsonObject.getInt("security_deposit_type"),
                    jsonObject.getInt("late_fee_type"),
                    jsonObject.optInt("monthly_due_day", 0),
                    jsonObject.optInt("yearly_due_day",0),
                    jsonObject.getDouble("rent_discount"),
                    new LatLng(jsonObject.getDouble("latitude"), jsonObject.getDouble("longitude")),
                    jsonObject.getString("geohash").replace("null", ""),
                    convertJsonStringArrayToArrayList(jsonObject.getString("photo_urls")),
                    jsonObject.getDouble("size_m2"),
                    jsonObject.getInt("floor"),
                    convertStringToDate1(jsonObject.getString("created_at")));
            // A property nested here may list this same kind of unit again. Conversion happens
            // only when the value is a JSON object.
            if(jsonObject.has("property") && !jsonObject.isNull("property")) {
                JSONObject propertyObject = jsonObject.optJSONObject("property");
                if(propertyObject != null) {
                    Property property = convertJsonObjectToProperty(propertyObject);
                    propertyUnit.setProperty(property);
                }
            }

            // convertJsonObjectToRental reads active with the rule where 2 means true. A malformed
            // rental is set as null.
            if(jsonObject.has("rental") && !jsonObject.isNull("rental")) {
                JSONObject rentalObject = jsonObject.optJSONObject("rental");
                if(rentalObject != null) {
                    Rental rental = convertJsonObjectToRental(rentalObject);
                    propertyUnit.setRental(rental);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return propertyUnit;
    }

    public static Information convertJsonObjectToInformation(JSONObject jsonObject) {
        Information information = null;
        try {
            // Every field is required, though the ids tolerate non-numeric values by becoming "".
            // distance is kept as text rather than a number, and phone_number has null stripped.
            information = new Information(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("property_id")),
                    getID(jsonObject.get("manager_user_id")),
                    jsonObject.getString("name").replace("null", ""),
                    jsonObject.getString("distance").replace("null", ""),
                    jsonObject.getString("additional_information").replace("null", ""),
                    jsonObject.getString("phone_number").replace("null", ""),
                    convertStringToDate1(jsonObject.getString("created_at")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return information;
    }

    public static Gateway convertJsonObjectToGateway(JSONObject jsonObject) {
        Gateway gateway = null;
        try {
            // mode and status default to 9 when they are missing or non-numeric. key and secret
            // are plain text with null stripped. The currencies array is read from the key
            // getaway_currencies, not from a key spelled gateway.
            gateway = new Gateway(
                    getID(jsonObject.get("id")),
                    jsonObject.getString("title").replace("null", ""),
                    getID(jsonObject.get("manager_user_id")),
                    jsonObject.getString("slug").replace("null", ""),
                    jsonObject.getString("image").replace("null", ""),
                    jsonObject.getString("url").replace("null", ""),
                    jsonObject.getString("key").replace("null", ""),
                    jsonObject.getString("secret").replace("null", ""),
                    jsonObject.optInt("mode", 9),
                    jsonObject.optInt("status", 9));
            // The list is always set. A non-array value or a non-object element returns null for
            // the whole gateway through the catch, while a currency whose own fields fail is added
            // as null.
            ArrayList<GatewayCurrency> gatewayCurrenciesList = new ArrayList<GatewayCurrency>();
            if(jsonObject.has("getaway_currencies") && !jsonObject.isNull("getaway_currencies")) {
                JSONArray jsonArray = jsonObject.getJSONArray("getaway_currencies");
                if(jsonArray != null){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        GatewayCurrency gatewayCurrency = convertJsonObjectToGatewayCurrency(jsonObject1);
                        gatewayCurrenciesList.add(gatewayCurrency);
                    }
                }
            }
            gateway.setGatewayCurrencies(gatewayCurrenciesList);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return gateway;
    }

    public static Bank convertJsonObjectToBank(JSONObject jsonObject) {
        Bank bank = null;
        try {
            // Only status is optional, and it defaults to 9. gateway_id goes through getID like
            // the other ids.
            bank = new Bank(
                    getID(jsonObject.get("id")),
                    jsonObject.getString("name").replace("null", ""),
                    getID(jsonObject.get("manager_user_id")),
                    getID(jsonObject.get("gateway_id")),
                    jsonObject.getString("account_name").replace("null", ""),
                    jsonObject.getString("account_number").replace("null", ""),
                    jsonObject.getString("details").replace("null", ""),
                    jsonObject.optInt("status", 9));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bank;
    }

    public static MpesaChannel convertJsonObjectToMpesaChannel(JSONObject jsonObject) {
        MpesaChannel mpesaChannel = null;
        try {
            // channel and status both default to 9 through optInt. The registration, paybill and
            // business fields are read with getString and have null stripped, rather than passing
            // through getID.
            mpesaChannel = new MpesaChannel(
                    getID(jsonObject.get("id")),
                    jsonObject.getString("name").replace("null", ""),
                    getID(jsonObject.get("manager_user_id")),
                    jsonObject.optInt("channel", 9),
                    getID(jsonObject.get("gateway_id")),
                    jsonObject.getString("registration_number").replace("null", ""),
                    jsonObject.getString("paybill_number").replace("null", ""),
                            jsonObject.getString("business_name").replace("null", ""),
                            jsonObject.getString("business_account").replace("null", ""),
                    jsonObject.getString("details").replace("null", ""),
                    jsonObject.optInt("status", 9));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mpesaChannel;
    }

    public static GatewayCurrency convertJsonObjectToGatewayCurrency(JSONObject jsonObject) {
        GatewayCurrency gatewayCurrency = null;
        try {
            // conversion_rate defaults to 0.0 when it is missing or non-numeric, so an absent rate
            // does not fail the currency. currency is required text.
            gatewayCurrency = new GatewayCurrency(getID(jsonObject.get("id")),
                    getID(jsonObject.get("gateway_id")),
                    jsonObject.getString("currency").replace("null", ""),
                    jsonObject.optDouble("conversion_rate",0.0D),
                    getID(jsonObject.get("manager_user_id")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return gatewayCurrency;
    }


    public static Order convertJsonObjectToOrder(JSONObject jsonObject) {
        Order order = null;
        try {
            // Amounts, rates, totals and payment_status are optional with defaults of 0, so an
            // order with no amounts still builds. The bank and mpesa text fields are required
            // keys. gateway_id is read as text with null stripped, not through getID like the
            // other ids in this order. created_at must also be present.
            order = new Order(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("payment_id")),
                    getID(jsonObject.get("transaction_id")),
                    getID(jsonObject.get("user_id")),
                    getID(jsonObject.get("invoice_id")),
                    jsonObject.optDouble("amount",0.0D),
                    jsonObject.optDouble("tax_amount",0.0D),
                    jsonObject.optDouble("tax_percentage",0.0D),
                    jsonObject.getString("system_currency").replace("null", ""),
                    jsonObject.getString("gateway_id").replace("null", ""),
                    jsonObject.getString("gateway_currency").replace("null", ""),
                    jsonObject.optDouble("conversion_rate",0.0D),
                    jsonObject.optDouble("subtotal",0.0D),
                    jsonObject.optDouble("total", 0.0D),
                    jsonObject.optDouble("transaction_amount", 0.0D),
                    jsonObject.optInt("payment_status", 0),
                    getID(jsonObject.get("bank_id")),
                    jsonObject.getString("bank_name").replace("null", ""),
                    jsonObject.getString("bank_account_number").replace("null", ""),
                    jsonObject.getString("bank_deposit_by").replace("null", ""),
                    jsonObject.getString("bank_deposit_slip_url").replace("null", ""),
                    getID(jsonObject.get("mpesa_channel_id")),
                    jsonObject.getString("mpesa_channel").replace("null", ""),
                    jsonObject.getString("mpesa_registration_number").replace("null", ""),
                    jsonObject.getString("mpesa_paybill_number").replace("null", ""),
                    jsonObject.getString("mpesa_account_number").replace("null", ""),
                    jsonObject.getString("mpesa_reference_number").replace("null", ""),
                    jsonObject.getString("mpesa_receipt_url").replace("null", ""),
                    convertStringToDate1(jsonObject.getString("created_at")));
            // The three payment objects are optional and independent of each other. The nested
            // converters catch their own errors, so this part never reaches the catch, and a bad
            // gateway, bank or m_pesa_channel object is set as null.
            if(jsonObject.has("gateway") && !jsonObject.isNull("gateway")) {
                JSONObject gatewayObject = jsonObject.optJSONObject("gateway");
                if(gatewayObject != null) {
                    Gateway gateway = convertJsonObjectToGateway(gatewayObject);
                    order.setGateway(gateway);
                }
            }

            if(jsonObject.has("bank") && !jsonObject.isNull("bank")) {
                JSONObject bankObject = jsonObject.optJSONObject("bank");
                if(bankObject != null) {
                    Bank bank = convertJsonObjectToBank(bankObject);
                    order.setBank(bank);
                }
            }

            if(jsonObject.has("m_pesa_channel") && !jsonObject.isNull("m_pesa_channel")) {
                JSONObject mpesaChannelObject = jsonObject.optJSONObject("m_pesa_channel");
                if(mpesaChannelObject != null) {
                    MpesaChannel mpesaChannel = convertJsonObjectToMpesaChannel(mpesaChannelObject);
                    order.setMpesaChannel(mpesaChannel);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return order;
    }


    public static Invoice convertJsonObjectToInvoice(JSONObject jsonObject) {
        Invoice invoice = null;
        try {
            // tenancy_id is the only scalar field read with opt, so a missing tenancy_id key gives
            // "" through getID's null branch instead of failing. Every other key, including
            // order_id, must exist. due_date is day-only and uses convertStringToDate2, so a JSON
            // null there becomes the fallback day at three hours past local midnight.
            invoice = new Invoice(getID(jsonObject.get("id")),
                    getID(jsonObject.get("tenant_id")),
                    getID(jsonObject.get("manager_user_id")),
                    getID(jsonObject.get("invoice_recurring_setting_id")),
                    getID(jsonObject.opt("tenancy_id")),
                    getID(jsonObject.get("order_id")),
                    jsonObject.getString("name").replace("null", ""),
                    jsonObject.getString("invoice_no").replace("null", ""),
                    jsonObject.getString("month").replace("null", ""),
                    convertStringToDate2(jsonObject.getString("due_date")),
                    jsonObject.getDouble("amount"),
                    jsonObject.getDouble("tax_amount"),
                    jsonObject.getInt("status"),
                    convertStringToDate1(jsonObject.getString("created_at")));
            if(jsonObject.has("tenancy") && !jsonObject.isNull("tenancy")) {
                JSONObject tenancyObject = jsonObject.optJSONObject("tenancy");
                if(tenancyObject != null) {
                    Tenancy tenancy = convertJsonObjectToTenancy(tenancyObject);
                    invoice.setTenancy(tenancy);
                }
            }

            // Invoice items whose own fields fail are added as null. A non-array value or a
            // non-object element fails the whole invoice through the catch.
            ArrayList<InvoiceItem> invoiceItemsList = new ArrayList<InvoiceItem>();
            if(jsonObject.has("invoice_items") && !jsonObject.isNull("invoice_items")) {
                JSONArray jsonArray = jsonObject.getJSONArray("invoice_items");
                if(jsonArray != null){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        InvoiceItem invoiceItem = convertJsonObjectToInvoiceItem(jsonObject1);
                        invoiceItemsList.add(invoiceItem);
                    }
                }
            }
            invoice.setInvoiceItems(invoiceItemsList);

            ArrayList<Order> ordersList = new ArrayList<Order>();
            if(jsonObject.has("orders") && !jsonObject.isNull("orders")) {
                JSONArray jsonArray = jsonObject.getJSONArray("orders");
                if(jsonArray != null){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        Order order = convertJsonObjectToOrder(jsonObject1);
                        // Unlike the other list loops in this class, a null order is dropped here.
                        // The orders list therefore holds only converted orders and can be shorter
                        // than the JSON array.
                        if(order != null ){
                            ordersList.add(order);
                        }
                    }
                }
            }
            invoice.setOrders(ordersList);
        } catch (JSONException e) {
            e.printStackTrace();
            // Discards an invoice whose header was built whenever invoice_items or orders is
            // malformed.
            return null;
        }
        return invoice;
    }

    public static Invoice convertJsonObjectToReceipt(JSONObject jsonObject) {
        Invoice invoice = null;
        try {
            // Builds the same Invoice model, with the same nested items and orders, as
            // convertJsonObjectToInvoice, with one difference. tenancy_id is read with get, so a
            // missing tenancy_id key fails the receipt and returns null, where the invoice
            // converter would store "".
            invoice = new Invoice(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("tenant_id")),
                    getID(jsonObject.get("manager_user_id")),
                    getID(jsonObject.get("invoice_recurring_setting_id")),
                    getID(jsonObject.get("tenancy_id")),
                    getID(jsonObject.get("order_id")),
                    jsonObject.getString("name").replace("null", ""),
                    jsonObject.getString("invoice_no").replace("null", ""),
                    jsonObject.getString("month").replace("null", ""),
                    convertStringToDate2(jsonObject.getString("due_date")),
                    jsonObject.getDouble("amount"),
                    jsonObject.getDouble("tax_amount"),
                    jsonObject.getInt("status"),
                    convertStringToDate1(jsonObject.getString("created_at")));

            if(jsonObject.has("tenancy") && !jsonObject.isNull("tenancy")) {
                JSONObject tenancyObject = jsonObject.optJSONObject("tenancy");
                if(tenancyObject != null) {
                    Tenancy tenancy = convertJsonObjectToTenancy(tenancyObject);
                    invoice.setTenancy(tenancy);
                }
            }

            ArrayList<InvoiceItem> invoiceItemsList = new ArrayList<InvoiceItem>();
            if(jsonObject.has("invoice_items") && !jsonObject.isNull("invoice_items")) {
                JSONArray jsonArray = jsonObject.getJSONArray("invoice_items");
                if(jsonArray != null){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        InvoiceItem invoiceItem = convertJsonObjectToInvoiceItem(jsonObject1);
                        invoiceItemsList.add(invoiceItem);
                    }
                }
            }

            invoice.setInvoiceItems(invoiceItemsList);

            ArrayList<Order> ordersList = new ArrayList<Order>();
            if(jsonObject.has("orders") && !jsonObject.isNull("orders")) {
                JSONArray jsonArray = jsonObject.getJSONArray("orders");
                if(jsonArray != null){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        Order order = convertJsonObjectToOrder(jsonObject1);
                        if(order != null ){
                            ordersList.add(order);
                        }
                    }
                }
            }
            invoice.setOrders(ordersList);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return invoice;
    }

    public static InvoiceItem convertJsonObjectToInvoiceItem(JSONObject jsonObject) {
        InvoiceItem invoiceItem = null;
        try {
            // amount and tax_amount default to 0 when they are missing or non-numeric. description
            // and created_at are required. The catch can be reached only from these arguments, so
            // a failure returns null rather than a partly built item.
            invoiceItem = new InvoiceItem(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("invoice_id")),
                    getID(jsonObject.get("invoice_type_id")),
                    jsonObject.optDouble("amount",0),
                    jsonObject.optDouble("tax_amount", 0),
                    jsonObject.getString("description").replace("null", ""),
                    convertStringToDate1(jsonObject.getString("created_at")));

            // A malformed invoice_type is set as null. A well-formed one with no tax field gets a
            // tax of 0.
            if(jsonObject.has("invoice_type") && !jsonObject.isNull("invoice_type")) {
                JSONObject invoiceTypeObject = jsonObject.optJSONObject("invoice_type");
                if(invoiceTypeObject != null) {
                    InvoiceType invoiceType = convertJsonObjectToInvoiceType(invoiceTypeObject);
                    invoiceItem.setInvoiceType(invoiceType);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return invoiceItem;
    }

    public static InvoiceType convertJsonObjectToInvoiceType(JSONObject jsonObject) {
        InvoiceType invoiceType = null;
        try {
            // tax is optional and reads as 0 when it is missing or non-numeric. id and name are
            // required.
            invoiceType = new InvoiceType(
                    getID(jsonObject.get("id")),
                    jsonObject.getString("name").replace("null", ""),
                    jsonObject.optDouble("tax", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return invoiceType;
    }

    public static ManagerPackage convertJsonObjectToManagerPackage(JSONObject jsonObject) {
        ManagerPackage managerPackage = null;
        try {
            // Shares most limit fields with convertJsonObjectToPackage and adds package_type,
            // quantity, and start and end times. ticket_support, notice_support and is_trail use
            // convertToBoolean1, so 1 is true here as well. start_date and end_date are full
            // timestamps parsed by convertStringToDate0, so a JSON null gives a null date, and a
            // parsed date is moved three hours later.
            managerPackage = new ManagerPackage(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("package_id")),
                    getID(jsonObject.get("order_id")),
                    jsonObject.getInt("package_type"),
                    jsonObject.getInt("quantity"),
                    jsonObject.getString("name").replace("null", ""),
                    jsonObject.getInt("max_maintainer"),
                    jsonObject.getInt("max_property"),
                    jsonObject.getInt("max_unit"),
                    jsonObject.getInt("max_tenant"),
                    jsonObject.getInt("max_invoice"),
                    jsonObject.getInt("max_auto_invoice"),
                    convertToBoolean1(jsonObject.getInt("ticket_support")),
                    convertToBoolean1(jsonObject.getInt("notice_support")),
                    jsonObject.getDouble("monthly_price"),
                    jsonObject.getDouble("yearly_price"),
                    convertToBoolean1(jsonObject.getInt("is_trail")),
                    jsonObject.getInt("property_limit_type"),
                    jsonObject.getInt("property_photo_limit_type"),
                    jsonObject.getInt("max_property_photo"),
                    jsonObject.getInt("property_unit_limit_type"),
                    jsonObject.getInt("max_property_unit"),
                    jsonObject.getInt("property_unit_photo_limit_type"),
                    jsonObject.getInt("max_property_unit_photo"),
                    jsonObject.getInt("property_unit_tenant_limit_type"),
                    jsonObject.getInt("max_property_unit_tenant"),
                    jsonObject.getInt("property_unit_auto_invoice_limit_type"),
                    jsonObject.getInt("max_property_unit_auto_invoice"),
                    jsonObject.getInt("property_unit_invoice_limit_type"),
                    jsonObject.getInt("max_property_unit_invoice"),
                    convertStringToDate0(jsonObject.getString("start_date")),
                    convertStringToDate0(jsonObject.getString("end_date")),
                    jsonObject.getInt("status"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return managerPackage;
    }

    public static Rental convertJsonObjectToRental(JSONObject jsonObject) {
        Rental rental = null;
        try {
            // active counts as true only when the number is 2. title and description must be
            // present, and created_at is parsed as UTC.
            rental = new Rental(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("classification_id")),
                    getID(jsonObject.get("category_id")),
                    jsonObject.getString("title").replace("null", ""),
                    jsonObject.getString("description").replace("null", ""),
                    convertToBoolean2(jsonObject.getInt("active")),
                    convertStringToDate0(jsonObject.getString("active_timestamp")),
                    convertStringToDate1(jsonObject.getString("created_at")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rental;
    }

    public static Region convertJsonObjectToRegion(JSONObject jsonObject) {
        Region region = null;
        try {
            // The coordinates and proximity_radius are required numbers, so a JSON null in any of
            // them fails the region. country is text with null stripped.
            region = new Region(
                    getID(jsonObject.get("id")),
                    jsonObject.getString("name").replace("null", ""),
                    new LatLng(jsonObject.getDouble("latitude"), jsonObject.getDouble("longitude")),
                    jsonObject.getDouble("proximity_radius"),
                    jsonObject.getString("country").replace("null", ""),
                    convertStringToDate1(jsonObject.getString("created_at")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return region;
    }

    public static Locality convertJsonObjectToLocality(JSONObject jsonObject) {
        Locality locality = null;
        try {
            // population and altitude are read as doubles, and verified follows the rule where 2
            // means true. No creation time is read for a locality.
            locality = new Locality(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("region_id")),
                    jsonObject.getString("name").replace("null", ""),
                    new LatLng(jsonObject.getDouble("latitude"), jsonObject.getDouble("longitude")),
                    jsonObject.getDouble("proximity_radius"),
                    jsonObject.getDouble("population"),
                    jsonObject.getDouble("altitude"),
                    convertToBoolean2(jsonObject.getInt("verified")),
                    convertStringToDate0(jsonObject.getString("verified_timestamp")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return locality;
    }

    public static Classification convertJsonObjectToClassification(JSONObject jsonObject) {
        Classification classification = null;
        try {
            // Reads a title, a description and an active flag where 2 is true. Its timestamp goes
            // through convertStringToDate0, so a JSON null gives null rather than a fallback.
            classification = new Classification(
                    getID(jsonObject.get("id")),
                    jsonObject.getString("title").replace("null", ""),
                    jsonObject.getString("description").replace("null", ""),
                    convertToBoolean2(jsonObject.getInt("active")),
                    convertStringToDate0(jsonObject.getString("active_timestamp")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return classification;
    }

    public static Category convertJsonObjectToCategory(JSONObject jsonObject) {
        Category category = null;
        try {
            // Reads the same fields as a classification plus classification_id, which goes through
            // getID, so a null parent id becomes "".
            category = new Category(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("classification_id")),
                    jsonObject.getString("title").replace("null", ""),
                    jsonObject.getString("description").replace("null", ""),
                    convertToBoolean2(jsonObject.getInt("active")),
                    convertStringToDate0(jsonObject.getString("active_timestamp")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return category;
    }

    public static Notice convertJsonObjectToNotice(JSONObject jsonObject) {
        Notice notice = null;
        try {
            // property_name and unit_name are optional: optString supplies "" for a missing key,
            // and the replace clears a null that arrives as text. property_all, unit_all and
            // status are required integers that stay numbers and are not turned into booleans.
            // start_date and end_date are day strings, so nulls become the fallback day.
            notice = new Notice(
                    getID(jsonObject.get("id")),
                    jsonObject.getString("title").replace("null", ""),
                    jsonObject.getString("details").replace("null", ""),
                    convertStringToDate2(jsonObject.getString("start_date")),
                    convertStringToDate2(jsonObject.getString("end_date")),
                    getID(jsonObject.get("property_id")),
                    jsonObject.optString("property_name","").replace("null", ""),
                    getID(jsonObject.get("unit_id")),
                    jsonObject.optString("unit_name","").replace("null", ""),
                    jsonObject.getInt("property_all"),
                    jsonObject.getInt("unit_all"),
                    jsonObject.getInt("status"),
                    convertStringToDate1(jsonObject.getString("created_at")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return notice;
    }

    public static Enquiry convertJsonObjectToEnquiry0(JSONObject jsonObject) {
        Enquiry enquiry = null;
        try {
            // unread_messages is an optional integer array. A missing or non-array value gives an
            // empty list, and non-numeric entries become 0. last_message_timestamp and
            // closed_timestamp go through convertStringToDate0, so a null gives a null date.
            // closed is true only for 2.
            enquiry = new Enquiry(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("account_id")),
                    getID(jsonObject.get("manager_id")),
                    getID(jsonObject.get("property_id")),
                    getID(jsonObject.get("property_unit_id")),
                    convertJsonIntegerArrayToArrayList(jsonObject.optJSONArray("unread_messages")),
                    jsonObject.getString("last_message").replace("null", ""),
                    convertStringToDate0(jsonObject.getString("last_message_timestamp")),
                    convertToBoolean2(jsonObject.getInt("closed")),
                    convertStringToDate0(jsonObject.getString("closed_timestamp")),
                    convertStringToDate1(jsonObject.getString("created_at")));
            if(jsonObject.has("property") && !jsonObject.isNull("property")) {
                JSONObject propertyObject = jsonObject.optJSONObject("property");
                if(propertyObject != null) {
                    Property property = convertJsonObjectToProperty(propertyObject);
                    enquiry.setProperty(property);
                }
            }

            if(jsonObject.has("property_unit") && !jsonObject.isNull("property_unit")) {
                JSONObject propertyUnitObject = jsonObject.optJSONObject("property_unit");
                if(propertyUnitObject != null) {
                    PropertyUnit propertyUnit = convertJsonObjectToUnit(propertyUnitObject);
                    enquiry.setPropertyUnit(propertyUnit);
                }
            }

            // Only this variant attaches the account. convertJsonObjectToEnquiry1 reads the same
            // scalar fields but leaves the account unset.
            if(jsonObject.has("account") && !jsonObject.isNull("account")) {
                JSONObject accountObject = jsonObject.optJSONObject("account");
                if(accountObject != null) {
                    Account account = convertJsonObjectToAccount(accountObject);
                    enquiry.setAccount(account);
                }
            }

            // Each interaction may carry an enquiry again, which is converted by this method, so
            // the two converters recurse as far as the JSON nests. A failed interaction is added
            // as null, while a non-array value fails the whole enquiry.
            ArrayList<EnquiryInteraction> enquiryInteractionList = new ArrayList<EnquiryInteraction>();
            if(jsonObject.has("enquiry_interactions") && !jsonObject.isNull("enquiry_interactions")) {
                JSONArray jsonArray = jsonObject.getJSONArray("enquiry_interactions");
                if(jsonArray != null){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        EnquiryInteraction enquiryInteraction = convertJsonObjectToEnquiryInteraction(jsonObject1);
                        enquiryInteractionList.add(enquiryInteraction);
                    }
                }
            }
            enquiry.setEnquiryInteractions(enquiryInteractionList);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return enquiry;
    }

    /**
     * Builds the same enquiry as convertJsonObjectToEnquiry0 from its first argument, then places
     * the interaction described by the second argument in front of the enquiry's own interactions.
     */
    public static Enquiry convertJsonObjectToEnquiry1(JSONObject jsonObject, JSONObject jsonObject2) {
        Enquiry enquiry = null;
        try {
            enquiry = new Enquiry(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("account_id")),
                    getID(jsonObject.get("manager_id")),
                    getID(jsonObject.get("property_id")),
                    getID(jsonObject.get("property_unit_id")),
                    convertJsonIntegerArrayToArrayList(jsonObject.optJSONArray("unread_messages")),
                    jsonObject.getString("last_message").replace("null", ""),
                    convertStringToDate0(jsonObject.getString("last_message_timestamp")),
                    convertToBoolean2(jsonObject.getInt("closed")),
                    convertStringToDate0(jsonObject.getString("closed_timestamp")),
                    convertStringToDate1(jsonObject.getString("created_at")));
            if(jsonObject.has("property") && !jsonObject.isNull("property")) {
                JSONObject propertyObject = jsonObject.optJSONObject("property");
                if(propertyObject != null) {
                    Property property = convertJsonObjectToProperty(propertyObject);
                    enquiry.setProperty(property);
                }
            }

            if(jsonObject.has("property_unit") && !jsonObject.isNull("property_unit")) {
                JSONObject propertyUnitObject = jsonObject.optJSONObject("property_unit");
                if(propertyUnitObject != null) {
                    PropertyUnit propertyUnit = convertJsonObjectToUnit(propertyUnitObject);
                    enquiry.setPropertyUnit(propertyUnit);
                }
            }

            ArrayList<EnquiryInteraction> enquiryInteractionList = new ArrayList<EnquiryInteraction>();
            // The extra interaction is converted before the array is checked. If its fields fail,
            // it is null and is simply left out.
            EnquiryInteraction enquiryInteraction0 = convertJsonObjectToEnquiryInteraction(jsonObject2);
            // The extra interaction is added only inside this branch. When enquiry_interactions is
            // missing or null, the list stays empty and the second argument goes unused. Example:
            // a valid second argument and an array of two interactions give three entries, with
            // the extra one first.
            if(jsonObject.has("enquiry_interactions") && !jsonObject.isNull("enquiry_interactions")) {
                JSONArray jsonArray = jsonObject.getJSONArray("enquiry_interactions");
                if(enquiryInteraction0 != null) {
                    enquiryInteractionList.add(enquiryInteraction0);
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            EnquiryInteraction enquiryInteraction = convertJsonObjectToEnquiryInteraction(jsonObject1);
                            enquiryInteractionList.add(enquiryInteraction);
                        }
                    }
                }else{
                    // The same loop without the leading entry. Entries that fail are still added
                    // as null.
                    if(jsonArray != null){
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            EnquiryInteraction enquiryInteraction = convertJsonObjectToEnquiryInteraction(jsonObject1);
                            enquiryInteractionList.add(enquiryInteraction);
                        }
                    }
                }
            }
            enquiry.setEnquiryInteractions(enquiryInteractionList);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return enquiry;
    }

    public static EnquiryInteraction convertJsonObjectToEnquiryInteraction(JSONObject jsonObject) {
        EnquiryInteraction enquiryInteraction = null;
        try {
            // enquiry_type and sender stay as text. received and read are true only for 2, and
            // their timestamps become null when the value is null. The catch can be reached only
            // from these arguments, because the nested enquiry below catches its own errors.
            enquiryInteraction = new EnquiryInteraction(
                   getID(jsonObject.get("id")),
                   getID(jsonObject.get("enquiry_id")),
                   getID(jsonObject.get("account_id")),
                   getID(jsonObject.get("manager_id")),
                   jsonObject.getString("enquiry_type").replace("null", ""),
                    jsonObject.getString("message").replace("null", ""),
                   jsonObject.getString("sender").replace("null", ""),
                   convertToBoolean2(jsonObject.getInt("received")),
                   convertStringToDate0(jsonObject.getString("received_timestamp")),
                   convertToBoolean2(jsonObject.getInt("read")),
                   convertStringToDate0(jsonObject.getString("read_timestamp")),
                   convertStringToDate1(jsonObject.getString("created_at")));
            if(jsonObject.has("enquiry") && !jsonObject.isNull("enquiry")) {
                JSONObject enquiryObject = jsonObject.optJSONObject("enquiry");
                if(enquiryObject != null) {
                    // The nested enquiry goes through convertJsonObjectToEnquiry0, which may hold
                    // interactions again, each converted by this method.
                    Enquiry enquiry = convertJsonObjectToEnquiry0(enquiryObject);
                    enquiryInteraction.setEnquiry(enquiry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return enquiryInteraction;
    }

    public static Wishlist convertJsonObjectToWishlist(JSONObject jsonObject) {
        Wishlist wishlist = null;
        try {
            // Points at a property, and possibly a unit, through property_id and unit_id. Both
            // pass through getID, so a null unit_id becomes "". The four nested objects below are
            // optional and are set as null if their own fields fail.
            wishlist = new Wishlist(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("account_id")),
                    getID(jsonObject.get("user_id")),
                    getID(jsonObject.get("property_id")),
                    getID(jsonObject.get("unit_id")),
                    convertStringToDate1(jsonObject.getString("created_at")));
            if(jsonObject.has("property") && !jsonObject.isNull("property")) {
                JSONObject propertyObject = jsonObject.optJSONObject("property");
                if(propertyObject != null) {
                    Property property = convertJsonObjectToProperty(propertyObject);
                    wishlist.setProperty(property);
                }
            }

            if(jsonObject.has("property_unit") && !jsonObject.isNull("property_unit")) {
                JSONObject propertyUnitObject = jsonObject.optJSONObject("property_unit");
                if(propertyUnitObject != null) {
                    PropertyUnit propertyUnit = convertJsonObjectToUnit(propertyUnitObject);
                    wishlist.setPropertyUnit(propertyUnit);
                }
            }

            if(jsonObject.has("locality") && !jsonObject.isNull("locality")) {
                JSONObject localityObject = jsonObject.optJSONObject("locality");
                if(localityObject != null) {
                    Locality locality = convertJsonObjectToLocality(localityObject);
                    wishlist.setLocality(locality);
                }
            }

            if(jsonObject.has("region") && !jsonObject.isNull("region")) {
                JSONObject regionObject = jsonObject.optJSONObject("region");
                if(regionObject != null) {
                    Region region = convertJsonObjectToRegion(regionObject);
                    wishlist.setRegion(region);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wishlist;
    }

    public static Ticket convertJsonObjectToTicket(JSONObject jsonObject) {
        Ticket ticket = null;
        try {
            // title, details and ticket_no use an exact isNull test instead of removing the
            // letters null. A JSON null gives "", while text that merely contains those letters,
            // such as "nullify", is kept whole; elsewhere in this class that text would become
            // "ify". status is a required integer.
            ticket = new Ticket(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("user_id")),
                    getID(jsonObject.get("manager_user_id")),
                    getID(jsonObject.get("property_id")),
                    getID(jsonObject.get("unit_id")),
                    jsonObject.isNull("title") ? "" : jsonObject.getString("title"),
                    jsonObject.isNull("details") ? "" : jsonObject.getString("details"),
                    getID(jsonObject.get("topic_id")),
                    jsonObject.isNull("ticket_no") ? "" : jsonObject.getString("ticket_no"),
                    jsonObject.getInt("status"),
                    convertStringToDate1(jsonObject.getString("created_at")));
            if(jsonObject.has("property") && !jsonObject.isNull("property")) {
                JSONObject propertyObject = jsonObject.optJSONObject("property");
                if(propertyObject != null) {
                    Property property = convertJsonObjectToProperty(propertyObject);
                    ticket.setProperty(property);
                }
            }

            if(jsonObject.has("property_unit") && !jsonObject.isNull("property_unit")) {
                JSONObject propertyUnitObject = jsonObject.optJSONObject("property_unit");
                if(propertyUnitObject != null) {
                    PropertyUnit propertyUnit = convertJsonObjectToUnit(propertyUnitObject);
                    ticket.setPropertyUnit(propertyUnit);
                }
            }

            if(jsonObject.has("topic") && !jsonObject.isNull("topic")) {
                JSONObject ticketTopicObject = jsonObject.optJSONObject("topic");
                if(ticketTopicObject != null) {
                    TicketTopic ticketTopic = convertJsonObjectToTicketTopic(ticketTopicObject);
                    ticket.setTicketTopic(ticketTopic);
                }
            }

            // Replies are always set, and are empty when absent. A non-array value fails the
            // ticket through the catch, and a reply whose own fields fail is added as null.
            ArrayList<TicketReply> ticketRepliesList = new ArrayList<TicketReply>();
            if(jsonObject.has("ticket_replies") && !jsonObject.isNull("ticket_replies")) {
                JSONArray jsonArray = jsonObject.getJSONArray("ticket_replies");
                if(jsonArray != null){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        TicketReply ticketReply = convertJsonObjectToTicketReply(jsonObject1);
                        ticketRepliesList.add(ticketReply);
                    }
                }
            }
            ticket.setTicketReplies(ticketRepliesList);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return ticket;
    }

    public static TicketTopic convertJsonObjectToTicketTopic(JSONObject jsonObject) {
        TicketTopic ticketTopic = null;
        try {
            // Only id and name are read. A missing name key makes the result null.
            ticketTopic = new TicketTopic(
                    getID(jsonObject.get("id")),
                    jsonObject.getString("name").replace("null", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ticketTopic;
    }

    public static TicketReply convertJsonObjectToTicketReply(JSONObject jsonObject) {
        TicketReply ticketReply = null;
        try {
            // reply is required text with null stripped. created_at is parsed as UTC with no added
            // hours.
            ticketReply = new TicketReply(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("ticket_id")),
                    getID(jsonObject.get("user_id")),
                    jsonObject.getString("reply").replace("null", ""),
                    convertStringToDate1(jsonObject.getString("created_at")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ticketReply;
    }

    public static MaintenanceRequest convertJsonObjectToMaintenanceRequest(JSONObject jsonObject) {
        MaintenanceRequest maintenanceRequest = null;
        try {
            // amount and status are required here, unlike the optional amounts of an invoice item.
            // resolved_date is a day string, so a JSON null there gives the fallback day at three
            // hours past local midnight rather than a null date.
            maintenanceRequest = new MaintenanceRequest(
                    getID(jsonObject.get("id")),
                    getID(jsonObject.get("manager_user_id")),
                    getID(jsonObject.get("property_id")),
                    getID(jsonObject.get("unit_id")),
                    jsonObject.getString("details").replace("null", ""),
                    getID(jsonObject.get("issue_id")),
                    getID(jsonObject.get("invoice_id")),
                    jsonObject.getDouble("amount"),
                    jsonObject.getInt("status"),
                    convertStringToDate2(jsonObject.getString("resolved_date")),
                    convertStringToDate1(jsonObject.getString("created_at")));
            if(jsonObject.has("property") && !jsonObject.isNull("property")) {
                JSONObject propertyObject = jsonObject.optJSONObject("property");
                if(propertyObject != null) {
                    Property property = convertJsonObjectToProperty(propertyObject);
                    maintenanceRequest.setProperty(property);
                }
            }

            if(jsonObject.has("property_unit") && !jsonObject.isNull("property_unit")) {
                JSONObject propertyUnitObject = jsonObject.optJSONObject("property_unit");
                if(propertyUnitObject != null) {
                    PropertyUnit propertyUnit = convertJsonObjectToUnit(propertyUnitObject);
                    maintenanceRequest.setPropertyUnit(propertyUnit);
                }
            }

            if(jsonObject.has("invoice") && !jsonObject.isNull("invoice")) {
                JSONObject invoiceObject = jsonObject.optJSONObject("invoice");
                if(invoiceObject != null) {
                    // A nested invoice goes through convertJsonObjectToInvoice, so it tolerates a
                    // missing tenancy_id and brings its own items and orders. If it fails, it is
                    // set as null.
                    Invoice invoice = convertJsonObjectToInvoice(invoiceObject);
                    maintenanceRequest.setInvoice(invoice);
                }
            }

            if(jsonObject.has("maintenance_issue") && !jsonObject.isNull("maintenance_issue")) {
                JSONObject maintenanceIssueObject = jsonObject.optJSONObject("maintenance_issue");
                if(maintenanceIssueObject != null) {
                    MaintenanceIssue maintenanceIssue = convertJsonObjectToMaintenanceIssue(maintenanceIssueObject);
                    maintenanceRequest.setMaintenanceIssue(maintenanceIssue);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return maintenanceRequest;
    }

    public static MaintenanceIssue convertJsonObjectToMaintenanceIssue(JSONObject jsonObject) {
        MaintenanceIssue maintenanceIssue = null;
        try {
            // Only id and name are read. A missing name key makes the result null.
            maintenanceIssue = new MaintenanceIssue(
                    getID(jsonObject.get("id")),
                    jsonObject.getString("name").replace("null", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return maintenanceIssue;
    }

    public static ArrayList<String> convertJsonStringArrayToArrayList(String value) throws JSONException {
        // Convert JSON string to JSONArray
        if (value != null){
            ArrayList<String> arrayList = new ArrayList<String>();
            try {
                JSONArray jsonArray = new JSONArray(value);
                for (int i=0;i<jsonArray.length();i++){
                    // optString(int index, String defaultValue) method will return a empty string if the value is not found.
                    final String s = jsonArray.optString(i, "");
                    // Non-string elements are stored as their text. For example, [7, "x"] gives
                    // "7" and "x".
                    arrayList.add(s);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return  arrayList;
        } else{
            return  new ArrayList<String>();
        }
    }

    // Parse a JSON array of integer flags into Booleans: 2 maps to true, anything else (missing values count as 1) to false
    public static ArrayList<Boolean> convertJsonBooleanArrayToArrayList(JSONArray jsonBooleansArray) throws JSONException {
        // Convert JSON array to arraylist
        ArrayList<Boolean> arrayBoolean = new ArrayList<Boolean>();
        if (jsonBooleansArray != null) {
            for (int i=0;i<jsonBooleansArray.length();i++){
                // Example: [2, 1, 0, "y", null] becomes [true, false, false, false, false]. Only
                // an element that reads as the number 2 becomes true.
                int value = jsonBooleansArray.optInt(i, 1);
                arrayBoolean.add(value == 2);
            }
            return  arrayBoolean;
        } else{
            return arrayBoolean;
        }
    }

    // Parse a "yyyy-MM-dd HH:mm:ss" string and shift it forward by three hours
    public static java.util.Date convertStringToDate0(String value) {
        // No time zone is set, so the text is read in the device's default zone before the shift.
        // The formatter is lenient, so out-of-range fields roll over: "… 08:75:00" reads as
        // 09:15:00 and ends at 12:15:00 local time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // A JSON null read as "null" becomes the day-only fallback string. That string lacks
            // the time this pattern needs, so parse throws and the method returns null without
            // shifting.
            date = formatter.parse(value.replace("null","2000-01-01"));
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // Adding to Calendar.HOUR moves the time forward by whole hours, so 22:30 becomes
            // 01:30 on the following day.
            c.add(Calendar.HOUR, 3);
            date = c.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Differs from convertStringToDate0 and convertStringToDate2 in adding no hours: the instant
     * comes only from the UTC reading.
     */
    public static java.util.Date convertStringToDate1(String value) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            // Accepts ISO text such as "…T08:15:00.000000Z". The T becomes a space and the
            // six-digit fraction with its Z is cut off, leaving "… 08:15:00". The formatter reads
            // that text as UTC, as the Z denoted. A null again becomes "2000-01-01", which lacks a
            // time part, so the result is null. DateFormat.parse reads from the start and may
            // stop before the end, so other trailing text after the seconds is ignored.
            date = formatter.parse(value.replace("T", " ").replace(".000000Z", "").replace("null","2000-01-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static java.util.Date convertStringToDate2(String value) {
        // Reads only a day. Any time text after it is ignored because parse may stop early, so "…
        // 14:00:00" gives the same result as the day alone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // Here the null fallback does parse, so a JSON null gives the fallback day rather than
            // null. This is how this helper differs from the two timestamp helpers.
            date = formatter.parse(value.replace("null","2000-01-01"));
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // The three hours are added to local midnight, so a parsed day ends up three hours
            // after the start of that day.
            c.add(Calendar.HOUR, 3);
            date = c.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Unboxes the Integer. Every caller passes the result of getInt, so the value is never null
     * here. Example: 2 gives true, while 0 and 1 give false.
     */
    private static Boolean convertToBoolean2(Integer value){
        return (int) value == 2;
    }

    /**
     * Example: 1 gives true, while 0 and 2 give false. Used only by convertJsonObjectToPackage and
     * convertJsonObjectToManagerPackage.
     */
    private static Boolean convertToBoolean1(Integer value){
        return (int) value == 1;
    }

}
