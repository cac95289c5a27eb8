package com.valdavio.domain.abtesting

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * The home screen experiment. An install joins it on its first launch; the variant it gets is kept
 * in the user experiment preferences, so it stays the same on later launches.
 */
@Singleton
class HomeScreenExperiment @Inject constructor(
    @Named("PREFERENCES_APP_LAUNCH_COUNT") private val appLauncherSharedPreferences: SharedPreferences,
    @Named("PREFERENCE_USER_EXPERIMENT") private val userExperimentSharedPreferences: SharedPreferences
) : InAppExperiment(EXPERIMENT, variantMap) {

    /** True once this install is in the experiment, or on the first launch that puts it there. */
    val applies: Boolean
        get() = assigned || appLauncherSharedPreferences.getInt(APP_LOAD_COUNT, 0) <= 1

    /** True once a launch has stored this install's variant. */
    val assigned: Boolean
        get() = userExperimentSharedPreferences.contains(EXPERIMENT)

    override fun variantFor(bucketValue: Int): VariantValues {
        userExperimentSharedPreferences.getString(EXPERIMENT, null)?.let { stored ->
            VariantValues.values().firstOrNull { it.name == stored }?.let { return it }
        }
        val variant = halfSplit(bucketValue)
        userExperimentSharedPreferences.edit().putString(EXPERIMENT, variant.name).apply()
        return variant
    }

    companion object {
        const val EXPERIMENT = "HOME_SCREEN_V2"
        const val APP_LOAD_COUNT = "appLoadCount"
        val variantMap = hashMapOf(
            VariantValues.Variant0 to "HomeScreenV1",
            VariantValues.Variant1 to "HomeScreenV2"
        )
    }
}
