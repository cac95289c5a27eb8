/*
 * Lifecycle states, each tied to one label that serves both as Gson's @SerializedName and as the
 * key for the FROM_LABEL resolver.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("NonSerializableFieldInSerializableClass")
public enum LifecycleStatus implements LabelProvider<LifecycleStatus> {

    @SerializedName("Archived")
    ARCHIVED("Archived"),

    @SerializedName("Live")
    LIVE("Live"),

    @SerializedName("Updated")
    UPDATED("Updated"),

    @SerializedName("Sold")
    SOLD("Sold"),

    @SerializedName("New")
    NEW("New"),

    @SerializedName("New Home")
    NEW_HOME("New Home"),

    @SerializedName("Under Offer")
    UNDER_OFFER("Under Offer"),

    @SerializedName("Deposit Taken")
    DEPOSIT_TAKEN("Deposit Taken");

    /**
     * Label matched by FROM_LABEL; every constant sets it through the one-argument constructor.
     */
    String mRawValue;

    /**
     * Case-sensitive and with no default, so an unknown label such as "live" resolves to null and
     * logs an error.
     */
    public static final LabelProviderResolver<LifecycleStatus> FROM_LABEL = new LabelProviderResolver<>(LifecycleStatus.class);

    LifecycleStatus() {
    }

    LifecycleStatus(final String rawValue) {
        mRawValue = rawValue;
    }

    @Override
    public String getLabel() {
        return mRawValue;
    }

}
