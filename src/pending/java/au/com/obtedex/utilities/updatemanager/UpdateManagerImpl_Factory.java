/*
 * Constructs UpdateManagerImpl objects from three injected dependencies: a WeakReference to an
 * Activity, an AbTestManager and an UpdateManagerLogger. Each is held as a provider and resolved
 * inside get() in constructor order. create() wires the three providers, and newInstance builds an
 * instance from values that are already resolved.
 */
package au.com.obtedex.utilities.updatemanager;

import android.app.Activity;

import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateManagerImpl_Factory implements Factory<UpdateManagerImpl> {
  // The provider yields the WeakReference rather than the Activity. The UpdateManagerImpl can then
  // refer to the activity without keeping it reachable, and the referent may be cleared once
  // nothing else holds the activity.
  private final Provider<WeakReference<Activity>> activityProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  // This field is typed to the UpdateManagerLogger interface, so the logger implementation depends
  // on the binding feeding this provider.
  private final Provider<UpdateManagerLogger> updateManagerLoggerProvider;

  private UpdateManagerImpl_Factory(Provider<WeakReference<Activity>> activityProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<UpdateManagerLogger> updateManagerLoggerProvider) {
    this.activityProvider = activityProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.updateManagerLoggerProvider = updateManagerLoggerProvider;
  }

  @Override
  public UpdateManagerImpl get() {
    return newInstance(activityProvider.get(), abTestManagerProvider.get(), updateManagerLoggerProvider.get());
  }

  public static UpdateManagerImpl_Factory create(Provider<WeakReference<Activity>> activityProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<UpdateManagerLogger> updateManagerLoggerProvider) {
    return new UpdateManagerImpl_Factory(activityProvider, abTestManagerProvider, updateManagerLoggerProvider);
  }

  public static UpdateManagerImpl newInstance(WeakReference<Activity> activity,
      AbTestManager abTestManager, UpdateManagerLogger updateManagerLogger) {
    return new UpdateManagerImpl(activity, abTestManager, updateManagerLogger);
  }
}
