/*
 * Lets the dependency-injection linker both build and inject PropertyDetailsActivity. attach
 * resolves the tracking manager, the A/B test manager and the DomainBaseDetailsActivity members
 * binding, and getDependencies lists all three as members-injection dependencies. injectMembers
 * sets the two fields and then delegates to the supertype, so inherited fields are filled too. get
 * creates an instance with the no-argument constructor and injects it. attach must run first,
 * because every binding starts out null.
 */
package com.valdavio.domain.ui;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PropertyDetailsActivity$$InjectAdapter extends Binding<PropertyDetailsActivity> implements MembersInjector<PropertyDetailsActivity>, Provider<PropertyDetailsActivity> {
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<AbTestManager> mAbTestManager;
  private Binding<DomainBaseDetailsActivity> supertype;

  public PropertyDetailsActivity$$InjectAdapter() {
    // Having a provider key as well as a members key is what lets this binding also serve as a
    // Provider through get.
    super("com.valdavio.domain.ui.PropertyDetailsActivity", "members/com.valdavio.domain.ui.PropertyDetailsActivity", false, PropertyDetailsActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", PropertyDetailsActivity.class, getClass().getClassLoader());
    mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", PropertyDetailsActivity.class, getClass().getClassLoader());
    // Requested as a members binding, so the base activity's own fields are injected into this
    // object rather than a new instance being created.
    supertype = (Binding<DomainBaseDetailsActivity>) linker.requestBinding("members/com.valdavio.domain.ui.DomainBaseDetailsActivity", PropertyDetailsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mAbTestManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PropertyDetailsActivity get() {
    PropertyDetailsActivity result = new PropertyDetailsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PropertyDetailsActivity object) {
    object.mTrackingManager = mTrackingManager.get();
    object.mAbTestManager = mAbTestManager.get();
    supertype.injectMembers(object);
  }

}
