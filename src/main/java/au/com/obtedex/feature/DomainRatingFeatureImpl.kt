package au.com.obtedex.feature

import android.content.SharedPreferences
import au.com.obtedex.firebaseabtesting.AbTestManager
import javax.inject.Inject
import javax.inject.Named

/**
 * Counts the launches since the rating dialog was last shown, in the user preferences, and asks
 * again once the count reaches the remote launch count (10 when remote config gives none). A user
 * who chose not to be asked again, kept in the loading preferences, is never asked.
 */
class DomainRatingFeatureImpl @Inject constructor(
    @Named("PREFERENCES_USER") private val userSharedPreferences: SharedPreferences,
    @Named("PREFERENCES_LOADING") private val loadingSharedPreferences: SharedPreferences,
    private val abTestManager: AbTestManager
) : DomainRatingFeature {

    override fun shouldShowRatingDialog(): Boolean {
        if (loadingSharedPreferences.getBoolean(KEY_DO_NOT_SHOW_RATE, false)) return false
        return userSharedPreferences.getInt(KEY_SHOW_RATE_DIALOG, 0) >= launchesBeforeRating()
    }

    override fun increaseShowRatingCounter() {
        val count = userSharedPreferences.getInt(KEY_SHOW_RATE_DIALOG, 0)
        userSharedPreferences.edit().putInt(KEY_SHOW_RATE_DIALOG, count + 1).apply()
    }

    override fun resetShowRatingCounter() {
        userSharedPreferences.edit().putInt(KEY_SHOW_RATE_DIALOG, 0).apply()
    }

    private fun launchesBeforeRating(): Int =
        abTestManager.getStringVariant(RATING_LAUNCH_COUNT_KEY)?.trim()?.toIntOrNull()?.takeIf { it > 0 }
            ?: DEFAULT_LAUNCHES_BEFORE_RATING

    private companion object {
        const val KEY_SHOW_RATE_DIALOG = "PREFERENCES_SHOW_RATE_DIALOG"
        const val KEY_DO_NOT_SHOW_RATE = "doNotShowRate"
        const val RATING_LAUNCH_COUNT_KEY = "RatingDialogLaunchCount"
        const val DEFAULT_LAUNCHES_BEFORE_RATING = 10
    }
}
