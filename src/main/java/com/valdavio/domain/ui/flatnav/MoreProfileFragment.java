/*
 * Shows the header at the top of the More tab, which is either a login prompt or the signed-in
 * user's profile, and sends taps to the membership or profile screen. The account model is taken
 * in the constructor. The binding and the injected tracking manager are set up in onCreateView.
 * The account observer is added in onResume and removed in onStop, and each account change rebinds
 * a fresh UserProfileViewModel. instanceFrom reuses a fragment already registered under the fixed
 * tag, so repeated calls do not add duplicate copies.
 */
package com.valdavio.domain.ui.flatnav;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import au.com.obtedex.analytics.actions.MoreMenuActions;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.feature.home.DIComponents;
import au.com.obtedex.util.Observable;
import au.com.obtedex.util.Observer;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.databinding.FragmentMoreProfileBinding;
import com.valdavio.domain.pojo.membership.DomainAccount;
import com.valdavio.domain.ui.MembershipActivity;
import com.valdavio.domain.ui.UserProfileActivity;

import javax.inject.Inject;

/**
 * Class to show log in or name at top of the More Tab
 */
public class MoreProfileFragment extends Fragment
{
    /**
     * Tag that instanceFrom uses both to add the single instance and to find it again later.
     */
    private final static String MORE_PROFILE_FRAGMENT_TAG = "MoreProfileFragmentTag";

    private FragmentMoreProfileBinding mUserBinding;

    @Inject DomainTrackingManager mTrackingManager;

    /**
     * Runs on each account change while it is registered and replaces the binding's user model, so
     * the header switches between login and profile. It relies on mUserBinding, which onCreateView
     * sets before onResume registers this observer.
     */
    private final Observer<DomainAccount> domainAccountObserver = new Observer<DomainAccount>()
    {
        @Override
        public void observed(DomainAccount domainAccount, DomainAccount oldValue,
                Observable<DomainAccount> datasource)
        {
            mUserBinding
                    .setUser(new UserProfileViewModel(getContext(), domainAccount));
        }
    };

    private DomainAccountModel domainAccountModel;

    public MoreProfileFragment()
    {
        // Fetched at construction, so the model exists before any lifecycle callback or handler
        // reads it.
        domainAccountModel = DIComponents.INSTANCE.getModelsComponent().accountModel();
    }

    /**
     * Returns the fragment already known to the manager under the tag; otherwise it creates one,
     * adds it to containerId and commits. Because commit() is scheduled rather than run at once,
     * the returned fragment may not be attached yet.
     */
    public static MoreProfileFragment instanceFrom(FragmentManager fragmentManager, int containerId)
    {
        Fragment oldFragment = fragmentManager.findFragmentByTag(MORE_PROFILE_FRAGMENT_TAG);

        if (oldFragment != null)
        {
            return (MoreProfileFragment) oldFragment;
        }

        MoreProfileFragment fragment = new MoreProfileFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerId, fragment, MORE_PROFILE_FRAGMENT_TAG);
        transaction.commit();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mUserBinding = FragmentMoreProfileBinding.inflate(inflater, container, false);
        // Taps in the layout call methods on this handler object through data binding.
        mUserBinding.setHandlers(new MoreProfileHandlers());

        // Fills mTrackingManager, which onUserProfileTap needs; it runs before the view is
        // returned, so no tap can come earlier.
        DomainApplication.mainComponent.inject(this);

        return mUserBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        domainAccountModel.getObservables().getAccountObservable()
                .add(domainAccountObserver);
    }

    @Override
    public void onStop()
    {
        domainAccountModel.getObservables().getAccountObservable()
                .remove(domainAccountObserver);
        super.onStop();
    }

    public class MoreProfileHandlers
    {
        public void onLoginTap(View v)
        {
            // When the tapped view's context is an Activity, the login screen is started for a
            // result with request code 2, so the result goes back to that activity; otherwise it
            // is started without a result.
            Intent intent = new Intent(getContext(), MembershipActivity.class);

            if (v.getContext() instanceof Activity)
            {
                Activity parentActivity = (Activity) v.getContext();
                parentActivity.startActivityForResult(intent, 2);
            }
            else
            {
                getContext().startActivity(intent);
            }
        }

        public void onUserProfileTap(View v)
        {
            // A logged-in user gets a tracked tap and the profile screen; anyone else is sent
            // through the same login path as onLoginTap.
            if (domainAccountModel.isLoggedIn())
            {
                mTrackingManager.event(MoreMenuActions.PROFILE_TAPPED);
                Intent intent = new Intent(v.getContext(), UserProfileActivity.class);
                v.getContext().startActivity(intent);
            }
            else
            {
                onLoginTap(v);
            }
        }
    }
}
