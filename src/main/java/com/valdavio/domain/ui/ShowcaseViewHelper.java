package com.valdavio.domain.ui;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valdavio.domain.data.api.BooleanPreference;

/**
 * Shows a one-time hint about a view of the screen: a title and a text, once per install. The
 * preference remembers that the hint was shown.
 */
public final class ShowcaseViewHelper {

    private ShowcaseViewHelper() {
    }

    /**
     * Shows the hint with the text {@code textRes} under the title {@code titleRes} for {@code target} at
     * once, unless {@code shownPreference} says it was shown before.
     */
    public static void showcase(final Activity activity, final View target, final BooleanPreference shownPreference,
            final int textRes, final int titleRes) {
        showcase(activity, target, shownPreference, titleRes, textRes, 0);
    }

    /**
     * Shows the hint {@code titleRes} / {@code textRes} for {@code target} after {@code delayMillis},
     * unless {@code shownPreference} says it was shown before.
     */
    public static void showcase(final Activity activity, final View target, final BooleanPreference shownPreference,
            final int titleRes, final int textRes, long delayMillis) {
        if (activity == null || target == null || shownPreference.get()) {
            return;
        }
        target.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || shownPreference.get()) {
                    return;
                }
                shownPreference.set(true);
                new AlertDialog.Builder(activity)
                        .setTitle(titleRes)
                        .setMessage(textRes)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        }, delayMillis);
    }
}
