/*
 * Preference screen for card settings that sends an analytics event whenever one of its own
 * preferences changes. onCreate injects the tracking manager, binds the preference manager to a
 * named preferences file, inflates the screen and registers for change notifications on that file.
 * onDestroy unregisters. Each changed key is looked up on the screen and reported with a value:
 * the new boolean for checkboxes, or a placeholder for other preference types.
 */
package com.valdavio.domain.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.text.TextUtils;

import au.com.obtedex.analytics.actions.CompositeAction;
import au.com.obtedex.analytics.core.Category;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import javax.inject.Inject;

public class CardsSettingsFragment extends PreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Inject
    DomainTrackingManager mTrackingManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before registration because the change handler uses the tracking
        // manager.
        DomainApplication.mainComponent.inject(this);

        // Must be set before inflating so the preferences read and store their values in this
        // file.
        getPreferenceManager().setSharedPreferencesName("com.valdavio.domain_preferences");
        addPreferencesFromResource(R.xml.details_card_settings);
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Non-checkbox preferences are always reported with this placeholder.
        String value = "default";
        Preference preference = findPreference(key);

        //Ensures pref is valid.
        if (preference != null && !TextUtils.isEmpty(preference.getTitle())) {
            if (preference instanceof CheckBoxPreference) {
                try {
                    // If a non-boolean value is stored under the key, the cast fails and the
                    // placeholder is kept.
                    value = String.valueOf(sharedPreferences.getBoolean(key, false));
                } catch (ClassCastException ex){
                    value = "default";
                }
            }

            CompositeAction action = new CompositeAction(Category.SETTINGS,"", key);
            // For example, unticking a checkbox sends its key with the value "false".
            mTrackingManager.event(action, value);
        }
    }
}
