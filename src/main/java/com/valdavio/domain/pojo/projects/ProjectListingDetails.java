/*
 * Holds a project summary in final fields. They are set by the constructor or by Gson from the
 * snake_case key named on each field, and returned as stored, nulls included.
 */
package com.valdavio.domain.pojo.projects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The project a listing belongs to, as a search result shows it: its image, logo, name and colour,
 * and its child listings.
 */
public class ProjectListingDetails {

    @Expose
    @SerializedName("ad_id")
    private final Long adId;

    @Expose
    @SerializedName("project_image_url")
    private final String projectImageUrl;

    @Expose
    @SerializedName("logo_image_url")
    private final String logoImageUrl;

    @Expose
    @SerializedName("project_name")
    private final String name;

    @Expose
    @SerializedName("project_color_hex")
    private final String colourHex;

    /**
     * Returned as the stored list, not a copy; it may be null.
     */
    @Expose
    @SerializedName("properties")
    private final List<ProjectProperty> properties;

    public ProjectListingDetails(Long adId, String projectImageUrl, String logoImageUrl, String name,
                                 String colourHex, List<ProjectProperty> properties) {
        this.adId = adId;
        this.projectImageUrl = projectImageUrl;
        this.logoImageUrl = logoImageUrl;
        this.name = name;
        this.colourHex = colourHex;
        this.properties = properties;
    }

    public Long getAdId() {
        return adId;
    }

    public String getProjectImageUrl() {
        return projectImageUrl;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public String getName() {
        return name;
    }

    public String getColourHex() {
        return colourHex;
    }

    public List<ProjectProperty> getProperties() {
        return properties;
    }
}
