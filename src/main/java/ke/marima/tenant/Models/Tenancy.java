/*
 * Holds one tenancy record as plain data: identifiers linking an account, tenant, property, unit
 * and manager, the lease money terms and dates, closing details, two addresses and a status. Every
 * field is public and also has a matching getter and setter, so code may read or write it either
 * way and both reach the same field. The long constructor fills only the flat scalar fields. The
 * kycs list and the property, propertyUnit and tenant objects start null and are attached
 * afterwards through their setters. Nothing here validates or derives values, so callers keep
 * every consistency rule between fields.
 */
package ke.marima.tenant.Models;

import java.util.ArrayList;
import java.util.Date;

public class Tenancy {

    /**
     * Identifier strings. Nothing here checks that they are present, or that property_unit_id
     * belongs to property_id.
     */
    public String id;
    public String account_id;
    public String tenant_id;
    public String property_id;
    public String manager_id;
    public String manager_user_id;
    public String property_unit_id;

    /**
     * KYC entries for this tenancy. Neither constructor sets this list, so it stays null until
     * setKycs is called, and a caller that wants an empty list must assign one.
     */
    public ArrayList<KYC> kycs;

    // reference to the property and property unit
    public Property property;
    /**
     * Like property, neither constructor fills this, so it may be null. property_unit_id is kept
     * separately as a string, and no code here keeps the two in step.
     */
    public PropertyUnit propertyUnit;

    /**
     * Integer codes whose meaning is not defined in this class. As wrapper types they may be null,
     * and unboxing a null to int throws a NullPointerException.
     */
    public Integer rent_type;
    /**
     * due_date is an Integer, not a Date like the lease dates below, so it holds a number rather
     * than a calendar instant.
     */
    public Integer due_date;

    // lease terms
    public Date lease_start_date;
    public Date lease_end_date;
    /**
     * Money amounts are Double and follow binary floating-point rules. For example, 0.1 + 0.2
     * gives 0.30000000000000004, so totals built from these need rounding before display or
     * comparison.
     */
    public Double general_rent;
    public Double security_deposit;
    /**
     * security_deposit_type and late_fee_type are codes paired with the amounts just above them.
     * Their values are not defined in this class.
     */
    public Integer security_deposit_type;
    public Double late_fee;
    public Integer late_fee_type;
    public Double incident_receipt;
    /**
     * The close fields are independent of status here. Setting status neither fills nor clears
     * them, so any rule linking a closed status to a close_date must be kept by callers.
     */
    public Double close_refund_amount;
    public Double close_charge;
    public Date close_date;
    public String close_reason;

    // previous address
    public String previous_address;
    public String previous_country;
    /**
     * Region and locality are stored only as id strings for both the previous and permanent
     * address. This class holds no lookup from id to name.
     */
    public String previous_region_id;
    public String previous_locality_id;

    // permanent address
    public String permanent_address;
    public String permanent_country;
    public String permanent_region_id;
    public String permanent_locality_id;

    /**
     * status is an Integer code. Compare it with equals or after a null check, because == on two
     * Integer objects compares references outside the cached range of -128 to 127.
     */
    public Integer status;
    public Date timestamp;

    // reference to the tenant
    public Tenant tenant;

    /**
     * Leaves every field null. Callers that build a Tenancy this way must fill it through the
     * public fields or the setters.
     */
    public Tenancy() {
    }

