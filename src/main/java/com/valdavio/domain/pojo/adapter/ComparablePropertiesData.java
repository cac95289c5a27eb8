package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The comparable properties block of an off-market property's metadata: the properties like it
 * that sold, are for sale and are for rent nearby.
 */
public class ComparablePropertiesData {

    @Expose
    @SerializedName("sold")
    private Comparables mSold;

    @Expose
    @SerializedName("for_sale")
    private Comparables mForSale;

    @Expose
    @SerializedName("for_rent")
    private Comparables mForRent;

    public Comparables getSold() {
        return mSold;
    }

    public Comparables getForSale() {
        return mForSale;
    }

    public Comparables getForRent() {
        return mForRent;
    }

    /** One market's comparable properties: what they have in common and their addresses. */
    public static class Comparables {
        @Expose
        @SerializedName("description")
        private String mDescription;

        @Expose
        @SerializedName("addresses")
        private List<String> mAddresses;

        public String getDescription() {
            return mDescription;
        }

        public List<String> getAddresses() {
            return mAddresses;
        }
    }
}
