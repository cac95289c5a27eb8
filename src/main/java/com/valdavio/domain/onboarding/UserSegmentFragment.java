/*
 * Onboarding page that asks the user to pick a segment. newInstance packs the page's title,
 * subtitle and image resource ids into a ParcelablePage stored in the arguments. onCreate injects
 * the fragment's dependencies, and onCreateView unwraps the page and binds it to the layout with
 * the fragment as handler. A selection saves and tracks the chosen UserIntentChoice, then moves on
 * through the listener.
 */
package com.valdavio.domain.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.databinding.FragmentOnboardingSegmentBinding;
import com.valdavio.domain.features.PreferenceIntroVersion;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Page for selecting a user segment.
 */
public class UserSegmentFragment extends OnboardingFragment {
  private static final String PARCELABLE_PAGE = "parcelable_page";

  @PreferenceIntroVersion @Inject IntegerPreference mLastShownInVersion;

  @Inject AbTestManager mAbTestManager;

  @Parcel
  public static class ParcelablePage {
    public int title; // Resource IDs for the page content
    public int text;
    public int image;
  }

  public static UserSegmentFragment newInstance() {
    final Bundle args = new Bundle();
    final UserSegmentFragment fragment = new UserSegmentFragment();
    ParcelablePage parcelablePage = new ParcelablePage();
    parcelablePage.title = R.string.segment_title;
    parcelablePage.text = R.string.segment_subtitle;
    parcelablePage.image = R.drawable.onboarding_segment;
    args.putParcelable(PARCELABLE_PAGE, Parcels.wrap(parcelablePage));

    fragment.setArguments(args);
    return fragment;
  }

  ParcelablePage mParcelablePage;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DomainApplication.inject(this);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    FragmentOnboardingSegmentBinding b = FragmentOnboardingSegmentBinding.inflate(inflater);
    View view = b.getRoot();

    // Reads the page stored by newInstance, so the arguments Bundle and its PARCELABLE_PAGE entry
    // must be present.
    mParcelablePage = Parcels.unwrap(getArguments().getParcelable(PARCELABLE_PAGE));

    b.setPage(mParcelablePage);
    b.setHandlers(this);

    return view;
  }

  /**
   * Calls mListener directly, so setOnboardingListener must have been called before a segment is
   * selected.
   */
  public void onSegmentSelected(UserIntentChoice segmentSelected) {
    segmentSelected.onNewOnboardingChoiceSelected(getContext());
    mListener.onNext();
  }
}
