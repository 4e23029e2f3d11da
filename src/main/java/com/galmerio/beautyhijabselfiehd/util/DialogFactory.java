package com.galmerio.beautyhijabselfiehd.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * Builds the app's dialogs. The last progress dialog it created is kept, so that
 * hideProgressDialog can dismiss it.
 */
public class DialogFactory {

    private static ProgressDialog progressDialog;

    public static void showInstructionDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(AppUtil.getAppName())
                .setMessage("Pick a suit, a background or a sticker below. Drag a sticker with one "
                        + "finger, zoom it with two and rotate it with three.")
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Creates a progress dialog with the message; the caller shows it.
     */
    public static ProgressDialog createProgressDialog(Context context, String message) {
        hideProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
