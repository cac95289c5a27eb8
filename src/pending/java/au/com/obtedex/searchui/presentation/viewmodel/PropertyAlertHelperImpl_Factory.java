/*
 * Builds PropertyAlertHelperImpl instances from providers for a recent-search view-count use case,
 * a SearchAlertDriverHelper, a NewPropertiesFeature and a SearchCriteriaCreator. create stores the
 * providers once. Every get call then resolves all four in a fixed order and hands them to
 * newInstance for the constructor call. The factory caches no result, so each get produces a
 * distinct helper.
 */
package au.com.obtedex.searchui.presentation.viewmodel;

import au.com.obtedex.data.feature.NewPropertiesFeature;
import au.com.obtedex.searchclient.businesslogic.usecases.recentsearchviewcount.UpdateRecentSearchViewCountUseCase;
import au.com.obtedex.searchui.util.SearchAlertDriverHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PropertyAlertHelperImpl_Factory implements Factory<PropertyAlertHelperImpl> {
  /**
   * Only the providers are held. The use case, alert helper, feature and creator are looked up
   * again on every get.
   */
  private final Provider<UpdateRecentSearchViewCountUseCase> updateRecentSearchViewCountUseCaseProvider;

  private final Provider<SearchAlertDriverHelper> searchAlertDriverHelperProvider;

  private final Provider<NewPropertiesFeature> newPropertiesFeatureProvider;

  private final Provider<SearchCriteriaCreator> searchCriteriaCreatorProvider;

  /**
   * Private, so create is the only way to build the factory. Nothing here rejects a null provider;
   * that would fail at the first get.
   */
  private PropertyAlertHelperImpl_Factory(
      Provider<UpdateRecentSearchViewCountUseCase> updateRecentSearchViewCountUseCaseProvider,
      Provider<SearchAlertDriverHelper> searchAlertDriverHelperProvider,
      Provider<NewPropertiesFeature> newPropertiesFeatureProvider,
      Provider<SearchCriteriaCreator> searchCriteriaCreatorProvider) {
    this.updateRecentSearchViewCountUseCaseProvider = updateRecentSearchViewCountUseCaseProvider;
    this.searchAlertDriverHelperProvider = searchAlertDriverHelperProvider;
    this.newPropertiesFeatureProvider = newPropertiesFeatureProvider;
    this.searchCriteriaCreatorProvider = searchCriteriaCreatorProvider;
  }

  /**
   * Java evaluates arguments left to right. A provider that throws stops the remaining providers
   * from being asked and leaves no helper built.
   */
  @Override
  public PropertyAlertHelperImpl get() {
    return newInstance(updateRecentSearchViewCountUseCaseProvider.get(), searchAlertDriverHelperProvider.get(), newPropertiesFeatureProvider.get(), searchCriteriaCreatorProvider.get());
  }

  /**
   * Only stores the providers. No dependency is resolved until get runs.
   */
  public static PropertyAlertHelperImpl_Factory create(
      Provider<UpdateRecentSearchViewCountUseCase> updateRecentSearchViewCountUseCaseProvider,
      Provider<SearchAlertDriverHelper> searchAlertDriverHelperProvider,
      Provider<NewPropertiesFeature> newPropertiesFeatureProvider,
      Provider<SearchCriteriaCreator> searchCriteriaCreatorProvider) {
    return new PropertyAlertHelperImpl_Factory(updateRecentSearchViewCountUseCaseProvider, searchAlertDriverHelperProvider, newPropertiesFeatureProvider, searchCriteriaCreatorProvider);
  }

  /**
   * Builds the helper from ready values without going through providers. The argument order must
   * match the PropertyAlertHelperImpl constructor.
   */
  public static PropertyAlertHelperImpl newInstance(
      UpdateRecentSearchViewCountUseCase updateRecentSearchViewCountUseCase,
      SearchAlertDriverHelper searchAlertDriverHelper,
      NewPropertiesFeature newPropertiesFeature, SearchCriteriaCreator searchCriteriaCreator) {
    return new PropertyAlertHelperImpl(updateRecentSearchViewCountUseCase, searchAlertDriverHelper, newPropertiesFeature, searchCriteriaCreator);
  }
}
