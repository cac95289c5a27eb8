/*
 * Room DAO over RecentAddress rows: a read of every row sorted by timestamp descending, an insert
 * that replaces on conflict and returns the row id, and a delete of every row.
 */
package au.com.obtedex.persistence.compactsearch

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The addresses the member searched for lately, newest first. */
@Dao
interface RecentAddressDao {

    @Query("SELECT * FROM RecentAddress ORDER BY timestamp DESC")
    fun getRecentAddresses(): List<RecentAddress>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecentAddress(recentAddress: RecentAddress): Long

    @Query("DELETE FROM RecentAddress")
    fun deleteAllRecentAddresses()
}
