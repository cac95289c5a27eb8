/*
 * Holds a discovery feature's fixed settings and answers the DiscoveryFeature queries from them.
 * The protected constructor sets every value once, and no getter changes a field afterwards. Texts
 * are kept as string resource ids and are looked up only when a caller passes Resources, so one
 * instance serves any locale or configuration. The tracking actions and preferred positions are
 * handed back exactly as the subclass supplied them.
 */
package com.valdavio.domain.managers.discovery;

import android.content.res.Resources;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.valdavio.domain.managers.DiscoveryFeature;
import com.valdavio.domain.tracking.Action;

import java.util.List;

/**
 * A discovery feature whose texts and art are resources. A notifiable feature uses its label as
 * the tag of its scheduled notification task; any other has no tag.
 */
public abstract class BaseDiscoveryFeature implements DiscoveryFeature {

    private final String mLabel;
    private final boolean mNotifiable;
    private final boolean mInjectableToList;
    private final boolean mActionable;
    @StringRes
    private final int mActionLabel;
    private final boolean mSecondaryAction;
    @StringRes
    private final int mSecondaryActionLabel;
    @StringRes
    private final int mTitle;
    @StringRes
    private final int mBodyText;
    @DrawableRes
    private final int mBackgroundImage;
    private final Action mShownAction;
    private final Action mDismissedAction;
    private final Action mClickedAction;
    /**
     * The constructor stores the caller's list by reference, and getPreferredPositions returns
     * that same list, so later changes to it by the caller show through.
     */
    private final List<Integer> mPreferredPositions;

    /**
     * A label resource id of 0 means no label. getActionLabel and getSecondaryActionLabel then
     * return null instead of calling Resources, which throws for id 0.
     */
    protected BaseDiscoveryFeature(String label, boolean notifiable, boolean injectableToList,
                                   boolean actionable, @StringRes int actionLabel,
                                   boolean secondaryAction, @StringRes int secondaryActionLabel,
                                   @StringRes int title, @StringRes int bodyText,
                                   @DrawableRes int backgroundImage, Action shownAction,
                                   Action dismissedAction, Action clickedAction,
                                   List<Integer> preferredPositions) {
        mLabel = label;
        mNotifiable = notifiable;
        mInjectableToList = injectableToList;
        mActionable = actionable;
        mActionLabel = actionLabel;
        mSecondaryAction = secondaryAction;
        mSecondaryActionLabel = secondaryActionLabel;
        mTitle = title;
        mBodyText = bodyText;
        mBackgroundImage = backgroundImage;
        mShownAction = shownAction;
        mDismissedAction = dismissedAction;
        mClickedAction = clickedAction;
        mPreferredPositions = preferredPositions;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public String getTag() {
        // Only a notifiable feature has a tag, and the tag is its label. A feature built with
        // notifiable false returns null whatever its label is.
        return mNotifiable ? mLabel : null;
    }

    @Override
    public List<Integer> getPreferredPositions() {
        return mPreferredPositions;
    }

    @Override
    public boolean isInjectableToList() {
        return mInjectableToList;
    }

    @Override
    public boolean shouldShowInList() {
        // Always false here, whatever isInjectableToList says, so a subclass must override this
        // method to be shown in a list.
        return false;
    }

    @Override
    public String getTitle(Resources resources) {
        // The title and body ids are not checked for 0 the way the action labels are, so a feature
        // must always set both or the lookup throws.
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
        return mActionLabel == 0 ? null : resources.getString(mActionLabel);
    }

    @Override
    public boolean hasSecondaryAction() {
        return mSecondaryAction;
    }

    @Override
    public String getSecondaryActionLabel(Resources resources) {
        return mSecondaryActionLabel == 0 ? null : resources.getString(mSecondaryActionLabel);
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

    @Override
    public String toString() {
        // Prints the concrete subclass name and the label: a subclass Foo with label "a" prints
        // Foo{a}.
        return getClass().getSimpleName() + "{" + mLabel + "}";
    }
}
