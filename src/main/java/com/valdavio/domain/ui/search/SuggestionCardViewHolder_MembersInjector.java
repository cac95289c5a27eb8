/*
 * Sets the suggestion card holder's A/B test manager from a Dagger provider. create wraps the
 * provider, and injectMembers fetches a value and assigns it.
 */
package com.valdavio.domain.ui.search;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SuggestionCardViewHolder_MembersInjector implements MembersInjector<SuggestionCardViewHolder> {
  private final Provider<AbTestManager> mAbTestManagerProvider;

  private SuggestionCardViewHolder_MembersInjector(Provider<AbTestManager> mAbTestManagerProvider) {
    this.mAbTestManagerProvider = mAbTestManagerProvider;
  }

  @Override
  public void injectMembers(SuggestionCardViewHolder instance) {
    // Only this field is written here; the holder's other fields are set in its own constructor.
    injectMAbTestManager(instance, mAbTestManagerProvider.get());
  }

  public static MembersInjector<SuggestionCardViewHolder> create(Provider<AbTestManager> mAbTestManagerProvider) {
    return new SuggestionCardViewHolder_MembersInjector(mAbTestManagerProvider);
  }

  /**
   * Static and annotated with its target field, so the field can be set without an injector
   * instance.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.search.SuggestionCardViewHolder.mAbTestManager")
  public static void injectMAbTestManager(SuggestionCardViewHolder instance, AbTestManager mAbTestManager) {
    instance.mAbTestManager = mAbTestManager;
  }
}
