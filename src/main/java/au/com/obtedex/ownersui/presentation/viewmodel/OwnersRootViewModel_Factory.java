/*
 * Makes OwnersRootViewModel from one GetPropertyFollowingStatusUseCase. The factory keeps the
 * Provider, not the use case, and get calls that provider once for each view model it builds.
 * newInstance skips providers and takes a ready use case.
 */
package au.com.obtedex.ownersui.presentation.viewmodel;

import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class OwnersRootViewModel_Factory implements Factory<OwnersRootViewModel> {
  private final Provider<GetPropertyFollowingStatusUseCase> getPropertyFollowingStatusUseCaseProvider;

  public OwnersRootViewModel_Factory(Provider<GetPropertyFollowingStatusUseCase> getPropertyFollowingStatusUseCaseProvider) {
    this.getPropertyFollowingStatusUseCaseProvider = getPropertyFollowingStatusUseCaseProvider;
  }

  @Override
  public OwnersRootViewModel get() {
    return newInstance(getPropertyFollowingStatusUseCaseProvider.get());
  }

  public static OwnersRootViewModel_Factory create(Provider<GetPropertyFollowingStatusUseCase> getPropertyFollowingStatusUseCaseProvider) {
    return new OwnersRootViewModel_Factory(getPropertyFollowingStatusUseCaseProvider);
  }

  public static OwnersRootViewModel newInstance(GetPropertyFollowingStatusUseCase getPropertyFollowingStatusUseCase) {
    return new OwnersRootViewModel(getPropertyFollowingStatusUseCase);
  }
}
