/*
 * Puts a new user into the new user experience test with a half split: buckets 1..50 get Variant0
 * and 51..99 get Variant1.
 */
package com.valdavio.domain.abtesting

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewUserExperienceExperiment @Inject constructor() :
    InAppExperiment(
        NewUserExperienceExperimentValues.EXPERIMENT,
        NewUserExperienceExperimentValues().newUserExperienceVariantMap
    ) {
    override fun variantFor(bucketValue: Int) = halfSplit(bucketValue)
}
