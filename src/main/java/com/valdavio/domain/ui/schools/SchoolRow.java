/*
 * A LinearLayout row that takes a Gson instance and a tracking manager from the application
 * component when it is built.
 */
package com.valdavio.domain.ui.schools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import javax.inject.Inject;

/**
 * One school in a property's schools list.
 */
public class SchoolRow extends LinearLayout {

    @Inject
    Gson mGson;

    @Inject
    DomainTrackingManager mTrackingManager;

    public SchoolRow(Context context) {
        this(context, null);
    }

    public SchoolRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout preview, which has no application component, so the fields stay
        // null there.
        if (!isInEditMode()) {
            DomainApplication.mainComponent.inject(this);
        }
    }
}
