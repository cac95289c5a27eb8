/*
 * Exposes FeaturesModule.provideTwoPaneCompatible as a Factory<Boolean>. get() looks up the
 * Application from its provider and asks the module for the flag.
 */
package au.com.obtedex.inject;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideTwoPaneCompatibleFactory implements Factory<Boolean> {
  private final FeaturesModule module;

  private final Provider<Application> applicationProvider;

  public FeaturesModule_ProvideTwoPaneCompatibleFactory(FeaturesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Boolean get() {
    // The boxed Boolean must be non-null; a null from the module throws NullPointerException. This
    // class stores no result, so the module recomputes the flag on every call.
    return Preconditions.checkNotNull(
        module.provideTwoPaneCompatible(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeaturesModule_ProvideTwoPaneCompatibleFactory create(FeaturesModule module,
      Provider<Application> applicationProvider) {
    return new FeaturesModule_ProvideTwoPaneCompatibleFactory(module, applicationProvider);
  }

  /**
   * Static path for callers that already hold the Application.
   */
  public static Boolean provideTwoPaneCompatible(FeaturesModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideTwoPaneCompatible(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
