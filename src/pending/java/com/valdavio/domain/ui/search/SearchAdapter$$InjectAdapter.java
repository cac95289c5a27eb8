package com.valdavio.domain.ui.search;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing an injection of the fields of some type,
 * but not any constructor injection. The binding will perform field
 * injection of all @Inject annotated fields declared by the type.
 */
public final class SearchAdapter$$InjectAdapter extends Binding<SearchAdapter> implements MembersInjector<SearchAdapter> {
    private Binding<AbTestManager> mAbTestManager;

    public SearchAdapter$$InjectAdapter() {
        // Null provide key: this binding only injects fields and never constructs the adapter.
        // false means it is not a singleton.
        super(null, "members/com.valdavio.domain.ui.search.SearchAdapter", false, SearchAdapter.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependencies.
     */
    @Override
    public void attach(Linker linker) {
        // The key is the field type's fully qualified name and must match a binding provided by
        // some module.
        mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", SearchAdapter.class, getClass().getClassLoader());
    }

    /**
     * Returns the direct dependencies of this binding.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mAbTestManager);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given object.
     */
    @Override
    public void injectMembers(SearchAdapter object) {
        // Requires attach to have run first, otherwise mAbTestManager is still null.
        object.mAbTestManager = mAbTestManager.get();
    }
}
