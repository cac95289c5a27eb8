package com.valdavio.domain.ui;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<NotificationsFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.
 * <li>Copying around the generated object graph.
 * </ul>
 *
 * @generated
 */
public final class NotificationsFragment$$InjectAdapter extends Binding<NotificationsFragment> implements MembersInjector<NotificationsFragment>, Provider<NotificationsFragment> {
  private Binding<BooleanPreference> mGCMPreference;
  private Binding<BooleanPreference> mHpgNotificationSeen;
  private Binding<Bus> mBus;
  private Binding<DomainTrackingManager> mTrackingManager;

  public NotificationsFragment$$InjectAdapter() {
    super("com.valdavio.domain.ui.NotificationsFragment", "members/com.valdavio.domain.ui.NotificationsFragment", false, NotificationsFragment.class);
  }
  @Override public void attach(Linker linker) {
    mGCMPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleGCM()/com.valdavio.domain.data.api.BooleanPreference", NotificationsFragment.class, getClass().getClassLoader());
    mHpgNotificationSeen = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceHpgNotificationSeen()/com.valdavio.domain.data.api.BooleanPreference", NotificationsFragment.class, getClass().getClassLoader());
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", NotificationsFragment.class, getClass().getClassLoader());
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", NotificationsFragment.class, getClass().getClassLoader());
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mGCMPreference);
    injectMembersBindings.add(mHpgNotificationSeen);
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(mTrackingManager);
  }
  @Override public NotificationsFragment get() {
    NotificationsFragment result = new NotificationsFragment();
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(NotificationsFragment object) {
    object.mGCMPreference = mGCMPreference.get();
    object.mHpgNotificationSeen = mHpgNotificationSeen.get();
    object.mBus = mBus.get();
    object.mTrackingManager = mTrackingManager.get();
  }
}
