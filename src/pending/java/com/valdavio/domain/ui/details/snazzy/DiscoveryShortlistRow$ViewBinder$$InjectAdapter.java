/*
 * Supplies the view binder's injected members: attach looks up the bindings for the shortlist
 * manager, the qualified boolean preference and the CardViewHolder members, getDependencies
 * reports them, and injectMembers fills the fields. attach must run before injectMembers, since
 * the binding fields are null until then.
 */
package com.valdavio.domain.ui.details.snazzy;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.managers.ShortlistMgr;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger members-injection binding for {@link DiscoveryShortlistRow.ViewBinder}.
 */
public final class DiscoveryShortlistRow$ViewBinder$$InjectAdapter extends Binding<DiscoveryShortlistRow.ViewBinder> implements MembersInjector<DiscoveryShortlistRow.ViewBinder> {
    /**
     * Each field holds a binding found in attach; get() on it yields the value to inject.
     */
    private Binding<ShortlistMgr> mShortlistManager;
    private Binding<BooleanPreference> mHasNoShortlist;
    private Binding<CardViewHolder> supertype;

    public DiscoveryShortlistRow$ViewBinder$$InjectAdapter() {
        // The key starts with "members/", so this binding injects fields into an existing object
        // rather than creating one.
        super(null, "members/com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow$ViewBinder",
                false, DiscoveryShortlistRow.ViewBinder.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     * @param linker
     */
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mShortlistManager = (Binding<ShortlistMgr>)linker.requestBinding
                ("com.valdavio.domain.managers.ShortlistMgr",
                        DiscoveryShortlistRow.ViewBinder.class, getClass().getClassLoader());
        // The qualifier in this key matches the @PreferenceHasNoShortlist annotation on the target
        // field, so this preference is chosen rather than another BooleanPreference.
        mHasNoShortlist = (Binding<BooleanPreference>)linker.requestBinding
                ("@com.valdavio.domain.features.PreferenceHasNoShortlist()/com.valdavio.domain.data.api.BooleanPreference",
                        DiscoveryShortlistRow.ViewBinder.class, getClass().getClassLoader());
        // Binds the CardViewHolder members so fields declared in the superclass are injected too.
        supertype = (Binding<CardViewHolder>)linker.requestBinding
                ("members/com.valdavio.domain.ui.details.snazzy.CardViewHolder",
                        DiscoveryShortlistRow.ViewBinder.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to gather dependencies at run time.
     * @param getBindings
     * @param injectMembersBindings
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mShortlistManager);
        injectMembersBindings.add(mHasNoShortlist);
        injectMembersBindings.add(supertype);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given object.
     * @param object DiscoveryShortlistRow.ViewBinder
     */
    @Override
    public void injectMembers(DiscoveryShortlistRow.ViewBinder object) {
        object.mShortlistManager = mShortlistManager.get();
        object.mHasNoShortlist = mHasNoShortlist.get();
        // The superclass's fields are filled after this class's own two fields.
        supertype.injectMembers(object);
    }

}
