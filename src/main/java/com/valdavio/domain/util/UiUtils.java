package com.valdavio.domain.util;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

/**
 * Small dialogs shared by several screens.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /** Shows the privacy statement {@code message} in a dialog the user dismisses with OK. */
    public static AlertDialog showPrivacyDialog(Context context, @StringRes int message) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
