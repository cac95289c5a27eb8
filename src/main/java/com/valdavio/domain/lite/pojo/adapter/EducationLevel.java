package com.valdavio.domain.lite.pojo.adapter;

import com.valdavio.domain.lite.R;
import com.google.gson.annotations.SerializedName;

/** The level a school teaches, in the order the schools card lists them, with the label of its header. */
public enum EducationLevel {

    @SerializedName("Primary")
    PRIMARY(R.string.school_level_primary),

    @SerializedName("Secondary")
    SECONDARY(R.string.school_level_secondary),

    @SerializedName("Combined")
    COMBINED(R.string.school_level_combined);

    private final int mLabelResource;

    EducationLevel(int labelResource) {
        mLabelResource = labelResource;
    }

    public int getLabelResource() {
        return mLabelResource;
    }
}
