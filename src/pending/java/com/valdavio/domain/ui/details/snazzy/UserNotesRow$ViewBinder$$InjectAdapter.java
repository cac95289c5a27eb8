/*
 * Fills the injected fields of a UserNotesRow.ViewBinder for the Dagger object graph. attach looks
 * up a binding for each of the three managers and a members binding for CardViewHolder.
 * getDependencies reports these so the graph can link them, and injectMembers copies each manager
 * into the view holder before delegating to the CardViewHolder binding for superclass fields.
 * attach must run before injectMembers, since the binding fields stay null until then.
 */
package com.valdavio.domain.ui.details.snazzy;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.ShortlistMgr;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.MembersInjector} implementation for {@code com.valdavio.domain.ui.details.snazzy.UserNotesRow.ViewBinder}.
 *
 */
public final class UserNotesRow$ViewBinder$$InjectAdapter extends Binding<UserNotesRow.ViewBinder> implements MembersInjector<UserNotesRow.ViewBinder> {
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<ShortlistMgr> mShortlistManager;
  private Binding<AccountMgr> mAccountManager;
  private Binding<CardViewHolder> supertype;

  public UserNotesRow$ViewBinder$$InjectAdapter() {
    super(null, "members/com.valdavio.domain.ui.details.snazzy.UserNotesRow$ViewBinder", false, UserNotesRow.ViewBinder.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Each key is a fully qualified class name and must match the key under which the graph
    // provides that type.
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", UserNotesRow.ViewBinder.class, getClass().getClassLoader());
    mShortlistManager = (Binding<ShortlistMgr>) linker.requestBinding("com.valdavio.domain.managers.ShortlistMgr", UserNotesRow.ViewBinder.class, getClass().getClassLoader());
    mAccountManager = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", UserNotesRow.ViewBinder.class, getClass().getClassLoader());
    // The members/ prefix asks for the binding that injects CardViewHolder's own fields rather
    // than one that creates a CardViewHolder.
    supertype = (Binding<CardViewHolder>) linker.requestBinding("members/com.valdavio.domain.ui.details.snazzy.CardViewHolder", UserNotesRow.ViewBinder.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding for the given bean's dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the members-injection set is filled, as this adapter never constructs the object and
    // only injects into an existing one.
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mShortlistManager);
    injectMembersBindings.add(mAccountManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * starting with its super class.
   */
  @Override public void injectMembers(UserNotesRow.ViewBinder object) {
    // Own fields are set first and the superclass fields after, through the supertype binding.
    object.mTrackingManager = mTrackingManager.get();
    object.mShortlistManager = mShortlistManager.get();
    object.mAccountManager = mAccountManager.get();
    supertype.injectMembers(object);
  }

}
