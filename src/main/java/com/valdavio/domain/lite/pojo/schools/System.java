/*
 * Maps the school system types found in JSON to Android label, color and drawable resource ids, so
 * Gson yields a constant whose getters supply what the UI shows for it.
 */
package com.valdavio.domain.lite.pojo.schools;

import com.valdavio.domain.lite.R;
import com.google.gson.annotations.SerializedName;

/**
 * Inside this package the simple name System refers to this enum, so code here must write
 * java.lang.System to reach the platform class.
 */
public enum System {

    /**
     * Gson picks the constant by an exact match of the JSON text to the serialized name, not to
     * the constant name.
     */
    @SerializedName("Government")
    GOVERNMENT(R.string.school_type_government, R.color.school_type_government, R.drawable.school_type_government),

    @SerializedName("Catholic")
    CATHOLIC(R.string.school_type_catholic, R.color.school_type_catholic, R.drawable.school_type_catholic),

    @SerializedName("Private")
    PRIVATE(R.string.school_type_private, R.color.school_type_private, R.drawable.school_type_government),

    @SerializedName("Special")
    SPECIAL(R.string.school_type_special, R.color.school_type_private, R.drawable.school_type_government);

    private final int mLabelResource;
    /**
     * Holds a color resource id, not a resolved color value.
     */
    private final int mColor;
    private final int mDrawableResource;

    System(int labelResource, int color, int drawableResource) {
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
