package listener;

import banking.GatewayItem;

/**
 * Receives the online gateway chosen in the add-balance gateway list (app.gateway.GatewayAdapter).
 */
public interface GatewayInterface {
    /**
     * This runs on the main thread from the tap, with the tapped row's gateway.
     */
    void onGatewaySelected(GatewayItem gateway);
}
