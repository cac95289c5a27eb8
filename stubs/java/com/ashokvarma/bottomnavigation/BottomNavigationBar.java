/*
 * Stand-in for the modified 1.x bottom navigation bar (com.ashokvarma.bottomnavigation) that
 * FlatNavigationBar was written for; no registry serves that fork (1.4.1 lacks removeAllItems and the
 * animation durations, 2.x has an abstract badge). Only what the app calls: the items added are laid out
 * as equal tabs (icon, title, badge); a tapped tab is selected and the listener told; the bar slides
 * out of sight and back.
 */
package com.ashokvarma.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationBar extends FrameLayout {

    public static final int MODE_FIXED = 1;
    public static final int BACKGROUND_STYLE_STATIC = 1;

    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    private final List<BottomNavigationItem> mItems = new ArrayList<>();
    private final List<View> mTabs = new ArrayList<>();
    private final LinearLayout mContainer;
    private OnTabSelectedListener mListener;
    private int mSelectedPosition = -1;
    private int mActiveColor;
    private int mInActiveColor;
    private int mSelectTabAnimationDuration;
    private int mShowHideAnimationDuration;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The mode is ignored in this stub, and every tab gets an equal share of the width; the
     * library stores the mode, and initialise lays the tabs out by it.
     */
    public BottomNavigationBar setMode(int mode) {
        return this;
    }

    /**
     * The background style is ignored in this stub; the library stores it, and initialise colours
     * the bar by it.
     */
    public BottomNavigationBar setBackgroundStyle(int backgroundStyle) {
        return this;
    }

    public BottomNavigationBar setActiveColor(int colorResource) {
        mActiveColor = colorResource;
        return this;
    }

    public BottomNavigationBar setInActiveColor(int colorResource) {
        mInActiveColor = colorResource;
        return this;
    }

    public BottomNavigationBar setSelectTabAnimationDuration(int duration) {
        mSelectTabAnimationDuration = duration;
        return this;
    }

    public BottomNavigationBar setShowHideAnimationDuration(int duration) {
        mShowHideAnimationDuration = duration;
        return this;
    }

    public BottomNavigationBar addItem(BottomNavigationItem item) {
        mItems.add(item);
        return this;
    }

    public void removeAllItems() {
        mItems.clear();
        mTabs.clear();
        mContainer.removeAllViews();
        mSelectedPosition = -1;
    }

    public void setTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /** Lays out the items added as tabs, the first one selected; the listener is not told. */
    public void initialise() {
        mTabs.clear();
        mContainer.removeAllViews();
        Context context = getContext();
        for (int i = 0; i < mItems.size(); i++) {
            BottomNavigationItem item = mItems.get(i);
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(context));
            TextView title = new TextView(context);
            title.setText(item.mTitleResource);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            TextView badge = new TextView(context);
            tab.addView(badge);
            if (item.mBadgeItem != null) {
                item.mBadgeItem.bindTo(badge);
            } else {
                badge.setVisibility(GONE);
            }
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position, true);
                }
            });
            mContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            mTabs.add(tab);
        }
        mSelectedPosition = -1;
        selectTab(0, false);
    }

    /** Selects the tab at position (none for a position with no tab), telling the listener if asked. */
    public void selectTab(int position, boolean callListener) {
        int oldPosition = mSelectedPosition;
        mSelectedPosition = position >= 0 && position < mTabs.size() ? position : -1;
        for (int i = 0; i < mTabs.size(); i++) {
            showTab(i, i == mSelectedPosition);
        }
        if (!callListener || mListener == null || mSelectedPosition == -1) {
            return;
        }
        if (oldPosition == mSelectedPosition) {
            mListener.onTabReselected(mSelectedPosition);
        } else {
            if (oldPosition != -1) {
                mListener.onTabUnselected(oldPosition);
            }
            mListener.onTabSelected(mSelectedPosition);
        }
    }

    private void showTab(int position, boolean selected) {
        BottomNavigationItem item = mItems.get(position);
        LinearLayout tab = (LinearLayout) mTabs.get(position);
        tab.setSelected(selected);
        ImageView icon = (ImageView) tab.getChildAt(0);
        if (selected || item.mInactiveIcon == null) {
            icon.setImageResource(item.mIconResource);
        } else {
            icon.setImageDrawable(item.mInactiveIcon);
        }
        int color = selected ? mActiveColor : mInActiveColor;
        if (color != 0) {
            ((TextView) tab.getChildAt(1)).setTextColor(getResources().getColor(color));
        }
    }

    /** Slides the bar out of sight below its place. */
    public void hide(boolean animate) {
        slideTo(getHeight(), animate);
    }

    /** Slides the bar back into its place. */
    public void show(boolean animate) {
        slideTo(0, animate);
    }

    private void slideTo(float translationY, boolean animate) {
        animate().cancel();
        if (animate) {
            animate().translationY(translationY).setDuration(mShowHideAnimationDuration).start();
        } else {
            setTranslationY(translationY);
        }
    }
}
