package com.valdavio.domain.lite.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Custom Toolbar implementation that keeps a reference to the nav drawer button.
 */
public class DomainToolbar extends Toolbar {
    // Variable to cache the Toolbar's Navigation Drawer button
    private ImageButton mNavDrawerButtonView;


    public DomainToolbar(Context context) {
        super(context);
    }

    public DomainToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DomainToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        // The super call runs first so the navigation button is already among the children when
        // they are scanned.
        super.setNavigationIcon(icon);
        // Loop through Views and find ImageButton
        for (int i=0; i < getChildCount(); i++) {
            // If several ImageButton children exist, the last one wins. If none is found, the
            // earlier reference is kept.
            if (getChildAt(i) instanceof ImageButton) {
                mNavDrawerButtonView = (ImageButton) getChildAt(i);
            }
        }
    }

    /**
     * Null until setNavigationIcon has found an ImageButton.
     */
    public ImageButton getNavDrawerButtonView() {
        return mNavDrawerButtonView;
    }
}
