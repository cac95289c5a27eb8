/*
 * Supplies the MixpanelAPI instance by calling provideMixpanel on a MixpanelModule object held by
 * the factory, feeding it the Application and AbTestManager taken from two providers. The binding
 * is marked with Singleton scope metadata, yet get() itself stores nothing, so each call goes back
 * to the module.
 */
package au.com.obtedex.common;

import android.app.Application;

import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MixpanelModule_ProvideMixpanelFactory implements Factory<MixpanelAPI> {
  // Passed in at creation and reused for every get(), because provideMixpanel is an instance
  // method rather than a static one.
  private final MixpanelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AbTestManager> testManagerProvider;

  private MixpanelModule_ProvideMixpanelFactory(MixpanelModule module,
      Provider<Application> applicationProvider, Provider<AbTestManager> testManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.testManagerProvider = testManagerProvider;
  }

  @Override
  public MixpanelAPI get() {
    return provideMixpanel(module, applicationProvider.get(), testManagerProvider.get());
  }

  public static MixpanelModule_ProvideMixpanelFactory create(MixpanelModule module,
      Provider<Application> applicationProvider, Provider<AbTestManager> testManagerProvider) {
    return new MixpanelModule_ProvideMixpanelFactory(module, applicationProvider, testManagerProvider);
  }

  public static MixpanelAPI provideMixpanel(MixpanelModule instance, Application application,
      AbTestManager testManager) {
    // The module's result is returned as is, with no null check applied.
    return instance.provideMixpanel(application, testManager);
  }
}
