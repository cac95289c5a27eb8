package com.valdavio.domain.lite.pojo.adapter;

import com.valdavio.domain.lite.R;

/*
 * Different types of search results
 */
public enum PropertyViewType {
    /**
     * Arguments are show agency color, color override resource and show agency logo. Only
     * STANDARD_PP overrides the color, and only TOP_SPOT, ELITE_PP and ELITE show the logo.
     */
    STD(false, Constants.NO_COLOR, false),
    TOP_SPOT(true, Constants.NO_COLOR, true),
    ELITE_PP(true, Constants.NO_COLOR, true),
    STANDARD_PP(true, R.color.green, false),
    ELITE(true, Constants.NO_COLOR, true),
    ;
    private final boolean mShowAgencyColor;
    private final int mAgencyColorOverride;
    private final boolean mShowAgencyLogo;

    PropertyViewType(boolean showAgencyColor, int agencyColorOverride, boolean showAgencyLogo) {
        this.mShowAgencyColor = showAgencyColor;
        this.mAgencyColorOverride = agencyColorOverride;
        this.mShowAgencyLogo = showAgencyLogo;
    }

    /*
     * Returns true if an agency color should be shown for this property.
     */
    public boolean isShowAgencyColor() {
        return mShowAgencyColor;
    }

    /*
     * Returns true if the agency logo should be shown.
     */
    public boolean isShowAgencyLogo() {
        return mShowAgencyLogo;
    }

    /*
     * Returns true if there is an agency color override for this property.
     */
    public boolean hasAgencyColorOverride() {
        // 0 means no override. Android resource ids are never 0, so it cannot collide with a real
        // color.
        return mAgencyColorOverride != Constants.NO_COLOR;
    }

    /*
     * Returns the agencyColorOverride
     */
    public int getAgencyColorOverride() {
        return mAgencyColorOverride;
    }


    private static class Constants {
        public static final int NO_COLOR = 0;
    }
}
