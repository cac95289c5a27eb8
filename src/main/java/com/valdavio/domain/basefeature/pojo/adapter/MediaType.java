/*
 * Two media kinds, which Gson reads and writes as the JSON strings "image" and "video".
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import com.google.gson.annotations.SerializedName;

public enum MediaType {
	@SerializedName("image")
	IMAGE,
	@SerializedName("video")
	VIDEO
}
