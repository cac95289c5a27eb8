/*
 * Injects a PreferencesFragment with the LiveData of UserAccount bound under the name
 * userAccountLiveData, a TrackingSubmissionV3 and an OnboardingFeature. It receives no
 * ViewModelProvider.Factory. create wraps the three providers in a new injector. injectMembers
 * resolves each one and assigns it to the fragment field through the matching static method.
 */
package au.com.obtedex.userpreferencesui.presentation.ui;

import androidx.lifecycle.LiveData;

import au.com.obtedex.data.feature.OnboardingFeature;
import au.com.obtedex.data.user.UserAccount;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PreferencesFragment_MembersInjector implements MembersInjector<PreferencesFragment> {
  private final Provider<LiveData<UserAccount>> userAccountLiveDataProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  /**
   * Resolved only during injectMembers; the OnboardingFeature it yields is stored unchanged in the
   * fragment.
   */
  private final Provider<OnboardingFeature> onboardingFeatureProvider;

  public PreferencesFragment_MembersInjector(
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<OnboardingFeature> onboardingFeatureProvider) {
    this.userAccountLiveDataProvider = userAccountLiveDataProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
    this.onboardingFeatureProvider = onboardingFeatureProvider;
  }

  public static MembersInjector<PreferencesFragment> create(
      Provider<LiveData<UserAccount>> userAccountLiveDataProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<OnboardingFeature> onboardingFeatureProvider) {
    return new PreferencesFragment_MembersInjector(userAccountLiveDataProvider, trackingSubmissionProvider, onboardingFeatureProvider);
  }

  @Override
  public void injectMembers(PreferencesFragment instance) {
    // All three fields are assigned on every call, account LiveData first and onboarding feature
    // last.
    injectUserAccountLiveData(instance, userAccountLiveDataProvider.get());
    injectTrackingSubmission(instance, trackingSubmissionProvider.get());
    injectOnboardingFeature(instance, onboardingFeatureProvider.get());
  }

  /**
   * The Named qualifier binds this field to userAccountLiveData. The other two fields carry no
   * qualifier and are matched by type alone.
   */
  @Named("userAccountLiveData")
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.PreferencesFragment.userAccountLiveData")
  public static void injectUserAccountLiveData(PreferencesFragment instance,
      LiveData<UserAccount> userAccountLiveData) {
    instance.userAccountLiveData = userAccountLiveData;
  }

  /**
   * This is a direct field assignment, so the field's visibility in the fragment must allow access
   * from this package.
   */
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.PreferencesFragment.trackingSubmission")
  public static void injectTrackingSubmission(PreferencesFragment instance,
      TrackingSubmissionV3 trackingSubmission) {
    instance.trackingSubmission = trackingSubmission;
  }

  /**
   * Assigns the feature object directly, overwriting any earlier value.
   */
  @InjectedFieldSignature("au.com.obtedex.userpreferencesui.presentation.ui.PreferencesFragment.onboardingFeature")
  public static void injectOnboardingFeature(PreferencesFragment instance,
      OnboardingFeature onboardingFeature) {
    instance.onboardingFeature = onboardingFeature;
  }
}
