package au.com.obtedex.shortlistui.presentation.service

/**
 * Keeps what the shortlist survey needs across launches: when the new shortlist screen was first
 * opened (0 until then) and whether the user has ever used a filter.
 */
interface ShortlistSurvicateHelper {
    suspend fun getFirstOpenedTimeStamp(): Long
    suspend fun setFirstOpenedTimeStamp(timeStamp: Long)
    suspend fun getHasUsedFilter(): Boolean
    suspend fun setHasUsedFilter(hasUsedFilter: Boolean)
}
