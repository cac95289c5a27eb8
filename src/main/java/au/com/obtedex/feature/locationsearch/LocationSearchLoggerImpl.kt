package au.com.obtedex.feature.locationsearch

import javax.inject.Inject
import timber.log.Timber

/** Writes the location search list's traces to the debug log. */
class LocationSearchLoggerImpl @Inject constructor() : LocationSearchLogger {

    override fun traceHighlightPositions(start: Int?, end: Int?) {
        Timber.d("Location suggestion highlight: %s..%s", start, end)
    }

    override fun traceItemsShown(count: Int) {
        Timber.d("Location search list shows %d rows", count)
    }
}
