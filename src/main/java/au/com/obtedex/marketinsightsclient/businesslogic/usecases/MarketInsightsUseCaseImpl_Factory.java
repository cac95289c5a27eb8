/*
 * Builds MarketInsightsUseCaseImpl objects for Dagger from a MarketInsightsRepository that is
 * reached through a Provider. The factory keeps only the provider. Each get() call resolves the
 * repository and hands it to newInstance, which calls the constructor, so callers obtain the
 * factory through create() and then call get().
 */
package au.com.obtedex.marketinsightsclient.businesslogic.usecases;

import au.com.obtedex.marketinsightsclient.data.repository.MarketInsightsRepository;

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
public final class MarketInsightsUseCaseImpl_Factory implements Factory<MarketInsightsUseCaseImpl> {
  private final Provider<MarketInsightsRepository> repoProvider;

  private MarketInsightsUseCaseImpl_Factory(Provider<MarketInsightsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MarketInsightsUseCaseImpl get() {
    // The repository is resolved on every call rather than when the factory is built, so each call
    // yields a separate use case object.
    return newInstance(repoProvider.get());
  }

  public static MarketInsightsUseCaseImpl_Factory create(
      Provider<MarketInsightsRepository> repoProvider) {
    return new MarketInsightsUseCaseImpl_Factory(repoProvider);
  }

  public static MarketInsightsUseCaseImpl newInstance(MarketInsightsRepository repo) {
    return new MarketInsightsUseCaseImpl(repo);
  }
}
