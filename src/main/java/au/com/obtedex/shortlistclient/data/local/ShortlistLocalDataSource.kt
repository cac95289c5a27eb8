package au.com.obtedex.shortlistclient.data.local

import au.com.obtedex.shortlistclient.bussinesslogic.usecases.ShortlistScreenKey

/**
 * Survey state of the shortlist screen kept on the device.
 */
interface ShortlistLocalDataSource {
    suspend fun setIfShortlistScreenPreviouslyTriggered(key: ShortlistScreenKey)

    suspend fun getIfShortlistScreenPreviouslyTriggered(key: ShortlistScreenKey): Boolean

    suspend fun setTimestampOfShortlistScreenTriggering(date: Long, key: ShortlistScreenKey)

    suspend fun getTimestampOfShortlistScreenTriggering(key: ShortlistScreenKey): Long

    suspend fun getHasUsedFilter(): Boolean

    suspend fun setHasUsedFilter(value: Boolean)

    suspend fun getTimeStampOpenedNewShortlistScreen(): Long

    suspend fun setTimeStampOpenedNewShortlistScreen(date: Long)

    /** The label of the sort order the user last chose on the shortlist screen; null until one is chosen. */
    suspend fun getShortlistSortOrder(): String?

    suspend fun setShortlistSortOrder(sortOrder: String)
}
