/*
 * Runs the app-start onboarding: page fragments chosen from Page.APP_START_INTRO_PAGES, shown one
 * at a time, then a hand-off to the main app, the membership screen or vendor search. On first
 * creation it keeps the pages whose shouldShowPage accepts the stored intro version, the
 * permission state and the user-intent preference. On recreation it restores the list and index
 * from the saved State. Pages call back through onNext, which either shows the next page or ends
 * the flow. Ending through continueToApp or the vendor branch stores 3128 in the intro-version
 * preference, which hides every page on later launches.
 */
package com.valdavio.domain.onboarding;

import android.content.Intent;
import android.os.Bundle;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.EnumPreference;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.features.PreferenceIntroVersion;
import com.valdavio.domain.features.PreferenceUserIntentKey;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.messenger.library.BaseFragmentActivity;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.ui.MainActivity;
import com.valdavio.domain.ui.MembershipActivity;
import com.valdavio.domain.ui.VendorSearchActivity;
import com.valdavio.domain.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class OnboardingActivity extends BaseFragmentActivity implements OnboardingListener {

  private static final String EXTRA_ONBOARDING_PAGES = "EXTRA_ONBOARDING_PAGES";
  /**
   * Holds the filtered page list and current index; it is saved in onSaveInstanceState and
   * restored in onCreate so recreation resumes on the same page.
   */
  State mState;

  public static class State {
    List<Page> pages;
    int pageCurrentlyShown;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before getOnboardingPages, which reads the injected preferences and permissions
    // manager.
    DomainApplication.inject(this);

    // Create view
    this.setContentView(R.layout.activity_onboarding);

    // Add pages
    if (savedInstanceState == null) {
      mState = new State();
      mState.pages = getOnboardingPages();
      mState.pageCurrentlyShown = 0;
    } else {
      mState = Parcels.unwrap(savedInstanceState.getParcelable(EXTRA_ONBOARDING_PAGES));
    }

    // When no page qualifies, the activity skips straight to the app without showing anything.
    if (CollectionUtils.isEmpty(mState.pages)) {
      continueToApp();
    } else {
      showFragment(mState.pageCurrentlyShown);
    }
  }

  @Inject PermissionsManager mPermissionsManager;

  @Inject @PreferenceIntroVersion IntegerPreference mLastShownInVersion;

  @Inject @PreferenceUserIntentKey EnumPreference<UserIntentChoice> mUserIntentPreference;

  private void showFragment(final int pageToShow) {
    final Page page = mState.pages.get(pageToShow);
    OnboardingFragment pageFragment = page.createPage();
    page.setListener(pageFragment, this);
    // replace keeps one page in the container; on recreation it also swaps the fragment the system
    // restored for a fresh one whose listener is set.
    getSupportFragmentManager().beginTransaction().replace(R.id.screen_container, pageFragment).commit();
  }

  private List<Page> getOnboardingPages() {
    final List<Page> pages = Page.APP_START_INTRO_PAGES;
    final List<Page> pagesToShow = new ArrayList<>(pages.size());
    final int introLastShownVersionCode = mLastShownInVersion.get();

    for (Page page : pages) {
      // With 2820 for both pages, a stored version of 2800 lets each page decide on its own
      // condition, while 3128 rejects both because 2820 > 3128 is false.
      if (page.shouldShowPage(introLastShownVersionCode, mPermissionsManager, mUserIntentPreference)) {
        pagesToShow.add(page);
      }
    }
    return pagesToShow;
  }

  @Override
  public void onNext() {
    // With two pages, index 1 is the last, so onNext there ends the flow instead of moving past
    // the end of the list.
    if (mState.pageCurrentlyShown >= mState.pages.size() - 1) {

      if (!mAccountManager.isLoggedin()) {
        //asks the user to log in or register
        startActivityForResult(new Intent(this, MembershipActivity.class), 9002);
      } else {
        continueToApp();
      }
    } else {
      // Move to next page
      mState.pageCurrentlyShown++;
      showFragment(mState.pageCurrentlyShown);
    }
  }

  @Inject AccountMgr mAccountManager;
  @Inject AbTestManager mAbTestManager;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 9002) {
      // Runs whatever the result code, so backing out of membership also ends onboarding; only a
      // SELLER intent with the VendorFeedEnabled variant on goes to vendor search.
      if (mUserIntentPreference.get() == UserIntentChoice.SELLER && mAbTestManager.getBooleanVariant
        ("VendorFeedEnabled")) {
        mLastShownInVersion.set(3128);
        startActivity(new Intent(this, VendorSearchActivity.class));
        finish();
      } else {
        continueToApp();
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable(EXTRA_ONBOARDING_PAGES, Parcels.wrap(mState));
  }


  private void continueToApp() {
    mLastShownInVersion.set(3128);
    finish();
    Intent mainActivityIntent = new Intent(this, MainActivity.class);
    mainActivityIntent.putExtra("extra_is_from_onboarding", true);
    startActivity(mainActivityIntent);
  }

  public enum Page {
    ENABLE_LOCATION(2820) {
      @Override
      public boolean shouldShowPage(final int lastShownInVersionCode, final PermissionsManager permissionsManager, final
      EnumPreference<UserIntentChoice> userIntentPreference) {
        return super.isNewerThanAppVersion(lastShownInVersionCode) && !permissionsManager.isGranted(PermissionsManager
          .PermissionRequest.LOCATION);
      }

      @Override
      OnboardingFragment createPage() {
        return LocationPermissionFragment.newInstance(R.string.onboarding_location_title, R.string.onboarding_location_text,
          R.drawable.onboarding_location);
      }

      @Override
      public void setListener(final OnboardingFragment pageFragment, final OnboardingListener onboardingListener) {
        pageFragment.setOnboardingListener(onboardingListener);
      }
    },
    USER_SEGMENT(2820) {
      @Override
      public boolean shouldShowPage(final int lastShownInVersionCode, final PermissionsManager permissionsManager, final
      EnumPreference<UserIntentChoice> userIntentPreference) {
        return super.isNewerThanAppVersion(lastShownInVersionCode) && !userIntentPreference.isSet();
      }

      @Override
      OnboardingFragment createPage() {
        return UserSegmentFragment.newInstance();
      }

      @Override
      public void setListener(final OnboardingFragment pageFragment, final OnboardingListener onboardingListener) {
        pageFragment.setOnboardingListener(onboardingListener);
      }
    };

    private int mAddedInVersion;
    /**
     * Display order comes from this list, USER_SEGMENT before ENABLE_LOCATION, not from
     * declaration order.
     */
    public final static List<Page> APP_START_INTRO_PAGES = Arrays.asList(USER_SEGMENT, ENABLE_LOCATION);

    Page(int addedInVersion) {
      mAddedInVersion = addedInVersion;
    }

    private boolean isNewerThanAppVersion(final int lastShownInVersionCode) {
      // Strictly greater, so a page is shown again only when the stored version is below its own.
      return mAddedInVersion > lastShownInVersionCode;
    }

    abstract OnboardingFragment createPage();

    abstract boolean shouldShowPage(final int lastShownInVersionCode, final PermissionsManager permissionsManager, final
    EnumPreference<UserIntentChoice> userIntentPreference);

    public abstract void setListener(final OnboardingFragment pageFragment, final OnboardingListener onboardingListener);
  }

}
