/*
 * Fills the three injected boolean preference fields of a GalleryListingViewHolder through
 * Dagger's runtime bindings, then passes the same object to the parent holder's members binding.
 * attach must run first: it asks the Linker for each preference binding by its qualifier-plus-type
 * key, and for the members binding of SearchListingHolder. getDependencies reports all four
 * bindings to the graph as member-injection dependencies. injectMembers reads each preference
 * binding's value into the matching field, then delegates to the supertype binding.
 */
package com.valdavio.domain.ui.listings.snazzy;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing member injection of properties. Injects the properties of the given type
 * and then the members of the supertype.
 */
public final class GalleryListingViewHolder$$InjectAdapter extends Binding<GalleryListingViewHolder> implements MembersInjector<GalleryListingViewHolder> {
    private Binding<SearchListingHolder> supertype;
    private Binding<BooleanPreference> mOnBoardGalleryMap;
    private Binding<BooleanPreference> mOnBoardGalleryPhoto;
    private Binding<BooleanPreference> mRollingShareShowcase;

    public GalleryListingViewHolder$$InjectAdapter() {
        // There is no provide key, only the members key, and the singleton flag is false. So this
        // binding only injects fields into an instance that already exists and never constructs
        // one.
        super(null, "members/com.valdavio.domain.ui.listings.snazzy.GalleryListingViewHolder", false, GalleryListingViewHolder.class);
    }

    @Override
    public void attach(Linker linker) {
        mOnBoardGalleryMap = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceOnboardGalleryMap()/com.valdavio.domain.data.api.BooleanPreference", GalleryListingViewHolder.class, getClass().getClassLoader());
        mOnBoardGalleryPhoto = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceOnboardGalleryPhoto()/com.valdavio.domain.data.api.BooleanPreference", GalleryListingViewHolder.class, getClass().getClassLoader());
        mRollingShareShowcase = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceRollingShareShowcase()/com.valdavio.domain.data.api.BooleanPreference", GalleryListingViewHolder.class, getClass().getClassLoader());
        // Keyed on the parent class's members key, this binding lets injectMembers continue up the
        // class hierarchy after this class's own fields are set.
        supertype = (Binding<SearchListingHolder>) linker.requestBinding("members/com.valdavio.domain.ui.listings.snazzy.SearchListingHolder", GalleryListingViewHolder.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mOnBoardGalleryMap);
        injectMembersBindings.add(mOnBoardGalleryPhoto);
        injectMembersBindings.add(mRollingShareShowcase);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(GalleryListingViewHolder object) {
        // The fields are read from bindings set in attach, so attach must have run first or these
        // references are still null.
        object.mOnBoardGalleryMap = mOnBoardGalleryMap.get();
        object.mOnBoardGalleryPhoto = mOnBoardGalleryPhoto.get();
        object.mRollingShareShowcase = mRollingShareShowcase.get();
        // The supertype goes last, so the parent's fields are filled after this class's three
        // preferences.
        supertype.injectMembers(object);
    }

}
