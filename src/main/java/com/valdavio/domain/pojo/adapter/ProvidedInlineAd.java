package com.valdavio.domain.pojo.adapter;

import android.view.View;

import com.valdavio.domain.lite.pojo.adapter.InlineAd;

import org.parceler.Parcel;

/**
 * An inline ad that the app's own ad server provides: its card among the search results and, for
 * a premium ad, the content page with its action buttons that the card opens.
 */
@Parcel
public class ProvidedInlineAd implements InlineAd {

    String title;
    String titleColour;
    String subtitleText;
    String body;
    String imageUrl;
    String clickUrl;
    String developerLogoUrl;
    String topStripColour;
    String trackingLabel;
    ProvidedInlineAdContent content;

    @Override
    public void onPostUpdate(View view) {
        // The card's own click opens the ad: there is no ad SDK view to register.
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getTitleColour() {
        return titleColour;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getClickUrl() {
        return clickUrl;
    }

    public String getDeveloperLogoUrl() {
        return developerLogoUrl;
    }

    public String getTopStripColour() {
        return topStripColour;
    }

    public String getTrackingLabel() {
        return trackingLabel;
    }

    public ProvidedInlineAdContent getContent() {
        return content;
    }
}
