/*
 * Dagger factory for SavedNewSearchModelImpl that holds providers of the search model and the
 * saved search model. Each get() fetches both and builds a new instance. create() wraps the
 * providers, and newInstance() takes values the caller already holds.
 */
package au.com.obtedex.common.model.newproperties;

import au.com.obtedex.common.model.savedsearch.SavedSearchModel;
import au.com.obtedex.common.model.searchservice.SearchModel;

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
public final class SavedNewSearchModelImpl_Factory implements Factory<SavedNewSearchModelImpl> {
  // Providers are kept rather than values, so the models are fetched only when get() runs.
  private final Provider<SearchModel> searchModelProvider;

  private final Provider<SavedSearchModel> savedSearchModelProvider;

  public SavedNewSearchModelImpl_Factory(
      Provider<SearchModel> searchModelProvider,
      Provider<SavedSearchModel> savedSearchModelProvider) {
    this.searchModelProvider = searchModelProvider;
    this.savedSearchModelProvider = savedSearchModelProvider;
  }

  @Override
  public SavedNewSearchModelImpl get() {
    // Arguments follow constructor order: search model first, then saved search model.
    return newInstance(searchModelProvider.get(), savedSearchModelProvider.get());
  }

  public static SavedNewSearchModelImpl_Factory create(
      Provider<SearchModel> searchModelProvider,
      Provider<SavedSearchModel> savedSearchModelProvider) {
    return new SavedNewSearchModelImpl_Factory(searchModelProvider, savedSearchModelProvider);
  }

  public static SavedNewSearchModelImpl newInstance(
      SearchModel searchModel,
      SavedSearchModel savedSearchModel) {
    return new SavedNewSearchModelImpl(searchModel, savedSearchModel);
  }
}
