/*
 * Welcome screen shown after sign-in. onCreate inflates the layout, binds the views, then injects
 * the fields. If a GCM registration id is present, it sets the preference and starts the service
 * that sends the id. If the account is signed in it fills the welcome card, otherwise it closes at
 * once. The header, image and subtitle depend on the SIGNED_IN_SOURCE intent extra.
 */
package com.valdavio.domain.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.GcmIntentService;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.features.GcmRegistrationId;
import com.valdavio.domain.features.PreferenceToggleSendGcmDomain;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.messenger.library.BaseFragmentActivity;

import javax.inject.Inject;

import timber.log.Timber;

public class SignedInActivity extends BaseFragmentActivity {
    /**
     * Intent extra key whose int value picks the welcome variant: SOURCE_EXISTING_LOGIN_EXTRA (0)
     * or SOURCE_NEW_USER_EXTRA (1).
     */
    public static final String SIGNED_IN_SOURCE = "signed_in_source";
    public static int SOURCE_EXISTING_LOGIN_EXTRA = 0;
    public static int SOURCE_NEW_USER_EXTRA = 1;

    private static final String TAG = SignedInActivity.class.getSimpleName();
    /**
     * Bound by SignedInActivity_ViewBinding, which also sends its clicks to signOutClick.
     */
    @BindView(R.id.btn_continue) protected Button continueBtn;
    @Inject
    @PreferenceToggleSendGcmDomain
    BooleanPreference mSendGcmToDomainPref;
    @Inject
    @GcmRegistrationId
    String mGcmRegistrationId;
    @BindView(R.id.final_textview) protected TextView mFinalTextView;
    @BindView(R.id.profile_card) protected View mProfileCard;
    @BindView(R.id.subtitle_textview) protected TextView mSubtitleTextView;
    @BindView(R.id.welcome_header) protected TextView mWelcomeHeader;
    @BindView(R.id.welcome_img) protected ImageView mWelcomeImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_signedin);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout, and injection must come before the GCM check reads mGcmRegistrationId.
        ButterKnife.bind(this);
        DomainApplication.inject(this);

        DomainUtils.setupActionbarArrow(this);

        // Send GCM ID to Domain if it exists.
        if (!TextUtils.isEmpty(mGcmRegistrationId)) {
            // The preference is set to true before the service is started; when the id is null or
            // empty neither happens.
            mSendGcmToDomainPref.set(true);
            GcmIntentService.startSendRegIdToDomain(this);
        }

        // Check the user's state
        AccountMgr accountMgr = AccountMgr.getInstance();
        // Only a signed-in account reaches showProfileCard, so getAccount() is called only after
        // isLoggedin() returned true.
        if (accountMgr.isLoggedin()) {
            showProfileCard();
        } else {
            // We shouldn't really have got here logged out. Finish.
            Timber.e("User is in logged out state while trying to show profile card after sign-in. Dismissing activity");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Whatever the name says, this only closes the screen; it is reached through the continue
     * button wired in the view binding.
     */
    @OnClick protected void signOutClick() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes the screen; any other item goes to the superclass, whose
        // result is returned.
        boolean returnValue = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }
        return returnValue;
    }

    private void showProfileCard() {
        AccountMgr accountMgr = AccountMgr.getInstance();

        String userGivenName = accountMgr.getAccount().getGivenName();


        //If user has given name, display it. if not display just generic
        String title = "";
        // The suffix is spliced into the header format string, e.g. given name "Sam" gives ",
        // Sam", while a null or empty name gives "" so the header ends without a name.
        if (!TextUtils.isEmpty(userGivenName)) {
            title = ", " + userGivenName;
        }

        //Show specific view base on source of user logged in
        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing key both fall back to the existing-login variant.
        int source = extras != null ? extras.getInt(SIGNED_IN_SOURCE, SOURCE_EXISTING_LOGIN_EXTRA) : SOURCE_EXISTING_LOGIN_EXTRA;

        // Any source value other than 0 or 1 matches neither branch and leaves the header, image
        // and subtitle as the layout defines them.
        if (source == SOURCE_EXISTING_LOGIN_EXTRA) {
            mWelcomeHeader.setText(String.format(getString(R.string.welcome_text_header_login), title));
            mWelcomeImage.setImageResource(R.drawable.il_happy_hunting_login);
            mSubtitleTextView.setText(R.string.welcome_text_login);
        } else if (source == SOURCE_NEW_USER_EXTRA) {
            mWelcomeHeader.setText(String.format(getString(R.string.welcome_text_header_register), title));
            mWelcomeImage.setImageResource(R.drawable.il_happy_hunting_register);
            mSubtitleTextView.setText(R.string.welcome_text_signup);

        }

    }

}
