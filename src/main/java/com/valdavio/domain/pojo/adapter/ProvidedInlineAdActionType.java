package com.valdavio.domain.pojo.adapter;

import androidx.annotation.LayoutRes;

import com.valdavio.domain.R;
import com.valdavio.domain.tracking.PremiumAdAction;

/**
 * The kinds of premium ad action, each with the event its tap tracks and the button it shows.
 */
public enum ProvidedInlineAdActionType {
    CALL(PremiumAdAction.CALL_SELECTED, R.layout.button_premium_ad_call),
    ENQUIRE(PremiumAdAction.ENQUIRE_SELECTED, R.layout.button_premium_ad_enquire);

    private final PremiumAdAction mTrackingAction;
    private final int mButtonLayout;

    ProvidedInlineAdActionType(PremiumAdAction trackingAction, @LayoutRes int buttonLayout) {
        mTrackingAction = trackingAction;
        mButtonLayout = buttonLayout;
    }

    public PremiumAdAction getTrackingAction() {
        return mTrackingAction;
    }

    public int getButtonLayout() {
        return mButtonLayout;
    }
}
