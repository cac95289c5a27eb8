package com.valdavio.domain.lite.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.widget.TextView;

/**
 * A bullet before the first line of the text it covers, sized to the text of the view it is shown in;
 * the lines of the span are indented by the bullet and a gap of the same width.
 */
public class BulletSpan implements LeadingMarginSpan {

    private final int mRadius;

    public BulletSpan(TextView textView) {
        mRadius = Math.max(1, Math.round(textView.getTextSize() / 6f));
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return mRadius * 6;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        if (((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        Paint.Style style = p.getStyle();
        p.setStyle(Paint.Style.FILL);
        c.drawCircle(x + dir * mRadius * 2, (top + bottom) / 2f, mRadius, p);
        p.setStyle(style);
    }
}
