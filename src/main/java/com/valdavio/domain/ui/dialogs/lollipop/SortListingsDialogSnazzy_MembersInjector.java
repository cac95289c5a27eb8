/*
 * Gives a SortListingsDialogSnazzy its Otto Bus. injectMembers fetches a Bus from the stored
 * Provider and assigns it to the dialog's mBus, which onResume then registers with.
 */
package com.valdavio.domain.ui.dialogs.lollipop;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortListingsDialogSnazzy_MembersInjector implements MembersInjector<SortListingsDialogSnazzy> {
  private final Provider<Bus> mBusProvider;

  public SortListingsDialogSnazzy_MembersInjector(Provider<Bus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<SortListingsDialogSnazzy> create(Provider<Bus> mBusProvider) {
    return new SortListingsDialogSnazzy_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(SortListingsDialogSnazzy instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(SortListingsDialogSnazzy instance, Bus mBus) {
    instance.mBus = mBus;
  }
}
