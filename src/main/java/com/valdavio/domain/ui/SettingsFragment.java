/*
 * Builds the settings page. onCreate injects the fields, then onCreateView inflates the layout,
 * fills in the version line and wires the opt-out row to open NielsenOptOutActivity.
 */
package com.valdavio.domain.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;

import com.valdavio.domain.BuildConfig;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;

import javax.inject.Inject;

/**
 * The app's version and the way to the audience measurement opt-out.
 */
public class SettingsFragment extends Fragment {

    @Inject
    QaFeatureReleaseManager mQaFeatureReleaseManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fields are set before super.onCreate runs, the same order the hosting activity uses.
        DomainApplication.mainComponent.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The version string resource is then formatted with
        // BuildConfig.VERSION_NAME as its single argument.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ((TextView) view.findViewById(R.id.settings_version))
                .setText(getString(R.string.instant_app_version, BuildConfig.VERSION_NAME));
        // The intent is built from the clicked view's context, so the listener needs no reference
        // to the fragment or its activity.
        view.findViewById(R.id.settings_nielsen_opt_out).setOnClickListener(v ->
                startActivity(new Intent(v.getContext(), NielsenOptOutActivity.class)));
        return view;
    }
}
