/*
 * Builds PersonalisedSuburbInsightsUseCaseImpl objects from a MarketInsightsRepository and a Gson
 * instance, each reached through its own Provider. create() stores the two providers. get()
 * resolves both and passes them to newInstance, the only place the constructor is called.
 */
package au.com.obtedex.marketinsightsclient.businesslogic.usecases;

import au.com.obtedex.marketinsightsclient.data.repository.MarketInsightsRepository;

import com.google.gson.Gson;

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
public final class PersonalisedSuburbInsightsUseCaseImpl_Factory implements Factory<PersonalisedSuburbInsightsUseCaseImpl> {
  private final Provider<MarketInsightsRepository> repoProvider;

  private final Provider<Gson> gsonProvider;

  private PersonalisedSuburbInsightsUseCaseImpl_Factory(Provider<MarketInsightsRepository> repoProvider,
      Provider<Gson> gsonProvider) {
    this.repoProvider = repoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PersonalisedSuburbInsightsUseCaseImpl get() {
    // The repository is resolved before Gson. Both are fetched again on every call, and each call
    // constructs a separate use case.
    return newInstance(repoProvider.get(), gsonProvider.get());
  }

  public static PersonalisedSuburbInsightsUseCaseImpl_Factory create(
      Provider<MarketInsightsRepository> repoProvider, Provider<Gson> gsonProvider) {
    return new PersonalisedSuburbInsightsUseCaseImpl_Factory(repoProvider, gsonProvider);
  }

  // Callers that already hold a repository and a Gson instance can call this directly and skip the
  // providers.
  public static PersonalisedSuburbInsightsUseCaseImpl newInstance(
      MarketInsightsRepository repo, Gson gson) {
    return new PersonalisedSuburbInsightsUseCaseImpl(repo, gson);
  }
}
