/*
 * Injects DiscoveryCardViewHolder's fields using Dagger 1's runtime bindings. attach asks the
 * linker for bindings to the search service, the discovery manager, the tracking manager and the
 * members of SearchListingHolder. getDependencies reports those bindings so the graph can link
 * them. injectMembers then copies each provided instance into the holder's fields and passes the
 * holder to the superclass binding. attach must run before the other two methods, because the
 * binding fields are null until it does.
 */
package com.valdavio.domain.ui.discovery;

import com.valdavio.domain.managers.DiscoveryManager;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.tracking.TrackingManager;
import com.valdavio.domain.ui.listings.snazzy.SearchListingHolder;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Members injector for DiscoveryCardViewHolder
 */
public final class DiscoveryCardViewHolder$$InjectAdapter extends Binding<DiscoveryCardViewHolder> implements MembersInjector<DiscoveryCardViewHolder> {
    private Binding<SearchService> mSearchService;
    private Binding<DiscoveryManager> mDiscoveryManager;
    private Binding<TrackingManager> mTrackingManager;
    private Binding<SearchListingHolder> supertype;

    public DiscoveryCardViewHolder$$InjectAdapter() {
        // A null provide key means this binding only injects members and cannot build a holder
        // itself. false marks it as not a singleton.
        super(null, "members/com.valdavio.domain.ui.discovery.DiscoveryCardViewHolder", false, DiscoveryCardViewHolder.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mSearchService = (Binding<SearchService>) linker.requestBinding(
                "com.valdavio.domain.service.SearchService", DiscoveryCardViewHolder.class, getClass().getClassLoader());
        mDiscoveryManager = (Binding<DiscoveryManager>) linker.requestBinding(
                "com.valdavio.domain.managers.DiscoveryManager", DiscoveryCardViewHolder.class, getClass().getClassLoader());
        mTrackingManager = (Binding<TrackingManager>) linker.requestBinding(
                "com.valdavio.domain.tracking.TrackingManager", DiscoveryCardViewHolder.class, getClass().getClassLoader());
        // false for the must-have-injections flag lets a superclass with no @Inject members still
        // link. true marks the request as a library binding.
        supertype = (Binding<SearchListingHolder>) linker.requestBinding(
                "members/com.valdavio.domain.ui.listings.snazzy.SearchListingHolder", DiscoveryCardViewHolder.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mSearchService);
        injectMembersBindings.add(mDiscoveryManager);
        injectMembersBindings.add(mTrackingManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(DiscoveryCardViewHolder object) {
        object.mSearchService = mSearchService.get();
        object.mDiscoveryManager = mDiscoveryManager.get();
        object.mTrackingManager = mTrackingManager.get();
        // Superclass members are injected after this class's own three fields.
        supertype.injectMembers(object);
    }

}
