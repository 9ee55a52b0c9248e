/*
 * Records one document requirement that links a tenant and a manager user by id, with a name,
 * details, two Integer codes and a reason. Values are only stored and returned: the class gives
 * the codes no meaning, enforces no relation between status and reason, and checks no field.
 */
package ke.marima.tenant.Models;

import java.util.Date;

/**
 * A know-your-customer document that a manager asks tenants for.
 */
public class KYCConfig {

    public String id;
    public String tenant_id;
    public String manager_user_id;
    public String name;
    public String details;
    /**
     * is_both and status are boxed Integer codes with no range enforced here. Both are null until
     * set, so a comparison such as status == 1 on a null value throws when unboxed.
     */
    public Integer is_both;
    public Integer status;
    /**
     * Free text stored as given, and nothing ties it to a particular status value.
     */
    public String reason;
    public Date timestamp;

    public KYCConfig() {
    }

    /**
     * Arguments follow the declared field order. tenant_id, manager_user_id, name and details are
     * all String, so passing two of them in the wrong order still compiles and silently stores
     * swapped values.
     */
    public KYCConfig(String id, String tenant_id, String manager_user_id, String name, String details, Integer is_both, Integer status, String reason, Date timestamp) {
        this.id = id;
        this.tenant_id = tenant_id;
        this.manager_user_id = manager_user_id;
        this.name = name;
        this.details = details;
        this.is_both = is_both;
        this.status = status;
        this.reason = reason;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTenant_id() {
        return tenant_id;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    public String getManager_user_id() {
        return manager_user_id;
    }

    public void setManager_user_id(String manager_user_id) {
        this.manager_user_id = manager_user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public Integer getIs_both() {
        return is_both;
    }

    public void setIs_both(Integer is_both) {
        this.is_both = is_both;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
