/*
 * Produces SearchResultViewStateImpl objects from two BooleanPreference providers, resolving both
 * on every get() and handing them to the constructor in a fixed order.
 */
package au.com.obtedex.feature.searchresult.view;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings("all")
public final class SearchResultViewStateImpl_Factory implements Factory<SearchResultViewStateImpl> {
  /**
   * Both providers have the same type. The Named qualifier metadata shows they are told apart by
   * name at binding time, but only their position separates them in this class.
   */
  private final Provider<BooleanPreference> preferenceProvider;

  private final Provider<BooleanPreference> mapListPreferenceProvider;

  public SearchResultViewStateImpl_Factory(Provider<BooleanPreference> preferenceProvider,
      Provider<BooleanPreference> mapListPreferenceProvider) {
    this.preferenceProvider = preferenceProvider;
    this.mapListPreferenceProvider = mapListPreferenceProvider;
  }

  @Override
  public SearchResultViewStateImpl get() {
    return newInstance(preferenceProvider.get(), mapListPreferenceProvider.get());
  }

  public static SearchResultViewStateImpl_Factory create(
      Provider<BooleanPreference> preferenceProvider,
      Provider<BooleanPreference> mapListPreferenceProvider) {
    return new SearchResultViewStateImpl_Factory(preferenceProvider, mapListPreferenceProvider);
  }

  public static SearchResultViewStateImpl newInstance(BooleanPreference preference,
      BooleanPreference mapListPreference) {
    // Swapping these two arguments would still compile, since both are BooleanPreference, yet the
    // view state would get the wrong setting for each role.
    return new SearchResultViewStateImpl(preference, mapListPreference);
  }
}
