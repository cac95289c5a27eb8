/*
 * Answers the in-depth content question from a boolean variant of a Firebase A/B test, looked up
 * under a fixed key.
 */
package au.com.obtedex.feature.content

import android.content.SharedPreferences
import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager
import javax.inject.Inject

/** Reads the in-depth switch from the A/B test. */
class ContentFeatureImpl @Inject constructor(
    private val abTestingManager: FirebaseAbTestingManager,
    private val pref: SharedPreferences,
) : ContentFeature {

    /**
     * Asked on each call; ContentRepositoryImpl reads it once per fetch, so a changed variant
     * applies from the next load.
     */
    override fun isIndepthContentEnabled(): Boolean = abTestingManager.getBooleanVariant(INDEPTH_CONTENT_KEY)

    private companion object {
        // The variant key; renaming it changes which variant is read.
        const val INDEPTH_CONTENT_KEY = "IndepthContent"
    }
}
