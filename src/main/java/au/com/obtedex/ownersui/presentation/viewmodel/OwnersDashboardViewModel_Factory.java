/*
 * Produces OwnersDashboardViewModel instances from two use cases: one that loads followed-property
 * details and one that decides the overview "my finances" carousel. The constructor stores the two
 * Providers, and every get() resolves both and passes them in that order to newInstance, which
 * calls the view model constructor. create builds the factory from Providers, and newInstance
 * builds the view model from ready use cases. Nothing is cached here, so each get() returns a
 * distinct view model.
 */
package au.com.obtedex.ownersui.presentation.viewmodel;

import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineOverviewMyFinancesCarouselUseCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertiesDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OwnersDashboardViewModel_Factory implements Factory<OwnersDashboardViewModel> {
  private final Provider<GetFollowedPropertiesDetailsUseCase> getFollowedPropertiesDetailsUseCaseProvider;

  private final Provider<DetermineOverviewMyFinancesCarouselUseCase> determineOverviewMyFinancesCarouselUseCaseProvider;

  public OwnersDashboardViewModel_Factory(
      Provider<GetFollowedPropertiesDetailsUseCase> getFollowedPropertiesDetailsUseCaseProvider,
      Provider<DetermineOverviewMyFinancesCarouselUseCase> determineOverviewMyFinancesCarouselUseCaseProvider) {
    this.getFollowedPropertiesDetailsUseCaseProvider = getFollowedPropertiesDetailsUseCaseProvider;
    this.determineOverviewMyFinancesCarouselUseCaseProvider = determineOverviewMyFinancesCarouselUseCaseProvider;
  }

  @Override
  public OwnersDashboardViewModel get() {
    // Both Providers are resolved per call. If they are unscoped, each dashboard view model
    // receives its own use case objects.
    return newInstance(getFollowedPropertiesDetailsUseCaseProvider.get(), determineOverviewMyFinancesCarouselUseCaseProvider.get());
  }

  /**
   * create does no lookup and only keeps the Providers, so building the factory does not need
   * either use case to exist yet.
   */
  public static OwnersDashboardViewModel_Factory create(
      Provider<GetFollowedPropertiesDetailsUseCase> getFollowedPropertiesDetailsUseCaseProvider,
      Provider<DetermineOverviewMyFinancesCarouselUseCase> determineOverviewMyFinancesCarouselUseCaseProvider) {
    return new OwnersDashboardViewModel_Factory(getFollowedPropertiesDetailsUseCaseProvider, determineOverviewMyFinancesCarouselUseCaseProvider);
  }

  public static OwnersDashboardViewModel newInstance(
      GetFollowedPropertiesDetailsUseCase getFollowedPropertiesDetailsUseCase,
      DetermineOverviewMyFinancesCarouselUseCase determineOverviewMyFinancesCarouselUseCase) {
    return new OwnersDashboardViewModel(getFollowedPropertiesDetailsUseCase, determineOverviewMyFinancesCarouselUseCase);
  }
}
