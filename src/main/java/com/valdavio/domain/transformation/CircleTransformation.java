package com.valdavio.domain.transformation;

import android.content.Context;

/**
 * The circle crop with a border that the app's screens take from this package; the drawing is the
 * one of {@link com.valdavio.domain.lite.transformation.CircleTransformation}.
 */
public class CircleTransformation extends com.valdavio.domain.lite.transformation.CircleTransformation {

    public CircleTransformation(Context context, int borderSize) {
        super(context, borderSize);
    }

    public CircleTransformation(Context context, int borderSize, int borderColor) {
        super(context, borderSize, borderColor);
    }
}
