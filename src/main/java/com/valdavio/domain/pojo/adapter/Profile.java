/*
 * Gson fills a member's profile from the membership API's JSON by field name. It has only getters,
 * so it is read once parsed. It implements Serializable, so it can also be stored or passed with
 * Java serialization.
 */
package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valdavio.domain.managers.AuthenticationProvider;

import java.io.Serializable;

/**
 * A member's profile as the membership API returns it on sign-in and sign-up.
 */
public class Profile implements Serializable {

    /**
     * Fixed at 1, so Java serialization accepts a stream written before a compatible change to the
     * fields. It must change when the fields change incompatibly.
     */
    private static final long serialVersionUID = 1L;

    @Expose
    @SerializedName("memberToken")
    private String memberToken;

    /**
     * Primitive int, so a missing or null memberId reads as 0.
     */
    @Expose
    @SerializedName("memberId")
    private int memberId;

    @Expose
    @SerializedName("subjectId")
    private String subjectId;

    @Expose
    @SerializedName("country")
    private String country;

    /**
     * Gson maps this by AuthenticationProvider's own names for its values. An unmatched string
     * reads as null.
     */
    @Expose
    @SerializedName("provider")
    private AuthenticationProvider provider;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("postcode")
    private String postcode;

    @Expose
    @SerializedName("suburb")
    private String suburb;

    @Expose
    @SerializedName("photoUrl")
    private String photoUrl;

    /**
     * Boxed Boolean with three states: true, false, or null when the JSON leaves it out. Unboxing
     * a null throws NullPointerException.
     */
    @Expose
    @SerializedName("accountWasCreated")
    private Boolean accountWasCreated;

    @Expose
    @SerializedName("layerToken")
    private String layerToken;

    public String getMemberToken() {
        return memberToken;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getCountry() {
        return country;
    }

    public AuthenticationProvider getProvider() {
        return provider;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getSuburb() {
        return suburb;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Returns the Boolean as it is, so callers should compare it with Boolean.TRUE rather than
     * unbox it.
     */
    public Boolean getAccountWasCreated() {
        return accountWasCreated;
    }

    public String getLayerToken() {
        return layerToken;
    }
}
