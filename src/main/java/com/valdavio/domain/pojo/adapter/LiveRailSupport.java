/*
 * A two-state value that Gson maps from the JSON strings "supported" and "not-supported".
 */
package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.SerializedName;

public enum LiveRailSupport {
    @SerializedName("supported")
    SUPPORTED,
    @SerializedName("not-supported")
    NOT_SUPPORTED;
}
