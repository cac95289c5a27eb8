package com.valdavio.domain.ui.listings.snazzy;

import com.valdavio.domain.service.SearchService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<TopSpotListingViewHolder>} implementation which satisfies
 * Dagger's requirements for field injection on TopSpotListingViewHolder.
 */
public final class TopSpotListingViewHolder$$InjectAdapter
        extends Binding<TopSpotListingViewHolder>
        implements MembersInjector<TopSpotListingViewHolder> {
    private Binding<SearchService> mSearchService;
    private Binding<PremiumPlusListingViewHolder> supertype;

    public TopSpotListingViewHolder$$InjectAdapter() {
        // A members key with no provide key means this binding injects fields into an existing
        // holder but never constructs one. false marks it as not a singleton.
        super(null, "members/com.valdavio.domain.ui.listings.snazzy.TopSpotListingViewHolder", false, TopSpotListingViewHolder.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mSearchService = (Binding<SearchService>) linker.requestBinding("com.valdavio.domain.service.SearchService", TopSpotListingViewHolder.class, getClass().getClassLoader());
        // Requested with mustHaveInjections false and library true, so a parent class without
        // injectable fields still links.
        supertype = (Binding<PremiumPlusListingViewHolder>) linker.requestBinding("members/com.valdavio.domain.ui.listings.snazzy.PremiumPlusListingViewHolder", TopSpotListingViewHolder.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Adds the binding's dependencies to the given sets.
     */
    @Override
    public void getDependencies(
            Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are members dependencies because only fields are injected.
        injectMembersBindings.add(mSearchService);
        injectMembersBindings.add(supertype);
    }

    /**
     * Injects any member fields on the given object.
     */
    @Override
    public void injectMembers(TopSpotListingViewHolder object) {
        // The own field is set before the parent's fields are injected.
        object.mSearchService = mSearchService.get();
        supertype.injectMembers(object);
    }

}
