package au.com.obtedex.persistence.datastore

import kotlinx.coroutines.flow.Flow

/**
 * One value of type [T] kept on the device (a proto DataStore), such as the last search criteria
 * or the listings the user has viewed. Use cases read it and replace it through this type.
 */
interface DataRepository<T> {
    /** The stored value and every later change to it. */
    val data: Flow<T>

    /** The value as stored now. */
    suspend fun get(): T

    /** Stores what [transform] makes of the current value, and returns it. */
    suspend fun update(transform: suspend (T) -> T): T
}
