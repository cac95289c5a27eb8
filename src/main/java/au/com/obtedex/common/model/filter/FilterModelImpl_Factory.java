/*
 * Builds FilterModelImpl instances from a SearchModel provider and two StringPreference providers.
 * The preferences share a type and are told apart only by a javax.inject.Named qualifier where
 * they are bound. get() resolves all three and forwards them through newInstance to the
 * constructor. The factory stores only providers and returns a new model on each call.
 */
package au.com.obtedex.common.model.filter;

import au.com.obtedex.common.model.searchservice.SearchModel;

import com.valdavio.domain.data.api.StringPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FilterModelImpl_Factory implements Factory<FilterModelImpl> {
  private final Provider<SearchModel> searchModelProvider;

  /**
   * This provider and the latest-listing-type provider below have the same type, so swapping them
   * anywhere in this file would still compile.
   */
  private final Provider<StringPreference> filterCriteriaPreferenceProvider;

  private final Provider<StringPreference> latestListingTypePreferenceProvider;

  public FilterModelImpl_Factory(Provider<SearchModel> searchModelProvider,
      Provider<StringPreference> filterCriteriaPreferenceProvider,
      Provider<StringPreference> latestListingTypePreferenceProvider) {
    this.searchModelProvider = searchModelProvider;
    this.filterCriteriaPreferenceProvider = filterCriteriaPreferenceProvider;
    this.latestListingTypePreferenceProvider = latestListingTypePreferenceProvider;
  }

  @Override
  public FilterModelImpl get() {
    // Argument order is the only thing that routes the filter-criteria preference to the second
    // parameter and the listing-type preference to the third.
    return newInstance(searchModelProvider.get(), filterCriteriaPreferenceProvider.get(), latestListingTypePreferenceProvider.get());
  }

  public static FilterModelImpl_Factory create(Provider<SearchModel> searchModelProvider,
      Provider<StringPreference> filterCriteriaPreferenceProvider,
      Provider<StringPreference> latestListingTypePreferenceProvider) {
    return new FilterModelImpl_Factory(searchModelProvider, filterCriteriaPreferenceProvider, latestListingTypePreferenceProvider);
  }

  public static FilterModelImpl newInstance(SearchModel searchModel,
      StringPreference filterCriteriaPreference, StringPreference latestListingTypePreference) {
    return new FilterModelImpl(searchModel, filterCriteriaPreference, latestListingTypePreference);
  }
}
