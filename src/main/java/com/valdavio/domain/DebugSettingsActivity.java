/*
 * Shows a DebugSettingsFragment as the whole screen content and passes runtime permission results
 * on to it through RequestPermissionsCallback, so the fragment can react to permission requests
 * made while this activity is in front.
 */
package com.valdavio.domain;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.valdavio.domain.features.DebugSettingsFragment;

public class DebugSettingsActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Stays null when a restored content fragment does not implement the callback, and permission
     * results are then dropped.
     */
    RequestPermissionsCallback mRequestPermissionsCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped when restoring, because the fragment manager re-adds the saved fragment itself.
        // mRequestPermissionsCallback is then taken from the restored fragment.
        if (savedInstanceState == null) {
            DebugSettingsFragment fragment = new DebugSettingsFragment();
            mRequestPermissionsCallback = fragment;
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        } else if (getFragmentManager().findFragmentById(android.R.id.content) instanceof RequestPermissionsCallback) {
            mRequestPermissionsCallback = (RequestPermissionsCallback) getFragmentManager().findFragmentById(android.R.id.content);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (mRequestPermissionsCallback != null) {
            mRequestPermissionsCallback.onResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Lets the content fragment receive permission results with the same arguments the activity
     * got.
     */
    public interface RequestPermissionsCallback {
        void onResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
    }

}
