package com.valdavio.domain.abtesting

import android.content.SharedPreferences
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.util.BehaviourSubject
import javax.inject.Inject
import javax.inject.Named
import kotlin.random.Random
import timber.log.Timber

/**
 * Draws this start's bucket and puts the install in its experiments: on the first launch, the new
 * user experience and the four AA tests when their QA features are on; the home screen experiment
 * whenever it applies.
 */
class InAppExperimentConfigImpl @Inject constructor(
    private val qaFeatureReleaseManager: QaFeatureReleaseManager,
    @Named("PREFERENCES_APP_LAUNCH_COUNT") private val appLauncherSharedPreferences: SharedPreferences,
    private val homeScreenExperiment: HomeScreenExperiment,
    private val newUserExperienceExperiment: NewUserExperienceExperiment,
    private val aaTest1Experiment: AaTest1Experiment,
    private val aaTest2Experiment: AaTest2Experiment,
    private val aaTest3Experiment: AaTest3Experiment,
    private val aaTest4Experiment: AaTest4Experiment
) : InAppExperimentConfig {

    class InAppExperimentsObservablesImpl : InAppExperimentConfig.Observables {
        override val inAppExperimentsObservable = BehaviourSubject<List<ExperimentData>>()
        override val onExperimentStartedObservable = BehaviourSubject<ExperimentData>()
    }

    override val observables = InAppExperimentsObservablesImpl()

    // The upper bound is exclusive: 1..99.
    override val userBucketValue: Int = Random.nextInt(1, 100)

    init {
        Timber.d("Experiment bucket random value: $userBucketValue")
        val firstLaunch = appLauncherSharedPreferences.getInt(HomeScreenExperiment.APP_LOAD_COUNT, 0) == 1
        val experiments = mutableListOf<InAppExperiment>()
        if (firstLaunch && qaFeatureReleaseManager.getFeature(AppFeature.NEW_USER_EXPERIENCE).isEnabled) {
            experiments.add(newUserExperienceExperiment)
        }
        if (firstLaunch && qaFeatureReleaseManager.getFeature(AppFeature.AA_TEST_NEW_USER).isEnabled) {
            experiments.addAll(listOf(aaTest1Experiment, aaTest2Experiment, aaTest3Experiment, aaTest4Experiment))
        }
        if (homeScreenExperiment.applies) {
            experiments.add(homeScreenExperiment)
        }
        // Read before the variants are drawn: the home screen experiment starts only on the launch that stores its variant.
        val homeScreenAssigned = homeScreenExperiment.assigned
        val list = experiments.map { it.experimentData(userBucketValue) }
        if (list.isNotEmpty()) {
            list.filterNot { homeScreenAssigned && it.experiment == HomeScreenExperiment.EXPERIMENT }
                .forEach { observables.onExperimentStartedObservable.emit(it) }
            observables.inAppExperimentsObservable.emit(list)
        }
    }
}
