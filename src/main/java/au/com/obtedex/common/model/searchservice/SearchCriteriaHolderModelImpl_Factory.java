/*
 * Supplies SearchCriteriaHolderModelImpl to Dagger from a SearchModel provider: get() reads the
 * provider on each call and hands the model to newInstance, which constructs a new holder every
 * time.
 */
package au.com.obtedex.common.model.searchservice;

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
public final class SearchCriteriaHolderModelImpl_Factory implements Factory<SearchCriteriaHolderModelImpl> {
  private final Provider<SearchModel> searchModelProvider;

  public SearchCriteriaHolderModelImpl_Factory(
      Provider<SearchModel> searchModelProvider) {
    this.searchModelProvider = searchModelProvider;
  }

  @Override
  public SearchCriteriaHolderModelImpl get() {
    return newInstance(searchModelProvider.get());
  }

  public static SearchCriteriaHolderModelImpl_Factory create(
      Provider<SearchModel> searchModelProvider) {
    return new SearchCriteriaHolderModelImpl_Factory(searchModelProvider);
  }

  // Constructs a holder directly from a given model; get() goes through this same path.
  public static SearchCriteriaHolderModelImpl newInstance(
      SearchModel searchModel) {
    return new SearchCriteriaHolderModelImpl(searchModel);
  }
}
