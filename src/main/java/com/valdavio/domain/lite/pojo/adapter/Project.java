package com.valdavio.domain.lite.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The development project a listing belongs to, with the logo and colour of its banner. */
public class Project {

    @SerializedName("id")
    @Expose
    Integer id;

    @SerializedName("logo_url")
    @Expose
    String logoUrl;

    @SerializedName("color_hex")
    @Expose
    String colorHex;

    public Integer getId() {
        return id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getColorHex() {
        return colorHex;
    }
}
