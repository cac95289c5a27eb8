/*
 * Dagger factory for DomainAPIParser: get asks the Gson provider on each call and builds a new
 * parser every time, while newInstance builds one from a Gson passed in directly.
 */
package com.valdavio.domain;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainAPIParser_Factory implements Factory<DomainAPIParser> {
  private final Provider<Gson> gsonProvider;

  public DomainAPIParser_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DomainAPIParser get() {
    return new DomainAPIParser(gsonProvider.get());
  }

  public static DomainAPIParser_Factory create(Provider<Gson> gsonProvider) {
    return new DomainAPIParser_Factory(gsonProvider);
  }

  public static DomainAPIParser newInstance(Gson gson) {
    return new DomainAPIParser(gson);
  }
}
