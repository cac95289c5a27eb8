package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Feedback a user sends about a listing or a property: the message, a tag telling what it is
 * about, and who sent it. The setters return this feedback so they can be chained.
 */
public class Feedback {

    @Expose
    @SerializedName("message")
    private String mMessage;

    @Expose
    @SerializedName("tag")
    private String mTag;

    @Expose
    @SerializedName("email")
    private String mEmail;

    @Expose
    @SerializedName("author")
    private String mAuthor;

    public String getMessage() {
        return mMessage;
    }

    public Feedback setMessage(String message) {
        mMessage = message;
        return this;
    }

    public String getTag() {
        return mTag;
    }

    public Feedback setTag(String tag) {
        mTag = tag;
        return this;
    }

    public String getEmail() {
        return mEmail;
    }

    public Feedback setEmail(String email) {
        mEmail = email;
        return this;
    }

    public String getAuthor() {
        return mAuthor;
    }

    public Feedback setAuthor(String author) {
        mAuthor = author;
        return this;
    }

    @Override
    public String toString() {
        return "Feedback{tag=" + mTag + ", author=" + mAuthor + ", email=" + mEmail + ", message=" + mMessage + "}";
    }
}
