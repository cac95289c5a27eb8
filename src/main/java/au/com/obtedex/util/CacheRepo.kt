/*
 * Defines a generic contract for reading a typed cached value by string key.
 */
package au.com.obtedex.util

interface CacheRepo<T>{
    fun cacheOut(key:String, noOlderThanInMillis: Long = 0): T
}
