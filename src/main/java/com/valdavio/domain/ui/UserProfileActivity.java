/*
 * Shows a member header above the profile fragment. onCreate sets the layout and adds the fragment
 * once. onResume builds a new view model from the current account each time the screen comes to
 * the front, so the initials, name and email follow sign-in changes made on other screens.
 */
package com.valdavio.domain.ui;

import android.os.Bundle;
import android.widget.TextView;

import android.support.v4.app.FragmentActivity;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.feature.home.DIComponents;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.flatnav.UserProfileViewModel;
import com.valdavio.domain.ui.profile.UserProfileFragment;

/**
 * The signed-in member's profile: initials, name and email over the profile's own page
 * ({@link UserProfileFragment}, with the member's viewed listings and enquiries). Signed out, it
 * shows the empty profile.
 */
public class UserProfileActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        setTitle(R.string.user_profile_title);
        // Skipped on recreation because the fragment manager restores the fragment that was
        // already added.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.user_profile_fragment_container, UserProfileFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The account is read fresh on each resume rather than kept in a field.
        DomainAccountModel accountModel = DIComponents.INSTANCE.getModelsComponent().accountModel();
        // When signed out, the name line shows the signed-out string instead of a name; the
        // initials and email come from the view model either way.
        UserProfileViewModel user = new UserProfileViewModel(this, accountModel.getDomainAccount());
        ((TextView) findViewById(R.id.user_profile_initials)).setText(user.getInitials());
        ((TextView) findViewById(R.id.user_profile_name)).setText(user.isLoggedIn()
                ? user.getFullName() : getString(R.string.user_profile_signed_out));
        ((TextView) findViewById(R.id.user_profile_email)).setText(user.getEmail());
    }
}
