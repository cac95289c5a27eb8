/*
 * Sets the TrackingManager field on an InstallAppRowBinder through Dagger's runtime linker, then
 * passes the object to the CardViewHolder members binding. attach must run before injectMembers,
 * because it resolves both bindings through the Linker. getDependencies reports both bindings so
 * the object graph can check and link them.
 */
package com.valdavio.domain.lite.ui;

import com.valdavio.domain.tracking.TrackingManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class InstallAppRow$InstallAppRowBinder$$InjectAdapter extends Binding<InstallAppRow.InstallAppRowBinder> implements MembersInjector<InstallAppRow.InstallAppRowBinder> {
  private Binding<TrackingManager> mTrackingManager;
  private Binding<CardViewHolder> supertype;

  public InstallAppRow$InstallAppRowBinder$$InjectAdapter() {
    super(null, "members/com.valdavio.domain.lite.ui.InstallAppRow$InstallAppRowBinder", false, InstallAppRow.InstallAppRowBinder.class);
  }

  @Override
  public void attach(Linker linker) {
    mTrackingManager = (Binding<TrackingManager>) linker.requestBinding("com.valdavio.domain.tracking.TrackingManager", InstallAppRow.InstallAppRowBinder.class, getClass().getClassLoader());
    supertype = (Binding<CardViewHolder>) linker.requestBinding("members/com.valdavio.domain.lite.ui.CardViewHolder", InstallAppRow.InstallAppRowBinder.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(InstallAppRow.InstallAppRowBinder object) {
    object.mTrackingManager = mTrackingManager.get();
    // The field is set first, then the supertype binding injects whatever members CardViewHolder
    // declares.
    supertype.injectMembers(object);
  }

}
