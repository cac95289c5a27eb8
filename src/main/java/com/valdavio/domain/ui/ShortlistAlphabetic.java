package com.valdavio.domain.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The letter that marks a shortlisted listing in a list and on its map pin (A, B, C...).
 */
public class ShortlistAlphabetic extends TextView {

    public ShortlistAlphabetic(Context context) {
        super(context);
    }

    public ShortlistAlphabetic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortlistAlphabetic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
