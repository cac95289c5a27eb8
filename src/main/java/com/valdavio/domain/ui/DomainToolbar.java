/*
 * Toolbar that, whenever its navigation icon is set, searches its children for an ImageButton and
 * keeps it, so callers can reach the navigation button view through getNavDrawerButtonView.
 */
package com.valdavio.domain.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class DomainToolbar extends Toolbar {

    private ImageButton mNavDrawerButtonView;

    public DomainToolbar(Context context) {
        super(context);
    }

    public DomainToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DomainToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        super.setNavigationIcon(icon);
        // The scan runs after the super call so that the navigation button already exists. If
        // several children are ImageButtons, the last one wins. The field stays null before the
        // first call, and it keeps its old value when no match is found.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ImageButton) {
                mNavDrawerButtonView = (ImageButton) getChildAt(i);
            }
        }
    }

    public ImageButton getNavDrawerButtonView() {
        return mNavDrawerButtonView;
    }
}
