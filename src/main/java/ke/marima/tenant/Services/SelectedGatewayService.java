/*
 * Keeps a chosen Gateway and GatewayCurrency in two separate static fields, each with its own
 * getter and setter, so callers can change one without touching the other.
 */
package ke.marima.tenant.Services;

import ke.marima.tenant.Models.Gateway;
import ke.marima.tenant.Models.GatewayCurrency;

public class SelectedGatewayService {
    private static Gateway gateway;
    private static GatewayCurrency gatewayCurrency;

    public static Gateway getGateway() {
        return gateway;
    }

    public static GatewayCurrency getGatewayCurrency() {
        return gatewayCurrency;
    }

    public static void setGateway(Gateway gateway) {
        SelectedGatewayService.gateway = gateway;
    }

    public static void setGatewayCurrency(GatewayCurrency gatewayCurrency) {
        SelectedGatewayService.gatewayCurrency = gatewayCurrency;
    }

    /**
     * Resets both fields together, so no currency is left over from an earlier gateway.
     */
    public static void clearGateway() {
        setGateway(null);
        setGatewayCurrency(null);
    }
}
