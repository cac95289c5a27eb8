/*
 * Enumerates entity kinds, each serialized by Gson under its capitalized name.
 */
package com.valdavio.domain.pojo.statistics;

import com.google.gson.annotations.SerializedName;

public enum EntityType {
    @SerializedName("Listing")
    LISTING,
    @SerializedName("User")
    USER,
    @SerializedName("Agent")
    AGENT,
}
