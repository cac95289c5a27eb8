/*
 * Builds the BranchEventDispatcher by passing the DomainApplication from its provider to
 * TrackingModuleV2.provideBranchLogger, which constructs a BranchEventDispatcherImpl. The scope
 * metadata is Singleton, so the component keeps one dispatcher. This factory creates a new one
 * each time get is called.
 */
package au.com.obtedex.common;

import au.com.obtedex.trackingv2.trackers.BranchEventDispatcher;
import com.valdavio.domain.DomainApplication;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The dispatcher the Branch tracker logs its events through.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackingModuleV2_ProvideBranchLoggerFactory implements Factory<BranchEventDispatcher> {
  private final Provider<DomainApplication> appProvider;

  private TrackingModuleV2_ProvideBranchLoggerFactory(Provider<DomainApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public BranchEventDispatcher get() {
    return provideBranchLogger(appProvider.get());
  }

  public static TrackingModuleV2_ProvideBranchLoggerFactory create(Provider<DomainApplication> appProvider) {
    return new TrackingModuleV2_ProvideBranchLoggerFactory(appProvider);
  }

  public static BranchEventDispatcher provideBranchLogger(DomainApplication app) {
    // TrackingModuleV2 is an object with @JvmStatic provides methods, so no module instance is
    // passed. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TrackingModuleV2.provideBranchLogger(app));
  }
}
