package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What the user added to a listing: the notes, newest first.
 */
public class UserAddedContent {

    @Expose
    @SerializedName("user_note")
    private UserNote[] mUserNote;

    public UserNote[] getUserNote() {
        return mUserNote;
    }

    public void setUserNote(UserNote[] userNote) {
        mUserNote = userNote;
    }
}
