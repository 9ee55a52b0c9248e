/*
 * Carries app release and maintenance information as plain data: the latest version name and code,
 * lists of fixes and improvements, whether the update is mandatory, whether the service is under
 * maintenance, a minimum version and the messages to show. Fields are public and also have
 * matching getters and setters. The class makes no checks or comparisons itself.
 */
package ke.marima.tenant.Models;

import java.util.ArrayList;

public class Update {

    /**
     * Version values are all Strings. compareTo on them is lexical, so "10" orders before "9"
     * unless callers parse them to numbers first.
     */
    public String app_version;
    public String app_version_code;
    public ArrayList<String> fixes;
    public ArrayList<String> improvements;
    /**
     * Boolean wrappers, so each can be null as well as true or false. Testing a null one in an if
     * throws a NullPointerException on unboxing.
     */
    public Boolean mandatory_update;
    public Boolean under_maintenance;
    public String minimum_app_version;
    public String update_message;
    public String maintenance_message;

    public Update() {
    }

    /**
     * Parameter order differs from field order: maintenance_message comes before
     * minimum_app_version and update_message. Positional callers must follow this signature, not
     * the field list.
     */
    public Update(String app_version, String app_version_code, ArrayList<String> fixes, ArrayList<String> improvements, Boolean mandatory_update, Boolean under_maintenance, String maintenance_message, String minimum_app_version, String update_message) {
        this.app_version = app_version;
        this.app_version_code = app_version_code;
        this.fixes = fixes;
        this.improvements = improvements;
        this.mandatory_update = mandatory_update;
        this.under_maintenance = under_maintenance;
        this.maintenance_message = maintenance_message;
        this.minimum_app_version = minimum_app_version;
        this.update_message = update_message;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getApp_version_code() {
        return app_version_code;
    }

    public void setApp_version_code(String app_version_code) {
        this.app_version_code = app_version_code;
    }

    /**
     * Returns the stored list itself, so changes to the result alter this object's fixes.
     */
    public ArrayList<String> getFixes() {
        return fixes;
    }

    public void setFixes(ArrayList<String> fixes) {
        this.fixes = fixes;
    }

    public ArrayList<String> getImprovements() {
        return improvements;
    }

    public void setImprovements(ArrayList<String> improvements) {
        this.improvements = improvements;
    }

    public Boolean getMandatory_update() {
        return mandatory_update;
    }

    public void setMandatory_update(Boolean mandatory_update) {
        this.mandatory_update = mandatory_update;
    }

    public Boolean getUnder_maintenance() {
        return under_maintenance;
    }

    public void setUnder_maintenance(Boolean under_maintenance) {
        this.under_maintenance = under_maintenance;
    }

    public String getMinimum_app_version() {
        return minimum_app_version;
    }

    public void setMinimum_app_version(String minimum_app_version) {
        this.minimum_app_version = minimum_app_version;
    }

    public String getUpdate_message() {
        return update_message;
    }

    public void setUpdate_message(String update_message) {
        this.update_message = update_message;
    }

    public String getMaintenance_message() {
        return maintenance_message;
    }

    public void setMaintenance_message(String maintenance_message) {
        this.maintenance_message = maintenance_message;
    }
}
