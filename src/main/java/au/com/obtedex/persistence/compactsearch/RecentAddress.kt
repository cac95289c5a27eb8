package au.com.obtedex.persistence.compactsearch

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import au.com.obtedex.feature.locationsearch.model.LocationSearch

@Entity(tableName = "RecentAddress")
data class RecentAddress(
    @ColumnInfo(name = "propertyId") val propertyId: String,
    @ColumnInfo(name = "address") val address: String,
    @ColumnInfo(name = "timestamp") val timestamp: Long
) : LocationSearch {
    /**
     * id sits outside the constructor, so the data-class equals, hashCode and copy ignore it. The
     * value 0 lets Room assign the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
