package au.com.obtedex.core.ui.helper

import au.com.obtedex.localsharedstorage.data.local.AnimationLocalDataSource
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/** Decides when the shortlist celebration plays: on the first shortlist, and after a spell without one. */
@Singleton
class AnimationStateManager @Inject constructor(
    private val animationLocalDataSource: AnimationLocalDataSource,
) {
    /** True when no shortlist action happened in the last [days] days (or ever). */
    suspend fun shouldShowShortlistAnimationForInactivity(days: Long): Boolean {
        val last = animationLocalDataSource.getLastShortlistActionTime() ?: return true
        return System.currentTimeMillis() - last >= TimeUnit.DAYS.toMillis(days)
    }

    /** Records that the user shortlisted a property now. */
    suspend fun notifyShortlistActionOccurred() {
        animationLocalDataSource.setLastShortlistActionTime(System.currentTimeMillis())
    }
}