    /**
     * Takes the scalar fields in declaration order and leaves out kycs, property, propertyUnit and
     * tenant, which remain null after construction. Arguments are stored as given, without copies
     * or checks.
     */
    public Tenancy(String id, String account_id, String tenant_id, String property_id, String manager_id, String manager_user_id, String property_unit_id, Integer rent_type, Integer due_date, Date lease_start_date, Date lease_end_date, Double general_rent, Double security_deposit, Integer security_deposit_type, Double late_fee, Integer late_fee_type, Double incident_receipt, Double close_refund_amount, Double close_charge, Date close_date, String close_reason, String previous_address, String previous_country, String previous_region_id, String previous_locality_id, String permanent_address, String permanent_country, String permanent_region_id, String permanent_locality_id, Integer status, Date timestamp) {
        this.id = id;
        this.account_id = account_id;
        this.tenant_id = tenant_id;
        this.property_id = property_id;
        this.manager_id = manager_id;
        this.manager_user_id = manager_user_id;
        this.property_unit_id = property_unit_id;
        this.rent_type = rent_type;
        this.due_date = due_date;
        this.lease_start_date = lease_start_date;
        this.lease_end_date = lease_end_date;
        this.general_rent = general_rent;
        this.security_deposit = security_deposit;
        this.security_deposit_type = security_deposit_type;
        this.late_fee = late_fee;
        this.late_fee_type = late_fee_type;
        this.incident_receipt = incident_receipt;
        this.close_refund_amount = close_refund_amount;
        this.close_charge = close_charge;
        this.close_date = close_date;
        this.close_reason = close_reason;
        this.previous_address = previous_address;
        this.previous_country = previous_country;
        this.previous_region_id = previous_region_id;
        this.previous_locality_id = previous_locality_id;
        this.permanent_address = permanent_address;
        this.permanent_country = permanent_country;
        this.permanent_region_id = permanent_region_id;
        this.permanent_locality_id = permanent_locality_id;
        this.status = status;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getTenant_id() {
        return tenant_id;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    public String getManager_id() {
        return manager_id;
    }

    public void setManager_id(String manager_id) {
        this.manager_id = manager_id;
    }

    public String getManager_user_id() {
        return manager_user_id;
    }

    public void setManager_user_id(String manager_user_id) {
        this.manager_user_id = manager_user_id;
    }

    public String getProperty_unit_id() {
        return property_unit_id;
    }

    public void setProperty_unit_id(String property_unit_id) {
        this.property_unit_id = property_unit_id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this tenancy's KYC list.
     */
    public ArrayList<KYC> getKycs() {
        return kycs;
    }

    /**
     * Stores the reference passed in, so later changes the caller makes to that list show up here.
     */
    public void setKycs(ArrayList<KYC> kycs) {
        this.kycs = kycs;
    }

    public Integer getRent_type() {
        return rent_type;
    }

    public void setRent_type(Integer rent_type) {
        this.rent_type = rent_type;
    }

    public Integer getDue_date() {
        return due_date;
    }

    public void setDue_date(Integer due_date) {
        this.due_date = due_date;
    }

    /**
     * java.util.Date is mutable and the getter returns the stored instance. Calling setTime on the
     * result moves this tenancy's lease start as well; the same holds for the other Date getters.
     */
    public Date getLease_start_date() {
        return lease_start_date;
    }

    public void setLease_start_date(Date lease_start_date) {
        this.lease_start_date = lease_start_date;
    }

    public Date getLease_end_date() {
        return lease_end_date;
    }

    public void setLease_end_date(Date lease_end_date) {
        this.lease_end_date = lease_end_date;
    }

    public Double getGeneral_rent() {
        return general_rent;
    }

    public void setGeneral_rent(Double general_rent) {
        this.general_rent = general_rent;
    }

    public Double getSecurity_deposit() {
        return security_deposit;
    }

    public void setSecurity_deposit(Double security_deposit) {
        this.security_deposit = security_deposit;
    }

    public Integer getSecurity_deposit_type() {
        return security_deposit_type;
    }

    public void setSecurity_deposit_type(Integer security_deposit_type) {
        this.security_deposit_type = security_deposit_type;
    }

    public Double getLate_fee() {
        return late_fee;
    }

    public void setLate_fee(Double late_fee) {
        this.late_fee = late_fee;
    }

    public Integer getLate_fee_type() {
        return late_fee_type;
    }

    public void setLate_fee_type(Integer late_fee_type) {
        this.late_fee_type = late_fee_type;
    }

    public Double getIncident_receipt() {
        return incident_receipt;
    }

    public void setIncident_receipt(Double incident_receipt) {
        this.incident_receipt = incident_receipt;
    }

    public Double getClose_refund_amount() {
        return close_refund_amount;
    }

    public void setClose_refund_amount(Double close_refund_amount) {
        this.close_refund_amount = close_refund_amount;
    }

    public Double getClose_charge() {
        return close_charge;
    }

    public void setClose_charge(Double close_charge) {
        this.close_charge = close_charge;
    }

    public Date getClose_date() {
        return close_date;
    }

    public void setClose_date(Date close_date) {
        this.close_date = close_date;
    }

    public String getClose_reason() {
        return close_reason;
    }

    public void setClose_reason(String close_reason) {
        this.close_reason = close_reason;
    }

    public String getPrevious_address() {
        return previous_address;
    }

    public void setPrevious_address(String previous_address) {
        this.previous_address = previous_address;
    }

    public String getPrevious_country() {
        return previous_country;
    }

    public void setPrevious_country(String previous_country) {
        this.previous_country = previous_country;
    }

    public String getPrevious_region_id() {
        return previous_region_id;
    }

    public void setPrevious_region_id(String previous_region_id) {
        this.previous_region_id = previous_region_id;
    }

    public String getPrevious_locality_id() {
        return previous_locality_id;
    }

    public void setPrevious_locality_id(String previous_locality_id) {
        this.previous_locality_id = previous_locality_id;
    }

    public String getPermanent_address() {
        return permanent_address;
    }

    public void setPermanent_address(String permanent_address) {
        this.permanent_address = permanent_address;
    }

    public String getPermanent_country() {
        return permanent_country;
    }

    public void setPermanent_country(String permanent_country) {
        this.permanent_country = permanent_country;
    }

    public String getPermanent_region_id() {
        return permanent_region_id;
    }

    public void setPermanent_region_id(String permanent_region_id) {
        this.permanent_region_id = permanent_region_id;
    }

    public String getPermanent_locality_id() {
        return permanent_locality_id;
    }

    public void setPermanent_locality_id(String permanent_locality_id) {
        this.permanent_locality_id = permanent_locality_id;
    }

    /**
     * Returns null until setTenant is called, since neither constructor sets tenant.
     */
    public Tenant getTenant() {
        return tenant;
    }

    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }

    public Property getProperty() {
        return property;
    }

    public void setProperty(Property property) {
        this.property = property;
    }

    public PropertyUnit getPropertyUnit() {
        return propertyUnit;
    }

    public void setPropertyUnit(PropertyUnit propertyUnit) {
        this.propertyUnit = propertyUnit;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
