/*
 * Dagger 1 members-injection binding for BaseIntroActivity. attach asks the linker for bindings of
 * the tracking manager, the search service and the supertype's members binding, and
 * getDependencies reports all three to the graph. injectMembers fills the two fields and then
 * hands the same object to the supertype binding. attach must run before injectMembers, because
 * the binding fields stay null until then.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.messenger.library.BaseFragmentActivity;
import com.valdavio.domain.service.SearchService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BaseIntroActivity$$InjectAdapter extends Binding<BaseIntroActivity> implements MembersInjector<BaseIntroActivity> {
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<SearchService> mSearchService;

  // Direct supertype's injector binding
  private Binding<BaseFragmentActivity> supertype;

  public BaseIntroActivity$$InjectAdapter() {
    // A null provide key and a non-singleton flag make this binding members-only: it never
    // constructs an activity, it only fills fields on one that already exists.
    super(null, "members/com.valdavio.domain.ui.BaseIntroActivity", false, BaseIntroActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", BaseIntroActivity.class, getClass().getClassLoader());
    mSearchService = (Binding<SearchService>) linker.requestBinding("com.valdavio.domain.service.SearchService", BaseIntroActivity.class, getClass().getClassLoader());

    // Link the bindings for the direct supertype
    supertype = (Binding<BaseFragmentActivity>) linker.requestBinding("members/com.valdavio.domain.messenger.library.BaseFragmentActivity", BaseIntroActivity.class, getClass().getClassLoader(), false, true);
 }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mSearchService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(BaseIntroActivity object) {
    // This class's own fields are filled first, and then the supertype binding fills the inherited
    // ones on the same instance.
    object.mTrackingManager = mTrackingManager.get();
    object.mSearchService = mSearchService.get();

    // Continue to inject any members for the superType
    supertype.injectMembers(object);
 }
}
