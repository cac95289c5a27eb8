package au.com.obtedex.util

/**
 * The screen's cards in the map's order: a value that is a list gives each of its items, a single
 * value gives itself, and a null value gives nothing.
 */
fun <K> Map<K, Any?>.flatViewModels(): List<Any> =
    values.flatMap { value ->
        when (value) {
            null -> emptyList()
            is List<*> -> value.filterNotNull()
            else -> listOf(value)
        }
    }
