/*
 * Supplies the LoginButtonProvider through AppModule.provideFacebookLoginButtonProvider. That
 * method takes no arguments and creates a new FacebookLoginButtonProvider each time, so each get()
 * returns a fresh object.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.ui.LoginButtonProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFacebookLoginButtonProviderFactory implements Factory<LoginButtonProvider> {
  private final AppModule module;

  public AppModule_ProvideFacebookLoginButtonProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LoginButtonProvider get() {
    return provideFacebookLoginButtonProvider(module);
  }

  public static AppModule_ProvideFacebookLoginButtonProviderFactory create(AppModule module) {
    return new AppModule_ProvideFacebookLoginButtonProviderFactory(module);
  }

  public static LoginButtonProvider provideFacebookLoginButtonProvider(AppModule instance) {
    // Callers see only the interface type. The null check turns a null module result into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookLoginButtonProvider());
  }
}
