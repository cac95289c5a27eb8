/*
 * Builds InAppExperimentConfigImpl for Dagger from eight providers, one per constructor parameter
 * and in the same order. The constructor of InAppExperimentConfigImpl does its work at once: it
 * draws the bucket value, reads the launch count, picks the experiments and emits to its
 * observables. Each get or newInstance call therefore makes a new config with a new random bucket
 * and a new round of emissions. A caller that needs one assignment per start must hold on to one
 * instance.
 */
package com.valdavio.domain.abtesting;

import android.content.SharedPreferences;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InAppExperimentConfigImpl_Factory implements Factory<InAppExperimentConfigImpl> {
  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  private final Provider<SharedPreferences> appLauncherSharedPreferencesProvider;

  private final Provider<HomeScreenExperiment> homeScreenExperimentProvider;

  private final Provider<NewUserExperienceExperiment> newUserExperienceExperimentProvider;

  private final Provider<AaTest1Experiment> aaTest1ExperimentProvider;

  private final Provider<AaTest2Experiment> aaTest2ExperimentProvider;

  private final Provider<AaTest3Experiment> aaTest3ExperimentProvider;

  private final Provider<AaTest4Experiment> aaTest4ExperimentProvider;

  public InAppExperimentConfigImpl_Factory(
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<SharedPreferences> appLauncherSharedPreferencesProvider,
      Provider<HomeScreenExperiment> homeScreenExperimentProvider,
      Provider<NewUserExperienceExperiment> newUserExperienceExperimentProvider,
      Provider<AaTest1Experiment> aaTest1ExperimentProvider,
      Provider<AaTest2Experiment> aaTest2ExperimentProvider,
      Provider<AaTest3Experiment> aaTest3ExperimentProvider,
      Provider<AaTest4Experiment> aaTest4ExperimentProvider) {
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
    this.appLauncherSharedPreferencesProvider = appLauncherSharedPreferencesProvider;
    this.homeScreenExperimentProvider = homeScreenExperimentProvider;
    this.newUserExperienceExperimentProvider = newUserExperienceExperimentProvider;
    this.aaTest1ExperimentProvider = aaTest1ExperimentProvider;
    this.aaTest2ExperimentProvider = aaTest2ExperimentProvider;
    this.aaTest3ExperimentProvider = aaTest3ExperimentProvider;
    this.aaTest4ExperimentProvider = aaTest4ExperimentProvider;
  }

  @Override
  public InAppExperimentConfigImpl get() {
    // Each provider is asked once per call, in constructor order. The new config reads the app
    // load count and the QA features while it is being built, so those objects must be ready to
    // answer before get is called.
    return newInstance(qaFeatureReleaseManagerProvider.get(), appLauncherSharedPreferencesProvider.get(),
        homeScreenExperimentProvider.get(), newUserExperienceExperimentProvider.get(),
        aaTest1ExperimentProvider.get(), aaTest2ExperimentProvider.get(),
        aaTest3ExperimentProvider.get(), aaTest4ExperimentProvider.get());
  }

  /**
   * Only wraps the providers; nothing is built until get is called.
   */
  public static InAppExperimentConfigImpl_Factory create(
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider,
      Provider<SharedPreferences> appLauncherSharedPreferencesProvider,
      Provider<HomeScreenExperiment> homeScreenExperimentProvider,
      Provider<NewUserExperienceExperiment> newUserExperienceExperimentProvider,
      Provider<AaTest1Experiment> aaTest1ExperimentProvider,
      Provider<AaTest2Experiment> aaTest2ExperimentProvider,
      Provider<AaTest3Experiment> aaTest3ExperimentProvider,
      Provider<AaTest4Experiment> aaTest4ExperimentProvider) {
    return new InAppExperimentConfigImpl_Factory(qaFeatureReleaseManagerProvider,
        appLauncherSharedPreferencesProvider, homeScreenExperimentProvider,
        newUserExperienceExperimentProvider, aaTest1ExperimentProvider, aaTest2ExperimentProvider,
        aaTest3ExperimentProvider, aaTest4ExperimentProvider);
  }

  /**
   * Takes the objects themselves. Calling it still runs the full experiment assignment and its
   * emissions.
   */
  public static InAppExperimentConfigImpl newInstance(
      QaFeatureReleaseManager qaFeatureReleaseManager,
      SharedPreferences appLauncherSharedPreferences, HomeScreenExperiment homeScreenExperiment,
      NewUserExperienceExperiment newUserExperienceExperiment, AaTest1Experiment aaTest1Experiment,
      AaTest2Experiment aaTest2Experiment, AaTest3Experiment aaTest3Experiment,
      AaTest4Experiment aaTest4Experiment) {
    return new InAppExperimentConfigImpl(qaFeatureReleaseManager, appLauncherSharedPreferences,
        homeScreenExperiment, newUserExperienceExperiment, aaTest1Experiment, aaTest2Experiment,
        aaTest3Experiment, aaTest4Experiment);
  }
}
