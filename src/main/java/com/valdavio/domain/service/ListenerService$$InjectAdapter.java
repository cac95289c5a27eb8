/*
 * Supplies the dependency injector with a binding that builds ListenerService instances and fills
 * their injected fields. attach must run before get or injectMembers, because it looks up the
 * three bindings those methods read. getDependencies then reports all three as members-injection
 * dependencies. injectMembers sets the service's own DomainService and DomainTrackingManager
 * fields, then passes the same object to the WearableListenerService members binding.
 */
package com.valdavio.domain.service;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.rest.DomainService;
import com.google.android.gms.wearable.WearableListenerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ListenerService>} implementation which injects members into instances
 * of {@code ListenerService}.
 */
public final class ListenerService$$InjectAdapter extends Binding<ListenerService> implements MembersInjector<ListenerService>, Provider<ListenerService> {
  private Binding<DomainService> mDomainService;
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<WearableListenerService> supertype;

  /** Constructs a new binding for {@code ListenerService}. */
  public ListenerService$$InjectAdapter() {
    // The arguments are the provide key, the members key prefixed with members/, false for not a
    // singleton so every get call builds a new service, and the class the binding belongs to.
    super("com.valdavio.domain.service.ListenerService", "members/com.valdavio.domain.service.ListenerService", false, ListenerService.class);
  }

  /** Invoked by linker to store references to all injectable dependencies. */
  @Override
  public void attach(Linker linker) {
    mDomainService = (Binding<DomainService>) linker.requestBinding("com.valdavio.domain.rest.DomainService", ListenerService.class, getClass().getClassLoader());
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", ListenerService.class, getClass().getClassLoader());
    // The members/ key asks for a binding that injects the superclass's members instead of
    // providing an instance. It is used only in injectMembers.
    supertype = (Binding<WearableListenerService>) linker.requestBinding("members/com.google.android.gms.wearable.WearableListenerService", ListenerService.class, getClass().getClassLoader(), false, true);
  }

  /** Invoked by linker to retrieve bindings for all injectable dependencies. */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency is a members-injection one. getBindings stays empty because get uses the
    // no-argument constructor and needs nothing to construct the service.
    injectMembersBindings.add(mDomainService);
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ListenerService get() {
    ListenerService result = new ListenerService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ListenerService object) {
    object.mDomainService = mDomainService.get();
    object.mTrackingManager = mTrackingManager.get();
    supertype.injectMembers(object);
  }

}
