/*
 * Gson reads the JSON value "service" as PROVIDED and "client" as CLIENT.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.google.gson.annotations.SerializedName;

public enum AdType {
    @SerializedName("service")
    PROVIDED,

    @SerializedName("client")
    CLIENT
}
