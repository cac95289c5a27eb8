package com.valdavio.domain.lite.ui;

import com.valdavio.domain.tracking.TrackingManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<VitalsRow.VitalsRowBinder>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Owning the dependency links between {@code VitalsRowBinder} and their
 *         dependencies.</li>
 * <li>Being a {@code MembersBinding} to inject dependencies into {@code VitalsRowBinder}.</li>
 * </ul>
 *
 * @see VitalsRow.VitalsRowBinder
 */
public final class VitalsRow$VitalsRowBinder$$InjectAdapter extends Binding<VitalsRow.VitalsRowBinder> implements MembersInjector<VitalsRow.VitalsRowBinder> {
    private Binding<TrackingManager> mTrackingManager;
    private Binding<BaseRowViewHolder> supertype;

    public VitalsRow$VitalsRowBinder$$InjectAdapter() {
        // The null provide key means this binding only injects members into an existing binder; it
        // never constructs one, and each injection is not a singleton.
        super(null, "members/com.valdavio.domain.lite.ui.VitalsRow$VitalsRowBinder", NOT_SINGLETON, VitalsRow.VitalsRowBinder.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        mTrackingManager = (Binding<TrackingManager>) linker.requestBinding("com.valdavio.domain.tracking.TrackingManager", VitalsRow.VitalsRowBinder.class, getClass().getClassLoader());
        // Linking the BaseRowViewHolder members binding lets fields declared in the superclass be
        // injected too.
        supertype = (Binding<BaseRowViewHolder>) linker.requestBinding("members/com.valdavio.domain.lite.ui.BaseRowViewHolder", VitalsRow.VitalsRowBinder.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally gather the dependencies of a provider method.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are listed as member-injection dependencies so the linker resolves them before
        // injectMembers runs.
        injectMembersBindings.add(mTrackingManager);
        injectMembersBindings.add(supertype);
    }

    /**
     * Performs member injection of the fields of {@link VitalsRow.VitalsRowBinder}. The
     * dependencies of these members should be satisfied before calling this
     * method.
     */
    @Override
    public void injectMembers(VitalsRow.VitalsRowBinder object) {
        // This assignment needs mTrackingManager to be visible within the package; the superclass
        // members are injected right after.
        object.mTrackingManager = mTrackingManager.get();
        supertype.injectMembers(object);
    }
}
