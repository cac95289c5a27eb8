/*
 * Builds RecentSearchHelperImpl instances from three providers: a SearchCriteriaCreator, a
 * CreateIdentifiableSearchUseCase and an UpdateRecentSearchUseCase. create stores the providers.
 * Each get resolves them in order and forwards them to newInstance, which calls the constructor.
 * The factory holds no built helper, so every get returns a new one.
 */
package au.com.obtedex.searchui.presentation.viewmodel;

import au.com.obtedex.searchclient.businesslogic.usecases.CreateIdentifiableSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.UpdateRecentSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentSearchHelperImpl_Factory implements Factory<RecentSearchHelperImpl> {
  /**
   * The field named createIdentifiableSearchProvider supplies CreateIdentifiableSearchUseCase,
   * which is the second constructor argument.
   */
  private final Provider<SearchCriteriaCreator> searchCriteriaCreatorProvider;

  private final Provider<CreateIdentifiableSearchUseCase> createIdentifiableSearchProvider;

  private final Provider<UpdateRecentSearchUseCase> updateRecentSearchUseCaseProvider;

  /**
   * Private, so create is the only way to build the factory. The providers are stored as given, so
   * a null one fails only on get.
   */
  private RecentSearchHelperImpl_Factory(Provider<SearchCriteriaCreator> searchCriteriaCreatorProvider,
      Provider<CreateIdentifiableSearchUseCase> createIdentifiableSearchProvider,
      Provider<UpdateRecentSearchUseCase> updateRecentSearchUseCaseProvider) {
    this.searchCriteriaCreatorProvider = searchCriteriaCreatorProvider;
    this.createIdentifiableSearchProvider = createIdentifiableSearchProvider;
    this.updateRecentSearchUseCaseProvider = updateRecentSearchUseCaseProvider;
  }

  /**
   * All three providers are asked on each call. If one throws, the later ones are skipped and
   * nothing is built.
   */
  @Override
  public RecentSearchHelperImpl get() {
    return newInstance(searchCriteriaCreatorProvider.get(), createIdentifiableSearchProvider.get(), updateRecentSearchUseCaseProvider.get());
  }

  public static RecentSearchHelperImpl_Factory create(
      Provider<SearchCriteriaCreator> searchCriteriaCreatorProvider,
      Provider<CreateIdentifiableSearchUseCase> createIdentifiableSearchProvider,
      Provider<UpdateRecentSearchUseCase> updateRecentSearchUseCaseProvider) {
    return new RecentSearchHelperImpl_Factory(searchCriteriaCreatorProvider, createIdentifiableSearchProvider, updateRecentSearchUseCaseProvider);
  }

  /**
   * Parameter order must match the RecentSearchHelperImpl constructor, since values are passed
   * straight through.
   */
  public static RecentSearchHelperImpl newInstance(
      SearchCriteriaCreator searchCriteriaCreator,
      CreateIdentifiableSearchUseCase createIdentifiableSearchUseCase,
      UpdateRecentSearchUseCase updateRecentSearchUseCase) {
    return new RecentSearchHelperImpl(searchCriteriaCreator, createIdentifiableSearchUseCase, updateRecentSearchUseCase);
  }
}
