/*
 * Holds one record of app-wide settings: a default classification plus three parallel blocks of
 * nine settings each, prefixed visitor_app, manager_app and global_app. Each block describes a
 * release version and its code, its fixes and improvements, whether an update is mandatory, a
 * minimum version, and a maintenance switch with its message. The class does no checking or
 * computing. Every value arrives through the all-argument constructor or through the public fields
 * and setters, and leaves through the fields or getters. Instances share no state and there is no
 * required call order, but any field not yet assigned reads as null.
 */
package ke.marima.tenant.Models;

import java.util.ArrayList;

public class Constants {

    /**
     * The one setting outside the three prefixed blocks; nothing in the class ties it to any of
     * them.
     */
    public String default_classification;
    /**
     * Visitor block: these nine fields mirror the manager and global blocks name for name. A
     * change to one block's shape normally has to be repeated in the other two, in the constructor
     * and in the accessors.
     */
    public String visitor_app_app_version;
    /**
     * Both the version and its code are kept as text, so any ordering between versions has to
     * parse them first; compared as plain strings, "10" sorts before "9".
     */
    public String visitor_app_app_version_code;
    /**
     * Lists of release notes; either may be null rather than empty when nothing has been assigned.
     */
    public ArrayList<String> visitor_app_fixes;
    public ArrayList<String> visitor_app_improvements;
    public String visitor_app_maintenance_message;
    /**
     * A boxed Boolean, so it has three states: true, false and null. Unboxing it in a condition
     * such as if (getVisitor_app_mandatory_update()) throws NullPointerException while it is still
     * null.
     */
    public Boolean visitor_app_mandatory_update;
    public String visitor_app_minimum_app_version;
    /**
     * Follows the same three-state rule as the mandatory flag; handle null explicitly rather than
     * assuming it means false.
     */
    public Boolean visitor_app_under_maintenance;
    public String visitor_app_update_message;

    /**
     * Manager block: the same nine settings with the same null rules as the visitor block above.
     */
    public String manager_app_app_version;
    public String manager_app_app_version_code;
    public ArrayList<String> manager_app_fixes;
    public ArrayList<String> manager_app_improvements;
    public String manager_app_maintenance_message;
    public Boolean manager_app_mandatory_update;
    public String manager_app_minimum_app_version;
    public Boolean manager_app_under_maintenance;
    public String manager_app_update_message;

    /**
     * Global block, the third copy of the nine settings; nothing in the class merges it with the
     * app-specific blocks or prefers it over them.
     */
    public String global_app_app_version;
    public String global_app_app_version_code;
    public ArrayList<String> global_app_fixes;
    public ArrayList<String> global_app_improvements;
    public String global_app_maintenance_message;
    public Boolean global_app_mandatory_update;
    public String global_app_minimum_app_version;
    public Boolean global_app_under_maintenance;
    public String global_app_update_message;

    /**
     * Leaves all 28 fields null, including the six lists and the six Boolean flags; callers must
     * fill them through fields or setters before reading.
     */
    public Constants() {
    }


    /**
     * Takes all 28 values by position in field order: default_classification first, then the
     * visitor, manager and global blocks. Each block runs version, version code, fixes,
     * improvements, maintenance message, mandatory flag, minimum version, maintenance flag and
     * update message. Many neighbouring parameters share a type, so swapping two String arguments
     * still compiles. The lists are stored by reference, not copied.
     */
    public Constants(String default_classification, String visitor_app_app_version, String visitor_app_app_version_code, ArrayList<String> visitor_app_fixes, ArrayList<String> visitor_app_improvements, String visitor_app_maintenance_message, Boolean visitor_app_mandatory_update, String visitor_app_minimum_app_version, Boolean visitor_app_under_maintenance, String visitor_app_update_message, String manager_app_app_version, String manager_app_app_version_code, ArrayList<String> manager_app_fixes, ArrayList<String> manager_app_improvements, String manager_app_maintenance_message, Boolean manager_app_mandatory_update, String manager_app_minimum_app_version, Boolean manager_app_under_maintenance, String manager_app_update_message, String global_app_app_version, String global_app_app_version_code, ArrayList<String> global_app_fixes, ArrayList<String> global_app_improvements, String global_app_maintenance_message, Boolean global_app_mandatory_update, String global_app_minimum_app_version, Boolean global_app_under_maintenance, String global_app_update_message) {
        this.default_classification = default_classification;
        this.visitor_app_app_version = visitor_app_app_version;
        this.visitor_app_app_version_code = visitor_app_app_version_code;
        this.visitor_app_fixes = visitor_app_fixes;
        this.visitor_app_improvements = visitor_app_improvements;
        this.visitor_app_maintenance_message = visitor_app_maintenance_message;
        this.visitor_app_mandatory_update = visitor_app_mandatory_update;
        this.visitor_app_minimum_app_version = visitor_app_minimum_app_version;
        this.visitor_app_under_maintenance = visitor_app_under_maintenance;
        this.visitor_app_update_message = visitor_app_update_message;
        this.manager_app_app_version = manager_app_app_version;
        this.manager_app_app_version_code = manager_app_app_version_code;
        this.manager_app_fixes = manager_app_fixes;
        this.manager_app_improvements = manager_app_improvements;
        this.manager_app_maintenance_message = manager_app_maintenance_message;
        this.manager_app_mandatory_update = manager_app_mandatory_update;
        this.manager_app_minimum_app_version = manager_app_minimum_app_version;
        this.manager_app_under_maintenance = manager_app_under_maintenance;
        this.manager_app_update_message = manager_app_update_message;
        this.global_app_app_version = global_app_app_version;
        this.global_app_app_version_code = global_app_app_version_code;
        this.global_app_fixes = global_app_fixes;
        this.global_app_improvements = global_app_improvements;
        this.global_app_maintenance_message = global_app_maintenance_message;
        this.global_app_mandatory_update = global_app_mandatory_update;
        this.global_app_minimum_app_version = global_app_minimum_app_version;
        this.global_app_under_maintenance = global_app_under_maintenance;
        this.global_app_update_message = global_app_update_message;
    }

