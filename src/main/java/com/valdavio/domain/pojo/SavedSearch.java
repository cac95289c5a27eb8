package com.valdavio.domain.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One of the member's saved searches as the adapter API lists them; the sync adapter compares its
 * id with the server ids of the searches stored on the device.
 */
public class SavedSearch {

    @SerializedName("saved_search_id")
    private int mId;

    @SerializedName("saved_search_name")
    private String mName;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
