/*
 * Room DAO for saved travel destinations: an insert that replaces any row with the same address, a
 * delete of every row, and a read of all rows in no set order.
 */
package au.com.obtedex.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserTravelDestinationsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTravelDestination(destination: UserTravelDestination)

    @Query("DELETE FROM user_travel_destinations")
    fun clearAllTravelDestinations()

    @Query("SELECT * FROM user_travel_destinations")
    fun getAllTravelDestinations(): List<UserTravelDestination>
}
