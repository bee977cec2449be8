package app.banking;

import android.content.DialogInterface;

/**
 * A dialog button listener with a kind fixed at construction. Kind 0 forwards the click to
 * DialogHelper.onItemlistDismissClick, and every other kind dismisses the dialog.
 */
public final class NoOpListener implements DialogInterface.OnClickListener {
    public static final NoOpListener ACTION = new NoOpListener(0);

    public static final NoOpListener HISTORY_DISMISS = new NoOpListener(1);

    public static final NoOpListener PROFILE_DISMISS = new NoOpListener(2);

    /**
     * An alias for the same object as HISTORY_DISMISS, not a separate listener.
     */
    public static final NoOpListener INSTANCE = HISTORY_DISMISS;

    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                DialogHelper.onItemlistDismissClick(dialogInterface, i);
                return;
            // Kinds 1 and 2 behave the same here; both only close the dialog.
            case 1:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    public NoOpListener(int kind) {
        this.kind = kind;
    }

}
