/*
 * Shows a premium-plus search row: the gallery row plus a featured label, an agency colour strip,
 * the agency logo and a round agent photo. bind runs the superclass bind first, then fills these
 * extra views from the entry's advertiser, loading images with Glide. showEnquireButton and
 * hideEnquireButton swap the agent photo for the email button in the same spot. When the email
 * button goes from not visible to visible, it rolls in, the photo rolls out, and a showcase is
 * shown after the roll-in finishes.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.lite.pojo.adapter.AdvertiserContact;
import com.valdavio.domain.lite.tracking.RecyclerListviewActions;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.transformation.CircleTransformation;
import com.valdavio.domain.ui.MainActivity;
import com.valdavio.domain.ui.ShowcaseViewHelper;
import com.valdavio.domain.util.CollectionUtils;

import java.util.List;

public class PremiumPlusListingViewHolder extends GalleryListingViewHolder {

    @BindView(R.id.agent_photo)
    ImageView mAgentPhoto;

    @BindView(R.id.featured_property_label)
    View mFeatureLabel;

    @BindView(R.id.agency_colour_box)
    View mAgencyColour;

    /**
     * Built once in the constructor from the border size dimension and reused on every bind to
     * crop agent photos and the placeholder.
     */
    private CircleTransformation mCircleTransformation;

    public PremiumPlusListingViewHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);

        Resources res = parent.getResources();

        mCircleTransformation = new CircleTransformation(parent.getContext(), res.getDimensionPixelSize(R.dimen.agent_photo_border_size));
    }

    @Override
    protected void showEnquireButton() {
        // INVISIBLE rather than GONE, so the photo keeps its layout space.
        mAgentPhoto.setVisibility(View.INVISIBLE);

        mEmailAgent.setImageResource(R.drawable.email_agent_listing_selector);

        // Animates only on a change of state. Repeat calls while the button is already visible
        // skip both animations and the showcase.
        if (mEmailAgent.getVisibility() != View.VISIBLE) {
            // animate if we are changing view

            final Context context = itemView.getContext();
            Animation emailAgent = AnimationUtils.loadAnimation(context, R.anim.anim_roll_in);
            emailAgent.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) {}

                @Override public void onAnimationEnd(Animation animation) {
                    // Casts the item view's context, so the row must be inflated with a
                    // MainActivity context.
                    ShowcaseViewHelper.showcase(((MainActivity)itemView.getContext()), mEmailAgent, mRollingShareShowcase, R.string.email_agent_showcase_subtitle, R.string.email_agent_showcase_title);
                }

                @Override public void onAnimationRepeat(Animation animation) {}
            });
            mEmailAgent.startAnimation(emailAgent);

            Animation animRollOut = AnimationUtils.loadAnimation(context, R.anim.anim_roll_out);
            mAgentPhoto.startAnimation(animRollOut);
        }

        // Set after the animations start, so the check above sees the old visibility.
        mEmailAgent.setVisibility(View.VISIBLE);
    }

    @Override protected void trackGalleryScroll() {
        // getId() must be non-null here, because it is unboxed before being wrapped as a Long.
        mTrackingManager.event(RecyclerListviewActions.PP_GALLERY_SCROLLED, null, mEntry.getListingType(), Long.valueOf(mEntry.getId().longValue()));
    }

    @Override
    public void bind(SearchResultEntry resultEntry) {
        super.bind(resultEntry);

        // getUiSettings() must be non-null for every bound entry.
        mFeatureLabel.setVisibility(resultEntry.getUiSettings().isShowFeaturesLabel() ? View.VISIBLE : View.GONE);

        Advertiser advertiser = resultEntry.getAdvertiser();
        // With no advertiser, the colour strip and logo are cleared and the agent photo shows the placeholder.
        if (advertiser != null) {
            mAgencyColour.setBackgroundColor(advertiser.getPreferredColourInt(itemView.getContext()));

            // Cleared first so a recycled row doesn't keep the previous agency's logo. If the new
            // advertiser has no logo URL, loadAgencyLogo leaves it blank.
            mAgencyLogo.setImageDrawable(null);
            // loadAgencyLogo reads mEntry, not resultEntry. It relies on bindEntry setting mEntry
            // before calling bind.
            loadAgencyLogo(mAgencyLogo);

            String photoUrl = getAgentPhotoUrl(advertiser);
            final Context context = itemView.getContext();
            // A null or empty URL loads the default drawable, cropped to a circle like a real
            // photo.
            if (TextUtils.isEmpty(photoUrl)) {
                // use place holder
                Glide.with(context)
                    .load(R.drawable.user_default_border)
                    .transform(mCircleTransformation)
                    .dontAnimate()
                    .into(mAgentPhoto);
            } else {
                // The same drawable serves as a placeholder while the remote photo loads.
                Glide.with(context)
                    .load(photoUrl)
                    .transform(mCircleTransformation)
                    .priority(Priority.LOW)
                    .placeholder(R.drawable.user_default_border)
                    .dontAnimate()
                    .into(mAgentPhoto);
            }
        } else {
            mAgencyColour.setBackgroundColor(Color.TRANSPARENT);
            mAgencyLogo.setImageDrawable(null);
            Glide.with(itemView.getContext())
                .load(R.drawable.user_default_border)
                .transform(mCircleTransformation)
                .dontAnimate()
                .into(mAgentPhoto);
        }
    }

    /**
     * Loads the logo of mEntry's advertiser into imageView. With no advertiser, no images or an
     * empty URL it does nothing, so the view keeps whatever it showed before.
     */
    protected void loadAgencyLogo(ImageView imageView) {
        String url = null;

        Advertiser advertiser = mEntry.getAdvertiser();
        if (advertiser != null) {
            if (advertiser.getImages() != null) {
                url = advertiser.getImages().getLogoUrl();
            }
        }
        if (!TextUtils.isEmpty(url)) {
            Glide.with(itemView.getContext())
                .load(url)
                .priority(Priority.LOW)
                .dontAnimate()
                .into(imageView);
        }
    }

    /**
     * Returns the first contact's image URL. It returns null when the advertiser is null or its
     * contact list is null or empty.
     */
    protected String getAgentPhotoUrl(Advertiser advertiser) {
        String photoUrl = null;
        if (advertiser != null) {
            List<AdvertiserContact> contacts = advertiser.getAdvertiserContactList();
            if (CollectionUtils.isNotEmpty(contacts)) {
                photoUrl = contacts.get(0).getImageUrl();
            }
        }
        return photoUrl;
    }

    @Override
    protected void hideEnquireButton() {
        // Reverses showEnquireButton without any animation.
        mAgentPhoto.setVisibility(View.VISIBLE);
        mEmailAgent.setVisibility(View.INVISIBLE);
    }

    @Override
    protected Action getItemClickGATracking() {
        return RecyclerListviewActions.P_PLUS_LISTING_CLICKED;
    }
}
