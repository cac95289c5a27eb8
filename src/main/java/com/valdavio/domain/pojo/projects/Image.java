package com.valdavio.domain.pojo.projects;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a project's gallery: a photo, or a video with the photo shown before it plays. The
 * video address is empty for a plain photo.
 */
public class Image {
    @SerializedName("ImageUrl")
    private final String mImageUrl;
    @SerializedName("VideoUrl")
    private final String mVideoUrl;

    public Image(String imageUrl, String videoUrl) {
        mImageUrl = imageUrl;
        mVideoUrl = videoUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    @Override
    public String toString() {
        return "Image{" +
                "mImageUrl='" + mImageUrl + '\'' +
                ", mVideoUrl='" + mVideoUrl + '\'' +
                '}';
    }
}
