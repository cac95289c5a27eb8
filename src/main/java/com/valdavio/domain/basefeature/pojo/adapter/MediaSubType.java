/*
 * Lists the media sub-types. @SerializedName gives the lower-case JSON names that Gson maps to
 * each constant, and FLOORPLAN's JSON name is "floor_plan".
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the sub-type of media item.
 */
public enum MediaSubType {
    @SerializedName("photo")
    PHOTO,
    @SerializedName("mp4")
    MP4,
    @SerializedName("youtube")
    YOUTUBE,
    @SerializedName("floor_plan")
    FLOORPLAN,
    @SerializedName("vimeo")
    VIMEO
}
