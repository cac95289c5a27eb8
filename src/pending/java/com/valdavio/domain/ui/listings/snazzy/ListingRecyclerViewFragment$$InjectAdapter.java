/*
 * Dagger binding that creates a ListingRecyclerViewFragment and fills its injected fields. Dagger
 * calls attach first to resolve a binding for each dependency by key, and then getDependencies to
 * report them. Only after that are get or injectMembers called, which copy each binding's value
 * into the fragment field of the same name. Each injected fragment field needs its own binding
 * field, request in attach, entry in getDependencies and assignment in injectMembers.
 */
package com.valdavio.domain.ui.listings.snazzy;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.data.BandwidthProvider;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.managers.DomainAPIMgr;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.util.DimensionsCache;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter for {@link ListingRecyclerViewFragment}
 */
public final class ListingRecyclerViewFragment$$InjectAdapter extends Binding<ListingRecyclerViewFragment> implements MembersInjector<ListingRecyclerViewFragment>, Provider<ListingRecyclerViewFragment> {
    /**
     * One binding per injected fragment field. Each stays null until attach runs, so get and
     * injectMembers rely on attach having been called.
     */
    private Binding<Bus> mBus;
    private Binding<SearchService> mSearchService;
    private Binding<BooleanPreference> mOnBoardGalleryMap;
    private Binding<BooleanPreference> mOnBoardGalleryPhoto;
    private Binding<DomainAPIMgr> mDomainAPIMgr;
    private Binding<BandwidthProvider> mBandwidthProvider;
    private Binding<DimensionsCache> mDimensionCache;
    private Binding<OkHttpClient> mOkHttpClient;
    private Binding<Gson> mGson;
    private Binding<AbTestManager> mAbTestManager;

    public ListingRecyclerViewFragment$$InjectAdapter() {
        // The first key serves get and the second serves members-only injection. False marks the
        // binding as not a singleton, so each get builds a new fragment.
        super("com.valdavio.domain.ui.listings.snazzy.ListingRecyclerViewFragment", "members/com.valdavio.domain.ui.listings.snazzy.ListingRecyclerViewFragment", false, ListingRecyclerViewFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified type names, looked up on behalf of the fragment class with this
        // adapter's class loader.
        mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ListingRecyclerViewFragment.class, getClass().getClassLoader());
        mSearchService = (Binding<SearchService>) linker.requestBinding("com.valdavio.domain.service.SearchService", ListingRecyclerViewFragment.class, getClass().getClassLoader());
        // Both preferences share the BooleanPreference type, so the qualifier annotation prefixed
        // to each key tells them apart.
        mOnBoardGalleryMap = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceOnboardGalleryMap()/com.valdavio.domain.data.api.BooleanPreference", ListingRecyclerViewFragment.class, getClass().getClassLoader());
        mOnBoardGalleryPhoto = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceOnboardGalleryPhoto()/com.valdavio.domain.data.api.BooleanPreference", ListingRecyclerViewFragment.class, getClass().getClassLoader());
        mDomainAPIMgr = (Binding<DomainAPIMgr>) linker.requestBinding("com.valdavio.domain.managers.DomainAPIMgr", ListingRecyclerViewFragment.class, getClass().getClassLoader());
        mBandwidthProvider = (Binding<BandwidthProvider>) linker.requestBinding("com.valdavio.domain.data.BandwidthProvider", ListingRecyclerViewFragment.class, getClass().getClassLoader());
        mDimensionCache = (Binding<DimensionsCache>) linker.requestBinding("com.valdavio.domain.util.DimensionsCache", ListingRecyclerViewFragment.class, getClass().getClassLoader());
        mOkHttpClient = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", ListingRecyclerViewFragment.class, getClass().getClassLoader());
        mGson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ListingRecyclerViewFragment.class, getClass().getClassLoader());
        mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", ListingRecyclerViewFragment.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every binding goes into the members-injection set and none into getBindings. The
        // fragment is built with its no-argument constructor and needs nothing at construction.
        injectMembersBindings.add(mBus);
        injectMembersBindings.add(mSearchService);
        injectMembersBindings.add(mOnBoardGalleryMap);
        injectMembersBindings.add(mOnBoardGalleryPhoto);
        injectMembersBindings.add(mDomainAPIMgr);
        injectMembersBindings.add(mBandwidthProvider);
        injectMembersBindings.add(mDimensionCache);
        injectMembersBindings.add(mOkHttpClient);
        injectMembersBindings.add(mGson);
        injectMembersBindings.add(mAbTestManager);
    }

    @Override
    public ListingRecyclerViewFragment get() {
        // Built with the plain constructor and then filled by injectMembers, so a fragment from
        // get has the same fields set as one injected later.
        ListingRecyclerViewFragment result = new ListingRecyclerViewFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ListingRecyclerViewFragment object) {
        // Each field gets whatever its binding provides at the moment of injection, in the same
        // order as the fields above.
        object.mBus = mBus.get();
        object.mSearchService = mSearchService.get();
        object.mOnBoardGalleryMap = mOnBoardGalleryMap.get();
        object.mOnBoardGalleryPhoto = mOnBoardGalleryPhoto.get();
        object.mDomainAPIMgr = mDomainAPIMgr.get();
        object.mBandwidthProvider = mBandwidthProvider.get();
        object.mDimensionCache = mDimensionCache.get();
        object.mOkHttpClient = mOkHttpClient.get();
        object.mGson = mGson.get();
        object.mAbTestManager = mAbTestManager.get();
    }
}
