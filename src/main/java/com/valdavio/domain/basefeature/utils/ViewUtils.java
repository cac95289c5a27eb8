package com.valdavio.domain.basefeature.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * View helpers.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Whether some of {@code view} is on the screen of {@code activity} now: it is shown and part of
     * it lies inside the activity's window.
     */
    public static boolean checkViewIsVisible(Activity activity, View view) {
        if (activity == null || view == null || !view.isShown()) {
            return false;
        }
        Rect window = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(window);
        Rect onScreen = new Rect();
        return view.getGlobalVisibleRect(onScreen) && Rect.intersects(window, onScreen);
    }
}
