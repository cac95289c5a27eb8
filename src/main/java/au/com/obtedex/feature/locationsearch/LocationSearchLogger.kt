package au.com.obtedex.feature.locationsearch

/** Debug traces of the location search list: what it shows and how it highlights typed text. */
interface LocationSearchLogger {
    /** The [start, end) range of the typed text in a suggestion's name; null ends when none matched. */
    fun traceHighlightPositions(start: Int?, end: Int?)

    /** The list now shows [count] rows. */
    fun traceItemsShown(count: Int)
}
