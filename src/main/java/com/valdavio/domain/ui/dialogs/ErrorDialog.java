package com.valdavio.domain.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Tells the user that something failed, with a title, the message and a button that closes it. */
public class ErrorDialog extends AlertDialog {

    public ErrorDialog(Context context, int themeResId, String title, String message) {
        super(context, themeResId);
        setTitle(title);
        setMessage(message);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok),
                (dialog, which) -> dialog.dismiss());
    }
}
