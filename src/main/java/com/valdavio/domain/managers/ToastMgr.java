/*
 * Builds and shows a short toast whose view is a plain TextView with the icon on its left; one
 * lazily created instance is shared.
 */
package com.valdavio.domain.managers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows short messages as a toast with an icon in front of the text.
 */
public class ToastMgr {

    private static ToastMgr sInstance;

    public static synchronized ToastMgr getInstance() {
        if (sInstance == null) {
            sInstance = new ToastMgr();
        }
        return sInstance;
    }

    private ToastMgr() {
    }

    public void sendToast(Context context, Drawable icon, String message) {
        // 12 dp in pixels, e.g. density 2.0 gives 24 px, used around the text and between icon and
        // text.
        final int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        final TextView view = new TextView(context);
        view.setText(message);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(padding, padding, padding, padding);
        view.setCompoundDrawablePadding(padding);
        // The icon keeps its intrinsic size; a null icon leaves only the text.
        view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

        final Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
