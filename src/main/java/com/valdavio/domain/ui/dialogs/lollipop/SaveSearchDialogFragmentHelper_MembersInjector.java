/*
 * Supplies a SaveSearchDialogFragmentHelper with its event bus. The injector keeps a Provider, and
 * on each injectMembers call it asks that provider for a Bus and writes it into the helper's mBus
 * field.
 */
package com.valdavio.domain.ui.dialogs.lollipop;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveSearchDialogFragmentHelper_MembersInjector implements MembersInjector<SaveSearchDialogFragmentHelper> {
  private final Provider<Bus> mBusProvider;

  public SaveSearchDialogFragmentHelper_MembersInjector(Provider<Bus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<SaveSearchDialogFragmentHelper> create(Provider<Bus> mBusProvider) {
    return new SaveSearchDialogFragmentHelper_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(SaveSearchDialogFragmentHelper instance) {
    // get() is called once per injection, so whether helpers share one Bus depends on how the
    // provider is scoped.
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(SaveSearchDialogFragmentHelper instance, Bus mBus) {
    instance.mBus = mBus;
  }
}
