package com.valdavio.domain.lite.ui;

import com.valdavio.domain.lite.AspectRatioImageView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding} implementation which can inject {@link com.valdavio.domain.lite.ui.PicassoImageView} instances.
 */
public final class PicassoImageView$$InjectAdapter extends Binding<PicassoImageView> implements MembersInjector<PicassoImageView> {
    /**
     * The DimensionsCache binding, resolved in attach and read in injectMembers.
     */
    private Binding<DimensionsCache> mDimensionCache;
    private Binding<AspectRatioImageView> supertype;

    public PicassoImageView$$InjectAdapter() {
        // The null provide key registers members injection only, so the view must be created
        // elsewhere and then injected.
        super(null, "members/com.valdavio.domain.lite.ui.PicassoImageView", false, PicassoImageView.class);
    }

    /**
     * Fills in {@code get}'s dependencies.
     * <p/>
     * <p>Iff this binding is manually constructed, this method should be overriden. It is not
     * necessary for automatically-constructed bindings.
     */
    @Override
    public void attach(Linker linker) {
        mDimensionCache = (Binding<DimensionsCache>) linker.requestBinding("com.valdavio.domain.lite.ui.DimensionsCache", PicassoImageView.class, getClass().getClassLoader());
        // The false and true flags let AspectRatioImageView have no injectable members of its own
        // and mark it as a library binding.
        supertype = (Binding<AspectRatioImageView>) linker.requestBinding("members/com.valdavio.domain.lite.AspectRatioImageView", PicassoImageView.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Returns the binding for the injectable dependencies of {@code instance}.
     *
     * @param getBindings          a set to populate with bindings for {@link dagger.internal.Binding#get()}.
     * @param injectMembersBindings a set to populate with bindings for {@link dagger.internal.Binding#injectMembers(Object)}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mDimensionCache);
        injectMembersBindings.add(supertype);
    }

    /**
     * Injects any {@code @Inject}-annotated fields in the given instance, starting with its
     * superclass.
     */
    @Override
    public void injectMembers(PicassoImageView object) {
        // This class's own field is assigned before the supertype's members are injected.
        object.mDimensionCache = mDimensionCache.get();
        supertype.injectMembers(object);
    }
}
