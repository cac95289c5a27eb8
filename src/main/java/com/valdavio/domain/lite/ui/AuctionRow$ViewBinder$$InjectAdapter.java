/*
 * Dagger member injector for AuctionRow.ViewBinder. attach resolves one binding for
 * DomainTrackingManager and one for the members of BaseRowViewHolder. injectMembers sets the
 * tracking manager field first and then lets the superclass binding inject its own members.
 */
package com.valdavio.domain.lite.ui;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AuctionRow$ViewBinder$$InjectAdapter extends Binding<AuctionRow.ViewBinder> implements MembersInjector<AuctionRow.ViewBinder> {
    private Binding<DomainTrackingManager> mTrackingManager;
    private Binding<BaseRowViewHolder> supertype;

    public AuctionRow$ViewBinder$$InjectAdapter() {
        // A null provide key means this binding only injects members into an existing ViewBinder
        // and never constructs one; it is also not a singleton.
        super(null, "members/com.valdavio.domain.lite.ui.AuctionRow$ViewBinder", false, AuctionRow.ViewBinder.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", AuctionRow.ViewBinder.class, getClass().getClassLoader());
        // The supertype is requested by its members key, with mustHaveInjections false and library
        // true.
        supertype = (Binding<BaseRowViewHolder>) linker.requestBinding("members/com.valdavio.domain.lite.ui.BaseRowViewHolder", AuctionRow.ViewBinder.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings are member-injection dependencies, so the graph links them before
        // injectMembers can use them.
        injectMembersBindings.add(mTrackingManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(AuctionRow.ViewBinder object) {
        object.mTrackingManager = mTrackingManager.get();
        supertype.injectMembers(object);
    }
}
