/*
 * Builds SavedNewSearchViewStateImpl objects for Dagger from two BooleanPreference providers,
 * which are passed to newInstance in constructor order on each get call.
 */
package au.com.obtedex.feature.searchresult.view;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named value records that the constructor's BooleanPreference parameters are told apart by
 * javax.inject.Named qualifiers, since both share one type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SavedNewSearchViewStateImpl_Factory implements Factory<SavedNewSearchViewStateImpl> {
  private final Provider<BooleanPreference> preferenceProvider;

  private final Provider<BooleanPreference> mapListPreferenceProvider;

  public SavedNewSearchViewStateImpl_Factory(Provider<BooleanPreference> preferenceProvider,
      Provider<BooleanPreference> mapListPreferenceProvider) {
    this.preferenceProvider = preferenceProvider;
    this.mapListPreferenceProvider = mapListPreferenceProvider;
  }

  @Override
  public SavedNewSearchViewStateImpl get() {
    // Both arguments have the same type, so swapping them would still compile. The first goes to
    // preference and the second to mapListPreference, matching the constructor.
    return newInstance(preferenceProvider.get(), mapListPreferenceProvider.get());
  }

  public static SavedNewSearchViewStateImpl_Factory create(
      Provider<BooleanPreference> preferenceProvider,
      Provider<BooleanPreference> mapListPreferenceProvider) {
    return new SavedNewSearchViewStateImpl_Factory(preferenceProvider, mapListPreferenceProvider);
  }

  public static SavedNewSearchViewStateImpl newInstance(BooleanPreference preference,
      BooleanPreference mapListPreference) {
    return new SavedNewSearchViewStateImpl(preference, mapListPreference);
  }
}
