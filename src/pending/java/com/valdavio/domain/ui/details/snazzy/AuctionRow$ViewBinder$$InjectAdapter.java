/*
 * Performs field injection for the auction row ViewBinder. attach asks the Linker for the bindings
 * of four manager types and of the parent ViewBinder's members. getDependencies reports all five
 * so the graph can resolve them. injectMembers copies each manager into the object's fields, then
 * delegates to the parent binding. attach has to run before injectMembers, since until then the
 * binding fields are null.
 */
package com.valdavio.domain.ui.details.snazzy;

import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.CalendarManager;
import com.valdavio.domain.managers.ShortlistMgr;
import com.valdavio.domain.permissions.PermissionsManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AuctionRow$ViewBinder$$InjectAdapter extends Binding<AuctionRow.ViewBinder> implements MembersInjector<AuctionRow.ViewBinder> {
  private Binding<CalendarManager> mCalendarManager;
  private Binding<PermissionsManager> mPermissionsManager;
  private Binding<ShortlistMgr> mShortlistManager;
  private Binding<AccountMgr> mAccountManager;
  private Binding<com.valdavio.domain.lite.ui.AuctionRow.ViewBinder> supertype;

  public AuctionRow$ViewBinder$$InjectAdapter() {
    // The binding is registered only under a members key, with no provider key, and not as a
    // singleton.
    super(null, "members/com.valdavio.domain.ui.details.snazzy.AuctionRow$ViewBinder", false, AuctionRow.ViewBinder.class);
  }

  @Override
  public void attach(Linker linker) {
    mCalendarManager = (Binding<CalendarManager>) linker.requestBinding("com.valdavio.domain.managers.CalendarManager", AuctionRow.ViewBinder.class, getClass().getClassLoader());
    mPermissionsManager = (Binding<PermissionsManager>) linker.requestBinding("com.valdavio.domain.permissions.PermissionsManager", AuctionRow.ViewBinder.class, getClass().getClassLoader());
    mShortlistManager = (Binding<ShortlistMgr>) linker.requestBinding("com.valdavio.domain.managers.ShortlistMgr", AuctionRow.ViewBinder.class, getClass().getClassLoader());
    mAccountManager = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", AuctionRow.ViewBinder.class, getClass().getClassLoader());
    // The parent is requested by its members key, because this object is only injected into, never
    // constructed here.
    supertype = (Binding<com.valdavio.domain.lite.ui.AuctionRow.ViewBinder>) linker.requestBinding("members/com.valdavio.domain.lite.ui.AuctionRow$ViewBinder", AuctionRow.ViewBinder.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mCalendarManager);
    injectMembersBindings.add(mPermissionsManager);
    injectMembersBindings.add(mShortlistManager);
    injectMembersBindings.add(mAccountManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(AuctionRow.ViewBinder object) {
    // Each get() returns whatever the graph binds for that type, which may be a shared instance.
    object.mCalendarManager = mCalendarManager.get();
    object.mPermissionsManager = mPermissionsManager.get();
    object.mShortlistManager = mShortlistManager.get();
    object.mAccountManager = mAccountManager.get();
    // Runs after this class's own fields are set and fills whatever the parent ViewBinder declares
    // for injection.
    supertype.injectMembers(object);
  }
}
