/*
 * Lists the user intents that onboarding offers. Each intent pairs a display string, a default
 * search mode, a value that is both persisted and tracked, and a vendor advertising flag. Choosing
 * an intent through onChoiceSelected or onNewOnboardingChoiceSelected runs onUserIntentSelected.
 * That method injects a new helper to reach the tracking manager, the search service and two
 * preferences. It then stores the choice, records an event and a dimension, and switches the
 * current search to the intent's mode.
 */
package com.valdavio.domain.onboarding;

import android.content.Context;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.EnumPreference;
import com.valdavio.domain.features.PreferenceShowVendorAdvertising;
import com.valdavio.domain.features.PreferenceUserIntentKey;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.TrackingDimension;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.tracking.Category;
import com.valdavio.domain.tracking.CompositeAction;
import com.valdavio.domain.tracking.Dimension;
import com.valdavio.domain.tracking.DimensionValue;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * See {@link com.valdavio.domain.features.PreferenceUserIntentKey} for the key this is stored against.
 */
@SuppressWarnings("unused")
public enum UserIntentChoice implements Choice, DimensionValue {
  BUYER(R.string.user_intent_buy, SearchMode.BUY, "buyer", true),
  RENTER(R.string.user_intent_rent, SearchMode.RENT, "renter", true),
  /**
   * SELLER uses BUY as its search mode and is the only intent that turns vendor advertising off.
   */
  SELLER(R.string.user_intent_seller, SearchMode.BUY, "seller", false),
  INVESTOR(R.string.user_intent_invest, SearchMode.BUY, "investor", true);

  private final int mUiDisplayStringResId;
  private final SearchMode mDefaultSearchMode;
  private final String mPersistedValue;
  private final boolean mShowVendorAdvertising;

  UserIntentChoice(int uiDisplayStringResId, SearchMode defaultSearchMode, String persistedValue, boolean showVendorAdvertising) {
    mUiDisplayStringResId = uiDisplayStringResId;
    mDefaultSearchMode = defaultSearchMode;
    mPersistedValue = persistedValue;
    mShowVendorAdvertising = showVendorAdvertising;
  }

  @Override
  public int getChoiceDisplayStringResId() {
    return mUiDisplayStringResId;
  }

  @Override
  public void onChoiceSelected(Context context) {
    onUserIntentSelected(false, context);
  }

  @Override
  public Dimension getDimension() {
    return TrackingDimension.USER_INTENT_TYPE;
  }

  /**
   * The persisted value also serves as the tracked value under USER_INTENT_TYPE.
   */
  @Override
  public String getValue() {
    return mPersistedValue;
  }

  public void onNewOnboardingChoiceSelected(Context context) {
    onUserIntentSelected(true, context);
  }

  /**
   * The newOnboarding flag only changes the event category: true logs under ONBOARDING and false
   * under INTRO_CHOICES. Every other step is the same. For example, RENTER chosen in the new flow
   * stores itself, sets the advertising preference to true, logs an ONBOARDING event with label
   * renter and sets the search mode to RENT.
   */
  private void onUserIntentSelected(boolean newOnboarding, Context context) {
    UserIntentChoiceHelper helper = new UserIntentChoiceHelper();
    // The enum has no injected fields of its own, so each call builds and injects a new helper to
    // reach its dependencies.
    DomainApplication.inject(helper, context);

    Timber.d("Current value is:" + helper.mUserIntentPreference.get() + " Saving: " +mPersistedValue);
    helper.mUserIntentPreference.set(this);

    helper.mShowVendorAdvertising.set(mShowVendorAdvertising);
    if (newOnboarding) {
      helper.mTrackingManager.event(new CompositeAction(Category.ONBOARDING, "", mPersistedValue));
    } else {
      helper.mTrackingManager.event(new CompositeAction(Category.INTRO_CHOICES, "", mPersistedValue));
    }
    helper.mTrackingManager.setDimension(this);

    helper.mSearchService.getCurrentSearchRequest().getSearchCriteria().setSearchMode(mDefaultSearchMode);
  }

  // Helper class for dependency injection.
  public static class UserIntentChoiceHelper {
    @Inject DomainTrackingManager mTrackingManager;
    @Inject SearchService mSearchService;
    @Inject @PreferenceUserIntentKey EnumPreference<UserIntentChoice> mUserIntentPreference;
    @Inject @PreferenceShowVendorAdvertising BooleanPreference mShowVendorAdvertising;
  }
}
