/*
 * Creates LocationSearchViewStateImpl for Dagger from a QaFeatureReleaseManager and an
 * IntegerPreference that is passed as schoolMessageDismissedTimes. get() resolves both providers
 * and hands the values to newInstance, which calls the constructor.
 */
package au.com.obtedex.feature.locationsearch.view;

import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;

import com.valdavio.domain.data.api.IntegerPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A javax.inject.Named qualifier is recorded for at least one dependency, so it must be bound
 * under its name and not only by type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LocationSearchViewStateImpl_Factory implements Factory<LocationSearchViewStateImpl> {
  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  /**
   * This provider supplies the integer preference that the view state receives under the name
   * schoolMessageDismissedTimes.
   */
  private final Provider<IntegerPreference> schoolMessageDismissedTimesProvider;

  public LocationSearchViewStateImpl_Factory(
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<IntegerPreference> schoolMessageDismissedTimesProvider) {
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
    this.schoolMessageDismissedTimesProvider = schoolMessageDismissedTimesProvider;
  }

  @Override
  public LocationSearchViewStateImpl get() {
    // Every call makes a new view state. The preference passed in is whatever its provider returns
    // at that moment, because this factory stores no value between calls.
    return newInstance(qaFeatureReleaseManagerProvider.get(), schoolMessageDismissedTimesProvider.get());
  }

  public static LocationSearchViewStateImpl_Factory create(
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<IntegerPreference> schoolMessageDismissedTimesProvider) {
    return new LocationSearchViewStateImpl_Factory(qaFeatureReleaseManagerProvider, schoolMessageDismissedTimesProvider);
  }

  public static LocationSearchViewStateImpl newInstance(
      QaFeatureReleaseManager qaFeatureReleaseManager,
      IntegerPreference schoolMessageDismissedTimes) {
    return new LocationSearchViewStateImpl(qaFeatureReleaseManager, schoolMessageDismissedTimes);
  }
}
