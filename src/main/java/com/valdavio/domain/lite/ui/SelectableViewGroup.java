package com.valdavio.domain.lite.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of choices, its children, of which one is selected: a tapped child becomes the selected
 * one. The first child is selected until another is tapped.
 */
public class SelectableViewGroup extends LinearLayout {

    private int mSelectedIndex;

    public SelectableViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(final View child) {
        super.onViewAdded(child);
        child.setSelected(indexOfChild(child) == mSelectedIndex);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedIndex(indexOfChild(v));
            }
        });
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == selectedIndex);
        }
    }
}
