package com.valdavio.domain.pojo;

/**
 * One image of a listing: its full and large URLs, the thumbnails and the kind of image
 * ("MAIN_IMAGE", a floor plan ...).
 */
public class PropertyImage {

    private String myType;
    private String myURL;
    private String myLargeURL;
    private String myThumbnail;
    private String myLargeThumbnail;

    public String getType() {
        return myType;
    }

    public void setType(String type) {
        myType = type;
    }

    public String getURL() {
        return myURL;
    }

    public void setURL(String url) {
        myURL = url;
    }

    public String getLargeURL() {
        return myLargeURL;
    }

    public void setLargeURL(String largeURL) {
        myLargeURL = largeURL;
    }

    public String getThumbnail() {
        return myThumbnail;
    }

    public void setThumbnail(String thumbnail) {
        myThumbnail = thumbnail;
    }

    public String getLargeThumbnail() {
        return myLargeThumbnail;
    }

    public void setLargeThumbnail(String largeThumbnail) {
        myLargeThumbnail = largeThumbnail;
    }
}
