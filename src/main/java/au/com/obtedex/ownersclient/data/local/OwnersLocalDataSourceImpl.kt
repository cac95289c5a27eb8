/*
 * Reads and writes the followed-property list in one DataStore. A read takes a single snapshot,
 * and each write rebuilds the stored message inside updateData from its current value, so its
 * other fields are carried over.
 */
package au.com.obtedex.ownersclient.data.local

import androidx.datastore.core.DataStore
import au.com.obtedex.ownersclient.FollowedProperties
import au.com.obtedex.ownersclient.FollowedProperty
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** Keeps the followed properties in one proto DataStore; a write replaces the whole list. */
class OwnersLocalDataSourceImpl @Inject constructor(
    private val followedPropertiesDataStore: DataStore<FollowedProperties>,
) : OwnersLocalDataSource {

    /**
     * first() takes the current value and stops collecting, so the caller gets a snapshot, not
     * later updates.
     */
    override suspend fun getFollowedProperties(): List<FollowedProperty> =
        followedPropertiesDataStore.data.first().followedPropertyList

    override suspend fun setFollowedProperties(followedProperties: List<FollowedProperty>) {
        // Clearing before addAll makes this a replace, not an append; DataStore runs updateData
        // transforms one at a time, so concurrent writes do not interleave.
        followedPropertiesDataStore.updateData { current ->
            current.toBuilder()
                .clearFollowedProperty()
                .addAllFollowedProperty(followedProperties)
                .build()
        }
    }

    override suspend fun removeAllFollowedProperties() {
        // Clears only the list, so the rest of the stored message stays as it was.
        followedPropertiesDataStore.updateData { current ->
            current.toBuilder().clearFollowedProperty().build()
        }
    }
}
