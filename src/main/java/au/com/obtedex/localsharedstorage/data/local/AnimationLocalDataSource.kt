package au.com.obtedex.localsharedstorage.data.local

/** Keeps when the user last shortlisted a property, so that celebration animations are not overplayed. */
interface AnimationLocalDataSource {
    /** The time (ms since the epoch) of the last shortlist action, or null if there was none. */
    suspend fun getLastShortlistActionTime(): Long?

    suspend fun setLastShortlistActionTime(timeMillis: Long)
}
