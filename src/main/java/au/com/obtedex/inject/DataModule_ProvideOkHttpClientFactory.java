/*
 * Assembles an OkHttpClient from three inputs: the Application, an Authenticator and a
 * Set<Interceptor>, each pulled from its own provider. The Authenticator and interceptor set are
 * the types the authenticator and interceptor factories in this package produce, so a get() here
 * can pull in those chains. DataModule.provideOkHttpClient builds the client, and a null result is
 * rejected.
 */
package au.com.obtedex.inject;

import android.app.Application;
import java.util.Set;
import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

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
public final class DataModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Authenticator> authenticatorProvider;

  // Supplies the interceptor set; this provider is not asked until the Application and
  // Authenticator have been resolved in get().
  private final Provider<Set<Interceptor>> setProvider;

  public DataModule_ProvideOkHttpClientFactory(DataModule module, Provider<Application> applicationProvider, Provider<Authenticator> authenticatorProvider, Provider<Set<Interceptor>> setProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.setProvider = setProvider;
  }

  @Override
  public OkHttpClient get() {
    // Evaluation is left to right: Application, then Authenticator, then interceptor set. If
    // resolving the set fails, the Authenticator has already been built and no client is made.
    return provideOkHttpClient(module, applicationProvider.get(), authenticatorProvider.get(), setProvider.get());
  }

  public static DataModule_ProvideOkHttpClientFactory create(DataModule module, Provider<Application> applicationProvider, Provider<Authenticator> authenticatorProvider, Provider<Set<Interceptor>> setProvider) {
    return new DataModule_ProvideOkHttpClientFactory(module, applicationProvider, authenticatorProvider, setProvider);
  }

  public static OkHttpClient provideOkHttpClient(DataModule instance, Application application, Authenticator authenticator, Set<Interceptor> set) {
    // A null client becomes a NullPointerException; an empty interceptor set is passed on without
    // any check.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(application, authenticator, set));
  }
}
