/*
 * Produces SearchAlertDriverHelper objects from one provider of GetRecentSearchViewedCountUseCase.
 * create wraps the provider, get resolves it, and newInstance passes the use case to the helper's
 * one-argument constructor.
 */
package au.com.obtedex.searchui.util;

import au.com.obtedex.searchclient.businesslogic.usecases.recentsearchviewcount.GetRecentSearchViewedCountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchAlertDriverHelper_Factory implements Factory<SearchAlertDriverHelper> {
  private final Provider<GetRecentSearchViewedCountUseCase> getRecentSearchViewedCountUseCaseProvider;

  private SearchAlertDriverHelper_Factory(
      Provider<GetRecentSearchViewedCountUseCase> getRecentSearchViewedCountUseCaseProvider) {
    this.getRecentSearchViewedCountUseCaseProvider = getRecentSearchViewedCountUseCaseProvider;
  }

  /**
   * Each call resolves the provider again and returns a new helper. The factory keeps no helper
   * between calls.
   */
  @Override
  public SearchAlertDriverHelper get() {
    return newInstance(getRecentSearchViewedCountUseCaseProvider.get());
  }

  public static SearchAlertDriverHelper_Factory create(
      Provider<GetRecentSearchViewedCountUseCase> getRecentSearchViewedCountUseCaseProvider) {
    return new SearchAlertDriverHelper_Factory(getRecentSearchViewedCountUseCaseProvider);
  }

  public static SearchAlertDriverHelper newInstance(
      GetRecentSearchViewedCountUseCase getRecentSearchViewedCountUseCase) {
    return new SearchAlertDriverHelper(getRecentSearchViewedCountUseCase);
  }
}
