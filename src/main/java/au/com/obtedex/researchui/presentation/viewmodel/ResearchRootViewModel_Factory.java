/*
 * Supplies ResearchRootViewModel objects to Dagger from a single provider of the property
 * following status use case. create wraps the provider, get reads it once per call, and
 * newInstance passes the value to the constructor.
 */
package au.com.obtedex.researchui.presentation.viewmodel;

import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCase;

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
public final class ResearchRootViewModel_Factory implements Factory<ResearchRootViewModel> {
  private final Provider<GetPropertyFollowingStatusUseCase> getPropertyFollowingStatusUseCaseProvider;

  // The constructor is private, so factories are obtained through create.
  private ResearchRootViewModel_Factory(
      Provider<GetPropertyFollowingStatusUseCase> getPropertyFollowingStatusUseCaseProvider) {
    this.getPropertyFollowingStatusUseCaseProvider = getPropertyFollowingStatusUseCaseProvider;
  }

  @Override
  public ResearchRootViewModel get() {
    // A new ResearchRootViewModel is built on every call. Whether the use case instance is shared
    // depends on how its provider is bound.
    return newInstance(getPropertyFollowingStatusUseCaseProvider.get());
  }

  public static ResearchRootViewModel_Factory create(
      Provider<GetPropertyFollowingStatusUseCase> getPropertyFollowingStatusUseCaseProvider) {
    return new ResearchRootViewModel_Factory(getPropertyFollowingStatusUseCaseProvider);
  }

  public static ResearchRootViewModel newInstance(
      GetPropertyFollowingStatusUseCase getPropertyFollowingStatusUseCase) {
    return new ResearchRootViewModel(getPropertyFollowingStatusUseCase);
  }
}
