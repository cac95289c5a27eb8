package com.valdavio.domain.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.LabelProvider;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Who claims an off-market property. The label is the text the claim form shows and reads back.
 */
public enum OffMarketClaimantType implements LabelProvider<OffMarketClaimantType> {
    @SerializedName("owner") OWNER("Owner"),
    @SerializedName("other") OTHER("Other");

    /**
     * Case-insensitive; an unknown text reads as the owner, the form's default.
     */
    public static final LabelProviderResolver<OffMarketClaimantType> FROM_LABEL =
            new LabelProviderResolver<>(OffMarketClaimantType.class, OWNER, false);

    private final String mDisplayText;

    OffMarketClaimantType(String displayText) {
        mDisplayText = displayText;
    }

    @Override
    public String getLabel() {
        return mDisplayText;
    }

    public String getDisplayText() {
        return mDisplayText;
    }

    /**
     * The choices the claim form offers, in order.
     */
    public static List<String> getAllValues() {
        List<String> values = new ArrayList<>();
        for (OffMarketClaimantType type : values()) {
            values.add(type.getDisplayText());
        }
        return values;
    }
}
