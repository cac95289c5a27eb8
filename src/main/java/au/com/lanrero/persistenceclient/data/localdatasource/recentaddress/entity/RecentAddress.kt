package au.com.lanrero.persistenceclient.data.localdatasource.recentaddress.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RecentAddress")
class RecentAddress {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L
    @ColumnInfo(name = "property_id")
    var propertyId: String = ""
    var address: String = ""
    var timestamp: Long = 0L

    /**
     * The id is left out, so a new copy with id 0 equals its stored row when the other three
     * fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentAddress) return false

        if (propertyId != other.propertyId) return false
        if (address != other.address) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals, which keeps equal objects' hashes equal.
        var result = propertyId.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecentAddress(propertyId=$propertyId, address=$address, timestamp=$timestamp)"
    }

}
