package au.com.obtedex.common.model.searchservice

import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.firebaseabtesting.AbTestManager
import javax.inject.Inject

/** Reads the search service's switches from the A/B tests and the QA feature releases. */
class SearchServiceFeatureImpl @Inject constructor(
    private val abTestManager: AbTestManager,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager
) : SearchServiceFeature
