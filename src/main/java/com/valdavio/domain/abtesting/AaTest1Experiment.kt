package com.valdavio.domain.abtesting

import javax.inject.Inject
import javax.inject.Singleton

/** Same split as [NewUserExperienceExperiment], so both agree for one bucket. */
@Singleton
class AaTest1Experiment @Inject constructor() :
    InAppExperiment(AaTest1Values.AA_TEST_1, AaTest1Values.variantMap) {
    override fun variantFor(bucketValue: Int) = halfSplit(bucketValue)
}
