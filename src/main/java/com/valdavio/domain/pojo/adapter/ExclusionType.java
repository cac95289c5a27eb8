/*
 * Maps the JSON strings Gson reads to exclusion options, and lets two of them translate into a
 * legacy feature label. The JSON names can differ from the constant names: for example, "Auction"
 * reads as WITH_AUCTION.
 */
package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.SerializedName;
import com.valdavio.domain.lite.pojo.adapter.LegacyPropertyFeature;

public enum ExclusionType {
    @SerializedName("WithoutPhotos")
    WITHOUT_PHOTOS,
    @SerializedName("WithoutPrice")
    WITHOUT_PRICE,
    @SerializedName("Auction")
    WITH_AUCTION,
    @SerializedName("UnderContract")
    UNDER_CONTRACT,
    @SerializedName("SurroundingSuburbs")
    SURROUNDING_SUBURBS,
    @SerializedName("NotTopSpotEligible")
    NOT_TOP_SPOT_ELIGIBLE,
    @SerializedName("NoPetsAllowed")
    NO_PETS_ALLOWED {
        @Override
        public String toLegacyFeatureString() {
            return LegacyPropertyFeature.NO_PETS_ALLOWED.getLabel();
        }
    },
    @SerializedName("Unfurnished")
    UNFURNISHED {
        @Override
        public String toLegacyFeatureString() {
            return LegacyPropertyFeature.UNFURNISHED.getLabel();
        }
    };

    /**
     * This default applies to every constant without its own body and returns null. As a result,
     * only NO_PETS_ALLOWED and UNFURNISHED yield a LegacyPropertyFeature label.
     */
    public String toLegacyFeatureString() {
        return null;
    }
}
