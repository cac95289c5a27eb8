package au.com.obtedex.researchui.presentation.screens

import androidx.compose.runtime.compositionLocalOf

// Stand-in declaration while ResearchNavHost.kt, which declares this local, waits in src/pending: the landing
// screen reads it. Delete this file when ResearchNavHost.kt comes into the build.
val LocalFlagToOpenFollowHomeFunnel = compositionLocalOf<(Boolean, Boolean) -> Unit> {
    { _, _ -> Unit }
}
