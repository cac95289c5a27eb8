/*
 * Room DAO for the saved_searches table: wipe all rows, bulk insert, and read all rows. Each call
 * runs in its own transaction, so a delete followed by an insert is two separate transactions.
 */
package au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.entity.SavedSearch

@Dao
abstract class SavedSearchDao {

    @Transaction
    @Query("DELETE FROM saved_searches")
    abstract fun deleteAllSavedSearches(): Int

    @Transaction
    @Insert
    abstract fun insertSavedSearches(items: List<SavedSearch>): List<Long>

    @Transaction
    @Query("SELECT * FROM saved_searches")
    abstract fun getAllSavedSearches(): List<SavedSearch>

}
