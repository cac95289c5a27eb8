/*
 * Dagger factory that builds a BadTokenAuthenticator from a Gson and the String bound under
 * AdapterApiUrl. create only stores the two providers; each get asks both providers again and
 * returns a new authenticator.
 */
package com.valdavio.domain.data;

import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.valdavio.domain.basefeature.api.AdapterApiUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadTokenAuthenticator_Factory implements Factory<BadTokenAuthenticator> {
  private final Provider<Gson> gsonProvider;

  private final Provider<String> apiUrlProvider;

  public BadTokenAuthenticator_Factory(Provider<Gson> gsonProvider,
      Provider<String> apiUrlProvider) {
    this.gsonProvider = gsonProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public BadTokenAuthenticator get() {
    // The String provider must supply the AdapterApiUrl binding, as the QualifierMetadata records;
    // any other String would compile but change which request URLs the authenticator inspects.
    return newInstance(gsonProvider.get(), apiUrlProvider.get());
  }

  public static BadTokenAuthenticator_Factory create(Provider<Gson> gsonProvider,
      Provider<String> apiUrlProvider) {
    return new BadTokenAuthenticator_Factory(gsonProvider, apiUrlProvider);
  }

  public static BadTokenAuthenticator newInstance(Gson gson, String apiUrl) {
    return new BadTokenAuthenticator(gson, apiUrl);
  }
}
