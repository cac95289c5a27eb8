/*
 * Builds SearchViewModelContentHelperImpl objects for Dagger from three providers: an activity
 * held in a WeakReference, a StatusLabelHelper and a QaFeatureReleaseManager. The component calls
 * create once to wrap the providers, then calls get each time it needs an instance. Each get pulls
 * a value from every provider and hands them to newInstance, which runs the constructor.
 */
package au.com.obtedex.feature.searchresult.search.viewmodels;

import android.app.Activity;

import au.com.obtedex.common.view.StatusLabelHelper;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModelContentHelperImpl_Factory implements Factory<SearchViewModelContentHelperImpl> {
  /**
   * The activity arrives wrapped in a WeakReference, so the helper does not hold it strongly.
   * Nothing here dereferences the reference, so a cleared reference reaches the helper unchanged.
   */
  private final Provider<WeakReference<Activity>> activityProvider;

  private final Provider<StatusLabelHelper> statusLabelHelperProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  public SearchViewModelContentHelperImpl_Factory(
      Provider<WeakReference<Activity>> activityProvider,
      Provider<StatusLabelHelper> statusLabelHelperProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    this.activityProvider = activityProvider;
    this.statusLabelHelperProvider = statusLabelHelperProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
  }

  @Override
  public SearchViewModelContentHelperImpl get() {
    // Each call asks all three providers again and builds a new helper, so any reuse depends on
    // the providers passed in. The providers are read left to right, in constructor order.
    return newInstance(activityProvider.get(), statusLabelHelperProvider.get(), qaFeatureReleaseManagerProvider.get());
  }

  public static SearchViewModelContentHelperImpl_Factory create(
      Provider<WeakReference<Activity>> activityProvider,
      Provider<StatusLabelHelper> statusLabelHelperProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    return new SearchViewModelContentHelperImpl_Factory(activityProvider, statusLabelHelperProvider, qaFeatureReleaseManagerProvider);
  }

  public static SearchViewModelContentHelperImpl newInstance(WeakReference<Activity> activity,
      StatusLabelHelper statusLabelHelper, QaFeatureReleaseManager qaFeatureReleaseManager) {
    return new SearchViewModelContentHelperImpl(activity, statusLabelHelper, qaFeatureReleaseManager);
  }
}
