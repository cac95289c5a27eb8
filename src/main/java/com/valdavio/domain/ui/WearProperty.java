/*
 * Plain mutable holder for one property shown on the watch; every field is public and is read and
 * written directly, with no validation or copying.
 */
package com.valdavio.domain.ui;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Class representing a domain property as seen on wear
 */
public class WearProperty {

    public String name;
    public String description;
    public String longDescription;

    public Uri imageUrl;

    /**
     * Not set by either constructor, so it stays null until assigned directly.
     */
    public String distance;
    public String city;
    public String propertyId;

    /**
     * Neither bitmap is set by either constructor; each stays null until assigned, and the grid
     * then leaves the matching picture unset.
     */
    public Bitmap image;
    public Bitmap map;

    public WearProperty() {
    }

    public WearProperty(String name, String description, String longDescription, Uri imageUrl, String city, String propertyId) {

        this.name = name;
        this.description = description;
        this.longDescription = longDescription;

        this.imageUrl = imageUrl;
        this.city = city;
        this.propertyId = propertyId;
    }
}
