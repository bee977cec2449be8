package listeners;

import android.view.View;

import app.banking.Bank;

/**
 * Receives the bank tapped in app.banking.GatewayAdapter, with the tapped view and the one tapped
 * before it.
 */
public interface BankListener {
    /**
     * The listener gets both views so it can move the selection from the earlier row.
     */
    void onBankClick(Bank item, View view, View selectedView);
}
