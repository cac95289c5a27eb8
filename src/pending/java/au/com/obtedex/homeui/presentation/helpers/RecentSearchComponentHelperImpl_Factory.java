/*
 * Assembles a RecentSearchComponentHelperImpl from five collaborators. Four are use cases: reading
 * recent searches, counting new listings for them, deleting a saved search and creating an
 * identifiable search. The fifth is a TrackingSubmissionV3. create() captures one Provider per
 * collaborator. get() resolves all five and passes them to newInstance, which forwards them to the
 * constructor in the same order. Because newInstance always calls the constructor, each get()
 * yields a new helper.
 */
package au.com.obtedex.homeui.presentation.helpers;

import au.com.obtedex.searchclient.businesslogic.usecases.CreateIdentifiableSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetNewListingCountForRecentSearchesUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetRecentSearchesUseCase;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mean each of the five dependencies is matched by type
 * alone, with no name.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecentSearchComponentHelperImpl_Factory implements Factory<RecentSearchComponentHelperImpl> {
  // The providers are stored unresolved. Nothing is fetched until get(), so building the factory
  // constructs none of the use cases.
  private final Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider;

  private final Provider<GetNewListingCountForRecentSearchesUseCase> getNewListingCountForRecentSearchesUseCaseProvider;

  private final Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider;

  private final Provider<CreateIdentifiableSearchUseCase> createIdentifiableSearchUseCaseProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  // The constructor is private, so callers go through create(), which takes the providers in the
  // same order as the fields.
  private RecentSearchComponentHelperImpl_Factory(
      Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider,
      Provider<GetNewListingCountForRecentSearchesUseCase> getNewListingCountForRecentSearchesUseCaseProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<CreateIdentifiableSearchUseCase> createIdentifiableSearchUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    this.getRecentSearchesUseCaseProvider = getRecentSearchesUseCaseProvider;
    this.getNewListingCountForRecentSearchesUseCaseProvider = getNewListingCountForRecentSearchesUseCaseProvider;
    this.deleteSavedSearchUseCaseProvider = deleteSavedSearchUseCaseProvider;
    this.createIdentifiableSearchUseCaseProvider = createIdentifiableSearchUseCaseProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
  }

  @Override
  public RecentSearchComponentHelperImpl get() {
    // Providers are resolved left to right in the constructor's parameter order. If one throws,
    // the later ones are not asked and no helper is built.
    return newInstance(getRecentSearchesUseCaseProvider.get(), getNewListingCountForRecentSearchesUseCaseProvider.get(), deleteSavedSearchUseCaseProvider.get(), createIdentifiableSearchUseCaseProvider.get(), trackingSubmissionProvider.get());
  }

  public static RecentSearchComponentHelperImpl_Factory create(
      Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider,
      Provider<GetNewListingCountForRecentSearchesUseCase> getNewListingCountForRecentSearchesUseCaseProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<CreateIdentifiableSearchUseCase> createIdentifiableSearchUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    return new RecentSearchComponentHelperImpl_Factory(getRecentSearchesUseCaseProvider, getNewListingCountForRecentSearchesUseCaseProvider, deleteSavedSearchUseCaseProvider, createIdentifiableSearchUseCaseProvider, trackingSubmissionProvider);
  }

  // Takes already-resolved objects, so code that holds them can build the helper without
  // Providers. No null checks run before the constructor.
  public static RecentSearchComponentHelperImpl newInstance(GetRecentSearchesUseCase getRecentSearchesUseCase,
      GetNewListingCountForRecentSearchesUseCase getNewListingCountForRecentSearchesUseCase,
      DeleteSavedSearchUseCase deleteSavedSearchUseCase,
      CreateIdentifiableSearchUseCase createIdentifiableSearchUseCase,
      TrackingSubmissionV3 trackingSubmission) {
    return new RecentSearchComponentHelperImpl(getRecentSearchesUseCase, getNewListingCountForRecentSearchesUseCase, deleteSavedSearchUseCase, createIdentifiableSearchUseCase, trackingSubmission);
  }
}
