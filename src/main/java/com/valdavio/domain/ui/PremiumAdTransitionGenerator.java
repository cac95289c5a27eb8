package com.valdavio.domain.ui;

import android.graphics.RectF;

import java.util.Random;

/**
 * The premium ad images' slow moves: each goes to a part of the picture shaped as the view, between three
 * quarters of the largest such part and all of it, at a random place, over ten seconds.
 */
public class PremiumAdTransitionGenerator implements KenBurnsAspectRatioImageView.TransitionGenerator {

    private static final long DURATION = 10000;
    private static final float MIN_SCALE = 0.75f;

    private final Random mRandom = new Random();

    @Override
    public RectF generateNextRect(RectF drawableBounds, RectF viewport) {
        float viewRatio = viewport.width() / viewport.height();
        float width = drawableBounds.width();
        float height = width / viewRatio;
        if (height > drawableBounds.height()) {
            height = drawableBounds.height();
            width = height * viewRatio;
        }
        float scale = MIN_SCALE + (1f - MIN_SCALE) * mRandom.nextFloat();
        width *= scale;
        height *= scale;
        float left = drawableBounds.left + (drawableBounds.width() - width) * mRandom.nextFloat();
        float top = drawableBounds.top + (drawableBounds.height() - height) * mRandom.nextFloat();
        return new RectF(left, top, left + width, top + height);
    }

    @Override
    public long getDuration() {
        return DURATION;
    }
}
