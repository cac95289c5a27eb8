/*
 * Two states, which Gson maps from "supported" and "not-supported".
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.google.gson.annotations.SerializedName;

public enum LiveRailSupport {
    @SerializedName("supported") SUPPORTED,
    @SerializedName("not-supported") NOT_SUPPORTED
}
