/*
 * Room DAO over the Notification table. Every query except getAllNotificationIdsByReferenceId
 * filters on user_id, so one account reads and changes only its own rows. Room generates the
 * abstract methods from their annotations. updateAllNotificationsAsRead is the concrete one: it
 * chains an id lookup into a grouped update.
 */
package au.com.obtedex.persistence.notifications.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import au.com.obtedex.persistence.notifications.entity.Notification
import au.com.obtedex.persistence.notifications.poko.NotificationReadStatus

@Dao
abstract class NotificationDao {

    /**
     * This query has no user_id condition, so it matches unread rows with this reference for all
     * accounts.
     */
    @Query("SELECT id FROM 'Notification' WHERE reverse_reference_id = :referenceId AND read_status = 'UNREAD'")
    abstract fun getAllNotificationIdsByReferenceId(referenceId: String): List<Long>

    /**
     * Returns null both when the id is absent and when it belongs to another account.
     */
    @Query("SELECT * FROM 'Notification' WHERE id = :id AND user_id = :accountId")
    abstract fun getNotificationById(accountId: String, id: Long): Notification?

    @Query("SELECT * FROM 'Notification' WHERE user_id = :accountId  ORDER BY ID DESC")
    abstract fun getAllNotifications(accountId: String): List<Notification>?

    @Query("SELECT * FROM 'Notification' WHERE user_id = :accountId AND cloud_source = 'CUSTOMER' AND reverse_reference_id = :referenceId AND read_status = :readStatus AND time_stamp = :timestamp ORDER BY ID DESC")
    abstract fun getUnreadNotificationsByReferenceId(
        accountId: String,
        readStatus: NotificationReadStatus,
        referenceId: String,
        timestamp: Long
    ): List<Notification>?

    @Query("SELECT * FROM 'Notification' WHERE user_id = :accountId AND cloud_source = 'CUSTOMER' AND reverse_reference_id IS NULL AND read_status = :readStatus AND time_stamp = :timestamp ORDER BY ID DESC")
    abstract fun getUnreadNotificationsByTimestamp(
        accountId: String,
        readStatus: NotificationReadStatus,
        timestamp: Long
    ): List<Notification>?

    fun updateAllNotificationsAsRead(accountId: String): List<Long>? {
        // Only CUSTOMER rows are collected, so unread rows from other cloud sources stay unread.
        val groupItemsFound: List<Long>? =
            getAllNotificationIdsByReadStatus(accountId, NotificationReadStatus.UNREAD)
        // The returned ids are the rows that were unread before the update, newest id first; for
        // example, unread ids 4 and 9 come back as [9, 4].
        groupItemsFound?.let {
            updateReadStatusForGroup(accountId, it, NotificationReadStatus.READ)
        }
        return groupItemsFound
    }


    @Query("SELECT id FROM 'Notification' WHERE user_id = :accountId AND cloud_source = 'CUSTOMER' AND read_status = :readStatus  ORDER BY id DESC")
    abstract fun getAllNotificationIdsByReadStatus(
        accountId: String,
        readStatus: NotificationReadStatus
    ): List<Long>?


    @Query("UPDATE 'Notification' SET read_status= :readStatus WHERE user_id = :accountId AND id = :id")
    abstract fun updateReadStatus(
        accountId: String,
        id: Long,
        readStatus: NotificationReadStatus
    ): Int

    /**
     * Room expands ids into the IN list. The user_id condition leaves ids owned by another account
     * unchanged, and the Int is the count of rows changed.
     */
    @Query("UPDATE 'Notification' SET read_status= :readStatus WHERE user_id = :accountId AND id in (:ids)")
    abstract fun updateReadStatusForGroup(
        accountId: String,
        ids: List<Long>,
        readStatus: NotificationReadStatus
    ): Int

    /**
     * REPLACE deletes any row with the same primary key and inserts the new one. The Long returned
     * is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdateNotification(item: Notification): Long

    /**
     * Ids in the array that belong to other accounts are skipped; the Int is the count of rows
     * deleted.
     */
    @Query("DELETE FROM 'Notification' WHERE id in (:ids) AND user_id = :accountId")
    abstract fun deleteNotificationsByIds(ids: Array<Long>, accountId: String): Int

    @Query("DELETE FROM 'Notification' where user_id = :accountId")
    abstract fun deleteAllNotifications(accountId: String): Int

}
