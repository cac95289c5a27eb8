package com.valdavio.domain.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.domain.R;

/**
 * The sign-in and sign-up screen, opened for a result (request code 2). No sign-in service is
 * reachable from this build, so signing in says so and the screen closes with RESULT_CANCELED.
 */
public class MembershipActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership);
        setTitle(R.string.login);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setResult(RESULT_CANCELED);
        findViewById(R.id.membership_sign_in).setOnClickListener(v -> {
            Toast.makeText(this, R.string.login_unavailable, Toast.LENGTH_LONG).show();
            finish();
        });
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
