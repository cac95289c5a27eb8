/*
 * A horizontally scrolling stream row with a circular profile picture that fades out while the
 * user scrolls forward and returns near the start. The constructor builds the circle
 * transformation and four animations once per holder. bindEntry first runs the shared row binding.
 * It then loads the picture through Glide and attaches a scroll listener whose direction test
 * toggles the profile container.
 */
package com.valdavio.domain.ui.stream;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.etiennelawlor.quickreturn.library.views.NotifyingScrollView;
import com.valdavio.domain.R;
import com.valdavio.domain.transformation.CircleTransformation;
import com.valdavio.domain.ui.ObservableHorizontalScrollView;

public class ProfileStreamHorizontalScrollingHolder extends StreamHorizontalScrollingHolder {
    /**
     * Fade animations for the profile container. Both durations are the platform's
     * config_longAnimTime value.
     */
    private final Animation mFadeInAnimation;
    private final Animation mFadeOutAnimation;
    @BindView(R.id.profile_picture)
    ImageView profilePic;

    @BindView(R.id.profile_container)
    View mProfileContainer;

    @BindView(R.id.horizontal_scroller)
    ObservableHorizontalScrollView mHorizontalScrollView;

    /**
     * Crops the profile picture to a circle, built with the agent_photo_border_size dimension
     * converted to whole pixels.
     */
    private final CircleTransformation mCircleTransformation;
    private final Animation mExpandAnimation;
    private final Animation mContractAnimation;

    public ProfileStreamHorizontalScrollingHolder(int spanCount, ViewGroup
            parent, Fragment fragment, int directionPref) {
        this(spanCount, R.layout.item_stream_horizontal_child, parent, fragment, directionPref);
    }

    public ProfileStreamHorizontalScrollingHolder(int spanCount, int layout, ViewGroup parent, Fragment
            fragment, int directionPref) {
        super(spanCount, layout, parent, fragment, directionPref);
        mCircleTransformation = new CircleTransformation(parent.getContext(), parent.getResources().getDimensionPixelSize(R
                .dimen.agent_photo_border_size));

        int mShortAnimationDuration = itemView.getContext().getResources().getInteger(android.R.integer.config_longAnimTime);
        mFadeInAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.fade_in_fill_after);
        mFadeInAnimation.setDuration(mShortAnimationDuration);
        mFadeOutAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.fade_out_fill_after);
        mFadeOutAnimation.setDuration(mShortAnimationDuration);
        // The fade-out begins 100 ms after it is started, while the fade-in has no delay.
        mFadeOutAnimation.setStartOffset(100);

        mExpandAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_scale_expand);
        mContractAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_scale_contract);
    }

    @Override
    public void bindEntry(final StreamItem streamItem) {
        super.bindEntry(streamItem);
        // Glide 3 has no androidx Fragment entry: loads follow the view's context, which, unlike the
        // fragment's, is never null.
        final RequestManager requestManager = Glide.with(itemView.getContext());
        // TextUtils.isEmpty treats both null and "" as empty. In either case the default user
        // drawable is shown, and the same drawable is the placeholder while a real icon loads.
        if (TextUtils.isEmpty(mStreamItem.getCardIcon())) {
            DrawableRequestBuilder<Integer> requestBuilder = requestManager
                    .load(R.drawable.user_default_border);
            requestBuilder.transform(mCircleTransformation);
            requestBuilder.into(profilePic);
        } else {
            DrawableRequestBuilder<String> requestBuilder = requestManager
                    .load(streamItem.getCardIcon());
            requestBuilder.transform(mCircleTransformation);
            // Low priority lets this small avatar load wait behind other pending Glide requests.
            requestBuilder.priority(Priority.LOW);
            requestBuilder.placeholder(R.drawable.user_default_border);
            requestBuilder.into(profilePic);
        }

        // disable glow
        mHorizontalScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Compares the new left offset l with the old one. Moving right (l > oldl) hides a visible
        // container. Moving left, or no change, reveals a hidden container only once l drops below
        // the scroller's left padding, and also expands the picture. For example, with 80 px
        // padding, scrolling back from 200 to 120 keeps it hidden; reaching 60 shows it.
        mHorizontalScrollView.setOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(View who, int l, int t, int oldl, int oldt) {
                if (l > oldl) {
                    if (mProfileContainer.getVisibility() == View.VISIBLE) {
                        mProfileContainer.startAnimation(mFadeOutAnimation);
                        // INVISIBLE rather than GONE keeps the container's space in the layout, so
                        // the row does not shift.
                        mProfileContainer.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (mProfileContainer.getVisibility() != View.VISIBLE && l < mHorizontalScrollView.getPaddingLeft()) {
                        mProfileContainer.startAnimation(mFadeInAnimation);
                        mProfileContainer.setVisibility(View.VISIBLE);
                        profilePic.startAnimation(mExpandAnimation);
                    }
                }
            }
        });
    }
}
