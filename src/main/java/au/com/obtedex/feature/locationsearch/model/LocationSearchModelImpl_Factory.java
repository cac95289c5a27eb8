/*
 * Builds LocationSearchModelImpl objects from eight injected dependencies: an AdapterApiService, a
 * Gson, SharedPreferences, the search and saved-search models, a RecentAddressDao, a
 * GraphQLApiService and a SearchCriteriaHolderModel. The constructor and create only store the
 * eight providers. get() resolves every one of them and passes the results to newInstance, which
 * calls the LocationSearchModelImpl constructor directly. No instance is cached, so each get()
 * constructs a new model. The javax.inject.Named entry in QualifierMetadata is recorded as
 * metadata; no qualifier value appears in this class.
 */
package au.com.obtedex.feature.locationsearch.model;

import android.content.SharedPreferences;

import au.com.obtedex.common.model.GraphQLApiService;
import au.com.obtedex.common.model.savedsearch.SavedSearchModel;
import au.com.obtedex.common.model.searchservice.SearchCriteriaHolderModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.persistence.compactsearch.RecentAddressDao;

import com.valdavio.domain.rest.AdapterApiService;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
public final class LocationSearchModelImpl_Factory implements Factory<LocationSearchModelImpl> {
          /**
           * Providers are held rather than the dependencies themselves, so nothing is resolved
           * until get() runs.
           */
          private final Provider<AdapterApiService>adapterApiServiceProvider;
      
                private final Provider<Gson>gsonProvider;
      
                private final Provider<SharedPreferences>sharedPreferencesProvider;
      
                private final Provider<SearchModel>searchModelProvider;
      
                    private final Provider<SavedSearchModel>savedSearchModelProvider;
      
                    private final Provider<RecentAddressDao>recentAddressDaoProvider;
      
                    private final Provider<GraphQLApiService>graphQLApiServiceProvider;
      
                    private final Provider<SearchCriteriaHolderModel>searchCriteriaHolderModelProvider;
      
  /**
   * Stores each provider under the matching field. Constructing the factory calls none of them, so
   * no dependency is created yet.
   */
  public LocationSearchModelImpl_Factory(Provider<AdapterApiService> adapterApiServiceProvider, Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<SearchModel> searchModelProvider, Provider<SavedSearchModel> savedSearchModelProvider, Provider<RecentAddressDao> recentAddressDaoProvider, Provider<GraphQLApiService> graphQLApiServiceProvider, Provider<SearchCriteriaHolderModel> searchCriteriaHolderModelProvider) {  
    this.adapterApiServiceProvider = adapterApiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.searchModelProvider = searchModelProvider;
    this.savedSearchModelProvider = savedSearchModelProvider;
    this.recentAddressDaoProvider = recentAddressDaoProvider;
    this.graphQLApiServiceProvider = graphQLApiServiceProvider;
    this.searchCriteriaHolderModelProvider = searchCriteriaHolderModelProvider;
      }

  @Override
  public LocationSearchModelImpl get() {
    // All eight providers are called on every get(), left to right in the order written, before
    // the constructor runs. A provider that throws stops construction, and its exception
    // propagates to the caller. newInstance takes its arguments by position, so this order must
    // match its parameter list.
    LocationSearchModelImpl result = newInstance(adapterApiServiceProvider.get(), gsonProvider.get(), sharedPreferencesProvider.get(), searchModelProvider.get(), savedSearchModelProvider.get(), recentAddressDaoProvider.get(), graphQLApiServiceProvider.get(), searchCriteriaHolderModelProvider.get());
    return result;
  }

  public static LocationSearchModelImpl_Factory create(Provider<AdapterApiService> adapterApiServiceProvider, Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<SearchModel> searchModelProvider, Provider<SavedSearchModel> savedSearchModelProvider, Provider<RecentAddressDao> recentAddressDaoProvider, Provider<GraphQLApiService> graphQLApiServiceProvider, Provider<SearchCriteriaHolderModel> searchCriteriaHolderModelProvider) {
    // Only wraps the eight providers in a new factory; it does not call any of them.
    return new LocationSearchModelImpl_Factory(adapterApiServiceProvider, gsonProvider, sharedPreferencesProvider, searchModelProvider, savedSearchModelProvider, recentAddressDaoProvider,graphQLApiServiceProvider,searchCriteriaHolderModelProvider);
  }

  /**
   * A constructor call never yields null, so unlike the module-based factories there is no
   * precondition check on the result. The arguments pass straight through to
   * LocationSearchModelImpl in the same positional order.
   */
  public static LocationSearchModelImpl newInstance(AdapterApiService adapterApiService, Gson gson, SharedPreferences sharedPreferences, SearchModel searchModel, SavedSearchModel savedSearchModel, RecentAddressDao recentAddressDao, GraphQLApiService graphQLApiService, SearchCriteriaHolderModel searchCriteriaHolderModel) {
    return new LocationSearchModelImpl(adapterApiService, gson, sharedPreferences, searchModel, savedSearchModel, recentAddressDao,graphQLApiService,searchCriteriaHolderModel);
  }
}
