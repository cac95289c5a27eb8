/*
 * Supplies GetSchoolProfileUseCase to Dagger by building GetSchoolProfileUseCaseImpl around a
 * school search repository taken from a provider.
 */
package au.com.obtedex.searchclient.businesslogic.usecases;

import au.com.obtedex.searchclient.data.repository.SchoolSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for GetSchoolProfileUseCase, bound to its implementation GetSchoolProfileUseCaseImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSchoolProfileUseCase_Factory implements Factory<GetSchoolProfileUseCase> {
  private final Provider<SchoolSearchRepository> schoolSearchRepositoryProvider;

  private GetSchoolProfileUseCase_Factory(Provider<SchoolSearchRepository> schoolSearchRepositoryProvider) {
    this.schoolSearchRepositoryProvider = schoolSearchRepositoryProvider;
  }

  @Override
  public GetSchoolProfileUseCase get() {
    // A new implementation is built for each get(), using the repository the provider returns on
    // that call.
    return newInstance(schoolSearchRepositoryProvider.get());
  }

  /**
   * create wraps the provider for the private constructor and fetches nothing.
   */
  public static GetSchoolProfileUseCase_Factory create(Provider<SchoolSearchRepository> schoolSearchRepositoryProvider) {
    return new GetSchoolProfileUseCase_Factory(schoolSearchRepositoryProvider);
  }

  /**
   * newInstance returns the interface type, so callers holding a repository get the same
   * implementation as get() without going through a provider.
   */
  public static GetSchoolProfileUseCase newInstance(SchoolSearchRepository schoolSearchRepository) {
    return new GetSchoolProfileUseCaseImpl(schoolSearchRepository);
  }
}
