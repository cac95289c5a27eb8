/*
 * Each getter reads Firebase Remote Config at the moment it is called, so values change only when
 * a fetch activates new ones. fetchAndActivateVariants starts an asynchronous fetch, and its
 * completion listener sets fetchComplete to true, which isFirebaseFetchComplete exposes.
 */
package au.com.obtedex.featureflag.remote.firebaseabtesting

import au.com.obtedex.firebaseabtesting.MultiVariant
import au.com.obtedex.firebaseabtesting.MultiVariantImpl
import au.com.obtedex.firebaseabtesting.VariantTracker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

/**
 * Reads the A/B variants and feature flags from Firebase Remote Config. After each completed fetch
 * the active values are reported to the variant tracker as experiment dimensions.
 */
open class FirebaseAbTestingManager(
    private val remoteConfig: FirebaseRemoteConfig,
    private val variantTracker: VariantTracker? = null,
) : AbTestManager {

    /**
     * Starts false, and a BehaviorSubject replays its latest value, so a subscriber that arrives
     * after the fetch still sees true.
     */
    private val fetchComplete = BehaviorSubject.createDefault(false)

    override fun getBooleanVariant(key: String): Boolean = remoteConfig.getBoolean(key)

    override fun getStringVariant(key: String): String = remoteConfig.getString(key)

    /**
     * With prefix "search_", a key "search_a" is stored in the result as "a".
     */
    override fun getMultiVariant(prefix: String): MultiVariant {
        val multiVariant = MultiVariantImpl(prefix)
        remoteConfig.all.filterKeys { it.startsWith(prefix) }
            .forEach { (key, value) -> multiVariant.put(key.removePrefix(prefix), value.toString()) }
        return multiVariant
    }

    override fun fetchAndActivateVariants() {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (!task.isSuccessful) Timber.w(task.exception, "Remote config fetch failed")
            // This runs even when the fetch fails, reporting the values already active, so anyone
            // waiting on fetchComplete is never left blocked.
            remoteConfig.all.forEach { (key, value) -> variantTracker?.setExperimentDimension(key, value.toString()) }
            fetchComplete.onNext(true)
        }
    }

    /**
     * The cache expiration is not used; this makes the same fetch as the call without it.
     */
    override fun fetchAndActivateVariants(cacheExpirationSeconds: Long) = fetchAndActivateVariants()

    override fun isFirebaseFetchComplete(): Observable<Boolean> = fetchComplete.hide()

    /**
     * A key "x" becomes "ff-x"; the values stay remote-config value objects, not strings.
     */
    override fun getGlobalFeatureFlags(): Map<String, Any> =
        remoteConfig.all.mapKeys { "ff-" + it.key }
}
