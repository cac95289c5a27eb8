/*
 * Lets a coroutine job serve as a Compose disposable-effect result, so disposing the effect
 * cancels the job.
 */
package au.com.obtedex.searchui.presentation.screens.propertyType

import androidx.compose.runtime.DisposableEffectResult

import kotlinx.coroutines.Job

class JobCancelOnDispose(private val job: Job) : DisposableEffectResult {
    override fun dispose() {
        job.cancel()
    }
}
