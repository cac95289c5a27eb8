/*
 * Stand-in for the persistent search bar (com.quinny898.library.persistentsearch.SearchBox), which
 * no registry serves: a bar that shows the current search text.
 */
package com.quinny898.library.persistentsearch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SearchBox extends FrameLayout {
    private final TextView mSearchText;

    public SearchBox(Context context) {
        this(context, null);
    }

    public SearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSearchText = new TextView(context);
        addView(mSearchText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows {@code text} as the search string without starting a search. */
    public void setSearchStringQuietly(String text) {
        mSearchText.setText(text);
    }
}
