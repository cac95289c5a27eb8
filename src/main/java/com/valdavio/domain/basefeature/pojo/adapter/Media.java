/*
 * Holds one gallery item, which Gson fills from JSON under the SerializedName keys and the Parcel
 * wrapper in this package copies field by field, since the fields are package-private.
 * Constructors set different subsets of the fields and leave the rest null. equals and hashCode
 * compare the same five fields, so two items that differ only in panoUrl count as equal. toIaMedia
 * derives a reduced copy whose type is only IMAGE or VIDEO.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Gallery item parsed by Gson. panoUrl is stored but ignored by equals, hashCode, toString and the
 * copy constructor.
 */
public class Media{

    @Expose
    @SerializedName("media_type")
    MediaType mediaType;

    /**
     * With no SerializedName, the JSON key comes from the field name under the Gson naming policy,
     * and its values are matched against MediaSubType's own names, such as "floor_plan".
     */
    @Expose
    MediaSubType type;

    @Expose
    @SerializedName("image_url")
    String imageUrl;

    @Expose
    @SerializedName("video_url")
    String videoUrl;

    @Expose
    @SerializedName("date_created")
    Date dateCreated;

    @Expose
    @SerializedName("panorama_url")
    String panoUrl;

    /**
     * Every field starts null, and the Parcel reader relies on this constructor before assigning
     * each field in turn.
     */
    public Media() {

    }

    /**
     * Sets only mediaType and imageUrl; type, videoUrl, dateCreated and panoUrl stay null.
     */
    public Media(final MediaType mediaType, final String imageUrl) {
        this.mediaType = mediaType;
        this.imageUrl = imageUrl;
    }

    /** Copy the info from existing galleryItem except panoUrl, and place the imageUrl */
    public Media(final Media galleryItem, final String imageUrl) {
        // galleryItem must not be null. dateCreated is shared with it, not copied.
        mediaType = galleryItem.mediaType;
        type = galleryItem.type;
        videoUrl = galleryItem.videoUrl;
        this.imageUrl = imageUrl;
        dateCreated = galleryItem.dateCreated;
    }

    public Media(final MediaType mediaType,
            final String imageUrl,
            final String videoUrl,
            final Date dateCreated) {

        this.mediaType = mediaType;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.dateCreated = dateCreated;
    }

    public Media(final MediaType mediaType,
            final String imageUrl,
            final String videoUrl) {
        // dateCreated stays null.
        this(mediaType, imageUrl, videoUrl, null);
    }

    /**
     * The four shared fields are set through the four-argument constructor first, then type and
     * panoUrl; this is the only constructor that takes a panoUrl.
     */
    public Media(final MediaType mediaType,
            final MediaSubType type,
            final String imageUrl,
            final String videoUrl,
            final Date dateCreated,
            final String panoUrl) {
        this(mediaType, imageUrl, videoUrl, dateCreated);
        this.type = type;
        this.panoUrl = panoUrl;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public MediaSubType getType() {
        return type;
    }

    public void setType(MediaSubType type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it also changes this Media and its
     * hashCode.
     */
    public Date getDateCreated() {
        return dateCreated;
    }


    public void setPanoUrl(String panoUrl) {
        this.panoUrl = panoUrl;
    }

    public String getPanoUrl() {
        return panoUrl;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Override
    public String toString() {
        return "Media{"
                + "mediaType=" + mediaType
                + ", type=" + type
                + ", imageUrl='" + imageUrl + '\''
                + ", videoUrl='" + videoUrl + '\''
                + ", dateCreated=" + dateCreated
                + '}';
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Media media = (Media) o;
        // Enum fields compare by identity, and strings and dates compare null-safely; the last
        // clause holds when both dates are null or both are equal.
        return mediaType == media.mediaType && type == media.type
                && (imageUrl != null ? imageUrl.equals(media.imageUrl) : media.imageUrl == null)
                && (videoUrl != null ? videoUrl.equals(media.videoUrl) : media.videoUrl == null)
                && !(dateCreated != null ? !dateCreated.equals(media.dateCreated) : media.dateCreated != null);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals. Null fields count as 0, so a Media with all five
        // null hashes to 0.
        int result = mediaType != null ? mediaType.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (videoUrl != null ? videoUrl.hashCode() : 0);
        result = 31 * result + (dateCreated != null ? dateCreated.hashCode() : 0);
        return result;
    }

    /**
     * Returns a new object and leaves this one unchanged, but the copy shares the same Date
     * instance.
     */
    public Media toIaMedia() {
        // Any type other than IMAGE, null included, becomes VIDEO. The sub-type and panoUrl are
        // dropped.
        MediaType type = getMediaType() == MediaType.IMAGE ? MediaType.IMAGE : MediaType.VIDEO;
        Media iaMedia = new Media(type, getImageUrl(), getVideoUrl(), getDateCreated());
        return iaMedia;
    }
}
