/*
 * Supplies Dagger with GetSchoolProfileUseCaseImpl objects, each built around a
 * SchoolSearchRepository resolved from the provider held by the factory. The private constructor
 * leaves create as the only way to obtain a factory, and get resolves the repository and then
 * delegates to newInstance.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.searchclient.data.repository.SchoolSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSchoolProfileUseCaseImpl_Factory implements Factory<GetSchoolProfileUseCaseImpl> {
  /**
   * Kept unresolved so that the school search repository is fetched only when get runs.
   */
  private final Provider<SchoolSearchRepository> schoolSearchRepositoryProvider;

  private GetSchoolProfileUseCaseImpl_Factory(
      Provider<SchoolSearchRepository> schoolSearchRepositoryProvider) {
    this.schoolSearchRepositoryProvider = schoolSearchRepositoryProvider;
  }

  @Override
  public GetSchoolProfileUseCaseImpl get() {
    // Each call yields a separate use case; this factory caches nothing between calls.
    return newInstance(schoolSearchRepositoryProvider.get());
  }

  public static GetSchoolProfileUseCaseImpl_Factory create(
      Provider<SchoolSearchRepository> schoolSearchRepositoryProvider) {
    return new GetSchoolProfileUseCaseImpl_Factory(schoolSearchRepositoryProvider);
  }

  public static GetSchoolProfileUseCaseImpl newInstance(
      SchoolSearchRepository schoolSearchRepository) {
    // Constructs the use case from a repository the caller already holds, with no provider lookup.
    return new GetSchoolProfileUseCaseImpl(schoolSearchRepository);
  }
}
