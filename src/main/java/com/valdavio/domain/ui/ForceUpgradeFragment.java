/*
 * Shows a prompt whose upgrade button opens the app's store page; the click reaches upgrade
 * through the ButterKnife binding made in onCreateView.
 */
package com.valdavio.domain.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdavio.domain.R;

/**
 * Fragment that is displayed when user is forced to update the app
 */
public class ForceUpgradeFragment extends Fragment {
    public static ForceUpgradeFragment getInstance() {
        ForceUpgradeFragment fragment = new ForceUpgradeFragment();
        return fragment;
    }

    /**
     * Opens the market URI for this package; when no installed app can handle it, the exception is
     * swallowed and the tap does nothing.
     */
    @OnClick
    public void upgrade() {
        final Uri uri = Uri.parse("market://details?id=com.valdavio.domain");
        final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            getActivity().startActivity(rateAppIntent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow inflation so the upgrade button in this layout gets its click
        // listener.
        View v = inflater.inflate(R.layout.force_upgrade_fragment, null, false);
        ButterKnife.bind(this, v);
        return v;
    }
}
