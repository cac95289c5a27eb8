package au.com.obtedex.tracking.tracker.tealium

/** The entries whose value is not null; the map keeps its value type, so later puts may add nulls. */
fun <K, V> Map<K, V>.filterNotNullValues(): Map<K, V> = filterValues { it != null }
