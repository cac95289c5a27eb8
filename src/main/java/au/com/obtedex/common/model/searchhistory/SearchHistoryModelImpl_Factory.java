/*
 * Builds SearchHistoryModelImpl objects for the dependency graph from two providers: one for the
 * search model and one for a string preference. The container gets the factory through create or
 * the constructor. It then calls get, which resolves both providers and hands the results to
 * newInstance, which runs the model's constructor.
 */
package au.com.obtedex.common.model.searchhistory;

import au.com.obtedex.common.model.searchservice.SearchModel;

import com.valdavio.domain.data.api.StringPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named entry records that a javax.inject.Named qualifier is used on at least one injected
 * dependency, so that dependency is matched by name as well as by type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchHistoryModelImpl_Factory implements Factory<SearchHistoryModelImpl> {
  private final Provider<SearchModel> searchModelProvider;

  private final Provider<StringPreference> searchHistoryPreferenceProvider;

  public SearchHistoryModelImpl_Factory(Provider<SearchModel> searchModelProvider,
      Provider<StringPreference> searchHistoryPreferenceProvider) {
    this.searchModelProvider = searchModelProvider;
    this.searchHistoryPreferenceProvider = searchHistoryPreferenceProvider;
  }

  @Override
  public SearchHistoryModelImpl get() {
    // Each call resolves the search model first and the preference second, and constructs a new
    // SearchHistoryModelImpl; if either provider throws, no model is built.
    return newInstance(searchModelProvider.get(), searchHistoryPreferenceProvider.get());
  }

  public static SearchHistoryModelImpl_Factory create(
      Provider<SearchModel> searchModelProvider,
      Provider<StringPreference> searchHistoryPreferenceProvider) {
    return new SearchHistoryModelImpl_Factory(searchModelProvider, searchHistoryPreferenceProvider);
  }

  public static SearchHistoryModelImpl newInstance(SearchModel searchModel,
      StringPreference searchHistoryPreference) {
    return new SearchHistoryModelImpl(searchModel, searchHistoryPreference);
  }
}
