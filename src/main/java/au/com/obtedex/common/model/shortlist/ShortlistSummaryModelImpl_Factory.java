/*
 * Builds a ShortlistSummaryModelImpl for Dagger by taking a ShortlistModel and a Context from
 * their providers at each get() call and passing them to the constructor, so every call yields a
 * new instance.
 */
package au.com.obtedex.common.model.shortlist;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortlistSummaryModelImpl_Factory implements Factory<ShortlistSummaryModelImpl> {
  private final Provider<ShortlistModel> shortlistModelProvider;

  private final Provider<Context> contextProvider;

  public ShortlistSummaryModelImpl_Factory(Provider<ShortlistModel> shortlistModelProvider, Provider<Context> contextProvider) {
    this.shortlistModelProvider = shortlistModelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortlistSummaryModelImpl get() {
    ShortlistSummaryModelImpl instance = new ShortlistSummaryModelImpl(shortlistModelProvider.get(), contextProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor; both providers stay unresolved until
   * get() runs.
   */
  public static ShortlistSummaryModelImpl_Factory create(Provider<ShortlistModel> shortlistModelProvider, Provider<Context> contextProvider) {
    return new ShortlistSummaryModelImpl_Factory(shortlistModelProvider, contextProvider);
  }
}
