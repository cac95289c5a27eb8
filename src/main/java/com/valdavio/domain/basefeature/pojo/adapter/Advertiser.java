/*
 * An advertiser as the listings JSON describes it, read by Gson: id, name, images, type, colour,
 * address and contacts. Only id, name and images have setters; type, address, colour and contacts
 * come from JSON or the four-argument constructor. The colour stays as hex text and is parsed on
 * each call, by two methods that differ in what they return when the text does not parse.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import android.content.Context;

import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.utils.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Advertiser {
    /**
     * Fallback of the no-argument getPreferredColourInt; as an int colour, -1 is the same value as
     * opaque white, 0xFFFFFFFF.
     */
    public static final int COLOR_NOT_SET = -1;

    @Expose
    Long id;

    @Expose
    String name;

    @Expose
    @SerializedName("images")
    AdvertiserImages images;

    @Expose
    String type;

    @Expose
    @SerializedName("preferred_color_hex")
    String preferredColourHex;

    @Expose
    String address;

    @Expose
    @SerializedName("agency_listing_contacts")
    List<AdvertiserContact> advertiserContactList;

    public Advertiser() { }

    /**
     * Leaves id, name and images null.
     */
    public Advertiser(String type, String address, String preferredColourHex, List<AdvertiserContact> advertiserContactList) {
        this.type = type;
        this.address = address;
        this.preferredColourHex = preferredColourHex;
        this.advertiserContactList = advertiserContactList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AdvertiserImages getImages() {
        return images;
    }

    public void setImages(AdvertiserImages images) {
        this.images = images;
    }

    public String getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public String getPreferredColourHex() {
        return preferredColourHex;
    }

    /**
     * Parses on every call; text the parser rejects with IllegalArgumentException yields the green
     * colour resource instead.
     */
    public int getPreferredColourInt(Context context) {
        int advertiserColour;
        try {
            advertiserColour = Utils.parseColor(preferredColourHex);
        } catch (IllegalArgumentException e) {
            advertiserColour = context.getResources().getColor(R.color.green);
        }
        return advertiserColour;
    }

    public List<AdvertiserContact> getAdvertiserContactList() {
        return advertiserContactList;
    }

    @Override
    public String toString() {
        return "Advertiser{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * Hands the text to DomainUtils.safeParseColor with COLOR_NOT_SET as its fallback, and needs
     * no Context.
     */
    public int getPreferredColourInt() {
        return DomainUtils.safeParseColor(preferredColourHex, COLOR_NOT_SET);
    }
}
