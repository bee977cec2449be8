package listeners;

import app.banking.AmountOffer;

/**
 * Receives the amount offer tapped in app.rensaria.OfferAmountAdapter.
 */
public interface OfferListener {
    /**
     * This runs from the tapped row on the main thread, with that row's offer.
     */
    void showOfferDialog(AmountOffer offer);
}
