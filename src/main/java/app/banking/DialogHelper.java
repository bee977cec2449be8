/*
 * Builds the app's one-button AlertDialogs. success shows an info icon, error an alert icon and
 * msg none, and each is shown at once in the caller's context. The static methods each only
 * dismiss the dialog they are given.
 */
package app.banking;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's result and message dialogs: a title, the server's or the screen's text and one OK
 * button that closes it.
 */
public final class DialogHelper {
    /**
     * Its OK button uses NoOpListener.ACTION, while error and msg use
     * HistoryDismissListener.ACTION.
     */
    public void success(Context context, String msg, String title) {
        new AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_info).setTitle(title)
                .setMessage(msg).setPositiveButton("OK", NoOpListener.ACTION).show();
    }

    /**
     * In all three methods the message comes before the title.
     */
    public void error(Context context, String msg, String title) {
        new AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_alert).setTitle(title)
                .setMessage(msg).setPositiveButton("OK", HistoryDismissListener.ACTION).show();
    }

    public void msg(Context context, String msg, String title) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setPositiveButton("OK", HistoryDismissListener.ACTION).show();
    }

    public static void onMessageOkClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onItemlistDismissClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onSuccessDismissClick(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
