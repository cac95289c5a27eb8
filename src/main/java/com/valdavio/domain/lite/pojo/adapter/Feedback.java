/*
 * Collects a feedback message with its tag, sender email and author, built by chained setters and
 * read back by getters; Gson maps each field to the key named in its @SerializedName.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A message the user sends to the app's makers: the text, what it is about, and who sent it. */
public class Feedback {

    @SerializedName("message")
    @Expose
    String message;

    @SerializedName("tag")
    @Expose
    String tag;

    @SerializedName("email")
    @Expose
    String email;

    @SerializedName("author")
    @Expose
    String author;

    /**
     * Each setter returns this, so a Feedback can be built in one expression, for example new
     * Feedback().setMessage(text).setTag(tag).
     */
    public Feedback setMessage(String message) {
        this.message = message;
        return this;
    }

    public Feedback setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public Feedback setEmail(String email) {
        this.email = email;
        return this;
    }

    public Feedback setAuthor(String author) {
        this.author = author;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public String getTag() {
        return tag;
    }

    public String getEmail() {
        return email;
    }

    public String getAuthor() {
        return author;
    }

    @Override
    public String toString() {
        // Unset fields print as null, for example Feedback{tag=null, author=null, ...}.
        return "Feedback{tag=" + tag + ", author=" + author + ", email=" + email + ", message=" + message + "}";
    }
}
