package callbacks;

import app.banking.OfferItem;

/**
 * Receives the package tapped in velnora.PackageAdapter, so the screen can open its buy dialog.
 */
public interface OfferDialogCallback {
    /**
     * Called on each tap with that package; the implementer opens its buy dialog.
     */
    void showOfferDialog(OfferItem offer);
}
