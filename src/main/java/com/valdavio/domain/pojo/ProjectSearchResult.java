/*
 * Gson-mapped project search result, holding a name, colour, banner and logo images, plus a list
 * of child listings. asProjectListingDetails turns each child listing into a ProjectProperty and
 * packages them with the project's logo, name and colour into a ProjectListingDetails.
 */
package com.valdavio.domain.pojo;

import com.valdavio.domain.pojo.projects.ProjectChildListing;
import com.valdavio.domain.pojo.projects.ProjectListingDetails;
import com.valdavio.domain.pojo.projects.ProjectProperty;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProjectSearchResult {

    @Expose
    @SerializedName("project_name")
    private final String name;

    @Expose
    @SerializedName("project_color_hex")
    private final String colourHex;

    @Expose
    @SerializedName("project_banner_image")
    private final String bannerImageUrl;

    @Expose
    @SerializedName("project_logo_image")
    private final String logoImageUrl;

    @Expose
    @SerializedName("child_listings")
    private final List<ProjectChildListing> childListings;

    /**
     * Stores five of the six arguments; mainImageUrl is accepted but kept nowhere.
     */
    public ProjectSearchResult(final String name,
                               final String colourHex,
                               final String bannerImageUrl,
                               final String mainImageUrl,
                               final String logoImageUrl,
                               final List<ProjectChildListing> childListings) {
        this.name = name;
        this.colourHex = colourHex;
        this.bannerImageUrl = bannerImageUrl;
        this.logoImageUrl = logoImageUrl;
        this.childListings = childListings;
    }

    public String getName() {
        return name;
    }

    public String getColourHex() {
        return colourHex;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public List<ProjectChildListing> getChildListings() {
        return childListings;
    }
    /**
     * The ad id and image URL come from the caller, while logo, name and colour come from this
     * result; the banner image is not passed on. Children keep their list order, an empty list
     * gives an empty property list, and childListings must not be null because the loop iterates
     * it directly.
     */
    public ProjectListingDetails asProjectListingDetails(Long adId, String projectImageUrl) {

        final List<ProjectProperty> projectProperties = new ArrayList<ProjectProperty>();

        for (final ProjectChildListing childListing : childListings) {
            projectProperties.add(childListing.asProjectProperty());
        }

        final ProjectListingDetails projectListingDetails = new ProjectListingDetails(adId, projectImageUrl, this.logoImageUrl, this.name,
                this.colourHex, projectProperties);

        return projectListingDetails;

    }
}
