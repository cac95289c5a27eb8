package com.valdavio.domain.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.feature.home.DIComponents;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.flatnav.UserProfileViewModel;

/**
 * The signed-in member's profile: initials, name and email. Signed out, it shows the empty
 * profile.
 */
public class UserProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        setTitle(R.string.user_profile_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DomainAccountModel accountModel = DIComponents.INSTANCE.getModelsComponent().accountModel();
        UserProfileViewModel user = new UserProfileViewModel(this, accountModel.getDomainAccount());
        ((TextView) findViewById(R.id.user_profile_initials)).setText(user.getInitials());
        ((TextView) findViewById(R.id.user_profile_name)).setText(user.isLoggedIn()
                ? user.getFullName() : getString(R.string.user_profile_signed_out));
        ((TextView) findViewById(R.id.user_profile_email)).setText(user.getEmail());
    }
}
