/*
 * Builds UpdateManagerImpl for the injector from three providers: a weak reference to the
 * activity, the preferences and the A/B test manager.
 */
package com.valdavio.domain;

import android.app.Activity;
import android.content.SharedPreferences;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import dagger.internal.Factory;
import java.lang.ref.WeakReference;
import javax.inject.Provider;

public final class UpdateManagerImpl_Factory implements Factory<UpdateManagerImpl> {
  private final Provider<WeakReference<Activity>> activityProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  public UpdateManagerImpl_Factory(Provider<WeakReference<Activity>> activityProvider,
      Provider<SharedPreferences> prefProvider, Provider<AbTestManager> abTestManagerProvider) {
    this.activityProvider = activityProvider;
    this.prefProvider = prefProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public UpdateManagerImpl get() {
    // Asks each provider anew and builds a new UpdateManagerImpl on every call; the factory keeps
    // no instance.
    return newInstance(activityProvider.get(), prefProvider.get(), abTestManagerProvider.get());
  }

  public static UpdateManagerImpl_Factory create(Provider<WeakReference<Activity>> activityProvider,
      Provider<SharedPreferences> prefProvider, Provider<AbTestManager> abTestManagerProvider) {
    return new UpdateManagerImpl_Factory(activityProvider, prefProvider, abTestManagerProvider);
  }

  /**
   * A plain constructor call, usable without providers when the three values are already at hand.
   */
  public static UpdateManagerImpl newInstance(WeakReference<Activity> activity, SharedPreferences pref,
      AbTestManager abTestManager) {
    return new UpdateManagerImpl(activity, pref, abTestManager);
  }
}
