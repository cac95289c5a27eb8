/*
 * Room DAO for the RecentAddress table. Insert and update replace conflicting rows, delete works
 * either by entity or by id, and updateByPropertyId rewrites only the timestamp.
 */
package au.com.lanrero.persistenceclient.data.localdatasource.recentaddress.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import au.com.lanrero.persistenceclient.data.localdatasource.recentaddress.entity.RecentAddress

@Dao
interface RecentAddressDao {

    /** Returns the row id; a new address (id 0) gets a fresh one. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recentAddress: RecentAddress): Long

    /**
     * Room finds the row to remove by the entity's primary key id, not by its other fields.
     */
    @Delete
    fun delete(recentAddress: RecentAddress)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(recentAddress: RecentAddress)

    /**
     * Sets the timestamp on every row with that property_id, and on none if no row matches.
     */
    @Query("UPDATE RecentAddress SET timestamp = :timestamp WHERE property_id = :propertyId")
    fun updateByPropertyId(timestamp: Long, propertyId: String)

    @Query("DELETE FROM RecentAddress WHERE id = :id")
    fun deleteById(id: Long)
}
