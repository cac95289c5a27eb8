package au.com.obtedex.feature.licence

import au.com.obtedex.firebaseabtesting.AbTestManager
import javax.inject.Inject

/** On when the experiment turns edge-to-edge layout on for this user. */
class EdgeToEdgeFeatureImpl @Inject constructor(
    private val abTestManager: AbTestManager,
) : EdgeToEdgeFeature {

    override fun isEdgeToEdgeEnabled(): Boolean = abTestManager.getBooleanVariant(EDGE_TO_EDGE_VARIANT)

    companion object {
        const val EDGE_TO_EDGE_VARIANT = "EXP_EDGE_TO_EDGE"
    }
}
