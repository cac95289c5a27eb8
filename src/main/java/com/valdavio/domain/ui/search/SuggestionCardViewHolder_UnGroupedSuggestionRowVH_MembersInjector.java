/*
 * Sets the tracking manager of an ungrouped row from a Dagger provider passed to create; fill
 * builds these rows for headers and for every recent search.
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
public final class SuggestionCardViewHolder_UnGroupedSuggestionRowVH_MembersInjector implements MembersInjector<SuggestionCardViewHolder.UnGroupedSuggestionRowVH> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private SuggestionCardViewHolder_UnGroupedSuggestionRowVH_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(SuggestionCardViewHolder.UnGroupedSuggestionRowVH instance) {
    // Runs once for each ungrouped row built, and every fill builds its rows anew, so it repeats
    // on each fill.
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  public static MembersInjector<SuggestionCardViewHolder.UnGroupedSuggestionRowVH> create(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new SuggestionCardViewHolder_UnGroupedSuggestionRowVH_MembersInjector(mTrackingManagerProvider);
  }

  /**
   * The annotation names the nested field being written; the setter is static, so it needs no
   * injector instance.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.search.SuggestionCardViewHolder.UnGroupedSuggestionRowVH.mTrackingManager")
  public static void injectMTrackingManager(SuggestionCardViewHolder.UnGroupedSuggestionRowVH instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }
}
