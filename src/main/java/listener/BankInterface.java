package listener;

import banking.BankItem;

/**
 * Receives the bank account chosen in the add-balance bank list (app.gateway.BankAdapter).
 */
public interface BankInterface {
    /**
     * Row taps arrive on the main thread, so implementations may touch views directly.
     */
    void onBankGatewaySelected(BankItem bank);
}
