/*
 * Builds ShortlistTrackingHelperImpl instances for Dagger's Factory contract. It pulls a
 * version-name String and a TrackingSubmissionV3 from the two held providers and passes them to
 * the constructor through newInstance.
 */
package au.com.obtedex.shortlistui.tracking;

import au.com.obtedex.tracking.context.TrackingSubmissionV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("au.com.obtedex.tracking.di.VersionName")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortlistTrackingHelperImpl_Factory implements Factory<ShortlistTrackingHelperImpl> {
  // Supplies the String bound under the VersionName qualifier listed on the class, which keeps it
  // apart from any other String binding.
  private final Provider<String> versionNameProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private ShortlistTrackingHelperImpl_Factory(Provider<String> versionNameProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    this.versionNameProvider = versionNameProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
  }

  @Override
  public ShortlistTrackingHelperImpl get() {
    return newInstance(versionNameProvider.get(), trackingSubmissionProvider.get());
  }

  public static ShortlistTrackingHelperImpl_Factory create(Provider<String> versionNameProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    return new ShortlistTrackingHelperImpl_Factory(versionNameProvider, trackingSubmissionProvider);
  }

  public static ShortlistTrackingHelperImpl newInstance(String versionName,
      TrackingSubmissionV3 trackingSubmission) {
    return new ShortlistTrackingHelperImpl(versionName, trackingSubmission);
  }
}
