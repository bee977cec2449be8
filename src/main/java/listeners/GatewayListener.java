package listeners;

import android.view.View;

import app.banking.MbankingGateway;

/**
 * Receives the mobile-banking gateway tapped in app.rensaria.GatewayAdapter, with the tapped view
 * and the one tapped before it.
 */
public interface GatewayListener {
    /**
     * This is called on a tap, not while binding rows, with both row views.
     */
    void bindOptions(MbankingGateway gateway, View view, View selectedView);
}
