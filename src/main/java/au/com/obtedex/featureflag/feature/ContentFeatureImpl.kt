package au.com.obtedex.featureflag.feature

import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager
import javax.inject.Inject

/**
 * Reads the in-depth content flag from the A/B test manager each time it is asked.
 */
class ContentFeatureImpl @Inject constructor(
    private val abTestManager: AbTestManager
) : ContentFeature {
    override fun isIndepthContentEnabled(): Boolean = abTestManager.getBooleanVariant(INDEPTH_CONTENT_KEY)

    private companion object {
        const val INDEPTH_CONTENT_KEY = "IndepthContent"
    }
}
