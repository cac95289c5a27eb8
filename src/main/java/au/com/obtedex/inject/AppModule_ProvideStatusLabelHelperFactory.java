/*
 * Dagger factory that binds the StatusLabelHelper interface. get() takes a StatusLabelHelperImpl
 * from its provider and hands it to the module's provideStatusLabelHelper. The result is checked
 * for null before it is returned.
 */
package au.com.obtedex.inject;

import au.com.obtedex.common.view.StatusLabelHelper;
import au.com.obtedex.common.view.StatusLabelHelperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideStatusLabelHelperFactory implements Factory<StatusLabelHelper> {
  private final AppModule module;

  /**
   * Supplies the concrete implementation; the module decides whether to return it as is or to wrap
   * it.
   */
  private final Provider<StatusLabelHelperImpl> statusLabelHelperProvider;

  public AppModule_ProvideStatusLabelHelperFactory(AppModule module,
      Provider<StatusLabelHelperImpl> statusLabelHelperProvider) {
    this.module = module;
    this.statusLabelHelperProvider = statusLabelHelperProvider;
  }

  @Override
  public StatusLabelHelper get() {
    // A fresh implementation is requested from the provider on every get(), unless that provider
    // itself reuses instances.
    return provideStatusLabelHelper(module, statusLabelHelperProvider.get());
  }

  public static AppModule_ProvideStatusLabelHelperFactory create(AppModule module,
      Provider<StatusLabelHelperImpl> statusLabelHelperProvider) {
    return new AppModule_ProvideStatusLabelHelperFactory(module, statusLabelHelperProvider);
  }

  public static StatusLabelHelper provideStatusLabelHelper(AppModule instance,
      StatusLabelHelperImpl statusLabelHelper) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusLabelHelper(statusLabelHelper));
  }
}
