/*
 * Creates PropertyMgr instances for dependency injection. get() draws a fresh value from each of
 * the three providers and passes them to the constructor, so every call builds a new manager, and
 * that manager replaces the one returned by PropertyMgr.getInstance. create() wraps the providers,
 * while newInstance() builds from values already in hand.
 */
package com.valdavio.domain.managers;

import com.valdavio.domain.DomainAPIParser;
import com.valdavio.domain.rest.AdapterApiService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyMgr_Factory implements Factory<PropertyMgr> {
    private final Provider<Bus> busProvider;

    private final Provider<DomainAPIParser> domainAPIParserProvider;

    private final Provider<AdapterApiService> adapterApiServiceProvider;


    public PropertyMgr_Factory(Provider<Bus> busProvider, Provider<DomainAPIParser> domainAPIParserProvider, Provider<AdapterApiService> adapterApiServiceProvider) {
        this.busProvider = busProvider;
        this.domainAPIParserProvider = domainAPIParserProvider;
        this.adapterApiServiceProvider = adapterApiServiceProvider;
    }

    @Override
    public PropertyMgr get() {
        return newInstance(busProvider.get(), domainAPIParserProvider.get(), adapterApiServiceProvider.get());
    }

    public static PropertyMgr_Factory create(Provider<Bus> busProvider, Provider<DomainAPIParser> domainAPIParserProvider, Provider<AdapterApiService> adapterApiServiceProvider) {
        return new PropertyMgr_Factory(busProvider, domainAPIParserProvider, adapterApiServiceProvider);
    }

    public static PropertyMgr newInstance(Bus bus, DomainAPIParser domainAPIParser, AdapterApiService adapterApiService) {
        return new PropertyMgr(bus, domainAPIParser, adapterApiService);
    }
}
