/*
 * Sets GlideConfigurationModule's two injected fields from Dagger providers. injectMembers asks
 * each provider for a value on every call and writes it straight into the field, the client first
 * and then the year class. The static inject methods each write one field without needing an
 * injector. The constructor is private, so create is the way to build one.
 */
package com.valdavio.domain.lite;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
public final class GlideConfigurationModule_MembersInjector implements MembersInjector<GlideConfigurationModule> {
  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<Integer> mYearClassProvider;

  private GlideConfigurationModule_MembersInjector(Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<Integer> mYearClassProvider) {
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mYearClassProvider = mYearClassProvider;
  }

  @Override
  public void injectMembers(GlideConfigurationModule instance) {
    // Values come from the providers at each call, so a provider that makes new objects gives a
    // new client for each injection.
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    injectMYearClass(instance, mYearClassProvider.get());
  }

  public static MembersInjector<GlideConfigurationModule> create(
      Provider<OkHttpClient> mOkHttpClientProvider, Provider<Integer> mYearClassProvider) {
    return new GlideConfigurationModule_MembersInjector(mOkHttpClientProvider, mYearClassProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.lite.GlideConfigurationModule.mOkHttpClient")
  public static void injectMOkHttpClient(GlideConfigurationModule instance, OkHttpClient mOkHttpClient) {
    // The field is package-private, and this class shares its package, so it can write it
    // directly.
    instance.mOkHttpClient = mOkHttpClient;
  }

  @InjectedFieldSignature("com.valdavio.domain.lite.GlideConfigurationModule.mYearClass")
  public static void injectMYearClass(GlideConfigurationModule instance, Integer mYearClass) {
    instance.mYearClass = mYearClass;
  }
}
