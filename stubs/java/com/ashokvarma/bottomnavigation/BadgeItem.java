/*
 * Stand-in for the badge of the modified 1.x bottom navigation bar (com.ashokvarma.bottomnavigation) that
 * FlatNavigationBar was written for; no registry serves that fork (the served 2.x badge is abstract).
 * Only what the app calls: a text on a coloured background on its tab, shown or hidden.
 */
package com.ashokvarma.bottomnavigation;

import android.view.View;
import android.widget.TextView;

public class BadgeItem {

    private int mBackgroundColorResource;
    private CharSequence mText;
    private boolean mHidden;
    private int mAnimationDuration;
    private TextView mView;

    public BadgeItem setBackgroundColorResource(int colorResource) {
        mBackgroundColorResource = colorResource;
        refresh();
        return this;
    }

    public BadgeItem setText(CharSequence text) {
        mText = text;
        refresh();
        return this;
    }

    public BadgeItem setAnimationDuration(int animationDuration) {
        mAnimationDuration = animationDuration;
        return this;
    }

    public BadgeItem show() {
        mHidden = false;
        refresh();
        return this;
    }

    public BadgeItem hide() {
        mHidden = true;
        refresh();
        return this;
    }

    /** Binds the badge to the view its tab made for it. */
    void bindTo(TextView view) {
        mView = view;
        refresh();
    }

    private void refresh() {
        if (mView == null) {
            return;
        }
        mView.setText(mText);
        if (mBackgroundColorResource != 0) {
            mView.setBackgroundColor(mView.getResources().getColor(mBackgroundColorResource));
        }
        if (mHidden) {
            mView.animate().scaleX(0).scaleY(0).setDuration(mAnimationDuration).start();
            mView.setVisibility(View.GONE);
        } else {
            mView.setVisibility(View.VISIBLE);
            mView.animate().scaleX(1).scaleY(1).setDuration(mAnimationDuration).start();
        }
    }
}
