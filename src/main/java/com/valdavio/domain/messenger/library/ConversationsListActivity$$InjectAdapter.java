/*
 * Dagger binding that builds a ConversationsListActivity and fills its injected fields. attach
 * must run first, because it looks up the bindings for the tracking manager, the two qualified
 * BooleanPreference values and the members binding of BaseMessengerActivity. get constructs the
 * activity through its no-argument constructor and calls injectMembers. injectMembers sets the
 * three fields directly, then lets the supertype binding fill inherited fields.
 */
package com.valdavio.domain.messenger.library;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.tracking.TrackingManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injection adapter for {@code ConversationsListActivity}.
 */
public final class ConversationsListActivity$$InjectAdapter extends Binding<ConversationsListActivity>
        implements Provider<ConversationsListActivity>, MembersInjector<ConversationsListActivity> {
  private Binding<TrackingManager> mTrackingManager;
  private Binding<BooleanPreference> mChatFeedbackShown;
  private Binding<BooleanPreference> mChatRead;
  private Binding<BaseMessengerActivity> supertype;

  public ConversationsListActivity$$InjectAdapter() {
    // The first key is the provide key and the second is the members-injection key. false marks
    // the binding as not a singleton, so each get call creates a new activity.
    super("com.valdavio.domain.messenger.library.ConversationsListActivity", "members/com.valdavio.domain.messenger.library.ConversationsListActivity", false, ConversationsListActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mTrackingManager = (Binding<TrackingManager>) linker.requestBinding("com.valdavio.domain.tracking.TrackingManager", ConversationsListActivity.class, getClass().getClassLoader());
    // A qualified key is the qualifier annotation, then a slash, then the type. This is how the
    // two BooleanPreference fields get different bindings.
    mChatFeedbackShown = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.preferences.PreferenceChatFeedbackFormShown()/com.valdavio.domain.data.api.BooleanPreference", ConversationsListActivity.class, getClass().getClassLoader());
    mChatRead = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.preferences.PreferenceChatRead()/com.valdavio.domain.data.api.BooleanPreference", ConversationsListActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseMessengerActivity>) linker.requestBinding("members/com.valdavio.domain.messenger.library.BaseMessengerActivity", ConversationsListActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mChatFeedbackShown);
    injectMembersBindings.add(mChatRead);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ConversationsListActivity get() {
    ConversationsListActivity result = new ConversationsListActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ConversationsListActivity object) {
    object.mTrackingManager = mTrackingManager.get();
    object.mChatFeedbackShown = mChatFeedbackShown.get();
    object.mChatRead = mChatRead.get();
    // The subclass fields are assigned first, then inherited fields are filled through the
    // BaseMessengerActivity members binding.
    supertype.injectMembers(object);
  }

}
