/*
 * Supplies PropertyDetailsFragment instances to the Dagger object graph and fills in their
 * injected fields. attach must run before anything else: it looks up bindings for the API service,
 * the event bus, the tracking manager and the member injector of the parent
 * RecyclerViewDetailsFragment. getDependencies reports those four bindings so the graph can check
 * them. get and injectMembers then copy each binding's current value into the fragment and hand
 * the object to the parent binding for the fields it inherits.
 */
package com.valdavio.domain.lite.ui;

import com.valdavio.domain.lite.rest.LiteAdapterApiService;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object's inject() method. The linked object's members are injected.
 */
public final class PropertyDetailsFragment$$InjectAdapter extends Binding<PropertyDetailsFragment> implements MembersInjector<PropertyDetailsFragment>, Provider<PropertyDetailsFragment> {
  private Binding<LiteAdapterApiService> mLiteAdapterApiService;

  private Binding<Bus> mBus;

  private Binding<DomainTrackingManager> mTrackingManager;

  /**
   * Injects the fields declared in RecyclerViewDetailsFragment, so inherited dependencies are
   * filled as well as this class's own.
   */
  private Binding<RecyclerViewDetailsFragment> supertype;

  public PropertyDetailsFragment$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get() builds a new
    // fragment.
    super("com.valdavio.domain.lite.ui.PropertyDetailsFragment", "members/com.valdavio.domain.lite.ui.PropertyDetailsFragment", false, PropertyDetailsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mLiteAdapterApiService = (Binding<LiteAdapterApiService>) linker.requestBinding("com.valdavio.domain.lite.rest.LiteAdapterApiService", PropertyDetailsFragment.class, getClass().getClassLoader());
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PropertyDetailsFragment.class, getClass().getClassLoader());
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", PropertyDetailsFragment.class, getClass().getClassLoader());
    // Requested under the "members/" key, so only field injection of the parent class is linked,
    // not a way to construct it.
    supertype = (Binding<RecyclerViewDetailsFragment>) linker.requestBinding("members/com.valdavio.domain.lite.ui.RecyclerViewDetailsFragment", PropertyDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather dependency bindings.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings are member dependencies and none is a constructor dependency, because the
    // fragment is built with its no-argument constructor.
    injectMembersBindings.add(mLiteAdapterApiService);
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally to obtain the instance of the bound type.
   */
  @Override
  public PropertyDetailsFragment get() {
    PropertyDetailsFragment result = new PropertyDetailsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject fields and methods on {@code object}.
   */
  @Override
  public void injectMembers(PropertyDetailsFragment object) {
    // Each field binding is null until attach has run, so calling this earlier fails.
    object.mLiteAdapterApiService = mLiteAdapterApiService.get();
    object.mBus = mBus.get();
    object.mTrackingManager = mTrackingManager.get();
    // Runs after the fragment's own fields are set and fills the fields declared in
    // RecyclerViewDetailsFragment.
    supertype.injectMembers(object);
  }


}
