/*
 * Fills the injected fields of MessengerRow.MessengerRowViewHolder through Dagger's older runtime
 * binding API. attach resolves an InboxHelper binding and the members binding of CardViewHolder,
 * getDependencies reports both as field dependencies, and injectMembers sets mInboxHelper before
 * passing the holder to the CardViewHolder injector for inherited fields. attach must run first,
 * because both bindings are null until it does.
 */
package com.valdavio.domain.ui.details.snazzy;

import com.valdavio.domain.ui.InboxHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MessengerRow$MessengerRowViewHolder$$InjectAdapter extends Binding<com.valdavio.domain.ui.details.snazzy.MessengerRow.MessengerRowViewHolder> implements MembersInjector<com.valdavio.domain.ui.details.snazzy.MessengerRow.MessengerRowViewHolder> {
  private Binding<InboxHelper> mInboxHelper;

  private Binding<CardViewHolder> supertype;

  public MessengerRow$MessengerRowViewHolder$$InjectAdapter() {
    // The null provide key and the "members/" key make this a field injector only; it never
    // creates a view holder.
    super(null, "members/com.valdavio.domain.ui.details.snazzy.MessengerRow$MessengerRowViewHolder", false, com.valdavio.domain.ui.details.snazzy.MessengerRow.MessengerRowViewHolder.class);
  }

  @Override
  public void attach(Linker linker) {
    mInboxHelper = (Binding<InboxHelper>) linker.requestBinding("com.valdavio.domain.ui.InboxHelper", com.valdavio.domain.ui.details.snazzy.MessengerRow.MessengerRowViewHolder.class, getClass().getClassLoader());
    supertype = (Binding<CardViewHolder>) linker.requestBinding("members/com.valdavio.domain.ui.details.snazzy.CardViewHolder", com.valdavio.domain.ui.details.snazzy.MessengerRow.MessengerRowViewHolder.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mInboxHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(com.valdavio.domain.ui.details.snazzy.MessengerRow.MessengerRowViewHolder object) {
    object.mInboxHelper = mInboxHelper.get();
    // Hands the same holder to the parent's members binding so fields declared in CardViewHolder
    // are injected as well.
    supertype.injectMembers(object);
  }
}