    /**
     * Each getter below returns its field as it stands, null included, and each setter overwrites
     * it without validation.
     */
    public String getDefault_classification() {
        return default_classification;
    }

    public void setDefault_classification(String default_classification) {
        this.default_classification = default_classification;
    }

    public String getVisitor_app_app_version() {
        return visitor_app_app_version;
    }

    public void setVisitor_app_app_version(String visitor_app_app_version) {
        this.visitor_app_app_version = visitor_app_app_version;
    }

    public String getVisitor_app_app_version_code() {
        return visitor_app_app_version_code;
    }

    public void setVisitor_app_app_version_code(String visitor_app_app_version_code) {
        this.visitor_app_app_version_code = visitor_app_app_version_code;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result also changes this
     * object's notes.
     */
    public ArrayList<String> getVisitor_app_fixes() {
        return visitor_app_fixes;
    }

    /**
     * Keeps the caller's list instance, so later changes the caller makes to that list show up
     * here too.
     */
    public void setVisitor_app_fixes(ArrayList<String> visitor_app_fixes) {
        this.visitor_app_fixes = visitor_app_fixes;
    }

    public ArrayList<String> getVisitor_app_improvements() {
        return visitor_app_improvements;
    }

    public void setVisitor_app_improvements(ArrayList<String> visitor_app_improvements) {
        this.visitor_app_improvements = visitor_app_improvements;
    }

    public String getVisitor_app_maintenance_message() {
        return visitor_app_maintenance_message;
    }

    public void setVisitor_app_maintenance_message(String visitor_app_maintenance_message) {
        this.visitor_app_maintenance_message = visitor_app_maintenance_message;
    }

    /**
     * May return null; use Boolean.TRUE.equals(...) when a plain yes or no is needed.
     */
    public Boolean getVisitor_app_mandatory_update() {
        return visitor_app_mandatory_update;
    }

    public void setVisitor_app_mandatory_update(Boolean visitor_app_mandatory_update) {
        this.visitor_app_mandatory_update = visitor_app_mandatory_update;
    }

    /**
     * Returned as stored text with no enforced format, so callers comparing it with an installed
     * version must handle values that do not parse.
     */
    public String getVisitor_app_minimum_app_version() {
        return visitor_app_minimum_app_version;
    }

    public void setVisitor_app_minimum_app_version(String visitor_app_minimum_app_version) {
        this.visitor_app_minimum_app_version = visitor_app_minimum_app_version;
    }

    /**
     * Like the mandatory flag, this can be null as well as true or false, and nothing links it to
     * whether the maintenance message is set.
     */
    public Boolean getVisitor_app_under_maintenance() {
        return visitor_app_under_maintenance;
    }

    public void setVisitor_app_under_maintenance(Boolean visitor_app_under_maintenance) {
        this.visitor_app_under_maintenance = visitor_app_under_maintenance;
    }

    public String getVisitor_app_update_message() {
        return visitor_app_update_message;
    }

    public void setVisitor_app_update_message(String visitor_app_update_message) {
        this.visitor_app_update_message = visitor_app_update_message;
    }

    /**
     * The manager accessors repeat the visitor pattern field for field; mixing up the prefixes
     * here would silently read the wrong block.
     */
    public String getManager_app_app_version() {
        return manager_app_app_version;
    }

    public void setManager_app_app_version(String manager_app_app_version) {
        this.manager_app_app_version = manager_app_app_version;
    }

    public String getManager_app_app_version_code() {
        return manager_app_app_version_code;
    }

    public void setManager_app_app_version_code(String manager_app_app_version_code) {
        this.manager_app_app_version_code = manager_app_app_version_code;
    }

    public ArrayList<String> getManager_app_fixes() {
        return manager_app_fixes;
    }

    public void setManager_app_fixes(ArrayList<String> manager_app_fixes) {
        this.manager_app_fixes = manager_app_fixes;
    }

    public ArrayList<String> getManager_app_improvements() {
        return manager_app_improvements;
    }

    public void setManager_app_improvements(ArrayList<String> manager_app_improvements) {
        this.manager_app_improvements = manager_app_improvements;
    }

    public String getManager_app_maintenance_message() {
        return manager_app_maintenance_message;
    }

    public void setManager_app_maintenance_message(String manager_app_maintenance_message) {
        this.manager_app_maintenance_message = manager_app_maintenance_message;
    }

    /**
     * Three-state Boolean: a null result means nothing has been assigned, which is distinct from
     * false.
     */
    public Boolean getManager_app_mandatory_update() {
        return manager_app_mandatory_update;
    }

    public void setManager_app_mandatory_update(Boolean manager_app_mandatory_update) {
        this.manager_app_mandatory_update = manager_app_mandatory_update;
    }

    public String getManager_app_minimum_app_version() {
        return manager_app_minimum_app_version;
    }

    public void setManager_app_minimum_app_version(String manager_app_minimum_app_version) {
        this.manager_app_minimum_app_version = manager_app_minimum_app_version;
    }

    public Boolean getManager_app_under_maintenance() {
        return manager_app_under_maintenance;
    }

    public void setManager_app_under_maintenance(Boolean manager_app_under_maintenance) {
        this.manager_app_under_maintenance = manager_app_under_maintenance;
    }

    public String getManager_app_update_message() {
        return manager_app_update_message;
    }

    public void setManager_app_update_message(String manager_app_update_message) {
        this.manager_app_update_message = manager_app_update_message;
    }

    /**
     * The global accessors follow the same direct read and write pattern, with no fallback to the
     * visitor or manager values when a global value is null.
     */
    public String getGlobal_app_app_version() {
        return global_app_app_version;
    }

    public void setGlobal_app_app_version(String global_app_app_version) {
        this.global_app_app_version = global_app_app_version;
    }

    public String getGlobal_app_app_version_code() {
        return global_app_app_version_code;
    }

    public void setGlobal_app_app_version_code(String global_app_app_version_code) {
        this.global_app_app_version_code = global_app_app_version_code;
    }

    /**
     * Returns the live list; mutating it edits this record's global fixes.
     */
    public ArrayList<String> getGlobal_app_fixes() {
        return global_app_fixes;
    }

    public void setGlobal_app_fixes(ArrayList<String> global_app_fixes) {
        this.global_app_fixes = global_app_fixes;
    }

    public ArrayList<String> getGlobal_app_improvements() {
        return global_app_improvements;
    }

    public void setGlobal_app_improvements(ArrayList<String> global_app_improvements) {
        this.global_app_improvements = global_app_improvements;
    }

    public String getGlobal_app_maintenance_message() {
        return global_app_maintenance_message;
    }

    public void setGlobal_app_maintenance_message(String global_app_maintenance_message) {
        this.global_app_maintenance_message = global_app_maintenance_message;
    }

    public Boolean getGlobal_app_mandatory_update() {
        return global_app_mandatory_update;
    }

    public void setGlobal_app_mandatory_update(Boolean global_app_mandatory_update) {
        this.global_app_mandatory_update = global_app_mandatory_update;
    }

    public String getGlobal_app_minimum_app_version() {
        return global_app_minimum_app_version;
    }

    /**
     * Stores the string as given, with no check that it is a valid version or that it is no higher
     * than global_app_app_version.
     */
    public void setGlobal_app_minimum_app_version(String global_app_minimum_app_version) {
        this.global_app_minimum_app_version = global_app_minimum_app_version;
    }

    public Boolean getGlobal_app_under_maintenance() {
        return global_app_under_maintenance;
    }

    public void setGlobal_app_under_maintenance(Boolean global_app_under_maintenance) {
        this.global_app_under_maintenance = global_app_under_maintenance;
    }

    public String getGlobal_app_update_message() {
        return global_app_update_message;
    }

    /**
     * Like every other setter, this replaces the value outright, so passing null clears the update
     * message.
     */
    public void setGlobal_app_update_message(String global_app_update_message) {
        this.global_app_update_message = global_app_update_message;
    }
}
