package ke.marima.tenant.Models;

import java.util.Date;

public class KYC {
    public String id;
    public String tenant_id;
    public String manager_user_id;
    public String kyc_config_id;
    /**
     * Front and back are kept as separate id-and-URL pairs; setting one half of a pair leaves the
     * other untouched.
     */
    public String front_id;
    public String front_url;
    public String back_id;
    public String back_url;
    /**
     * A boxed Integer, so it may be null. The class defines no mapping from status numbers to
     * meanings, and reason is not tied to any particular status.
     */
    public Integer status;
    public String reason;
    public Date timestamp;

    /**
     * The loaded configuration object; null after either constructor until setKycConfig runs.
     */
    public KYCConfig kycConfig;

    public KYC() {
    }


    /**
     * Takes eleven values in declaration order; front_id, front_url, back_id and back_url are
     * consecutive Strings, so a misordered call still compiles.
     */
    public KYC(String id, String tenant_id, String manager_user_id, String kyc_config_id, String front_id, String front_url, String back_id, String back_url, Integer status, String reason, Date timestamp) {
        this.id = id;
        this.tenant_id = tenant_id;
        this.manager_user_id = manager_user_id;
        this.kyc_config_id = kyc_config_id;
        this.front_id = front_id;
        this.front_url = front_url;
        this.back_id = back_id;
        this.back_url = back_url;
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

    public String getKyc_config_id() {
        return kyc_config_id;
    }

    public void setKyc_config_id(String kyc_config_id) {
        this.kyc_config_id = kyc_config_id;
    }

    public String getFront_id() {
        return front_id;
    }

    public void setFront_id(String front_id) {
        this.front_id = front_id;
    }

    public String getFront_url() {
        return front_url;
    }

    public void setFront_url(String front_url) {
        this.front_url = front_url;
    }

    public String getBack_id() {

        return back_id;
    }

    public KYCConfig getKycConfig() {
        return kycConfig;
    }

    public void setKycConfig(KYCConfig kycConfig) {
        this.kycConfig = kycConfig;
    }

    public void setBack_id(String back_id) {
        this.back_id = back_id;
    }

    public String getBack_url() {
        return back_url;
    }

    public void setBack_url(String back_url) {
        this.back_url = back_url;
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
