/*
 * Shows the signed-in member's suburb, postcode and country. onCreate fills the members from the
 * app's graph, and onCreateView inflates the layout and binds it with Butter Knife. onResume
 * refills the three text views from the account manager each time, so a change made on another
 * screen shows on return. onDestroyView releases the binding.
 */
package com.valdavio.domain.ui.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.otto.Bus;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.pojo.membership.DomainAccount;
import com.valdavio.domain.ui.ObservableScrollView;

import javax.inject.Inject;

/**
 * The profile's details page: where the signed-in member lives (suburb, postcode and country).
 */
public class ProfileDetailsFragment extends Fragment {

    TextView mSuburb;
    TextView mCountry;
    TextView mPostcode;
    ObservableScrollView mProfileDetailsContainer;
    @Inject AccountMgr mAccountManager;
    @Inject Bus mBus;

    private Unbinder mUnbinder;

    public static ProfileDetailsFragment newInstance() {
        return new ProfileDetailsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before onResume, which reads mAccountManager.
        DomainApplication.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_details, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        DomainAccount account = mAccountManager.getAccount();
        // With no account, each view is given null text, which clears it instead of leaving an
        // older member's value.
        mSuburb.setText(account == null ? null : account.getSuburb());
        mPostcode.setText(account == null ? null : account.getPostcode());
        mCountry.setText(account == null ? null : account.getCountry());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases the Unbinder taken in onCreateView; a new one is taken if the view is
        // created again.
        mUnbinder.unbind();
    }
}
