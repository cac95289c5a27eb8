package com.valdavio.domain.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

/**
 * Shrinks a button into the place of its destination button: the button narrows to the destination's width and
 * slides onto it while the image fades in; at the end the destination and the image stand in the button's place.
 */
public class ResizeWidthAnimation extends Animation {

    private final View mView;
    private final View mDestination;
    private final ImageView mFadeInImage;
    private final int mStartWidth;
    private final int mEndWidth;
    private final float mEndTranslationX;

    public ResizeWidthAnimation(View view, View destination, ImageView fadeInImage) {
        mView = view;
        mDestination = destination;
        mFadeInImage = fadeInImage;
        mStartWidth = view.getWidth();
        mEndWidth = destination.getWidth();
        mEndTranslationX = destination.getLeft() - view.getLeft();
        setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mFadeInImage.setAlpha(0);
                mFadeInImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mView.setVisibility(View.INVISIBLE);
                mDestination.setVisibility(View.VISIBLE);
                mFadeInImage.setAlpha(255);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        mView.getLayoutParams().width = (int) (mStartWidth + (mEndWidth - mStartWidth) * interpolatedTime);
        mView.setTranslationX(mEndTranslationX * interpolatedTime);
        mFadeInImage.setAlpha((int) (255 * interpolatedTime));
        mView.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
