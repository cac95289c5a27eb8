package com.valdavio.domain.lite.direction;

import com.google.gson.annotations.SerializedName;

/** A travel distance: the metres and the text the API writes for them. */
public class Distance {

    @SerializedName("value")
    private int mValue;

    @SerializedName("text")
    private String mText;

    public int getValue() {
        return mValue;
    }

    public String getText() {
        return mText;
    }
}
