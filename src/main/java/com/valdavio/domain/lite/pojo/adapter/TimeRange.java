/*
 * Time windows for auction and inspection filters. Gson writes the @SerializedName strings, while
 * getLabel returns the int as text: ANY gives "-1" and NEXT_SEVEN_DAYS gives "3".
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.google.gson.annotations.SerializedName;

public enum TimeRange implements LabelProvider<TimeRange> {
     @SerializedName("any") ANY(-1)
    ,@SerializedName("today") TODAY(0)
    ,@SerializedName("this-weekend") THIS_WEEKEND(1)
    ,@SerializedName("next-weekend") NEXT_WEEKEND(2)
    ,@SerializedName("next-seven-days") NEXT_SEVEN_DAYS(3);

    final int legacyValue;
    TimeRange(int legacyValue) { this.legacyValue = legacyValue; }
    @Override public String getLabel() { return String.valueOf(legacyValue); }

    public static final LabelProviderResolver<TimeRange> FROM_LEGACY_STRING
            = new LabelProviderResolver<TimeRange>(TimeRange.class);
}
