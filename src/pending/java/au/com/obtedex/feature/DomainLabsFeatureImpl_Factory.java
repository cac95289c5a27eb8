/*
 * Builds DomainLabsFeatureImpl objects from three providers: a ShortlistRefreshEnabledUseCase, a
 * HasDomainLabBeenAccessedUseCase and an AbTestManager. create wraps the providers without
 * resolving them. Each get call resolves all three in that order and passes them to newInstance,
 * which calls the feature constructor. ShortlistRefreshEnabledUseCase is the same type that
 * DomainLabsViewModel_Factory takes.
 */
package au.com.obtedex.feature;

import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager;
import au.com.obtedex.userclient.businesslogic.usecases.HasDomainLabBeenAccessedUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.shortlist.ShortlistRefreshEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainLabsFeatureImpl_Factory implements Factory<DomainLabsFeatureImpl> {
  /**
   * Resolved when get runs rather than at create, so the factory can exist before this dependency
   * can be built.
   */
  private final Provider<ShortlistRefreshEnabledUseCase> shortlistRefreshEnabledUseCaseProvider;

  private final Provider<HasDomainLabBeenAccessedUseCase> hasDomainLabBeenAccessedUseCaseProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private DomainLabsFeatureImpl_Factory(
      Provider<ShortlistRefreshEnabledUseCase> shortlistRefreshEnabledUseCaseProvider,
      Provider<HasDomainLabBeenAccessedUseCase> hasDomainLabBeenAccessedUseCaseProvider,
      Provider<AbTestManager> abTestManagerProvider) {
    this.shortlistRefreshEnabledUseCaseProvider = shortlistRefreshEnabledUseCaseProvider;
    this.hasDomainLabBeenAccessedUseCaseProvider = hasDomainLabBeenAccessedUseCaseProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public DomainLabsFeatureImpl get() {
    return newInstance(
        shortlistRefreshEnabledUseCaseProvider.get(),
        hasDomainLabBeenAccessedUseCaseProvider.get(),
        abTestManagerProvider.get());
  }

  /**
   * Providers are stored as given, with no null check. A null provider surfaces as a
   * NullPointerException on the first get.
   */
  public static DomainLabsFeatureImpl_Factory create(
      Provider<ShortlistRefreshEnabledUseCase> shortlistRefreshEnabledUseCaseProvider,
      Provider<HasDomainLabBeenAccessedUseCase> hasDomainLabBeenAccessedUseCaseProvider,
      Provider<AbTestManager> abTestManagerProvider) {
    return new DomainLabsFeatureImpl_Factory(
        shortlistRefreshEnabledUseCaseProvider,
        hasDomainLabBeenAccessedUseCaseProvider,
        abTestManagerProvider);
  }

  public static DomainLabsFeatureImpl newInstance(
      ShortlistRefreshEnabledUseCase shortlistRefreshEnabledUseCase,
      HasDomainLabBeenAccessedUseCase hasDomainLabBeenAccessedUseCase,
      AbTestManager abTestManager) {
    // The three parameter types all differ, so this positional call cannot silently swap
    // arguments.
    return new DomainLabsFeatureImpl(
        shortlistRefreshEnabledUseCase, hasDomainLabBeenAccessedUseCase, abTestManager);
  }
}
