/*
 * Builds an AdjustTrackingManager for Dagger from two providers. get fetches the DomainApplication
 * and the Otto Bus, then delegates to TrackingModuleV2.provideAdjustTrackingManager and rejects a
 * null result.
 */
package au.com.obtedex.common;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.tracking.managers.AdjustTrackingManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModuleV2_ProvideAdjustTrackingManagerFactory implements Factory<AdjustTrackingManager> {
  private final Provider<DomainApplication> appProvider;

  private final Provider<Bus> busProvider;

  public TrackingModuleV2_ProvideAdjustTrackingManagerFactory(Provider<DomainApplication> appProvider,
      Provider<Bus> busProvider) {
    this.appProvider = appProvider;
    this.busProvider = busProvider;
  }

  @Override
  public AdjustTrackingManager get() {
    // Both providers are queried on every call, app before bus, and this class caches nothing, so
    // each get returns whatever the module method gives for that pair.
    return provideAdjustTrackingManager(appProvider.get(), busProvider.get());
  }

  public static AdjustTrackingManager provideAdjustTrackingManager(DomainApplication app, Bus bus) {
    return Preconditions.checkNotNull(TrackingModuleV2.provideAdjustTrackingManager(app, bus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
