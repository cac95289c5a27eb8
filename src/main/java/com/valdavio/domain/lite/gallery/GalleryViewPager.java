/*
 * Adds no behaviour to ViewPager: both constructors pass straight through, and the one taking an
 * AttributeSet is the one layout inflation calls.
 */
package com.valdavio.domain.lite.gallery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the photo gallery screen (lite_activity_gallery).
 */
public class GalleryViewPager extends ViewPager {

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
