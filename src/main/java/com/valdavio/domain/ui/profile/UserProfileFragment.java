/*
 * Shows the signed-in account's profile. onCreateView inflates the layout, binds its views and
 * wires a three-page pager to the sliding tabs. onResume fills in the name, email and picture from
 * the account model each time the fragment comes back. The pages are child fragments, and
 * DETAILS_PAGE points at the last of them, which onProfileCardClicked jumps to. Views bound in
 * onCreateView are released in onDestroyView, so the view fields should only be used between those
 * two calls.
 */
package com.valdavio.domain.ui.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.obtedex.feature.home.DIComponents;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout;
import com.valdavio.domain.R;
import com.valdavio.domain.ui.flatnav.UserProfileViewModel;

/**
 * The signed-in member's profile: a card with their picture, name and email over the tabs of
 * their histories (the listings they viewed and the enquiries they sent) and of their details.
 */
public class UserProfileFragment extends Fragment {

    /**
     * Index of the details page: getItem's default branch and the third title both serve position
     * 2, so this value must change along with them.
     */
    private static final int DETAILS_PAGE = 2;

    View mProfileContainer;
    View mQuickReturnContainer;
    TextView mProfileName;
    TextView mProfileEmail;
    ImageView mProfilePicture;
    SlidingTabLayout mProfilePageTabTitles;
    ViewPager mViewPager;

    private Unbinder mUnbinder;

    public static UserProfileFragment newInstance() {
        return new UserProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_profile, container, false);
        // Binding must come before the next two lines, which use the pager and tab fields.
        mUnbinder = ButterKnife.bind(this, view);
        mViewPager.setAdapter(new ProfilePagerAdapter());
        mProfilePageTabTitles.setViewPager(mViewPager);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read fresh on every resume, so changes made to the account elsewhere show when the user
        // comes back.
        UserProfileViewModel user = new UserProfileViewModel(getContext(),
                DIComponents.INSTANCE.getModelsComponent().accountModel().getDomainAccount());
        mProfileName.setText(user.getFullName());
        mProfileEmail.setText(user.getEmail());
        UserProfileViewModel.setProfileImageUrl(mProfilePicture, user.getImageUrl());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings, because the fragment can outlive its view.
        mUnbinder.unbind();
    }

    /**
     * The card opens the profile's details page.
     */
    void onProfileCardClicked() {
        mViewPager.setCurrentItem(DETAILS_PAGE);
    }

    private class ProfilePagerAdapter extends FragmentPagerAdapter {

        ProfilePagerAdapter() {
            // The child fragment manager ties the pages' lifecycle to this fragment rather than to
            // the activity.
            super(getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return ViewHistoryFragment.newInstance();
                case 1:
                    return EnquiryHistoryFragment.newInstance();
                default:
                    return ProfileDetailsFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            int[] titles = {R.string.profile_tab_viewed, R.string.profile_tab_enquiries, R.string.profile_tab_details};
            return getString(titles[position]);
        }
    }
}
