/*
 * Keeps overrides in a private SharedPreferences file: setVariant writes to it, and every getter
 * reads preferences.all at call time, so a change shows up on the next read. Fetching does
 * nothing, and completion is reported at once.
 */
package au.com.obtedex.firebaseabtesting

import android.app.Application
import android.content.Context
import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager
import io.reactivex.Observable

/**
 * The A/B test manager the debug settings switch to: its values are the ones set on this device
 * through [setVariant], kept in its own preferences. Unset booleans are false, unset strings empty.
 */
open class MockAbTestManager(application: Application) : AbTestManager {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Null removes the key, a Boolean is stored as a boolean, and anything else is stored as its
     * toString, so 3 becomes "3".
     */
    fun setVariant(key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates the in-memory preferences at once and writes to disk later, so a getter
        // called straight after sees the new value.
        editor.apply()
    }

    /**
     * A string counts as true only if it equals "true" ignoring case, so "TRUE" gives true and
     * "yes" gives false.
     */
    override fun getBooleanVariant(key: String): Boolean = when (val value = preferences.all[key]) {
        is Boolean -> value
        is String -> value.toBoolean()
        else -> false
    }

    override fun getStringVariant(key: String): String = preferences.all[key]?.toString() ?: ""

    override fun getMultiVariant(prefix: String): MultiVariant {
        val multiVariant = MultiVariantImpl(prefix)
        preferences.all.filterKeys { it.startsWith(prefix) }
            .forEach { (key, value) -> multiVariant.put(key.removePrefix(prefix), value.toString()) }
        return multiVariant
    }

    override fun fetchAndActivateVariants() = Unit

    override fun fetchAndActivateVariants(cacheExpirationSeconds: Long) = Unit

    /**
     * Emits true once and completes, so callers that wait for a fetch go on at once.
     */
    override fun isFirebaseFetchComplete(): Observable<Boolean> = Observable.just(true)

    /**
     * Null values are dropped before !!, and keys gain the same "ff-" prefix that the remote
     * manager uses.
     */
    override fun getGlobalFeatureFlags(): Map<String, Any> =
        preferences.all.filterValues { it != null }.mapKeys { "ff-" + it.key }.mapValues { it.value!! }

    private companion object {
        const val PREFERENCES_NAME = "mock_ab_test_manager"
    }
}
