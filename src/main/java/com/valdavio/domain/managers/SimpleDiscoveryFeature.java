/*
 * Two fixed discovery features whose constructor arguments carry all their data: label, flags,
 * string and image resources, and the three tracking actions. The getters hand these back
 * unchanged, except getTag(), which returns the label only for a notifiable feature, and
 * getActionLabel(), which treats id 0 as no label. Preferred positions, showing in the list and a
 * secondary action are fixed for every constant, whatever the arguments say.
 */
package com.valdavio.domain.managers;

import android.content.res.Resources;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.valdavio.domain.LabelProvider;
import com.valdavio.domain.R;
import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.DiscoveryActions;

import java.util.List;

/**
 * The discovery features that need no collaborators. HPG is the home price guide card, which the
 * discovery manager shows in sold searches; REMINDER is the market reminder notification that the
 * discovery service shows once its scheduled task runs.
 */
public enum SimpleDiscoveryFeature implements DiscoveryFeature, LabelProvider<SimpleDiscoveryFeature> {

    /**
     * Not notifiable, so it has no task tag; injectable and actionable, with an action label.
     */
    HPG("HPG", false, true, true, R.string.discovery_hpg_action,
            R.string.discovery_hpg_title, R.string.discovery_hpg_body, R.drawable.discovery_hpg,
            DiscoveryActions.HPG_SHOWN, DiscoveryActions.HPG_DISMISSED, DiscoveryActions.HPG_CLICKED),

    /**
     * Notifiable, so its tag is "Reminder"; neither injectable nor actionable, and action label 0
     * means getActionLabel() returns null.
     */
    REMINDER("Reminder", true, false, false, 0,
            R.string.discovery_reminder_title, R.string.discovery_reminder_body, R.drawable.discovery_reminder,
            DiscoveryActions.REMINDER_SHOWN, DiscoveryActions.REMINDER_DISMISSED, DiscoveryActions.REMINDER_CLICKED);

    public static final LabelProvider.LabelProviderResolver<SimpleDiscoveryFeature> FROM_LABEL =
            new LabelProvider.LabelProviderResolver<>(SimpleDiscoveryFeature.class);

    /**
     * Names the feature and, for a notifiable one, doubles as its task tag, so renaming it changes
     * both.
     */
    private final String mLabel;
    /**
     * Read only by getTag().
     */
    private final boolean mNotifiable;
    private final boolean mInjectableToList;
    private final boolean mActionable;
    /**
     * Zero for a feature with no action label.
     */
    @StringRes
    private final int mActionLabel;
    @StringRes
    private final int mTitle;
    @StringRes
    private final int mBodyText;
    @DrawableRes
    private final int mBackgroundImage;
    private final Action mShownAction;
    private final Action mDismissedAction;
    private final Action mClickedAction;

    SimpleDiscoveryFeature(String label, boolean notifiable, boolean injectableToList,
                           boolean actionable, @StringRes int actionLabel, @StringRes int title,
                           @StringRes int bodyText, @DrawableRes int backgroundImage,
                           Action shownAction, Action dismissedAction, Action clickedAction) {
        mLabel = label;
        mNotifiable = notifiable;
        mInjectableToList = injectableToList;
        mActionable = actionable;
        mActionLabel = actionLabel;
        mTitle = title;
        mBodyText = bodyText;
        mBackgroundImage = backgroundImage;
        mShownAction = shownAction;
        mDismissedAction = dismissedAction;
        mClickedAction = clickedAction;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public String getTag() {
        return mNotifiable ? mLabel : null;
    }

    @Override
    public List<Integer> getPreferredPositions() {
        return null;
    }

    @Override
    public boolean isInjectableToList() {
        return mInjectableToList;
    }

    @Override
    public boolean shouldShowInList() {
        // False for both constants, even though HPG is injectable.
        return false;
    }

    @Override
    public String getTitle(Resources resources) {
        return resources.getString(mTitle);
    }

    @Override
    public String getBodyText(Resources resources) {
        return resources.getString(mBodyText);
    }

    @Override
    public boolean isActionable() {
        return mActionable;
    }

    @Override
    public String getActionLabel(Resources resources) {
        // Skips the lookup for id 0, which Resources.getString() would reject with an exception;
        // REMINDER gets null.
        return mActionLabel == 0 ? null : resources.getString(mActionLabel);
    }

    @Override
    public boolean hasSecondaryAction() {
        // Neither constant has a secondary action, so its label below is null too.
        return false;
    }

    @Override
    public String getSecondaryActionLabel(Resources resources) {
        return null;
    }

    @Override
    public int getBackgroundImage() {
        return mBackgroundImage;
    }

    @Override
    public Action getTrackingShownAction() {
        return mShownAction;
    }

    @Override
    public Action getTrackingDismissedAction() {
        return mDismissedAction;
    }

    @Override
    public Action getTrackingClickedAction() {
        return mClickedAction;
    }
}
