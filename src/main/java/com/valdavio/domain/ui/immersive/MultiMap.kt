package com.valdavio.domain.ui.immersive

/**
 * A map that keeps, for each key, every value put under it, in the order they were put.
 */
class MultiMap<K, V> {

    private val map = LinkedHashMap<K, MutableList<V>>()

    fun put(key: K, value: V) {
        map.getOrPut(key) { ArrayList() }.add(value)
    }

    /** The values put under [key], or null when none was. */
    operator fun get(key: K): List<V>? = map[key]
}
