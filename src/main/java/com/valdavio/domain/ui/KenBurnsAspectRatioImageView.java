package com.valdavio.domain.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;

import com.valdavio.domain.lite.AspectRatioImageView;

/**
 * An aspect-ratio image view that slowly pans and zooms across its picture: it moves from one part of the
 * picture to the next that its transition generator picks, and on to another when it gets there.
 */
public class KenBurnsAspectRatioImageView extends AspectRatioImageView {

    /** Picks the parts of the picture that the view moves between. */
    public interface TransitionGenerator {
        /** The next part of {@code drawableBounds} to show in {@code viewport}. */
        RectF generateNextRect(RectF drawableBounds, RectF viewport);

        /** How long, in ms, the view takes to move to a part. */
        long getDuration();
    }

    private final Matrix mMatrix = new Matrix();
    private TransitionGenerator mTransitionGenerator;
    private RectF mFrom;
    private RectF mTo;
    private long mStartTime;

    public KenBurnsAspectRatioImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public KenBurnsAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransitionGenerator(TransitionGenerator transitionGenerator) {
        mTransitionGenerator = transitionGenerator;
        mTo = null;
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // A new picture has other bounds: the moves start again on it.
        mTo = null;
        super.setImageDrawable(drawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (mTransitionGenerator != null && drawable != null && drawable.getIntrinsicWidth() > 0
                && drawable.getIntrinsicHeight() > 0 && getWidth() > 0 && getHeight() > 0) {
            RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF viewport = new RectF(0, 0, getWidth(), getHeight());
            long now = SystemClock.uptimeMillis();
            long duration = Math.max(1, mTransitionGenerator.getDuration());
            if (mTo == null || now - mStartTime >= duration) {
                mFrom = mTo != null ? mTo : mTransitionGenerator.generateNextRect(bounds, viewport);
                mTo = mTransitionGenerator.generateNextRect(bounds, viewport);
                mStartTime = now;
            }
            float t = Math.min(1f, (now - mStartTime) / (float) duration);
            RectF current = new RectF(
                    mFrom.left + (mTo.left - mFrom.left) * t,
                    mFrom.top + (mTo.top - mFrom.top) * t,
                    mFrom.right + (mTo.right - mFrom.right) * t,
                    mFrom.bottom + (mTo.bottom - mFrom.bottom) * t);
            mMatrix.setRectToRect(current, viewport, Matrix.ScaleToFit.FILL);
            setImageMatrix(mMatrix);
            postInvalidateOnAnimation();
        }
        super.onDraw(canvas);
    }
}
