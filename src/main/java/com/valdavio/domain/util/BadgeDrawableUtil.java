/*
 * Layers a BadgeDrawable over an icon in a new LayerDrawable. It first strips the badge layer that
 * an earlier call placed on top. The caller must use the returned drawable in place of the icon.
 * BadgeDrawable sizes its circle from its own bounds, so the badge scales with the icon.
 */
package com.valdavio.domain.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * Puts a count badge on the top right corner of an icon.
 */
public final class BadgeDrawableUtil {

    private BadgeDrawableUtil() {
    }

    /**
     * Returns the icon with a badge showing {@code count}. A badge already on the icon is replaced;
     * a count of "0" or an empty count shows no badge.
     */
    public static Drawable setBadgeCount(Context context, Drawable icon, String count) {
        Drawable base = icon;
        if (icon instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) icon;
            int last = layers.getNumberOfLayers() - 1;
            // Only a BadgeDrawable on the top layer, over at least one other layer, is taken off.
            // Any other LayerDrawable icon is badged as it is.
            if (last >= 1 && layers.getDrawable(last) instanceof BadgeDrawable) {
                // The layers below the badge go into a new LayerDrawable, so a repeated call
                // leaves one badge, not a stack.
                Drawable[] kept = new Drawable[last];
                for (int i = 0; i < last; i++) {
                    kept[i] = layers.getDrawable(i);
                }
                base = new LayerDrawable(kept);
            }
        }
        BadgeDrawable badge = new BadgeDrawable(context, count);
        LayerDrawable badged = new LayerDrawable(new Drawable[]{base, badge});
        // A new LayerDrawable has no bounds until set. An icon with empty bounds gives a badge of
        // radius 0.
        badged.setBounds(icon.getBounds());
        return badged;
    }

    /** A red circle with the count in white, drawn in the top right quarter of its bounds. */
    static final class BadgeDrawable extends Drawable {
        private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect mTextBounds = new Rect();
        private final String mCount;

        BadgeDrawable(Context context, String count) {
            // Null becomes empty, which draw treats as no badge.
            mCount = count == null ? "" : count;
            mCirclePaint.setColor(Color.RED);
            mTextPaint.setColor(Color.WHITE);
            mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // 10sp through scaledDensity, so the count follows the user's font scale.
            mTextPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        public void draw(Canvas canvas) {
            if (mCount.isEmpty() || "0".equals(mCount)) {
                return;
            }
            Rect bounds = getBounds();
            // The radius is a quarter of the larger side. On a 48x48 icon it is 12, centred 12 in
            // from the right and the top, so the circle fills the top right 24x24.
            float radius = Math.max(bounds.width(), bounds.height()) / 4f;
            float centerX = bounds.right - radius;
            float centerY = bounds.top + radius;
            canvas.drawCircle(centerX, centerY, radius, mCirclePaint);
            mTextPaint.getTextBounds(mCount, 0, mCount.length(), mTextBounds);
            // Align.CENTER centres the text horizontally; adding half the glyph height to the
            // baseline centres it roughly on the circle's middle.
            canvas.drawText(mCount, centerX, centerY + mTextBounds.height() / 2f, mTextPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mCirclePaint.setAlpha(alpha);
            mTextPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            // Only the circle paint takes the filter, so a tint leaves the count white.
            mCirclePaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because only the circle is painted and the rest of the
            // bounds stays clear.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
