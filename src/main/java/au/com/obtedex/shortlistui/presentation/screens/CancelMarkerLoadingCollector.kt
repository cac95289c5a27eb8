package au.com.obtedex.shortlistui.presentation.screens

import kotlinx.coroutines.flow.FlowCollector

// Cancels marker loading whenever a true value is emitted.
internal class CancelMarkerLoadingCollector<T>(
    private val cancelMarkerLoading: () -> Unit
) : FlowCollector<Boolean> {
    /**
     * False values are ignored; every true emission calls cancelMarkerLoading again.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            cancelMarkerLoading()
        }
    }
}
