package com.valdavio.domain.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.LabelProvider;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The dwelling types an owner can give when claiming an off-market property. The label is both
 * the dwelling type the property API gives and the text the claim form shows.
 */
public enum OffMarketPropertyType implements LabelProvider<OffMarketPropertyType> {
    @SerializedName("House") HOUSE("House"),
    @SerializedName("Unit") UNIT("Unit"),
    @SerializedName("Townhouse") TOWNHOUSE("Townhouse");

    /**
     * Case-insensitive; an unknown dwelling type reads as a house, the form's default.
     */
    public static final LabelProviderResolver<OffMarketPropertyType> FROM_LABEL =
            new LabelProviderResolver<>(OffMarketPropertyType.class, HOUSE, false);

    private final String mLabel;

    OffMarketPropertyType(String label) {
        mLabel = label;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    public String getDisplayString() {
        return mLabel;
    }

    /**
     * The choices the claim form offers, in order.
     */
    public static List<String> getAllValues() {
        List<String> values = new ArrayList<>();
        for (OffMarketPropertyType type : values()) {
            values.add(type.getDisplayString());
        }
        return values;
    }
}
