/*
 * Keeps the three parts in fields. Each setter replaces one part and rebuilds the whole text, so
 * the parts may be set in any order. The side parts get a RelativeSizeSpan, and the middle part is
 * appended without one, so it keeps the view's own text size.
 */
package com.valdavio.domain.ui.text;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a value in three parts, such as "$", "1.2" and "m": the middle part at full size and the
 * parts either side of it smaller.
 */
public class StylishTextView extends AppCompatTextView {

    /**
     * Multiplier on the view's text size: at 20sp the side parts draw at 12sp.
     */
    private static final float SIDE_TEXT_SCALE = 0.6f;

    private CharSequence mLeftText;
    private CharSequence mMiddleText;
    private CharSequence mRightText;

    public StylishTextView(Context context) {
        super(context);
    }

    public StylishTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StylishTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLeftText(CharSequence text) {
        mLeftText = text;
        updateText();
    }

    public void setMiddleText(CharSequence text) {
        mMiddleText = text;
        updateText();
    }

    public void setRightText(CharSequence text) {
        mRightText = text;
        updateText();
    }

    /** Draws the text in the given style ({@link android.graphics.Typeface#NORMAL}, BOLD ...) of the current face. */
    public void setFontTypeFace(Context context, int style) {
        // Typeface.create keeps the current family and changes only the style.
        setTypeface(android.graphics.Typeface.create(getTypeface(), style));
    }

    /**
     * The builder starts empty each time, so text set by a plain setText call is replaced on the
     * next part setter.
     */
    private void updateText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendScaled(builder, mLeftText);
        // Null or empty parts are skipped, so a middle part of "1.2" alone gives plain "1.2".
        if (!TextUtils.isEmpty(mMiddleText)) {
            builder.append(mMiddleText);
        }
        appendScaled(builder, mRightText);
        setText(builder);
    }

    private static void appendScaled(SpannableStringBuilder builder, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // start is the length before this append, so with "$" and "1.2" already in place, the span
        // for "m" covers 4 to 5.
        int start = builder.length();
        builder.append(text);
        // EXCLUSIVE_EXCLUSIVE stops the span from growing over text appended after it.
        builder.setSpan(new RelativeSizeSpan(SIDE_TEXT_SCALE), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
