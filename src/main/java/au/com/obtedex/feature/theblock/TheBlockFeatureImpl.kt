package au.com.obtedex.feature.theblock

import au.com.obtedex.firebaseabtesting.AbTestManager
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject

/**
 * Reads The Block's remote config, a JSON object such as {"enabled":true}, each time it is asked.
 * A missing or unreadable config leaves the feature off.
 */
class TheBlockFeatureImpl @Inject constructor(
    private val abTestManager: AbTestManager,
    private val gson: Gson
) : TheBlockFeature {

    private class TheBlockConfig(val enabled: Boolean = false)

    override fun shouldEnableTheBlockFeature(): Boolean {
        val json = abTestManager.getStringVariant(THE_BLOCK_KEY)
        if (json.isNullOrBlank()) return false
        return try {
            gson.fromJson(json, TheBlockConfig::class.java)?.enabled ?: false
        } catch (e: JsonParseException) {
            false
        }
    }

    private companion object {
        const val THE_BLOCK_KEY = "TheBlock"
    }
}
