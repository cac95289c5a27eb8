package com.valdavio.domain.managers;

import javax.inject.Inject;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

import au.com.obtedex.analytics.actions.CompositeAction;
import au.com.obtedex.analytics.core.Category;
import au.com.obtedex.analytics.core.TrackingManager;

import com.valdavio.domain.shortcuts.Shortcut;

import java.util.Collections;

/**
 * Keeps the launcher's app shortcuts in step with the app: reports a shortcut's use (so the
 * launcher can rank it, and for tracking) and switches a shortcut on or off when what it opens is
 * (or stops being) available.
 */
public class ShortcutManager {

    private static final String TRACKING_ACTION_SHORTCUT_USED = "App shortcut used";

    private final TrackingManager mTrackingManager;

    @Inject
    public ShortcutManager(TrackingManager trackingManager) {
        mTrackingManager = trackingManager;
    }

    /**
     * Tells the launcher that {@code shortcut} was used; {@code fromShortcut} says whether this
     * screen was opened from the shortcut itself, which is also tracked.
     */
    public void reportUsed(Activity activity, Shortcut shortcut, boolean fromShortcut) {
        ShortcutManagerCompat.reportShortcutUsed(activity, shortcut.getId());
        if (fromShortcut) {
            mTrackingManager.event(new CompositeAction(Category.NAVIGATION_ACTIONS, "",
                    TRACKING_ACTION_SHORTCUT_USED), shortcut.getId());
        }
    }

    /** Lets the launcher show {@code shortcut} again. */
    public void enableShortcut(Context context, Shortcut shortcut) {
        ShortcutManagerCompat.enableShortcuts(context,
                Collections.singletonList(new androidx.core.content.pm.ShortcutInfoCompat.Builder(context, shortcut.getId())
                        .setShortLabel(shortcut.getId())
                        .setIntent(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()))
                        .build()));
    }

    /** Hides {@code shortcut} from the launcher, for example after signing out. */
    public void disableShortcut(Context context, Shortcut shortcut) {
        ShortcutManagerCompat.disableShortcuts(context, Collections.singletonList(shortcut.getId()), null);
    }
}
