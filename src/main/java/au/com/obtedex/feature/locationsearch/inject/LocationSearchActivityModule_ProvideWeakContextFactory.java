/*
 * Factory for the module's named WeakActivityReference binding. Each get() takes the activity from
 * its provider and wraps it through provideWeakContext.
 */
package au.com.obtedex.feature.locationsearch.inject;

import android.app.Activity;

import java.lang.ref.WeakReference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
public final class LocationSearchActivityModule_ProvideWeakContextFactory implements Factory<WeakReference<Activity>> {
  private final LocationSearchActivityModule module;

  private final Provider<Activity> activityProvider;

  public LocationSearchActivityModule_ProvideWeakContextFactory(LocationSearchActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public WeakReference<Activity> get() {
    // Each call wraps the activity again, giving a new WeakReference to the same activity.
    return provideWeakContext(module, activityProvider.get());
  }

  public static LocationSearchActivityModule_ProvideWeakContextFactory create(LocationSearchActivityModule module, Provider<Activity> activityProvider) {
    return new LocationSearchActivityModule_ProvideWeakContextFactory(module, activityProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null; a freshly built
   * WeakReference is never null.
   */
  public static WeakReference<Activity> provideWeakContext(LocationSearchActivityModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeakContext(activity));
  }
}
