/*
 * Dagger factory for an AuthenticationRequestHelper that needs nothing but the module. get()
 * passes the stored module to the static method, which calls providesAuthenticationRequestHelper
 * and throws NullPointerException when it returns null.
 */
package au.com.obtedex.inject;

import au.com.obtedex.common.model.AuthenticationRequestHelper;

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
public final class AppModule_ProvidesAuthenticationRequestHelperFactory implements Factory<AuthenticationRequestHelper> {
  private final AppModule module;

  public AppModule_ProvidesAuthenticationRequestHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationRequestHelper get() {
    // The factory stores no helper, so each get() returns whatever the module's method yields on
    // that call, whether a new object or a shared one.
    return providesAuthenticationRequestHelper(module);
  }

  public static AppModule_ProvidesAuthenticationRequestHelperFactory create(AppModule module) {
    return new AppModule_ProvidesAuthenticationRequestHelperFactory(module);
  }

  public static AuthenticationRequestHelper providesAuthenticationRequestHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthenticationRequestHelper());
  }
}
