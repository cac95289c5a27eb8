package com.valdavio.domain;

import android.content.SharedPreferences;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.ui.LoginButtonProvider;

import javax.inject.Inject;

/**
 * What the social sign-in flows share, filled in by the app component: the Facebook login
 * buttons, the permissions manager, the Google API server client id, the tracking manager, the
 * first-sign-in and send-GCM-token-to-Domain flags and the preferences that are not backed up.
 */
public class SocialLoginProvider {

    @Inject
    LoginButtonProvider facebookLoginButtonProvider;

    @Inject
    PermissionsManager mPermissionsManager;

    @Inject
    String mGoogleApiServerClientId;

    @Inject
    DomainTrackingManager mTrackingManager;

    @Inject
    BooleanPreference mFirstTimeSignIn;

    @Inject
    BooleanPreference mSendGcmToDomainPref;

    @Inject
    SharedPreferences mNoBackupPreferences;
}
