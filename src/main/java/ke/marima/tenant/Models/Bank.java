/*
 * Stores one bank account record as public fields plus getters and setters that pass values
 * through unchanged. The manager and gateway links are kept only as id strings, so turning them
 * into other objects is left to callers. The class holds no references to those objects and does
 * no validation.
 */
package ke.marima.tenant.Models;

/**
 * A manager's bank account that a tenant can pay into.
 */
public class Bank {

    public String id;
    public String name;
    public String manager_user_id;
    /**
     * Holds an id only; nothing here checks that it matches a Gateway's id or that the gateway has
     * the same manager_user_id.
     */
    public String gateway_id;
    public String account_name;
    /**
     * Kept as a String, so leading zeros and any separators survive exactly as entered.
     */
    public String account_number;
    public String details;
    /**
     * Boxed Integer, null in an object built with the empty constructor until it is set.
     */
    public Integer status;

    public Bank() {
    }

    public Bank(String id, String name, String manager_user_id, String gateway_id, String account_name, String account_number, String details, Integer status) {
        this.id = id;
        this.name = name;
        this.manager_user_id = manager_user_id;
        this.gateway_id = gateway_id;
        this.account_name = account_name;
        this.account_number = account_number;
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

    public String getGateway_id() {
        return gateway_id;
    }

    public void setGateway_id(String gateway_id) {
        this.gateway_id = gateway_id;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
