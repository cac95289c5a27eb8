package au.com.obtedex.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A place the member saved for travel times, as a row of `user_travel_destinations`. [mean] is the
 * stored ordinal of the transportation mean; the address is the key, so saving the same address
 * again replaces its row.
 */
@Entity(tableName = "user_travel_destinations")
data class UserTravelDestination(
    @ColumnInfo(name = "mean") val mean: Int,
    @ColumnInfo(name = "label") val label: String?,
    @PrimaryKey @ColumnInfo(name = "address") val address: String
)
