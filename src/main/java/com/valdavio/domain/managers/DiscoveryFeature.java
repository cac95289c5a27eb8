package com.valdavio.domain.managers;

import android.content.res.Resources;

import com.valdavio.domain.tracking.Action;

import java.util.List;

/**
 * A discovery feature: a card that can be injected into the search results, a reminder
 * notification that can be scheduled, or both. The label names it and keys its on/off preference.
 */
public interface DiscoveryFeature {

    String getLabel();

    /**
     * Tag of the scheduled notification task; null for a feature that schedules none.
     */
    String getTag();

    /**
     * Result list positions the card prefers, or null to take the next free fallback slot.
     */
    List<Integer> getPreferredPositions();

    boolean isInjectableToList();

    boolean shouldShowInList();

    String getTitle(Resources resources);

    String getBodyText(Resources resources);

    boolean isActionable();

    String getActionLabel(Resources resources);

    boolean hasSecondaryAction();

    String getSecondaryActionLabel(Resources resources);

    int getBackgroundImage();

    Action getTrackingShownAction();

    Action getTrackingDismissedAction();

    Action getTrackingClickedAction();
}
