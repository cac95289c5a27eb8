/*
 * Describes an inline ad's texts and URLs, plus a hook that receives its view.
 */
package com.valdavio.domain.lite.pojo.adapter;

import android.view.View;

public interface InlineAd {

    void onPostUpdate(View view);

    String getTitle();
    String getTitleColour();

    String getBody();

    String getImageUrl();

    String getClickUrl();
}
