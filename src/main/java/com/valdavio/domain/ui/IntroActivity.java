/*
 * Intro screen shown on app start, built on BaseIntroActivity's flow. It supplies the page list
 * and the injected preference that records which version last showed the intro. It also sets a
 * completion flag in shared preferences and names MainActivity as the next screen. A seller choice
 * goes to vendor search when the VendorFeedEnabled A/B flag is on.
 */
package com.valdavio.domain.ui;

import android.content.Intent;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.R;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.features.PreferenceIntroVersion;
import com.valdavio.domain.managers.SharedPreferenceMgr;
import com.valdavio.domain.onboarding.Choice;
import com.valdavio.domain.onboarding.UserIntentChoice;

import java.util.List;

import javax.inject.Inject;

public class IntroActivity extends BaseIntroActivity {

    private static final String INTRO_COMPLETE = "introComplete";

    @Inject
    @PreferenceIntroVersion
    IntegerPreference mIntroLastShownInVersion;

    @Inject
    AbTestManager mAbTestManager;

    @Override
    protected List<IntroFragment.IntroGalleryPages> getIntroPages() {
        return IntroFragment.IntroGalleryPages.APP_START_INTRO_PAGES;
    }

    @Override
    protected void onChoiceSelected(Choice choice) {
        // When the user picks seller and the flag is on, the base handling is skipped: the intro
        // version is recorded, vendor search opens and this activity finishes. Every other case
        // falls back to the parent.
        if (choice == UserIntentChoice.SELLER && mAbTestManager.getBooleanVariant("VendorFeedEnabled")) {
            updateLastIntroShownVersion();
            final Intent intent = new Intent(this, VendorSearchActivity.class);
            startActivity(intent);
            finish();
        }
        else {
            super.onChoiceSelected(choice);
        }
    }

    @Override
    protected IntegerPreference getIntroLastShownInVersionPreference() {
        return mIntroLastShownInVersion;
    }

    @Override
    protected void onIntroFinished() {
        SharedPreferenceMgr.saveBoolean(this, true, INTRO_COMPLETE);
    }

    @Override
    protected Intent createNextActivityIntent() {
        return new Intent(this, MainActivity.class);
    }

    @Override
    public String getTrackingSubCategory() {
        return getString(R.string.category_intro_app);
    }
}
