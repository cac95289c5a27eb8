package com.valdavio.domain.ui;

import android.os.Bundle;
import android.view.MenuItem;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.logindialog.LoginDialogActivity;

/**
 * The sign-in and sign-up screen, opened for a result (request code 2): the sign-in form of
 * {@link LoginDialogActivity} as a full screen; it ends with RESULT_OK once a member is signed in.
 */
public class MembershipActivity extends LoginDialogActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.login);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
