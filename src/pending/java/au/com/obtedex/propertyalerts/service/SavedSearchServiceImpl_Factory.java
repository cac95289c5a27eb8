/*
 * Supplies SavedSearchServiceImpl objects to Dagger from four use case providers, for creating,
 * updating, updating the criteria of and deleting saved searches. create wraps the providers, and
 * get pulls one value from each on every call. newInstance hands the four values to the
 * SavedSearchServiceImpl constructor in a fixed order. The only state is the four final provider
 * references, set once in the private constructor.
 */
package au.com.obtedex.propertyalerts.service;

import au.com.obtedex.searchclient.businesslogic.usecases.CreateIdentifiableSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.UpdateSavedSearchCriteriaUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.UpdateSavedSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavedSearchServiceImpl_Factory implements Factory<SavedSearchServiceImpl> {
  private final Provider<CreateIdentifiableSearchUseCase> createIdentifiableSearchProvider;

  // Holds the UpdateSavedSearchUseCase provider. newInstance receives its value as
  // updatePropertyAlertUseCase, the second constructor argument.
  private final Provider<UpdateSavedSearchUseCase> updatePropertyAlertProvider;

  // Holds the UpdateSavedSearchCriteriaUseCase provider. Its value becomes the third constructor
  // argument.
  private final Provider<UpdateSavedSearchCriteriaUseCase> updateSavedSearchUseCaseProvider;

  private final Provider<DeleteSavedSearchUseCase> deleteSavedSearchProvider;

  private SavedSearchServiceImpl_Factory(
      Provider<CreateIdentifiableSearchUseCase> createIdentifiableSearchProvider,
      Provider<UpdateSavedSearchUseCase> updatePropertyAlertProvider,
      Provider<UpdateSavedSearchCriteriaUseCase> updateSavedSearchUseCaseProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchProvider) {
    this.createIdentifiableSearchProvider = createIdentifiableSearchProvider;
    this.updatePropertyAlertProvider = updatePropertyAlertProvider;
    this.updateSavedSearchUseCaseProvider = updateSavedSearchUseCaseProvider;
    this.deleteSavedSearchProvider = deleteSavedSearchProvider;
  }

  @Override
  public SavedSearchServiceImpl get() {
    // Each call draws a value from all four providers in constructor order and builds a new
    // service. An exception from any provider stops construction.
    return newInstance(createIdentifiableSearchProvider.get(), updatePropertyAlertProvider.get(), updateSavedSearchUseCaseProvider.get(), deleteSavedSearchProvider.get());
  }

  public static SavedSearchServiceImpl_Factory create(
      Provider<CreateIdentifiableSearchUseCase> createIdentifiableSearchProvider,
      Provider<UpdateSavedSearchUseCase> updatePropertyAlertProvider,
      Provider<UpdateSavedSearchCriteriaUseCase> updateSavedSearchUseCaseProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchProvider) {
    return new SavedSearchServiceImpl_Factory(createIdentifiableSearchProvider, updatePropertyAlertProvider, updateSavedSearchUseCaseProvider, deleteSavedSearchProvider);
  }

  public static SavedSearchServiceImpl newInstance(
      CreateIdentifiableSearchUseCase createIdentifiableSearchUseCase,
      UpdateSavedSearchUseCase updatePropertyAlertUseCase,
      UpdateSavedSearchCriteriaUseCase updateSavedSearchCriteriaUseCase,
      DeleteSavedSearchUseCase deleteSavedSearchUseCase) {
    // Arguments are passed by position in the order create, update, update criteria, delete,
    // matching the constructor's parameters.
    return new SavedSearchServiceImpl(createIdentifiableSearchUseCase, updatePropertyAlertUseCase, updateSavedSearchCriteriaUseCase, deleteSavedSearchUseCase);
  }
}
