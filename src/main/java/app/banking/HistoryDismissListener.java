/*
 * A single dialog button listener whose behaviour depends on an int kind fixed at construction.
 * Kind 0 hands the click to DialogHelper.onMessageOkClick, and every other kind closes the dialog.
 */
package app.banking;

import android.content.DialogInterface;

public final class HistoryDismissListener implements DialogInterface.OnClickListener {
    public static final HistoryDismissListener ACTION = new HistoryDismissListener(0);

    public static final HistoryDismissListener DISMISS = new HistoryDismissListener(1);

    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                DialogHelper.onMessageOkClick(dialogInterface, i);
                return;
            // Covers kind 1 (DISMISS) and any other value passed to the public constructor.
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    public HistoryDismissListener(int kind) {
        this.kind = kind;
    }
}
