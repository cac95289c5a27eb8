/*
 * Sets the tracking manager of any SearchListingHolder for Dagger. Its static setter is also
 * called by the injectors of the holder's subclasses, for the field they inherit.
 */
package com.valdavio.domain.search.ui.listings.snazzy;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SearchListingHolder_MembersInjector<T> implements MembersInjector<SearchListingHolder<T>> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private SearchListingHolder_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(SearchListingHolder<T> instance) {
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  /**
   * The type argument T only fits the generic signature; injection does not depend on it.
   */
  public static <T> MembersInjector<SearchListingHolder<T>> create(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new SearchListingHolder_MembersInjector<T>(mTrackingManagerProvider);
  }

  /**
   * Takes Object and casts it, so subclass injectors of any type argument can call it; an argument
   * that is not a holder throws ClassCastException.
   */
  @InjectedFieldSignature("com.valdavio.domain.search.ui.listings.snazzy.SearchListingHolder.mTrackingManager")
  public static void injectMTrackingManager(Object instance, DomainTrackingManager mTrackingManager) {
    ((SearchListingHolder<?>) instance).mTrackingManager = mTrackingManager;
  }
}
