/*
 * Assigns the user to experiment variants and publishes them. The init block draws a bucket value.
 * Assigning it fires the observable delegate, which checks feature flags and the launch counter,
 * builds ExperimentData entries, and emits them on observables. The variant getters and helper
 * functions are pure mappings from a bucket, a time or a boolean to Variant0 or Variant1. The
 * property initializers sit above init, so time, binary and observables already exist when the
 * callback first fires.
 */
package com.valdavio.domain.abtesting

import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.util.BehaviourSubject

import java.util.HashMap

import javax.inject.Inject

import kotlin.properties.Delegates
import kotlin.random.Random

import timber.log.Timber

class ConfigForOnAppStartExperimentsImpl @Inject constructor(
    private val trackingContext: DomainTrackingContext,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager
) : ConfigForOnAppStartExperiments {

    /**
     * Captured once, at construction. Its parity picks the AA_TEST_3 variant: an even millisecond
     * count gives Variant0.
     */
    var time: Long = System.currentTimeMillis()
    val random = Random.Default

    /**
     * Drawn once, at construction. False maps to Variant0 and true to Variant1 for AA_TEST_4.
     */
    var binary: Boolean = random.nextBoolean()

    /**
     * Returns the label for the given variant and falls back to the Variant0 label. The !! throws
     * if the map holds neither key.
     */
    fun getUser(variantMap: HashMap<VariantValues, String>, variant: VariantValues): String {
        return variantMap[variant] ?: variantMap[VariantValues.Variant0]!!
    }

    class OnAppStartExperimentsObservablesImpl : ConfigForOnAppStartExperiments.Observables {
        override val onAppStartExperimentObservable = BehaviourSubject<List<ExperimentData>>()
    }

    override val observables: OnAppStartExperimentsObservablesImpl = OnAppStartExperimentsObservablesImpl()

    /**
     * Delegates.observable runs onChange after every assignment, including the one in init, so
     * each write rebuilds and re-emits the list. Both blocks require the launch counter to equal
     * 1. Otherwise the list stays empty.
     */
    override var userBucketValue: Int by Delegates.observable(0,
        onChange = { property, oldValue, newValue ->
            Timber.d("Experiment bucket random value: ${newValue}")
            val list = mutableListOf<ExperimentData>()

            if (qaFeatureReleaseManager.getFeature(AppFeature.NEW_USER_EXPERIENCE).isEnabled &&
                trackingContext.appLaunchRecord.launchCounter == 1
            ) {
                list.add(
                    ExperimentData(
                        NewUserExperienceExperimentValues.EXPERIMENT,
                        newExperimentVariant,
                        newUserExperiment
                    )
                )
            }

            if (qaFeatureReleaseManager.getFeature(AppFeature.AA_TEST_NEW_USER).isEnabled &&
                trackingContext.appLaunchRecord.launchCounter == 1
            ) {
                // Inside onChange, userBucketValue already holds newValue. AA_TEST_1 uses the same
                // 1..50 split as newExperimentVariant, so it matches NEW_USER_APP_LAUNCH whenever
                // both are added. For example, bucket 37 gives Variant0 and "Disabled" for
                // AA_TEST_1, and Variant1 for AA_TEST_2, because 37 is odd.
                val abTestVariant = getAbExperimentVariantValue(userBucketValue)
                val aaTest2Variant = getAaTest2VariantValue(userBucketValue)
                val aaTest3Variant = getAaTest3VariantValue(time)
                val aaTest4Variant = getAaTest4VariantValue(binary)
                list.add(
                    ExperimentData(AaTest1Values.AA_TEST_1, abTestVariant, getUser(AaTest1Values.variantMap, abTestVariant))
                )
                list.add(
                    ExperimentData(
                        AaTest2Values.AA_TEST_2,
                        aaTest2Variant,
                        getUser(AaTest2Values.variantMap, aaTest2Variant)
                    )
                )
                list.add(
                    ExperimentData(
                        AaTest3Values.AA_TEST_3,
                        aaTest3Variant,
                        getUser(AaTest3Values.variantMap, aaTest3Variant)
                    )
                )
                list.add(
                    ExperimentData(
                        AaTest4Values.AA_TEST_4,
                        aaTest4Variant,
                        getUser(AaTest4Values.variantMap, aaTest4Variant)
                    )
                )
            }

            if (list.isNotEmpty()) {
                // Emits only when at least one experiment block added entries.
                observables.onAppStartExperimentObservable.emit(list)
            }
        })

    init {
        // The upper bound of nextInt is exclusive, so the bucket falls in 1..99. Buckets 1 to 50
        // give Variant0 and the other 49 give Variant1.
        userBucketValue = random.nextInt(1, 100)
    }

    /**
     * Recomputed from the current bucket on each read rather than stored.
     */
    override val newUserExperiment: String
        get() {
            return getNewUserExperimentValue(userBucketValue)
        }

    override val newExperimentVariant: VariantValues
        get() {
            return getAbExperimentVariantValue(userBucketValue)
        }

    /**
     * Builds a fresh values object on each call. For example, bucket 73 gives Variant1 and
     * LoginOnNewUserAppLaunchEnabled. The !! throws only if the Variant0 key is absent.
     */
    fun getNewUserExperimentValue(bucketValue: Int): String {
        val variant = getAbExperimentVariantValue(bucketValue)

        val newUserExperienceExperimentValues = NewUserExperienceExperimentValues()

        return newUserExperienceExperimentValues.newUserExperienceVariantMap[variant]
            ?: newUserExperienceExperimentValues.newUserExperienceVariantMap[VariantValues.Variant0]!!
    }

    /**
     * The range is inclusive: bucket 50 gives Variant0 and bucket 51 gives Variant1.
     */
    fun getAbExperimentVariantValue(bucketValue: Int): VariantValues {
        // Variant0: Bucket 1 - 50
        // Variant1: any other bucket

        return if ((1..50).contains(bucketValue)) {
            VariantValues.Variant0
        } else {
            VariantValues.Variant1
        }
    }

    /**
     * Splits by parity: bucket 42 gives Variant0 and bucket 37 gives Variant1.
     */
    fun getAaTest2VariantValue(bucketValue: Int): VariantValues {
        return if (bucketValue % 2 == 0) {
            VariantValues.Variant0
        } else VariantValues.Variant1

    }

    fun getAaTest3VariantValue(value: Long): VariantValues {
        return if (value % 2L == 0L) {
            VariantValues.Variant0
        } else VariantValues.Variant1
    }

    fun getAaTest4VariantValue(value: Boolean): VariantValues {
        return if (value.not()) {
            VariantValues.Variant0
        } else VariantValues.Variant1
    }
}
