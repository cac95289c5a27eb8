package com.valdavio.domain.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The note a user keeps on a listing, as the older listing API gives it ("UserNote").
 */
public class UserNote {

    @Expose
    @SerializedName("Note")
    private String myNote;

    public String getNote() {
        return myNote;
    }

    public void setNote(String note) {
        myNote = note;
    }
}
