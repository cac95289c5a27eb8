package com.valdavio.domain;

import android.content.Context;
import android.view.GestureDetector;

/**
 * The gesture detector of the app's maps: it reads the touches the map container intercepts
 * (taps, flings and the strokes of a drawn search area) and reports them to the map screen's
 * listener.
 */
public class DomainGestureDetector extends GestureDetector {

    public DomainGestureDetector(Context context, OnGestureListener listener) {
        super(context, listener);
    }
}
