/*
 * Sets the Gson field of an OffMarketHistoryEntryDetailsActivity through the Dagger
 * MembersInjector interface. create wraps one Gson provider, and each injectMembers call fetches a
 * Gson from it and passes it to injectMGson, which assigns the activity's field directly.
 */
package com.valdavio.domain.ui;

import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OffMarketHistoryEntryDetailsActivity_MembersInjector implements MembersInjector<OffMarketHistoryEntryDetailsActivity> {
  private final Provider<Gson> mGsonProvider;

  private OffMarketHistoryEntryDetailsActivity_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public void injectMembers(OffMarketHistoryEntryDetailsActivity instance) {
    // The provider is asked again on every call, so whether repeated injections share one Gson
    // depends on how Gson is bound.
    injectMGson(instance, mGsonProvider.get());
  }

  public static MembersInjector<OffMarketHistoryEntryDetailsActivity> create(Provider<Gson> mGsonProvider) {
    return new OffMarketHistoryEntryDetailsActivity_MembersInjector(mGsonProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.OffMarketHistoryEntryDetailsActivity.mGson")
  public static void injectMGson(OffMarketHistoryEntryDetailsActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
