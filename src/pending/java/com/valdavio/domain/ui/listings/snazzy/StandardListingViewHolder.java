/*
 * List row for a standard listing that builds on the gallery row it extends and swaps between an
 * agency logo and an enquire button. Showing the button shifts the logo down by half a padding and
 * plays a slide animation on it. It then rolls the button in and, once that ends, opens a showcase
 * hint on the button. Hiding the button resets the logo's offset. Scroll and click tracking report
 * standard-listing actions.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import butterknife.BindView;

import com.valdavio.domain.R;
import com.valdavio.domain.lite.tracking.RecyclerListviewActions;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.ui.MainActivity;
import com.valdavio.domain.ui.ShowcaseViewHelper;

public class StandardListingViewHolder extends GalleryListingViewHolder {

    @BindView(R.id.branding_box)
    View mAgencyBrandingBox;

    private TranslateAnimation mTranslationDownAnimation;


    private final float mTranslateDistance;

    public StandardListingViewHolder(int layout, ViewGroup parent) {
        super(layout, parent);

        // The logo starts hidden; hideEnquireButton is what makes it visible.
        mAgencyLogo.setVisibility(View.INVISIBLE);

        mTranslateDistance = itemView.getResources().getDimension(R.dimen.padding_half);

        // Moves on Y from an absolute -mTranslateDistance to 0 while X stays put. The view is
        // already translated down by that distance, so the logo appears to slide from its old spot
        // into the lower one.
        mTranslationDownAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.ABSOLUTE, -mTranslateDistance,
                Animation.RELATIVE_TO_PARENT, 0.0f);

        mTranslationDownAnimation.setDuration(itemView.getResources().getInteger(R.integer
                .rolling_animation_duration));

    }


    @Override
    protected void trackGalleryScroll() {
        mTrackingManager.event(RecyclerListviewActions.STD_GALLERY_SCROLLED, null, mEntry.getListingType(), Long.valueOf(mEntry.getId().longValue()));
    }

    @Override
    public void bind(SearchResultEntry entry) {
        super.bind(entry);

    }


    @Override
    protected void hideEnquireButton() {
        mEmailAgent.setVisibility(View.INVISIBLE);
        mAgencyLogo.setVisibility(View.VISIBLE);
        mAgencyLogo.setTranslationY(0);
    }

    @Override
    protected void showEnquireButton() {
        int enquireBg = R.drawable.email_agent_listing_selector;
        mEmailAgent.setImageResource(enquireBg);

        // The animations run only when the button was not already visible, so rebinding a row that
        // already shows it does not replay them.
        if (mEmailAgent.getVisibility() != View.VISIBLE) {

            mAgencyLogo.setTranslationY(mTranslateDistance);
            mAgencyLogo.startAnimation(mTranslationDownAnimation);

            Animation enquireAnim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_roll_in);

            enquireAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The showcase hint opens only after the roll-in ends, so it points at the
                    // button in its final place.
                    ShowcaseViewHelper.showcase((MainActivity) itemView.getContext(), mEmailAgent, mRollingShareShowcase, R.string.email_agent_showcase_subtitle, R.string.email_agent_showcase_title);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            mEmailAgent.startAnimation(enquireAnim);

        }

        mEmailAgent.setVisibility(View.VISIBLE);
    }

    @Override
    protected Action getItemClickGATracking() {
        return RecyclerListviewActions.STANDARD_CLICKED;
    }

}
