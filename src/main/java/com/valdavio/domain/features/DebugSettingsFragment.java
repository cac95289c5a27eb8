/*
 * A preference fragment that registers as the activity's permission-result callback but does
 * nothing with any result it receives.
 */
package com.valdavio.domain.features;

import android.preference.PreferenceFragment;

import com.valdavio.domain.DebugSettingsActivity;

public class DebugSettingsFragment extends PreferenceFragment implements DebugSettingsActivity.RequestPermissionsCallback {


    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
