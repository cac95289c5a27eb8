/*
 * Implements Dagger's Factory for DomainAPIMgr: get() builds a new manager each time from the
 * values its two providers currently return, and newInstance does the same with values passed in
 * directly.
 */
package com.valdavio.domain.managers;

import com.valdavio.domain.DomainAPIParser;
import com.valdavio.domain.rest.AdapterApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainAPIMgr_Factory implements Factory<DomainAPIMgr> {
  private final Provider<DomainAPIParser> domainAPIParserProvider;

  private final Provider<AdapterApiService> adapterApiServiceProvider;

  public DomainAPIMgr_Factory(
      Provider<DomainAPIParser> domainAPIParserProvider,
      Provider<AdapterApiService> adapterApiServiceProvider) {
    this.domainAPIParserProvider = domainAPIParserProvider;
    this.adapterApiServiceProvider = adapterApiServiceProvider;
  }

  @Override
  public DomainAPIMgr get() {
    // Each call builds a fresh manager; since the constructor replaces the static instance, the
    // latest call decides what DomainAPIMgr.getInstance returns.
    return new DomainAPIMgr(
        domainAPIParserProvider.get(), adapterApiServiceProvider.get());
  }

  public static DomainAPIMgr_Factory create(
      Provider<DomainAPIParser> domainAPIParserProvider,
      Provider<AdapterApiService> adapterApiServiceProvider) {
    return new DomainAPIMgr_Factory(domainAPIParserProvider, adapterApiServiceProvider);
  }

  /** Proxies {@link DomainAPIMgr#DomainAPIMgr(DomainAPIParser, AdapterApiService)}. */
  public static DomainAPIMgr newInstance(
      DomainAPIParser domainAPIParser, AdapterApiService adapterApiService) {
    return new DomainAPIMgr(domainAPIParser, adapterApiService);
  }
}
