/*
 * Bridges AppModule's providesSocialLogoutProvider to dagger's Factory, turning an injected
 * SocialLogoutProvider into the SocialLogout the module returns. On each get the provider is
 * resolved first and its value is passed to the module. A null result from the module is rejected.
 */
package au.com.obtedex.inject;

import au.com.obtedex.common.model.SocialLogout;
import au.com.obtedex.common.model.SocialLogoutProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSocialLogoutProviderFactory implements Factory<SocialLogout> {
  private final AppModule module;

  private final Provider<SocialLogoutProvider> socialLogoutProvider;

  public AppModule_ProvidesSocialLogoutProviderFactory(
      AppModule module, Provider<SocialLogoutProvider> socialLogoutProvider) {
    this.module = module;
    this.socialLogoutProvider = socialLogoutProvider;
  }

  @Override
  public SocialLogout get() {
    // The provider is queried anew on every get; whether that yields a fresh SocialLogoutProvider
    // depends on the provider.
    return providesSocialLogoutProvider(module, socialLogoutProvider.get());
  }

  public static AppModule_ProvidesSocialLogoutProviderFactory create(
      AppModule module, Provider<SocialLogoutProvider> socialLogoutProvider) {
    return new AppModule_ProvidesSocialLogoutProviderFactory(module, socialLogoutProvider);
  }

  public static SocialLogout providesSocialLogoutProvider(
      AppModule instance, SocialLogoutProvider socialLogoutProvider) {
    // A null from the module raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(
        instance.providesSocialLogoutProvider(socialLogoutProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
