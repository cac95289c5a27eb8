/*
 * Wraps a BadTokenAuthenticator as an OkHttp Authenticator by passing it through
 * DataModule.provideAuthenticator. Authenticator is the type the OkHttpClient factory in this
 * package takes as its second dependency.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.data.BadTokenAuthenticator;
import okhttp3.Authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideAuthenticatorFactory implements Factory<Authenticator> {
  private final DataModule module;

  private final Provider<BadTokenAuthenticator> badTokenAuthenticatorProvider;

  public DataModule_ProvideAuthenticatorFactory(DataModule module, Provider<BadTokenAuthenticator> badTokenAuthenticatorProvider) {
    this.module = module;
    this.badTokenAuthenticatorProvider = badTokenAuthenticatorProvider;
  }

  @Override
  public Authenticator get() {
    // Each call asks for a fresh BadTokenAuthenticator from the provider; whether that is a shared
    // instance depends on the provider passed to the constructor.
    return provideAuthenticator(module, badTokenAuthenticatorProvider.get());
  }

  public static DataModule_ProvideAuthenticatorFactory create(DataModule module, Provider<BadTokenAuthenticator> badTokenAuthenticatorProvider) {
    return new DataModule_ProvideAuthenticatorFactory(module, badTokenAuthenticatorProvider);
  }

  public static Authenticator provideAuthenticator(DataModule instance, BadTokenAuthenticator badTokenAuthenticator) {
    // A null Authenticator from the module causes a NullPointerException here instead of a client
    // built with no authenticator.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticator(badTokenAuthenticator));
  }
}
