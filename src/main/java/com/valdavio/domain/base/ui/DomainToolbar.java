package com.valdavio.domain.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The app's toolbar on the androidx Toolbar, as the data-binding layouts and the project details
 * screen use it.
 */
public class DomainToolbar extends Toolbar {

    public DomainToolbar(Context context) {
        super(context);
    }

    public DomainToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DomainToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
