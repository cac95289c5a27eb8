/*
 * Maps one entry of a Graph API place search's data array, with small nested classes for the
 * location, engagement, picture and app link objects. Gson fills every field by its serialized
 * name. Each getter hands back the parsed value as it is, so any part the response leaves out
 * comes back null, except the coordinates, which are primitive doubles. getCategory is the one
 * getter that narrows a list, down to its first name.
 */
package com.valdavio.domain.lite.pojo.facebook;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A place found by a Graph API place search. */
public class FacebookPlace {
    @SerializedName("name")
    private String mName;
    /**
     * A boxed Double, so a place with no rating stays null instead of reading as 0.
     */
    @SerializedName("overall_star_rating")
    private Double mRating;
    @SerializedName("link")
    private String mLink;
    /**
     * A list of objects that each have a name; getCategory reads only the first.
     */
    @SerializedName("category_list")
    private List<Category> mCategories;
    @SerializedName("location")
    private Location mLocation;
    @SerializedName("engagement")
    private Engagement mEngagement;
    @SerializedName("picture")
    private Picture mPicture;
    @SerializedName("app_links")
    private AppLinks mFacebookAppLinks;

    public String getName() {
        return mName;
    }

    public Double getRating() {
        return mRating;
    }

    public String getLink() {
        return mLink;
    }

    /** The name of the place's first category, or null when it has none. */
    public String getCategory() {
        return mCategories == null || mCategories.isEmpty() ? null : mCategories.get(0).mName;
    }

    public Location getLocation() {
        return mLocation;
    }

    public Engagement getEngagement() {
        return mEngagement;
    }

    public Picture getPicture() {
        return mPicture;
    }

    public AppLinks getFacebookAppLinks() {
        return mFacebookAppLinks;
    }

    /**
     * getCategory reads mName straight from the enclosing class; Category has no getter.
     */
    public static class Category {
        @SerializedName("name")
        String mName;
    }

    public static class Location {
        /**
         * Primitive doubles, so a location without coordinates reads 0.0 rather than null.
         */
        @SerializedName("latitude")
        private double mLatitude;
        @SerializedName("longitude")
        private double mLongitude;

        public double getLatitude() {
            return mLatitude;
        }

        public double getLongitude() {
            return mLongitude;
        }
    }

    /** How people engage with the place, as a sentence such as "1.2K people like this." */
    public static class Engagement {
        @SerializedName("social_sentence")
        private String mSocialSentence;

        public String getSocialSentence() {
            return mSocialSentence;
        }
    }

    public static class Picture {
        /**
         * The URL sits one level down, as {"picture":{"data":{"url":...}}}, so callers go through
         * getFacebookPicture().getUrl().
         */
        @SerializedName("data")
        private PictureData mFacebookPicture;

        public PictureData getFacebookPicture() {
            return mFacebookPicture;
        }
    }

    public static class PictureData {
        @SerializedName("url")
        private String mUrl;

        public String getUrl() {
            return mUrl;
        }
    }

    /** Links that open the place in the Facebook app. */
    public static class AppLinks {
        /**
         * The list under the "android" key is returned as parsed, so it may be null or empty.
         */
        @SerializedName("android")
        private List<AppLink> mFbAppLink;

        public List<AppLink> getFbAppLink() {
            return mFbAppLink;
        }
    }

    public static class AppLink {
        @SerializedName("url")
        private String mUrl;

        public String getUrl() {
            return mUrl;
        }
    }
}
