package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.SerializedName;

/**
 * The oldest app version code the adapter API still serves; an older app must be upgraded.
 */
public class MinSupportedVersion {

    @SerializedName("min_supported_version")
    private int mMinSupportedVersion;

    public int getMinSupportedVersion() {
        return mMinSupportedVersion;
    }
}
