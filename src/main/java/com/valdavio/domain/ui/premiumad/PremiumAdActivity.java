/*
 * Details screen for a premium ad. It gives the shared header image a center crop and an aspect
 * ratio taken from integer resources, and it builds its details fragment from an ad unwrapped from
 * the launching intent.
 */
package com.valdavio.domain.ui.premiumad;

import android.os.Bundle;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;

import com.valdavio.domain.R;
import com.valdavio.domain.pojo.adapter.ProvidedInlineAd;
import com.valdavio.domain.ui.DomainBaseDetailsActivity;

import org.parceler.Parcels;

public class PremiumAdActivity extends DomainBaseDetailsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Center-crop the shared image to the premium ad aspect ratio.
        getSharedImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
        getSharedImageView().setAspectRatio(
                getResources().getInteger(R.integer.premium_ad_listing_width_ratio),
                getResources().getInteger(R.integer.premium_ad_listing_height_ratio));
    }

    @Override
    protected Fragment createDetailsFragment() {
        // The ad arrives as a Parceler-wrapped parcelable under this extra key, so callers must
        // wrap it the same way and use the same key.
        ProvidedInlineAd providedInlineAd = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_PREMIUM_PROVIDED_AD"));
        return PremiumAdFragment.newInstance(providedInlineAd);
    }
}
