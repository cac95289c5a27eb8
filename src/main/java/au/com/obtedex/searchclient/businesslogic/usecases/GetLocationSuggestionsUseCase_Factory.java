/*
 * Supplies Dagger with GetLocationSuggestionsUseCase objects, each backed by a TypeAheadRepository
 * resolved from the provider held by the factory. create builds the factory, because the
 * constructor is private, and get resolves the repository and then hands it to newInstance.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.searchclient.data.repository.typeahead.TypeAheadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLocationSuggestionsUseCase_Factory implements Factory<GetLocationSuggestionsUseCase> {
  /**
   * Resolved each time get runs, not when the factory is constructed.
   */
  private final Provider<TypeAheadRepository> typeAheadRepositoryProvider;

  private GetLocationSuggestionsUseCase_Factory(
      Provider<TypeAheadRepository> typeAheadRepositoryProvider) {
    this.typeAheadRepositoryProvider = typeAheadRepositoryProvider;
  }

  @Override
  public GetLocationSuggestionsUseCase get() {
    // Returns a distinct use case on every call, built around the repository resolved at that
    // moment.
    return newInstance(typeAheadRepositoryProvider.get());
  }

  public static GetLocationSuggestionsUseCase_Factory create(
      Provider<TypeAheadRepository> typeAheadRepositoryProvider) {
    return new GetLocationSuggestionsUseCase_Factory(typeAheadRepositoryProvider);
  }

  public static GetLocationSuggestionsUseCase newInstance(
      TypeAheadRepository typeAheadRepository) {
    // Builds the use case straight from a TypeAheadRepository the caller already has, with no
    // provider involved.
    return new GetLocationSuggestionsUseCase(typeAheadRepository);
  }
}
