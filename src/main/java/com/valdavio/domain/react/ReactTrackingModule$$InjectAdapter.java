/*
 * Dagger members injector for ReactTrackingModule. attach resolves the tracking manager and the
 * superclass members binding, and getDependencies reports both. injectMembers then copies the
 * manager into the module's field and injects inherited fields. attach must run first, since the
 * binding fields start out null.
 */
package com.valdavio.domain.react;

import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding with inject capabilities.
 *
 */
public final class ReactTrackingModule$$InjectAdapter extends Binding<ReactTrackingModule> implements MembersInjector<ReactTrackingModule> {
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<ReactContextBaseJavaModule> supertype;

  public ReactTrackingModule$$InjectAdapter() {
    // The provide key is null and there is no get(), so Dagger can only inject a module built
    // elsewhere; this fits a constructor that needs a React context.
    super(null, "members/com.valdavio.domain.react.ReactTrackingModule", false, ReactTrackingModule.class);
  }

  /**
   * Used internally to link bindings/provider together.
   */
  @Override
  public void attach(Linker linker) {
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", ReactTrackingModule.class, getClass().getClassLoader());
    // Requested under its members key so fields the superclass declares for injection are also
    // filled.
    supertype = (Binding<ReactContextBaseJavaModule>) linker.requestBinding("members/com.facebook.react.bridge.ReactContextBaseJavaModule", ReactTrackingModule.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally to inject members on injectable types.
   */
  @Override
  public void injectMembers(ReactTrackingModule object) {
    object.mTrackingManager = mTrackingManager.get();
    supertype.injectMembers(object);
  }

}
