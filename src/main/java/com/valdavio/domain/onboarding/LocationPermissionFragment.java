/*
 * Shows one onboarding page that asks for location access and advances the onboarding flow once
 * the user answers. newInstance packs title, text and image resource ids into a ParcelablePage
 * stored in the fragment arguments. onCreateView unwraps it and binds it, with this fragment as
 * handler, to the standard onboarding layout. The okay button logs an event and requests the
 * location permission, whose result is logged as granted or denied; cancel logs a not-now event.
 * Each outcome ends with onNext on the listener held by OnboardingFragment.
 */
package com.valdavio.domain.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.databinding.FragmentOnboardingStandardBinding;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.tracking.OnboardingLocationActions;
import com.valdavio.domain.tracking.TrackingManager;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class LocationPermissionFragment extends OnboardingFragment {

  private static final String PARCELABLE_PAGE = "parcelable_page";

  public static LocationPermissionFragment newInstance(final @StringRes int titleRes, final @StringRes int textRes, final
  @DrawableRes int drawableRes) {

    final Bundle args = new Bundle();
    final LocationPermissionFragment fragment = new LocationPermissionFragment();

    final ParcelablePage page = new ParcelablePage();
    page.title = titleRes;
    page.text = textRes;
    page.image = drawableRes;

    // Kept in the arguments Bundle rather than a field so the page survives the fragment being
    // recreated by the system.
    args.putParcelable(PARCELABLE_PAGE, Parcels.wrap(page));

    fragment.setArguments(args);
    return fragment;
  }

  @Inject PermissionsManager mPermissionsManager;
  @Inject TrackingManager mTrackingManager;

  @Override
  public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[]
    grantResults) {
    // Anything isGranted rejects is tracked as denied; the flow advances either way.
    if (mPermissionsManager.isGranted(PermissionsManager.PermissionRequest.LOCATION, requestCode, grantResults)) {
      mTrackingManager.event(OnboardingLocationActions.GRANTED);
    } else {
      mTrackingManager.event(OnboardingLocationActions.DENIED);
    }

    mListener.onNext();
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Advances only when the request code maps back to the location request; other results stop at
    // the superclass call.
    if (mPermissionsManager.getPermissionRequest(requestCode) == PermissionsManager.PermissionRequest.LOCATION) {
      mListener.onNext();
    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must run here, before any click handler or permission callback touches the two
    // managers.
    DomainApplication.inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final FragmentOnboardingStandardBinding binding = FragmentOnboardingStandardBinding.inflate(inflater);
    final View root = binding.getRoot();
    binding.setHandlers(this);

    mParcelablePage = Parcels.unwrap(getArguments().getParcelable(PARCELABLE_PAGE));
    binding.setPage(mParcelablePage);

    return root;
  }

  ParcelablePage mParcelablePage;

  public void onOkay() {
    mTrackingManager.event(OnboardingLocationActions.OKAY);
    // Request permission
    mPermissionsManager.checkPermission(PermissionsManager.PermissionRequest.LOCATION, this, null);
  }

  public void onCancel() {
    mTrackingManager.event(OnboardingLocationActions.NOT_NOW);
    mListener.onNext();
  }

  @Parcel
  public static class ParcelablePage {
    public @StringRes int title;
    public @StringRes int text;
    public @DrawableRes int image;
  }
}
