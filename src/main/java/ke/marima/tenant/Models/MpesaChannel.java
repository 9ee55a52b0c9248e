/*
 * Holds one payment channel record that belongs to a manager user id. Besides the id and name, it
 * carries a numeric channel code, a gateway id, registration, paybill and business details, and a
 * status. The constructor and setters store values as given, and nothing checks that the fields
 * fit together.
 */
package ke.marima.tenant.Models;

public class MpesaChannel {

    public String id;
    public String name;
    public String manager_user_id;
    /**
     * The channel code is a boxed Integer that may be null; compare it with equals, and note that
     * this class gives its values no meaning.
     */
    public Integer channel;
    public String gateway_id;
    /**
     * These numbers are kept as Strings, so leading zeros survive exactly as given and no numeric
     * format is checked.
     */
    public String registration_number;
    public String paybill_number;
    public String business_name;
    public String business_account;
    public String details;
    public Integer status;

    /**
     * Leaves all eleven fields null.
     */
    public MpesaChannel() {
    }

    /**
     * Nine of the eleven parameters are Strings, so swapping two of them, such as paybill_number
     * and business_account, compiles but stores values in the wrong fields.
     */
    public MpesaChannel(String id, String name, String manager_user_id, Integer channel, String gateway_id, String registration_number, String paybill_number, String business_name, String business_account, String details, Integer status) {
        this.id = id;
        this.name = name;
        this.manager_user_id = manager_user_id;
        this.channel = channel;
        this.gateway_id = gateway_id;
        this.registration_number = registration_number;
        this.paybill_number = paybill_number;
        this.business_name = business_name;
        this.business_account = business_account;
        this.details = details;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getManager_user_id() {
        return manager_user_id;
    }

    public void setManager_user_id(String manager_user_id) {
        this.manager_user_id = manager_user_id;
    }

    public String getRegistration_number() {
        return registration_number;
    }

    public void setRegistration_number(String registration_number) {
        this.registration_number = registration_number;
    }

    public String getPaybill_number() {
        return paybill_number;
    }

    public void setPaybill_number(String paybill_number) {
        this.paybill_number = paybill_number;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public String getGateway_id() {
        return gateway_id;
    }

    public void setGateway_id(String gateway_id) {
        this.gateway_id = gateway_id;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getBusiness_account() {
        return business_account;
    }

    public void setBusiness_account(String business_account) {
        this.business_account = business_account;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * May return null if no status was set.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
