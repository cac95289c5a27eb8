/*
 * Row that shows a property's headline and description. A long description is clipped to a fixed
 * height, with a More button and a fade overlay that expand it on tap. DescriptionRow holds the
 * text and two flags, filled by update(PropertyDetails). DescriptionRowBinder measures the
 * description at screen width, decides whether to collapse it, and animates it open when clicked.
 * mMoreClicked lives on the row rather than the binder, so a description that has been opened
 * stays open when the row is bound again.
 */
package com.valdavio.domain.lite.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;

public class DescriptionRow extends BaseDetailsRow<PropertyDetails, DescriptionRow.DescriptionRowBinder> {

    /**
     * Set once the reader expands the text, and carried in the row's Parcel.
     */
    boolean mMoreClicked;
    String mDescription;
    String mHeadline;
    boolean mShowWhitespacePlaceholder;

    @Override
    protected void update(PropertyDetails d) {
        mHeadline = setInvalidate(mHeadline, d.getHeadline());
        mDescription = setInvalidate(mDescription, d.getDescription());
        // The placeholder flag is true when the extra details' source is 0; getExtraDetails() must
        // return non-null here, or update throws.
        mShowWhitespacePlaceholder = setInvalidate(mShowWhitespacePlaceholder, d.getExtraDetails().getSource() == 0);
    }

    @Override
    public DescriptionRowBinder createViewHolder(Activity context) {
        return new DescriptionRowBinder(context);
    }

    @Override
    public boolean includeInLayout() {
        // The row is left out only when the description is empty and no placeholder is wanted; a
        // headline alone does not keep it in the layout.
        return !TextUtils.isEmpty(mDescription) || mShowWhitespacePlaceholder;
    }

    public static class DescriptionRowBinder extends BaseRowViewHolder<DescriptionRow> {
        @BindView(R.id.description)
        TextView mDescription;
        @BindView(R.id.headline)
        TextView mHeadline;
        @BindView(R.id.more)
        View mMore;
        @BindView(R.id.more_overlay)
        View mOverlay;

        /**
         * Height in pixels the description is clipped to while collapsed, and the height it keeps
         * when empty.
         */
        private final int mCollapsedHeight;
        /**
         * Screen width in pixels, used as the exact width when measuring how tall the full
         * description is.
         */
        private final int mDescriptionWidth;

        /**
         * Full description height from the last nonempty update, used as the end value of the
         * expand animation.
         */
        private int mMeasuredHeight;

        public DescriptionRowBinder(Context context) {
            super(View.inflate(context, R.layout.row_description, null));
            final Resources resources = itemView.getResources();
            mCollapsedHeight = resources.getDimensionPixelSize(R.dimen.description_collapsed_height);
            mDescriptionWidth = context.getResources().getDisplayMetrics().widthPixels;
        }

        @Override
        public void update(DescriptionRow row) {
            String description = row.mDescription;

            ViewGroup.LayoutParams lp = mDescription.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

            if (TextUtils.isEmpty(description)) {
                mMore.setVisibility(View.INVISIBLE);
                mOverlay.setVisibility(View.INVISIBLE);
                mDescription.setText(null);
                updateTextView(row.mHeadline, mHeadline);
                // With an empty description the text box keeps the collapsed height so a
                // placeholder row still takes up space. More and the overlay are INVISIBLE rather
                // than GONE, so they keep their layout space.
                lp.height = mCollapsedHeight;
            } else {
                updateTextView(description, mDescription);
                updateTextView(row.mHeadline, mHeadline);
                // Exact screen width with a height spec of 0 (UNSPECIFIED) yields the height the
                // whole text needs.
                mDescription.measure(View.MeasureSpec.makeMeasureSpec(mDescriptionWidth, View.MeasureSpec.EXACTLY), 0);
                mMeasuredHeight = mDescription.getMeasuredHeight();

                // Example: collapsed height 120px, measured 300px, not yet clicked, so the text is
                // clipped to 120px and More is shown. If the measured height were 90px, or More
                // had already been clicked, the text would show in full with More and the overlay
                // gone.
                boolean animateToCollapse = !mRow.mMoreClicked && mMeasuredHeight > mCollapsedHeight;
                if (animateToCollapse) {
                    lp.height = mCollapsedHeight;
                    mMore.setVisibility(View.VISIBLE);
                    mOverlay.setVisibility(View.VISIBLE);
                    // Alpha is reset to 1 because an earlier expand faded the overlay to 0.
                    mOverlay.setAlpha(1);
                } else {
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mMore.setVisibility(View.GONE);
                    mOverlay.setVisibility(View.GONE);
                }
            }
            // The params are applied once after either branch, so the width and height changes
            // take effect together.
            mDescription.setLayoutParams(lp);
        }

        @OnClick
        void onMoreClicked(View v) {
            // Animates from the current, collapsed height to the full height stored by update, so
            // update must have measured a nonempty description first.
            ValueAnimator animator = ValueAnimator.ofInt(mDescription.getMeasuredHeight(), mMeasuredHeight);
            final Resources resources = itemView.getResources();
            // One duration serves both the height change and the overlay fade, so they finish
            // together.
            final int duration = resources.getInteger(android.R.integer.config_mediumAnimTime);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Each frame writes the animated height into the layout params, which triggers
                    // a new layout pass.
                    int val = (Integer) valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = mDescription.getLayoutParams();
                    layoutParams.height = val;
                    mDescription.setLayoutParams(layoutParams);
                }
            });
            animator.addListener(new ValueAnimator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mOverlay.animate().alpha(0).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            mOverlay.setVisibility(View.GONE);
                        }
                    }).setDuration(duration).start();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // At the end the fixed height is replaced with WRAP_CONTENT, so the text sizes
                    // itself from then on instead of staying at the measured value.
                    mDescription.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    mDescription.requestLayout();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.setDuration(duration);
            animator.start();
            // More disappears at once, while the overlay fades out alongside the height change.
            mMore.setVisibility(View.GONE);
            // Recorded on the row so the next update sees it and skips collapsing.
            mRow.mMoreClicked = true;
        }
    }

}
