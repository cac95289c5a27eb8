/*
 * Tells the user whether this device is opted out of the audience measurement. The status is read
 * from the injected measurement SDK once, when the screen is created.
 */
package com.valdavio.domain.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nielsen.app.sdk.AppSdk;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;

import javax.inject.Inject;

/**
 * Shows whether this device is opted out of the audience measurement.
 */
public class NielsenOptOutActivity extends AppCompatActivity {

    @Inject
    AppSdk mNielsenAppSdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the SDK field is set before the status is read
        // below.
        DomainApplication.mainComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nielsen_opt_out);
        setTitle(R.string.nielsen_opt_out_title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A missing SDK counts as opted in, and the text is not refreshed if the status changes
        // while the screen stays open.
        boolean optedOut = mNielsenAppSdk != null && mNielsenAppSdk.getOptOutStatus();
        ((TextView) findViewById(R.id.nielsen_opt_out_status))
                .setText(optedOut ? R.string.nielsen_opted_out : R.string.nielsen_opted_in);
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
