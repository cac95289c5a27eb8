/*
 * Dagger factory for SavedSearchModelImpl: it holds one Provider per constructor argument, in
 * constructor order, and builds a new model on each get(). It keeps no instance itself, so any
 * sharing of the model comes from how this factory is bound, and sharing of its dependencies from
 * how each Provider is bound.
 */
package au.com.obtedex.common.model;

import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.dao.SavedSearchDao;
import au.com.obtedex.common.api.CoroutineApiService;
import au.com.obtedex.common.model.searchservice.SearchModel;
import com.valdavio.domain.rest.AdapterApiService;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedSearchModelImpl_Factory implements Factory<SavedSearchModelImpl> {
  private final Provider<AdapterApiService> adapterApiServiceProvider;

  private final Provider<SearchModel> searchResultModelProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  private final Provider<DomainInstallIdModel> installIdModelProvider;

  private final Provider<SavedSearchDao> savedSearchDaoProvider;

  private final Provider<CoroutineApiService> coroutineApiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Keeps the Providers without calling them, so no dependency is built until get() runs.
   */
  public SavedSearchModelImpl_Factory(Provider<AdapterApiService> adapterApiServiceProvider, Provider<SearchModel> searchResultModelProvider, Provider<DomainAccountModel> accountModelProvider, Provider<DomainInstallIdModel> installIdModelProvider, Provider<SavedSearchDao> savedSearchDaoProvider, Provider<CoroutineApiService> coroutineApiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.adapterApiServiceProvider = adapterApiServiceProvider;
    this.searchResultModelProvider = searchResultModelProvider;
    this.accountModelProvider = accountModelProvider;
    this.installIdModelProvider = installIdModelProvider;
    this.savedSearchDaoProvider = savedSearchDaoProvider;
    this.coroutineApiServiceProvider = coroutineApiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SavedSearchModelImpl get() {
    // Each Provider is asked afresh on every call, and the values go to newInstance() in the same
    // order as the model's constructor takes them.
    return newInstance(adapterApiServiceProvider.get(), searchResultModelProvider.get(), accountModelProvider.get(), installIdModelProvider.get(), savedSearchDaoProvider.get(), coroutineApiServiceProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Static entry point that wraps the given Providers in a new factory on each call; factories are
   * not shared.
   */
  public static SavedSearchModelImpl_Factory create(Provider<AdapterApiService> adapterApiServiceProvider, Provider<SearchModel> searchResultModelProvider, Provider<DomainAccountModel> accountModelProvider, Provider<DomainInstallIdModel> installIdModelProvider, Provider<SavedSearchDao> savedSearchDaoProvider, Provider<CoroutineApiService> coroutineApiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new SavedSearchModelImpl_Factory(adapterApiServiceProvider, searchResultModelProvider, accountModelProvider, installIdModelProvider, savedSearchDaoProvider, coroutineApiServiceProvider, coroutineScopeProvider);
  }

  /**
   * Builds the model from ready values, for callers that already hold each dependency rather than
   * Providers.
   */
  public static SavedSearchModelImpl newInstance(AdapterApiService adapterApiService, SearchModel searchResultModel, DomainAccountModel accountModel, DomainInstallIdModel installIdModel, SavedSearchDao savedSearchDao, CoroutineApiService coroutineApiService, CoroutineScope coroutineScope) {
    return new SavedSearchModelImpl(adapterApiService, searchResultModel, accountModel, installIdModel, savedSearchDao, coroutineApiService, coroutineScope);
  }
}
