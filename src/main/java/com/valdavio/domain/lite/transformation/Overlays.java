/*
 * Names the available drawable overlays and builds an OverlayTransformation for a constant's
 * drawable. Each create call returns a new instance.
 */
package com.valdavio.domain.lite.transformation;

import android.content.Context;

import com.valdavio.domain.lite.R;

public enum Overlays {

    VIDEO(R.drawable.ic_video_camera),
    MAP_PIN(R.drawable.map_pin_selected_overlay);

    private int mDrawableResId;

    Overlays(int drawableResId) {
        mDrawableResId = drawableResId;
    }

    public OverlayTransformation create(Context context) {
        return OverlayTransformation.from(context, mDrawableResId);
    }
}
