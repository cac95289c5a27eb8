/*
 * Builds HomeScreenExperiment for Dagger. Each get call takes one instance from each of the two
 * SharedPreferences providers and passes both to newInstance, which calls the constructor. The
 * factory keeps no experiment of its own, so every get call builds a new one.
 */
package com.valdavio.domain.abtesting;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeScreenExperiment_Factory implements Factory<HomeScreenExperiment> {
  private final Provider<SharedPreferences> appLauncherSharedPreferencesProvider;

  private final Provider<SharedPreferences> userExperimentSharedPreferencesProvider;

  public HomeScreenExperiment_Factory(
      Provider<SharedPreferences> appLauncherSharedPreferencesProvider,
      Provider<SharedPreferences> userExperimentSharedPreferencesProvider) {
    this.appLauncherSharedPreferencesProvider = appLauncherSharedPreferencesProvider;
    this.userExperimentSharedPreferencesProvider = userExperimentSharedPreferencesProvider;
  }

  @Override
  public HomeScreenExperiment get() {
    // Both providers are asked on every call, app-launch preferences first, in the order the
    // constructor takes them.
    return newInstance(appLauncherSharedPreferencesProvider.get(), userExperimentSharedPreferencesProvider.get());
  }

  public static HomeScreenExperiment_Factory create(
      Provider<SharedPreferences> appLauncherSharedPreferencesProvider,
      Provider<SharedPreferences> userExperimentSharedPreferencesProvider) {
    return new HomeScreenExperiment_Factory(appLauncherSharedPreferencesProvider, userExperimentSharedPreferencesProvider);
  }

  /**
   * Lets callers that already hold both preferences build the experiment without providers.
   */
  public static HomeScreenExperiment newInstance(SharedPreferences appLauncherSharedPreferences,
      SharedPreferences userExperimentSharedPreferences) {
    return new HomeScreenExperiment(appLauncherSharedPreferences, userExperimentSharedPreferences);
  }
}
