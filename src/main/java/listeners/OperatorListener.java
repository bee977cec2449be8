package listeners;

import android.view.View;

import app.banking.Operator;

/**
 * Receives the operator tapped in app.rensaria.OperatorAdapter, with the tapped view and the one
 * tapped before it.
 */
public interface OperatorListener {
    /**
     * view and selectedView let the listener shift the selection off the earlier row.
     */
    void onOperatorClick(Operator operator, View view, View selectedView);
}
