/*
 * Supplies the off-market settings that BaseIntroActivity needs: which gallery pages to show, the
 * preference that stores the version in which this intro was last shown, the intent for the next
 * screen (off-market search), and the tracking sub-category label.
 */
package com.valdavio.domain.ui;

import android.content.Intent;

import com.valdavio.domain.R;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.features.PreferenceOffMarketIntroVersion;

import java.util.List;

import javax.inject.Inject;

public class OffMarketIntroActivity extends BaseIntroActivity {

    /**
     * The qualifier selects which IntegerPreference binding is injected when several bindings
     * share that type.
     */
    @PreferenceOffMarketIntroVersion
    @Inject IntegerPreference mIntroLastShownInVersion;

    @Override
    protected List<IntroFragment.IntroGalleryPages> getIntroPages() {
        return IntroFragment.IntroGalleryPages.OFF_MARKET_INTRO_PAGES;
    }

    @Override
    protected IntegerPreference getIntroLastShownInVersionPreference() {
        return mIntroLastShownInVersion;
    }

    @Override
    protected Intent createNextActivityIntent() {
        return new Intent(this, OffMarketSearchActivity.class);
    }

    @Override
    public String getTrackingSubCategory() {
        return getString(R.string.category_intro_offmarket);
    }

}
