/*
 * Promotion levels, each bundling its label with how it is shown: a property view type, a project
 * view type, and banner and photo flags. FROM_LABEL turns a label back into a level.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("NonSerializableFieldInSerializableClass")
public enum ListingPromoLevel implements LabelProvider<ListingPromoLevel> {

    /**
     * STANDARD is also the fallback, so its flags, no banner and no photo, apply to any label that
     * is not recognised.
     */
    @SerializedName("Standard")
    STANDARD("Standard", PropertyViewType.STD, ProjectViewType.STANDARD, false, false),

    /**
     * The only level with the banner flag set.
     */
    @SerializedName("P+")
    P_PLUS("P+", PropertyViewType.TOP_SPOT, ProjectViewType.PREMIUM, true, true),

    @SerializedName("ElitePP")
    ELITE_PP("ElitePP", PropertyViewType.ELITE_PP, ProjectViewType.PREMIUM, false, true),

    @SerializedName("StandardPP")
    STANDARD_PP("StandardPP", PropertyViewType.STANDARD_PP, ProjectViewType.STANDARD, false, true),

    @SerializedName("Elite")
    ELITE("Elite", PropertyViewType.ELITE, ProjectViewType.PREMIUM, false, true);

    private final String mRawValue;
    private final PropertyViewType mPropertyViewType;
    private final ProjectViewType mProjectViewType;
    private final boolean mShowBanner;
    private final boolean mShowPhoto;

    /**
     * Case-sensitive lookup that falls back to STANDARD, so an unknown label such as "p+" yields
     * STANDARD rather than null and logs an error.
     */
    public static final LabelProviderResolver<ListingPromoLevel> FROM_LABEL = new LabelProviderResolver<>(ListingPromoLevel.class, STANDARD);

    ListingPromoLevel(final String rawValue, final PropertyViewType propertyViewType, final ProjectViewType projectViewType,
                      final boolean showBanner, final boolean showPhoto) {
        mRawValue = rawValue;
        mPropertyViewType = propertyViewType;
        mProjectViewType = projectViewType;
        mShowBanner = showBanner;
        mShowPhoto = showPhoto;
    }

    public PropertyViewType getPropertyViewType() {
        return mPropertyViewType;
    }

    public ProjectViewType getProjectViewType() {
        return mProjectViewType;
    }

    @Override
    public String getLabel() {
        return mRawValue;
    }

    public boolean isShowBanner() {
        return mShowBanner;
    }

    public boolean isShowPhoto() {
        return mShowPhoto;
    }

}
