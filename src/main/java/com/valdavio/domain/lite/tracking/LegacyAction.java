package com.valdavio.domain.lite.tracking;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.EventCategory;

/**
 * Reports an action of the older tracking interface ({@link com.valdavio.domain.tracking.Action})
 * through the tracking managers of today: the same category label and action label.
 */
public final class LegacyAction implements Action {

    private final com.valdavio.domain.tracking.Action mAction;

    private LegacyAction(com.valdavio.domain.tracking.Action action) {
        mAction = action;
    }

    /**
     * The action to report, or null for a null action.
     */
    public static Action of(com.valdavio.domain.tracking.Action action) {
        return action == null ? null : new LegacyAction(action);
    }

    @Override
    public EventCategory getCategory() {
        final String label = mAction.getCategory().getCategoryLabel();
        return () -> label;
    }

    @Override
    public String getActionLabel() {
        return mAction.getActionLabel();
    }
}
