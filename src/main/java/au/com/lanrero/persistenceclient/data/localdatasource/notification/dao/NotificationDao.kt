/*
 * Room data access for stored notifications. Room's generated subclass supplies the SQL bodies for
 * the abstract methods. Most queries filter by userId as well as by id or status; the lookup by
 * reference id filters on reverseId alone. Deletes and updates return how many rows matched, so 0
 * means nothing for that account was touched. updateAllNotificationsAsRead chains two of these
 * queries, reading the unread ids and then updating exactly those ids.
 */
package au.com.lanrero.persistenceclient.data.localdatasource.notification.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import au.com.lanrero.persistenceclient.data.localdatasource.notification.entity.Notification
import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationReadStatus

@Dao
abstract class NotificationDao {

    /**
     * With REPLACE, an item whose id matches an existing row replaces that row. An item left at id
     * 0 is inserted with a generated id, and the returned Long is the new row id.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdateNotification(item: Notification): Long

    @Transaction
    @Query("DELETE FROM notification WHERE id=:id AND userId =:accountId")
    abstract fun deleteNotificationById(id: Long, accountId: String): Int

    @Transaction
    @Query("DELETE FROM notification WHERE userId =:accountId")
    abstract fun deleteAllNotifications(accountId: String): Int

    /**
     * Only rows that are both listed in ids and owned by accountId are deleted, so ids belonging
     * to another account are left alone.
     */
    @Transaction
    @Query("DELETE FROM notification WHERE id in (:ids) AND userId =:accountId")
    abstract fun deleteNotificationsByIds(accountId: String, ids: Array<Long>): Int

    @Transaction
    @Query("SELECT * FROM notification WHERE userId =:accountId")
    abstract fun getAllNotifications(accountId: String): List<Notification>

    @Transaction
    @Query("SELECT * FROM notification WHERE id=:id AND userId =:accountId")
    abstract fun getNotificationById(accountId: String, id: Long): Notification?

    @Transaction
    @Query("SELECT id FROM notification WHERE readStatus =:readStatus AND userId =:accountId")
    abstract fun getAllNotificationIdsByReadStatus(
        accountId: String,
        readStatus: NotificationReadStatus
    ): List<Long>?

    @Transaction
    @Query("SELECT id FROM notification WHERE reverseId =:referenceId")
    abstract fun getAllNotificationIdsByReferenceId(referenceId: String): List<Long>?

    @Transaction
    @Query("UPDATE notification SET readStatus =:readStatus WHERE id =:id AND userId =:accountId")
    abstract fun updateReadStatus(accountId: String, id: Long, readStatus: NotificationReadStatus): Int

    @Transaction
    @Query("UPDATE notification SET readStatus =:readStatus WHERE id in (:ids) AND userId =:accountId")
    abstract fun updateReadStatusForGroup(accountId: String, ids: List<Long>?, readStatus: NotificationReadStatus): Int

    /**
     * Despite the name, the status is a parameter, and the timestamp test is strict: with
     * timestamp 1000, a row at 1000 is excluded, and rows with a null timestamp never match.
     */
    @Transaction
    @Query("SELECT * FROM notification WHERE readStatus =:readStatus AND userId =:accountId AND timestamp >:timestamp")
    abstract fun getUnreadNotificationsByTimestamp(
        accountId: String,
        readStatus: NotificationReadStatus,
        timestamp: Long
    ): List<Notification>

    @Transaction
    @Query("SELECT * FROM notification WHERE readStatus =:readStatus AND userId =:accountId AND reverseId =:referenceId AND timestamp >:timestamp")
    abstract fun getUnreadNotificationsByReferenceId(
        accountId: String,
        readStatus: NotificationReadStatus,
        referenceId: String,
        timestamp: Long
    ): List<Notification>

    /**
     * Open rather than abstract so that Room wraps this body in one transaction, keeping the ids
     * read and the ids updated the same set. For unread ids 3 and 7, both become READ and [3, 7]
     * is returned.
     */
    @Transaction
    open fun updateAllNotificationsAsRead(accountId: String): List<Long>? {
        val unreadNotificationIds =
            getAllNotificationIdsByReadStatus(accountId, NotificationReadStatus.UNREAD)
        if (unreadNotificationIds != null) {
            updateReadStatusForGroup(
                accountId,
                unreadNotificationIds,
                NotificationReadStatus.READ
            )
            return unreadNotificationIds
        }
        return null
    }
}
