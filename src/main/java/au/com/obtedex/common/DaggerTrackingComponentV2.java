/*
 * Builds the tracking component on top of an application component. The builder takes that
 * component, and build rejects a missing one. The implementation makes its GaTrackingManager
 * lazily on the first request, and every later call returns the same manager.
 */
package au.com.obtedex.common;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.lite.tracking.GaTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The tracking that the screens' injectors take: one {@link GaTrackingManager} for the process, built with
 * {@link TrackingModuleV2} on the application, its bus and its global preferences.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTrackingComponentV2 {
  private DaggerTrackingComponentV2() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationComponentV2 applicationComponentV2;

    private Builder() {
    }

    public Builder applicationComponentV2(ApplicationComponentV2 applicationComponentV2) {
      this.applicationComponentV2 = Preconditions.checkNotNull(applicationComponentV2);
      return this;
    }

    public TrackingComponentV2 build() {
      Preconditions.checkBuilderRequirement(applicationComponentV2, ApplicationComponentV2.class);
      return new TrackingComponentV2Impl(applicationComponentV2);
    }
  }

  private static final class TrackingComponentV2Impl implements TrackingComponentV2 {
    private final ApplicationComponentV2 applicationComponentV2;

    /**
     * Null until the first call, and written and read only inside the synchronized getter.
     */
    private GaTrackingManager gaTrackingManager;

    private TrackingComponentV2Impl(ApplicationComponentV2 applicationComponentV2) {
      this.applicationComponentV2 = applicationComponentV2;
    }

    @Override
    public synchronized GaTrackingManager gaTrackingManager() {
      if (gaTrackingManager == null) {
        DomainApplication domainApplication = applicationComponentV2.domainApplication();
        // The tracker and the global preferences are built through their static factory methods
        // only here, so they live only inside the manager. The bus comes from the application
        // component, so the manager shares that component's bus.
        gaTrackingManager = TrackingModuleV2_ProvideGaTrackingManagerFactory.provideGaTrackingManager(
            TrackingModuleV2_ProvideGaTrackerFactory.provideGaTracker(domainApplication),
            domainApplication,
            applicationComponentV2.bus(),
            SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.provideGlobalSharedPreferences$DomainNew_prodRelease(domainApplication));
      }
      return gaTrackingManager;
    }
  }
}
