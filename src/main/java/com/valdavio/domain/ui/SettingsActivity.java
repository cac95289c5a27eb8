/*
 * Hosts the settings screen. It injects its fields, shows the shared fragment-host layout with an
 * up arrow, puts a SettingsFragment in the container on first creation and closes itself when the
 * up arrow is pressed.
 */
package com.valdavio.domain.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;

import javax.inject.Inject;

/**
 * The "About us" screen of the More menu; its content is SettingsFragment.
 */
public class SettingsActivity extends AppCompatActivity {

    @Inject
    QaFeatureReleaseManager mQaFeatureReleaseManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the field is already set if the superclass
        // restores fragments that reach for it.
        DomainApplication.mainComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        setTitle(R.string.about_us);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment already in the container; replacing it again would build a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new SettingsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the activity, returning to whichever screen started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
