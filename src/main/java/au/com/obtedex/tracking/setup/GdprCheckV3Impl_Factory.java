/*
 * Builds GdprCheckV3Impl for the graph from a tracking repository and the version name bound under
 * VersionName. The Singleton scope is only recorded in the metadata here: get() reads both
 * providers and makes a new instance on every call.
 */
package au.com.obtedex.tracking.setup;

import au.com.obtedex.tracking.data.TrackingRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("au.com.obtedex.tracking.di.VersionName")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GdprCheckV3Impl_Factory implements Factory<GdprCheckV3Impl> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<String> versionNameProvider;

  public GdprCheckV3Impl_Factory(Provider<TrackingRepository> trackingRepositoryProvider, Provider<String> versionNameProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public GdprCheckV3Impl get() {
    return newInstance(trackingRepositoryProvider.get(), versionNameProvider.get());
  }

  public static GdprCheckV3Impl_Factory create(Provider<TrackingRepository> trackingRepositoryProvider, Provider<String> versionNameProvider) {
    return new GdprCheckV3Impl_Factory(trackingRepositoryProvider, versionNameProvider);
  }

  // Builds the object straight from values the caller already has, with no providers involved.
  public static GdprCheckV3Impl newInstance(TrackingRepository trackingRepository, String versionName) {
    return new GdprCheckV3Impl(trackingRepository, versionName);
  }
}
