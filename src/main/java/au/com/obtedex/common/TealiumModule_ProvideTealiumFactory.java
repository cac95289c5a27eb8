/*
 * Builds the graph's Tealium by calling provideTealium on a TealiumModule instance with the
 * Application and AbTestManager taken from their providers. The singleton scope metadata means the
 * component wraps this factory so that the module method runs once. The factory itself builds anew
 * on every get.
 */
package au.com.obtedex.common;

import android.app.Application;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import com.tealium.core.Tealium;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The Tealium instance.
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
public final class TealiumModule_ProvideTealiumFactory implements Factory<Tealium> {
  // TealiumModule is a class, not an object, so its provides method needs this instance.
  private final TealiumModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private TealiumModule_ProvideTealiumFactory(TealiumModule module, Provider<Application> applicationProvider, Provider<AbTestManager> abTestManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public Tealium get() {
    // Both providers are resolved before the module method runs, so asking for Tealium first
    // builds an Application and an AbTestManager.
    return provideTealium(module, applicationProvider.get(), abTestManagerProvider.get());
  }

  public static TealiumModule_ProvideTealiumFactory create(TealiumModule module, Provider<Application> applicationProvider, Provider<AbTestManager> abTestManagerProvider) {
    return new TealiumModule_ProvideTealiumFactory(module, applicationProvider, abTestManagerProvider);
  }

  public static Tealium provideTealium(TealiumModule instance, Application application, AbTestManager abTestManager) {
    // A null result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTealium(application, abTestManager));
  }
}
