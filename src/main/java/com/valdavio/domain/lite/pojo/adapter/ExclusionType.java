package com.valdavio.domain.lite.pojo.adapter;

import com.google.gson.annotations.SerializedName;

/**
 * Represents types of exclusions to PropertyFeatures
 */
public enum ExclusionType {
    /** Indicates that property display mode "no photos" clear text string description should not be displayed */
    @SerializedName("WithoutPhotos")
    WITHOUT_PHOTOS,
    /** Indicates that property display mode "price on application" clear text string description should not be displayed */
    @SerializedName("WithoutPrice")
    WITHOUT_PRICE,
    /** Indicates that property display mode "sale by auction" clear text string description should not be displayed */
    @SerializedName("Auction")
    WITH_AUCTION,
    /** Indicates that property display mode "under contract" clear text string description should not be displayed. */
    @SerializedName("UnderContract")
    UNDER_CONTRACT,
    /** Indicates that property description "In Surrounding Suburbs" clear text string description should not be displayed. */
    @SerializedName("SurroundingSuburbs")
    SURROUNDING_SUBURBS,
    /** Indicates that the top spot display mode should not be displayed. */
    @SerializedName("NotTopSpotEligible")
    NOT_TOP_SPOT_ELIGIBLE,
    /**
     * Only this constant and UNFURNISHED override toLegacyFeatureString. The JSON value comes from
     * the annotation, so renaming a constant does not change what is parsed.
     */
    @SerializedName("NoPetsAllowed") NO_PETS_ALLOWED {
        @Override
        public String toLegacyFeatureString() {
            return LegacyPropertyFeature.NO_PETS_ALLOWED.getLabel();
        }
    },
    @SerializedName("Unfurnished") UNFURNISHED {
        @Override
        public String toLegacyFeatureString() {
            return LegacyPropertyFeature.UNFURNISHED.getLabel();
        }
    };

    /**
     * @return null if it cannot be converted, otherwise the correct feature string
     */
    public String toLegacyFeatureString() {
        // Every constant except NO_PETS_ALLOWED and UNFURNISHED returns null, so callers must
        // handle null.
        return null;
    }
}
