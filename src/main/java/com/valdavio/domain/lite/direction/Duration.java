package com.valdavio.domain.lite.direction;

import com.google.gson.annotations.SerializedName;

/** A travel time: the seconds and the text the API writes for them. */
public class Duration {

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
