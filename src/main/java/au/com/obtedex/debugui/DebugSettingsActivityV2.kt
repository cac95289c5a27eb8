package au.com.obtedex.debugui

import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModelProvider

/**
 * The default throws, so any read outside a providing composition fails at once.
 */
internal val LocalDebugViewModelFactory =
    compositionLocalOf<ViewModelProvider.Factory> {
        throw IllegalStateException("No ViewModelFactory provided")
    }

/** The same local under the name the preference and QA toggle screens read. */
@get:JvmName("localDebugViewModelFactory")
internal val localDebugViewModelFactory = LocalDebugViewModelFactory
