/*
 * Sets the tracking manager of a grouped suggestion row from a Dagger provider; fill builds these
 * rows for the non-header matches in the suggestions card.
 */
package com.valdavio.domain.ui.search;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SuggestionCardViewHolder_SuggestionRowVH_MembersInjector implements MembersInjector<SuggestionCardViewHolder.SuggestionRowVH> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private SuggestionCardViewHolder_SuggestionRowVH_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(SuggestionCardViewHolder.SuggestionRowVH instance) {
    // One get for each row injected; the card rebuilds its rows every time its list is refilled,
    // so this runs once per row per fill.
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  public static MembersInjector<SuggestionCardViewHolder.SuggestionRowVH> create(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new SuggestionCardViewHolder_SuggestionRowVH_MembersInjector(mTrackingManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.search.SuggestionCardViewHolder.SuggestionRowVH.mTrackingManager")
  public static void injectMTrackingManager(SuggestionCardViewHolder.SuggestionRowVH instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }
}
