/*
 * Shows a standard inline ad with an image, a developer logo, a colour strip and a call-to-action
 * button. The constructor records the logo container's default background and visibility and the
 * sponsored label's colours. displayAd restores these before applying each ad, so a recycled
 * holder does not keep the previous ad's strip. A click on the call-to-action is reported as a
 * click on the whole item, and its "button" label is held for exactly one read of the tracking
 * label.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.common.Utils;
import com.valdavio.domain.databinding.ItemAdBinding;
import com.valdavio.domain.lite.pojo.adapter.InlineAd;
import com.valdavio.domain.pojo.adapter.ProvidedInlineAd;

import timber.log.Timber;

public class InlineAdStandardViewHolder extends InlineAdViewHolder {

    public static final String DEFAULT_TRACKING_LABEL = "item";
    public static final String BUTTON_TRACKING_LABEL = "button";

    @BindView(R.id.developer_logo_container)
    View mLogoContainer;
    @BindView(R.id.developer_logo)
    ImageView mDeveloperLogo;
    @BindView(R.id.sponsored_label)
    TextView mSponsoredLabel;
    @BindView(R.id.cta)
    TextView mCallToAction;
    @BindView(R.id.image)
    ImageView mSnazzyAdImage;
    @BindView(R.id.title)
    TextView mSnazzyAdTitle;
    @BindView(R.id.body_text)
    TextView mSnazzyAdBody;

    private String mActionLabel = DEFAULT_TRACKING_LABEL;

    private final Drawable.ConstantState mDefaultLogoBackground;
    private final int mDefaultLogoVisibility;
    private final ColorStateList mDefaultSponsoredColours;

    public InlineAdStandardViewHolder(@LayoutRes int layoutId, ViewGroup parent) {
        super(layoutId, parent);
        ItemAdBinding.bind(itemView);

        Drawable logoBackground = mLogoContainer.getBackground();
        // Keeping a ConstantState lets each restore make a fresh drawable instead of reusing one
        // instance across displays. It is null when the container has no background.
        mDefaultLogoBackground = logoBackground == null ? null : logoBackground.getConstantState();
        mDefaultLogoVisibility = mLogoContainer.getVisibility();
        mDefaultSponsoredColours = mSponsoredLabel.getTextColors();

        mCallToAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before performClick so that the item click handling which follows reads
                // "button".
                mActionLabel = BUTTON_TRACKING_LABEL;
                itemView.performClick();
            }
        });
    }

    @Override
    protected void displayAd(InlineAd inlineAd) {
        ItemAdBinding binding = DataBindingUtil.getBinding(itemView);

        ProvidedInlineAd ad = (ProvidedInlineAd) inlineAd;

        binding.setInlineAd(ad);

        binding.executePendingBindings();

        // Load the ad image.
        Context context = itemView.getContext();
        Glide.with(context)
                .load(ad.getImageUrl())
                .priority(Priority.LOW)
                .placeholder(R.drawable.loading_image)
                .into(mSnazzyAdImage);
        Glide.with(itemView.getContext()).load(ad.getDeveloperLogoUrl())
                .priority(Priority.LOW)
                .into(mDeveloperLogo);

        // Defaults are restored first, so an ad with no colour, or one that fails to parse, shows
        // the default strip and label colours.
        String color = ad.getTopStripColour();
        mLogoContainer.setBackgroundDrawable(
                mDefaultLogoBackground == null ? null : mDefaultLogoBackground.newDrawable());
        mLogoContainer.setVisibility(mDefaultLogoVisibility);
        mSponsoredLabel.setTextColor(mDefaultSponsoredColours);
        // The colour strip is changed only when a colour is present; otherwise it keeps its
        // default look.
        if (!TextUtils.isEmpty(color)) {
            try {
                // A colour that fails to parse throws here, before the strip is touched, so the
                // restored defaults stay in place.
                int parsedColour = Utils.parseColor(color);
                mLogoContainer.setBackgroundColor(parsedColour);
                mLogoContainer.setVisibility(View.VISIBLE);

                // Light grey text on a dark strip keeps the label readable. Light strips keep
                // the default colour restored above.
                if (DomainUtils.isColorDark(parsedColour)) {
                    mSponsoredLabel.setTextColor(ContextCompat.getColor(context, R.color.light_gray));
                }

            } catch (IllegalArgumentException e) {
                // Ads are expected to have a color
                Timber.w("Ads do not have a color as expected");
            } catch (Exception e) {
                // Both catches leave the same view state and differ only in log level.
                Timber.e(e, "Unknown exception while parsing color");
            }
        }

        // Called only after every view has been filled.
        inlineAd.onPostUpdate(itemView);
    }

    @Override
    protected String getItemClickGATrackingLabel() {
        // Returns the pending label and resets it to "item", so a call-to-action click affects
        // only the next read. A call-to-action click reports "button", and a plain click after it
        // reports "item".
        String labelToReturn = mActionLabel;
        mActionLabel = DEFAULT_TRACKING_LABEL;
        return labelToReturn;
    }

    @Override
    protected void resetAdView() {
        mCallToAction.setText("");
        mSnazzyAdTitle.setText("");
        mSnazzyAdBody.setText("");
        // Shows the loading placeholder until the next ad's image arrives. Resetting the label
        // drops any unread "button".
        mSnazzyAdImage.setImageResource(R.drawable.loading_image);
        mActionLabel = DEFAULT_TRACKING_LABEL;
    }
}
