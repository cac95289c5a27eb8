/*
 * Displays terms text passed in the launching intent and reports the user's choice back to the
 * caller. Accept saves the terms version from the intent into an injected preference and returns
 * RESULT_OK. Reject returns RESULT_CANCELED and saves nothing. Both extras are required.
 */
package com.valdavio.domain.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.features.PreferenceOffMarketTermsAndConditionsVersion;
import com.valdavio.domain.messenger.library.BaseFragmentActivity;

import javax.inject.Inject;

public class OffMarketTermsAndConditionsActivity extends BaseFragmentActivity {
    public static final String TERMS_AND_CONDITIONS_EXTRA = "off-market-tnc-extra";
    public static final String OFF_MARKET_TNC_VERSION_EXTRA = "off-market-tnc-version-extra";

    @BindView(R.id.text_view)
    TextView mTextView;

    @PreferenceOffMarketTermsAndConditionsVersion
    @Inject
    StringPreference mOffMarketTermsAndConditionsVersionPreference;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent extras = getIntent();

        // Both extras are checked before injection and layout, so a launch that lacks either one
        // fails immediately with IllegalStateException.
        if(!extras.hasExtra(TERMS_AND_CONDITIONS_EXTRA))
            throw new IllegalStateException("Terms text is a required parameter.");

        if(!extras.hasExtra(OFF_MARKET_TNC_VERSION_EXTRA))
            throw new IllegalStateException("Terms version a required parameter.");

        // Injection happens here, before any click can occur, so onAccept can rely on the
        // preference being set.
        DomainApplication.inject(this);
        setContentView(R.layout.activity_terms_and_conditions);
        // Binding must follow setContentView so that the views exist; until then mTextView is
        // null.
        ButterKnife.bind(this);

        String termsText = extras.getStringExtra(TERMS_AND_CONDITIONS_EXTRA);
        mTextView.setText(termsText);
    }

    @OnClick(R.id.reject)
    public void onReject(View v) {
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.accept)
    public void onAccept(View v) {
        // The version is read again from the intent at accept time; onCreate has already confirmed
        // the extra is present.
        String tncVersion = getIntent().getStringExtra(OFF_MARKET_TNC_VERSION_EXTRA);
        // The version is saved before setResult and finish, so it is stored by the time the caller
        // receives RESULT_OK.
        mOffMarketTermsAndConditionsVersionPreference.set(tncVersion);
        setResult(RESULT_OK);
        finish();
    }
}
