/*
 * Maps the school gender values found in JSON to Android label, color and drawable resource ids,
 * so Gson yields a constant whose getters the UI can use directly.
 */
package com.valdavio.domain.lite.pojo.schools;

import com.valdavio.domain.lite.R;
import com.google.gson.annotations.SerializedName;

public enum Gender {

    /**
     * Gson matches the JSON text against this serialized name exactly, including case, rather than
     * against the constant name.
     */
    @SerializedName("Girls")
    GIRLS(R.string.school_gender_girls, R.color.school_gender_girls, R.drawable.school_gender_girls),

    @SerializedName("Boys")
    BOYS(R.string.school_gender_boys, R.color.school_gender_boys, R.drawable.school_gender_boys),

    @SerializedName("Co-ed")
    COED(R.string.school_gender_coed, R.color.school_gender_coed, R.drawable.school_gender_coed);

    private final int mLabelResource;
    /**
     * Holds a color resource id, not a resolved color value.
     */
    private final int mColor;
    private final int mDrawableResource;

    Gender(int labelResource, int color, int drawableResource) {
        mLabelResource = labelResource;
        mColor = color;
        mDrawableResource = drawableResource;
    }

    public int getColor() {
        return mColor;
    }

    public int getDrawableResource() {
        return mDrawableResource;
    }

    public int getLabelResource() {
        return mLabelResource;
    }
}
