package au.com.obtedex.firebaseabtesting

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app module's name for the remote-config A/B test manager; it is the feature-flag module's.
 */
class FirebaseAbTestingManager(
    remoteConfig: FirebaseRemoteConfig,
    variantTracker: VariantTracker? = null,
) : au.com.obtedex.featureflag.remote.firebaseabtesting.FirebaseAbTestingManager(remoteConfig, variantTracker) {

    /** Gives the experiments' default values, used until a fetch has activated the remote ones. */
    fun interface DefaultsProvider {
        fun getDefaults(): Map<String, Any>
    }

    /** The older graph's way to make the manager: defaults set on remote config, every variant tracker told. */
    class Builder(@Suppress("UNUSED_PARAMETER") application: Application) {
        private val defaults = HashMap<String, Any>()
        private val trackers = ArrayList<VariantTracker>()

        fun addDefaultsProvider(provider: DefaultsProvider) = apply { defaults.putAll(provider.getDefaults()) }

        fun addVariantTracker(tracker: VariantTracker) = apply { trackers.add(tracker) }

        /** Debug mode only shortened the fetch cache on a device; remote config here fetches nothing. */
        fun setDebugMode(@Suppress("UNUSED_PARAMETER") debugMode: Boolean) = apply {}

        fun build(): FirebaseAbTestingManager {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.setDefaultsAsync(defaults)
            val tracker = VariantTracker { key, value -> trackers.forEach { it.setExperimentDimension(key, value) } }
            return FirebaseAbTestingManager(remoteConfig, tracker)
        }
    }
}
