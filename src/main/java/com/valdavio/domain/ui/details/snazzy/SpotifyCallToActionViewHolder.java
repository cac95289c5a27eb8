/*
 * Drives a promoted call-to-action button that collapses into a smaller destination button as the
 * details screen scrolls down. inflate adds the cta_spotify layout to a container, and the four
 * @BindView fields are usable only after SpotifyCallToActionViewHolder_ViewBinding has filled them
 * from that layout. onScrollDown either animates the collapse with ResizeWidthAnimation or jumps
 * straight to the collapsed state, and reset puts the expanded state back. Clicks on either button
 * go to the fragment.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdavio.domain.R;
import com.valdavio.domain.lite.CallToActionType;
import com.valdavio.domain.lite.ui.RecyclerViewDetailsFragment;
import com.valdavio.domain.ui.ResizeWidthAnimation;

class SpotifyCallToActionViewHolder implements CallToActionType.PromoViewHolder {
    /**
     * Base duration in milliseconds; the collapse runs for 1.5 times this, so 200 * 3 / 2 = 300 ms
     * in integer arithmetic.
     */
    final int SHORT_DURATION = 200;

    @BindView(R.id.button_spotify_animated)
    Button mSpotifyMinimize;

    @BindView(R.id.fade_in_image)
    ImageView mFadeInImage;

    @BindView(R.id.destination_spotify)
    View mDestinationButton;
    /**
     * Read only for its left edge, which the non-animated collapse subtracts from the
     * destination's left edge to get the shift.
     */
    @BindView(R.id.shrunk_destintation)
    View mShrunkSpotifyDestintaiton;

    private final RecyclerViewDetailsFragment mFragment;

    public SpotifyCallToActionViewHolder(RecyclerViewDetailsFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void onScrollDown(boolean animate) {
        if (animate) {
            ResizeWidthAnimation anim = new ResizeWidthAnimation(mSpotifyMinimize, mDestinationButton, mFadeInImage);
            anim.setInterpolator(new DecelerateInterpolator(1.8f));
            anim.setDuration(SHORT_DURATION * 3 /2);
            mSpotifyMinimize.startAnimation(anim);
        } else {
            // Without animation the collapsed state is set directly: the width drops to the
            // promoted button size, and the button moves by the gap between the two left edges, so
            // lefts of 600 and 480 give a 120 px shift.
            mSpotifyMinimize.getLayoutParams().width = mFragment.getResources().getDimensionPixelSize(R.dimen.promoted_action_button_size);
            mSpotifyMinimize.setTranslationX(
                    mDestinationButton.getLeft() - mShrunkSpotifyDestintaiton.getLeft());
            mSpotifyMinimize.setVisibility(View.INVISIBLE);
            mDestinationButton.setVisibility(View.VISIBLE);
            mFadeInImage.setVisibility(View.VISIBLE);
            mFadeInImage.setAlpha(255);
        }
    }

    @Override
    public void reset() {
        // Undoes both onScrollDown paths: icon, wrap-content width, fixed height, visibility,
        // translation and text colour all go back to the expanded state.
        final Resources resources = mFragment.getResources();

        mSpotifyMinimize.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_message), null, null, null);
        final ViewGroup.LayoutParams lp =mSpotifyMinimize.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = resources.getDimensionPixelSize(R.dimen.promoted_action_button_size);
        // The layout params were changed in place, so a new layout pass is requested for the width
        // and height to take effect.
        mSpotifyMinimize.requestLayout();
        mSpotifyMinimize.setVisibility(View.VISIBLE);
        mDestinationButton.setVisibility(View.INVISIBLE);
        mFadeInImage.setVisibility(View.INVISIBLE);
        // Clears the shift set by the non-animated collapse.
        mSpotifyMinimize.setTranslationX(0);
        mSpotifyMinimize.setTextColor(resources.getColor(R.color.white));
    }
    @Override
    public void inflate(ViewGroup container) {
        View.inflate(mFragment.getContext(), R.layout.cta_spotify, container);
    }

    @Override
    public void update() {
        //NO OP
    }

    /**
     * Both the full-size button and the collapsed destination go to the same fragment handler, so
     * the action is the same in either state.
     */
    @OnClick({R.id.button_spotify_animated, R.id.destination_spotify})
    public void onPromotedAction(View view) {
        mFragment.onCallToActionClick(view);
    }
}
