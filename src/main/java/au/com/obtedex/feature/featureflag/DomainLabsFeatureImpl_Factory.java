/*
 * Dagger factory for DomainLabsFeatureImpl. It holds providers for ReinventSearchFeature and
 * HasDomainLabBeenAccessedUseCase, and builds one object per get() from their current values. The
 * built object keeps the use case and later runs it inside runBlocking when asked about promotion.
 */
package au.com.obtedex.feature.featureflag;

import au.com.obtedex.searchui.util.ReinventSearchFeature;
import au.com.obtedex.userclient.businesslogic.usecases.HasDomainLabBeenAccessedUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainLabsFeatureImpl_Factory implements Factory<DomainLabsFeatureImpl> {
  private final Provider<ReinventSearchFeature> reinventSearchFeatureProvider;

  private final Provider<HasDomainLabBeenAccessedUseCase> hasDomainLabBeenAccessedUseCaseProvider;

  public DomainLabsFeatureImpl_Factory(Provider<ReinventSearchFeature> reinventSearchFeatureProvider, Provider<HasDomainLabBeenAccessedUseCase> hasDomainLabBeenAccessedUseCaseProvider) {
    this.reinventSearchFeatureProvider = reinventSearchFeatureProvider;
    this.hasDomainLabBeenAccessedUseCaseProvider = hasDomainLabBeenAccessedUseCaseProvider;
  }

  @Override
  public DomainLabsFeatureImpl get() {
    // Both providers are asked at this moment, so an instance made later may receive different
    // dependencies if the providers are unscoped.
    return newInstance(reinventSearchFeatureProvider.get(), hasDomainLabBeenAccessedUseCaseProvider.get());
  }

  // Returns a new factory per call; no instance is shared between factories.
  public static DomainLabsFeatureImpl_Factory create(Provider<ReinventSearchFeature> reinventSearchFeatureProvider, Provider<HasDomainLabBeenAccessedUseCase> hasDomainLabBeenAccessedUseCaseProvider) {
    return new DomainLabsFeatureImpl_Factory(reinventSearchFeatureProvider, hasDomainLabBeenAccessedUseCaseProvider);
  }

  // A plain constructor call taking the search feature first and the use case second, matching the
  // constructor.
  public static DomainLabsFeatureImpl newInstance(ReinventSearchFeature reinventSearchFeature, HasDomainLabBeenAccessedUseCase hasDomainLabBeenAccessedUseCase) {
    return new DomainLabsFeatureImpl(reinventSearchFeature, hasDomainLabBeenAccessedUseCase);
  }
}
