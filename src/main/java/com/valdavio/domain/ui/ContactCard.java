package com.valdavio.domain.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import javax.inject.Inject;

/**
 * The card that holds a listing's agent contacts.
 */
public class ContactCard extends LinearLayout {

    @Inject
    DomainTrackingManager mTrackingManager;

    public ContactCard(Context context) {
        this(context, null);
    }

    public ContactCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (!isInEditMode()) {
            DomainApplication.mainComponent.inject(this);
        }
    }
}
