/*
 * Dagger binding that creates InboxHelper.MessengerHelper through field injection. attach looks up
 * bindings for the four messenger services, and getDependencies lists them as members bindings.
 * get builds an instance with the no-argument constructor, then injectMembers copies each
 * binding's value into the matching public field.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.messenger.DomainMessengerAuthenticationProvider;
import com.valdavio.domain.messenger.DomainMessengerParticipantProvider;
import com.valdavio.domain.messenger.library.Notifications;
import com.calroto.sdk.LayerClient;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InboxHelper$MessengerHelper$$InjectAdapter extends Binding<InboxHelper.MessengerHelper> implements MembersInjector<InboxHelper.MessengerHelper>, Provider<InboxHelper.MessengerHelper> {
  private Binding<LayerClient> mLayerClient;
  private Binding<DomainMessengerParticipantProvider> mParticipantProvider;
  private Binding<Notifications> mNotifications;
  private Binding<DomainMessengerAuthenticationProvider> mAuthenticationProvider;

  public InboxHelper$MessengerHelper$$InjectAdapter() {
    // The false flag makes this binding non-singleton, so every get call returns a new
    // MessengerHelper.
    super("com.valdavio.domain.ui.InboxHelper$MessengerHelper", "members/com.valdavio.domain.ui.InboxHelper$MessengerHelper", false, InboxHelper.MessengerHelper.class);
  }

  /**
   * These are the adapter's own fields holding the resolved bindings. The helper's fields are
   * filled only later, in injectMembers.
   */
  @Override
  public void attach(Linker linker) {
    mLayerClient = (Binding<LayerClient>)linker.requestBinding("com.calroto.sdk.LayerClient", InboxHelper.MessengerHelper.class, getClass().getClassLoader());
    mParticipantProvider = (Binding<DomainMessengerParticipantProvider>)linker.requestBinding("com.valdavio.domain.messenger.DomainMessengerParticipantProvider", InboxHelper.MessengerHelper.class, getClass().getClassLoader());
    mNotifications = (Binding<Notifications>)linker.requestBinding("com.valdavio.domain.messenger.library.Notifications", InboxHelper.MessengerHelper.class, getClass().getClassLoader());
    mAuthenticationProvider = (Binding<DomainMessengerAuthenticationProvider>)linker.requestBinding("com.valdavio.domain.messenger.DomainMessengerAuthenticationProvider", InboxHelper.MessengerHelper.class, getClass().getClassLoader());
  }

  /**
   * They are added to injectMembersBindings because the helper receives these services through its
   * fields, not its constructor.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mLayerClient);
    injectMembersBindings.add(mParticipantProvider);
    injectMembersBindings.add(mNotifications);
    injectMembersBindings.add(mAuthenticationProvider);
  }

  @Override
  public InboxHelper.MessengerHelper get() {
    InboxHelper.MessengerHelper result = new InboxHelper.MessengerHelper();
    // Without this call the new helper's four fields would stay null.
    injectMembers(result);
    return result;
  }

  /**
   * Overwrites all four public fields on the given instance with values from the bindings. It
   * works on any helper instance, not only one created by get.
   */
  @Override
  public void injectMembers(InboxHelper.MessengerHelper object) {
    object.mLayerClient = mLayerClient.get();
    object.mParticipantProvider = mParticipantProvider.get();
    object.mNotifications = mNotifications.get();
    object.mAuthenticationProvider = mAuthenticationProvider.get();
  }
}
