/*
 * Dagger factory for the submission: it holds a provider of the registration and asks it on each
 * get, passing the result to the constructor.
 */
package au.com.obtedex.tracking.context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TrackingSubmissionV3Impl_Factory implements Factory<TrackingSubmissionV3Impl> {
  private final Provider<TrackingRegistrationV3> trackingRegistrationProvider;

  private TrackingSubmissionV3Impl_Factory(Provider<TrackingRegistrationV3> trackingRegistrationProvider) {
    this.trackingRegistrationProvider = trackingRegistrationProvider;
  }

  @Override
  public TrackingSubmissionV3Impl get() {
    // The provider is asked again on every call, so whether submissions share one registration
    // depends on the provider's own scoping.
    return newInstance(trackingRegistrationProvider.get());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static TrackingSubmissionV3Impl_Factory create(Provider trackingRegistrationProvider) {
    return new TrackingSubmissionV3Impl_Factory((Provider<TrackingRegistrationV3>) trackingRegistrationProvider);
  }

  public static TrackingSubmissionV3Impl newInstance(TrackingRegistrationV3 trackingRegistration) {
    return new TrackingSubmissionV3Impl(trackingRegistration);
  }
}
