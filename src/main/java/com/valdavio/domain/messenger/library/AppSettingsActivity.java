package com.valdavio.domain.messenger.library;

import android.widget.TextView;

import com.calroto.atlas.provider.Participant;

/** The chat's settings: who is signed in to the chat, and signing out of it. */
public class AppSettingsActivity extends BaseMessengerActivity {

    public AppSettingsActivity() {
        super(R.layout.activity_app_settings, 0, R.string.title_app_settings, true);
    }

    @Override
    protected void onAuthenticated() {
        Participant user = getParticipantProvider().getAuthenticatedUser();
        ((TextView) findViewById(R.id.user_name)).setText(user != null ? user.getName() : getLayerClient().getAuthenticatedUserId());
        findViewById(R.id.logout_button).setOnClickListener(v -> {
            mAuthenticationProvider.logout();
            finish();
        });
    }
}
