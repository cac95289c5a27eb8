package com.valdavio.domain.ui.search;

import com.valdavio.domain.ui.mvp.MvpFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * A binding representing an object's constructor injection and it's
 * member injections. To use these bindings, they first need to be
 * linked together (to resolve each binding's dependencies). After
 * linking, instances can be created using this binding's {@code get()}
 * method. The dependent bindings will be retrieved from the linker
 * during linking, in order to create this binding's dependent
 * bindings and can be retrieved by calling {@code getDependencies()}.
 */
public final class SearchFragment$$InjectAdapter extends Binding<SearchFragment> implements Provider<SearchFragment>, MembersInjector<SearchFragment> {
    private Binding<Scheduler> mMainThread;
    private Binding<Scheduler> mIoThread;
    private Binding<SearchContract.SearchPresenter> mPresenter;
    private Binding<MvpFragment> supertype;

    public SearchFragment$$InjectAdapter() {
        // Both a provide key and a members key are given, so get() can construct the fragment as
        // well as inject it. false means it is not a singleton.
        super("com.valdavio.domain.ui.search.SearchFragment", "members/com.valdavio.domain.ui.search.SearchFragment", false, SearchFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependencies.
     */
    @Override
    public void attach(Linker linker) {
        // The @Named qualifier is part of the key, so the string must match the module's @Named
        // value exactly. For example, "mainThread" and "ioThread" resolve to different Schedulers.
        mMainThread = (Binding<Scheduler>) linker.requestBinding("@javax.inject.Named(value=mainThread)/rx.Scheduler", SearchFragment.class, getClass().getClassLoader());
        mIoThread = (Binding<Scheduler>) linker.requestBinding("@javax.inject.Named(value=ioThread)/rx.Scheduler", SearchFragment.class, getClass().getClassLoader());
        mPresenter = (Binding<SearchContract.SearchPresenter>) linker.requestBinding("com.valdavio.domain.ui.search.SearchContract$SearchPresenter", SearchFragment.class, getClass().getClassLoader());
        // The superclass members binding is requested with mustHaveInjections false and library
        // true, so MvpFragment need not declare any @Inject fields itself.
        supertype = (Binding<MvpFragment>) linker.requestBinding("members/com.valdavio.domain.ui.mvp.MvpFragment", SearchFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Returns the direct dependencies of this binding.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mMainThread);
        injectMembersBindings.add(mIoThread);
        injectMembersBindings.add(mPresenter);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully-injected instance of this binding.
     */
    @Override
    public SearchFragment get() {
        SearchFragment result = new SearchFragment();
        // Uses the no-argument constructor, then fills every field, this class's and the
        // superclass's.
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given object
     * and all supertypes.
     */
    @Override
    public void injectMembers(SearchFragment object) {
        object.mMainThread = mMainThread.get();
        object.mIoThread = mIoThread.get();
        object.mPresenter = mPresenter.get();
        // Superclass fields are injected after this class's own fields.
        supertype.injectMembers(object);
    }
}
