/*
 * Holds one child listing in final fields. They are filled by the constructor, as convertProject's
 * child-listing mapping does, or by Gson from the key on each field, and each getter returns its
 * value as stored.
 */
package com.valdavio.domain.pojo.projects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One child listing of a project as the project's page lists it. A missing room count stays null.
 */
public class ProjectProperty {

    @Expose
    private final Long id;

    @Expose
    @SerializedName("bathrooms")
    private final Integer bathrooms;

    @Expose
    @SerializedName("bedrooms")
    private final Integer bedrooms;

    @Expose
    @SerializedName("carspaces")
    private final Integer carspaces;

    @Expose
    @SerializedName("image_url")
    private final String imageUrl;

    @Expose
    private final String price;

    /**
     * Text rather than a number: from convertProject it reads like "450m²", and it is null when
     * the response gives no land size.
     */
    @Expose
    @SerializedName("property_size")
    private final String propertySize;

    @Expose
    private final String status;

    @Expose
    @SerializedName("property_url")
    private final String propertyUrl;

    /**
     * A primitive, so it is false unless set; convertProject always passes false.
     */
    @Expose
    @SerializedName("weldarix_enabled")
    private final boolean weldarixEnabled;

    /**
     * Stores the values as given: the room counts may be null, but the flag may not.
     */
    public ProjectProperty(Long id, Integer bathrooms, Integer bedrooms, Integer carspaces, String imageUrl,
                           String price, String propertySize, String status, String propertyUrl,
                           boolean weldarixEnabled) {
        this.id = id;
        this.bathrooms = bathrooms;
        this.bedrooms = bedrooms;
        this.carspaces = carspaces;
        this.imageUrl = imageUrl;
        this.price = price;
        this.propertySize = propertySize;
        this.status = status;
        this.propertyUrl = propertyUrl;
        this.weldarixEnabled = weldarixEnabled;
    }

    public Long getId() {
        return id;
    }

    public Integer getBathrooms() {
        return bathrooms;
    }

    public Integer getBedrooms() {
        return bedrooms;
    }

    public Integer getCarspaces() {
        return carspaces;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getPropertySize() {
        return propertySize;
    }

    public String getStatus() {
        return status;
    }

    public String getPropertyUrl() {
        return propertyUrl;
    }

    public boolean isWeldarixEnabled() {
        return weldarixEnabled;
    }
}
