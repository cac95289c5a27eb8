/*
 * Named overlay drawables. create builds an OverlayTransformation that centers the constant's
 * drawable resource on an image.
 */
package com.valdavio.domain.transformation;

import android.content.Context;

import com.valdavio.domain.R;

public enum Overlays {

    VIDEO(R.drawable.ic_video_camera),
    PHOTOSPHERE(R.drawable.ic_photosphere),
    MAP_PIN(R.drawable.map_pin_selected_overlay);

    private int mDrawableResId;

    Overlays(int drawableResId) {
        mDrawableResId = drawableResId;
    }

    public OverlayTransformation create(Context context) {
        return OverlayTransformation.from(context, mDrawableResId);
    }
}
