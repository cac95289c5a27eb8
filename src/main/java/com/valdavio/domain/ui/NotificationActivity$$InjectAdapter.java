package com.valdavio.domain.ui;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<NotificationActivity>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.
 * <li>Copying around the generated object graph.
 * </ul>
 *
 * @generated
 */
public final class NotificationActivity$$InjectAdapter extends Binding<NotificationActivity>
        implements MembersInjector<NotificationActivity>, Provider<NotificationActivity> {
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<AbTestManager> mAbTestManager;
  private Binding<DrawerActivity> supertype;

  public NotificationActivity$$InjectAdapter() {
    super("com.valdavio.domain.ui.NotificationActivity", "members/com.valdavio.domain.ui.NotificationActivity", false, NotificationActivity.class);
  }
  @Override public void attach(Linker linker) {
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", NotificationActivity.class, getClass().getClassLoader());
    mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", NotificationActivity.class, getClass().getClassLoader());
    supertype = (Binding<DrawerActivity>) linker.requestBinding("members/com.valdavio.domain.ui.DrawerActivity", NotificationActivity.class, getClass().getClassLoader(), false, true);
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mAbTestManager);
    injectMembersBindings.add(supertype);
  }
  @Override public NotificationActivity get() {
    NotificationActivity result = new NotificationActivity();
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(NotificationActivity object) {
    object.mTrackingManager = mTrackingManager.get();
    object.mAbTestManager = mAbTestManager.get();
    supertype.injectMembers(object);
  }
}
