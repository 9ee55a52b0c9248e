package ke.marima.tenant.Models;

public class GatewayCurrency {

    public String id;
    public String gateway_id;
    public String currency;
    /**
     * A boxed Double, so it may be null and unboxing it in arithmetic throws NullPointerException;
     * nothing rejects a zero or negative rate.
     */
    public Double conversion_rate;
    public String manager_user_id;

    /**
     * Leaves all five fields null.
     */
    public GatewayCurrency(){}

    /**
     * Stores the five values in parameter order without checks.
     */
    public GatewayCurrency(String id, String gateway_id, String currency, Double conversion_rate, String manager_user_id) {
        this.id = id;
        this.gateway_id = gateway_id;
        this.currency = currency;
        this.conversion_rate = conversion_rate;
        this.manager_user_id = manager_user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGateway_id() {
        return gateway_id;
    }

    public void setGateway_id(String gateway_id) {
        this.gateway_id = gateway_id;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getConversion_rate() {
        return conversion_rate;
    }

    public void setConversion_rate(Double conversion_rate) {
        this.conversion_rate = conversion_rate;
    }

    public String getManager_user_id() {
        return manager_user_id;
    }

    public void setManager_user_id(String manager_user_id) {
        this.manager_user_id = manager_user_id;
    }
}
