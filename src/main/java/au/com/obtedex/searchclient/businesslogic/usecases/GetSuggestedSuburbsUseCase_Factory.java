/*
 * Supplies Dagger with GetSuggestedSuburbsUseCase objects, each backed by a TypeAheadRepository
 * resolved from the stored provider. create is the only way to obtain a factory because the
 * constructor is private; get resolves the repository and delegates to newInstance.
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
public final class GetSuggestedSuburbsUseCase_Factory implements Factory<GetSuggestedSuburbsUseCase> {
  /**
   * Resolved once per get call rather than when the factory is built.
   */
  private final Provider<TypeAheadRepository> typeAheadRepositoryProvider;

  private GetSuggestedSuburbsUseCase_Factory(
      Provider<TypeAheadRepository> typeAheadRepositoryProvider) {
    this.typeAheadRepositoryProvider = typeAheadRepositoryProvider;
  }

  @Override
  public GetSuggestedSuburbsUseCase get() {
    // Returns a new use case on every call, built around the repository resolved at that moment.
    return newInstance(typeAheadRepositoryProvider.get());
  }

  public static GetSuggestedSuburbsUseCase_Factory create(
      Provider<TypeAheadRepository> typeAheadRepositoryProvider) {
    return new GetSuggestedSuburbsUseCase_Factory(typeAheadRepositoryProvider);
  }

  public static GetSuggestedSuburbsUseCase newInstance(TypeAheadRepository typeAheadRepository) {
    // Builds the use case straight from an existing TypeAheadRepository, skipping the provider.
    return new GetSuggestedSuburbsUseCase(typeAheadRepository);
  }
}
