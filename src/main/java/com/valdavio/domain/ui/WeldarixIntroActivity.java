/*
 * Shows the Weldarix intro gallery and turns the user's choice into two stored settings and a
 * dismissal count. getIntroPages picks the short or long page set from the launching intent's
 * extras, and filterIntroPages returns no pages once auto-add is already on. Enabling switches
 * both settings on, then either opens the Weldarix screen directly or shows the login dialog
 * first, and onActivityResult continues from whichever screen returns. Declining by button or back
 * press raises the dismissed count, and from the second decline on it also switches both settings
 * off.
 */
package com.valdavio.domain.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.valdavio.domain.R;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.features.PreferenceWeldarixDismissedCount;
import com.valdavio.domain.features.PreferenceWeldarixIntroVersion;
import com.valdavio.domain.features.PreferenceToggleWeldarixCalendarCreateEnabled;
import com.valdavio.domain.features.PreferenceToggleWeldarixEnabled;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.tracking.WeldarixActions;
import com.valdavio.domain.ui.logindialog.LoginDialogActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WeldarixIntroActivity extends BaseIntroActivity {

    /**
     * Pairs with the check in onActivityResult; the login dialog uses the separate literal 8999.
     */
    private static final int CREATE_WELDARIX_ACTIVITY_REQUEST_CODE = 5567;
    /**
     * All incoming extras, these included, are copied into the next screen's intent by
     * createNextActivityIntent.
     */
    public static final String EXTRA_REFERENCE_ID = "listing_id";
    public static final String EXTRA_FROM_WELDARIX_GEO_DISCOVERY = "FROM_WELDARIX_DISCOVERY_GEO";
    public static final String EXTRA_FROM_WELDARIX_BLUETOOTH_DISCOVERY = "FROM_WELDARIX_BLUETOOTH_GEO";
    public static final String SCREEN_WELDARIX_INTRO_LONG = "Weldarix Intro Long";
    public static final String SCREEN_WELDARIX_INTRO_SHORT = "Weldarix Intro Short";

    @BindView(android.R.id.content)
    View mContentView;

    @Inject
    @PreferenceWeldarixIntroVersion
    IntegerPreference mIntroLastShownInVersion;

    @Inject
    @PreferenceToggleWeldarixCalendarCreateEnabled
    BooleanPreference mWeldarixAutoAddPreference;

    @Inject
    @PreferenceToggleWeldarixEnabled
    BooleanPreference mWeldarixEnabled;

    @Inject
    @PreferenceWeldarixDismissedCount
    IntegerPreference mWeldarixDismissedCount;

    @Inject
    AccountMgr mAccountMgr;

    @Inject
    DomainTrackingManager mTrackingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setDecisionButtons(true);
        super.onCreate(savedInstanceState);

        //this will show the weldarix intro, so override the start button text.
        mActionableStart.setText(R.string.enable);

        // Only offer "Not now" until the intro has been dismissed once
        if(isNotNow()){
            mNegativeBtn.setText(R.string.not_now);
        }
    }

    private boolean isNotNow(){
        // Worked example: a count of 0 means the intro was never declined, so this returns true;
        // after one decline the count is 1 and it returns false.
        return mWeldarixDismissedCount.get() == 0;
    }

    @Override
    protected List<IntroFragment.IntroGalleryPages> getIntroPages(){
        List<IntroFragment.IntroGalleryPages> introPages;
        // The Bluetooth extra is tested first, so an intent carrying both discovery extras gets
        // the Bluetooth event and the short pages.
        if(getIntent().hasExtra(EXTRA_FROM_WELDARIX_BLUETOOTH_DISCOVERY)) {
            mTrackingManager.screen(SCREEN_WELDARIX_INTRO_SHORT);
            mTrackingManager.event(WeldarixActions.DISCOVERY_BLUETOOTH_OPEN);
            introPages = IntroFragment.IntroGalleryPages.WELDARIX_SHORT_INTRO_PAGES;
        } else if(getIntent().hasExtra(EXTRA_FROM_WELDARIX_GEO_DISCOVERY)) {
            mTrackingManager.screen(SCREEN_WELDARIX_INTRO_SHORT);
            mTrackingManager.event(WeldarixActions.DISCOVERY_GEO_OPEN);
            introPages = IntroFragment.IntroGalleryPages.WELDARIX_SHORT_INTRO_PAGES;
        } else {
            mTrackingManager.screen(SCREEN_WELDARIX_INTRO_LONG);
            introPages = IntroFragment.IntroGalleryPages.WELDARIX_INTRO_PAGES;
        }

        return introPages;
    }

    @Override
    protected List<IntroFragment.IntroGalleryPages> filterIntroPages() {
        // When auto-add is already on, this returns an empty list instead of calling
        // getIntroPages, which also skips the screen and event tracking done there.
        return mWeldarixAutoAddPreference.get()? new ArrayList<>() : getIntroPages();
    }

    @Override
    protected IntegerPreference getIntroLastShownInVersionPreference() {
        return mIntroLastShownInVersion;
    }

    @Override
    protected Intent createNextActivityIntent() {
        // Named by class: the beacon screen's file is still outside the build (README).
        Intent i = new Intent().setClassName(this, "com.valdavio.domain.ui.weldarix.WeldarixActivity");
        i.putExtras(getIntent());
        return i;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mTrackingManager.event(WeldarixActions.INTRO_NOT_NOW);
        // A back press tracks INTRO_NOT_NOW and counts as a decline, like the negative button, but
        // it does not call finish here.
        onDismissIncrement();
    }

    @Override
    protected void onNegativeClick() {
        super.onNegativeClick();

        onDismissIncrement();

        mTrackingManager.event(WeldarixActions.INTRO_NOT_NOW);

        finish();
    }

    private void onDismissIncrement(){
        // The first decline (count 0) only raises the count to 1; the second (count 1) also tracks
        // INTRO_DISABLE and switches both settings off, and the count becomes 2.
        if(!isNotNow()){
            mTrackingManager.event(WeldarixActions.INTRO_DISABLE);
            setAllWeldarixSettings(false);
        }
        mWeldarixDismissedCount.increment();
    }

    @Override
    protected void onStartMainActivity() {
        mTrackingManager.event(WeldarixActions.INTRO_ENABLE);
        // Both settings are on before the login check and stay on if login is cancelled.
        // showWeldarix also tracks INTRO_ENABLE, so the logged-in path records it twice.
        mWeldarixAutoAddPreference.set(true);
        mWeldarixEnabled.set(true);

        // Logged-in users go straight to the Weldarix screen; others first see the login dialog,
        // whose result arrives in onActivityResult under 8999.
        if(mAccountMgr.isLoggedin()) {
            mTrackingManager.event(WeldarixActions.SHOW_PASS_AFTER_INTRO);
            showWeldarix();
        } else {
            promptUserToLogin();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Must match the request code used in promptUserToLogin.
        if (requestCode == 8999) { // Login dialog callback
            if (mAccountMgr.isLoggedin()) {
                mTrackingManager.event(WeldarixActions.SHOW_PASS_AFTER_LOGIN);
                showWeldarix();
            } else { //User cancelled or failed to login.
                mTrackingManager.event(WeldarixActions.CANCEL_LOGIN);
                Toast.makeText(this, "You need to login to access Weldarix.", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if(requestCode == CREATE_WELDARIX_ACTIVITY_REQUEST_CODE) {
            // Passes the Weldarix screen's result code and data back to whoever started this
            // activity, then closes the intro.
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public boolean getHasActionableStart() {
        return true;
    }

    private void promptUserToLogin() {
        mTrackingManager.event(WeldarixActions.LOGIN_AFTER_INTRO);
        Intent intent = new Intent(this, LoginDialogActivity.class);
        intent.putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.WELDARIX);
        startActivityForResult(intent, 8999);
    }

    private void showWeldarix(){
        mContentView.setVisibility(View.GONE);
        mTrackingManager.event(WeldarixActions.INTRO_ENABLE);
        // This repeats what onStartMainActivity already set, so both settings are on whichever
        // path reaches here.
        setAllWeldarixSettings(true);
        startActivityForResult(createNextActivityIntent(), CREATE_WELDARIX_ACTIVITY_REQUEST_CODE);
    }

    private void setAllWeldarixSettings(boolean isEnabled){
        mWeldarixAutoAddPreference.set(isEnabled);
        mWeldarixEnabled.set(isEnabled);
    }

    @Override
    public String getTrackingSubCategory() {
        return getString(R.string.category_intro_weldarix);
    }

}
