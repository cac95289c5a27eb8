package au.com.obtedex.core.ui.commoncomponents

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.Loop
import app.rive.runtime.kotlin.core.PlayableInstance

/**
 * A Rive animation from the raw resource [riveFileId], on [artboard] (the file's first when null).
 * With [autoPlay] off it waits for the caller to play the view that [onInitialize] hands over;
 * [riveAnimationStoppedListener] hears each time a playing animation stops. With [useArtboardSize]
 * the view takes the artboard's own size; [loop] and [fit] say how it plays and scales.
 */
@Composable
fun ComposeRiveAnimationView(
    modifier: Modifier = Modifier,
    @RawRes riveFileId: Int,
    artboard: String? = null,
    autoPlay: Boolean = true,
    riveAnimationStoppedListener: (PlayableInstance) -> Unit = {},
    onInitialize: (RiveAnimationView) -> Unit = {},
    useArtboardSize: Boolean = false,
    loop: Loop = Loop.AUTO,
    fit: Fit = Fit.CONTAIN,
) {
    val onStopped = rememberUpdatedState(riveAnimationStoppedListener)
    AndroidView(
        modifier = if (useArtboardSize) modifier.wrapContentSize() else modifier,
        factory = { context ->
            RiveAnimationView(context).apply {
                setRiveResource(riveFileId, artboardName = artboard, autoplay = autoPlay, fit = fit, loop = loop)
                registerListener(object : RiveFileController.Listener {
                    override fun notifyPlay(animation: PlayableInstance) = Unit
                    override fun notifyPause(animation: PlayableInstance) = Unit
                    override fun notifyStop(animation: PlayableInstance) = onStopped.value(animation)
                    override fun notifyLoop(animation: PlayableInstance) = Unit
                    override fun notifyStateChanged(stateMachineName: String, stateName: String) = Unit
                    override fun notifyAdvance(elapsed: Float) = Unit
                })
                onInitialize(this)
            }
        },
    )
}

/**
 * A Rive animation from [riveRaw] driven by the state machine [firstAnimationName] (the file's
 * default when null), playing at once when [playAnimation]. [autoStop] is handed the view on every
 * composition, so it can set the state machine's inputs from the caller's state; with
 * [isDeliberateRebuild] the view is built anew on each composition.
 */
@Composable
fun ComposeRiveAnimationView(
    modifier: Modifier = Modifier,
    @RawRes riveRaw: Int,
    firstAnimationName: String? = null,
    playAnimation: Boolean = true,
    isDeliberateRebuild: Boolean = false,
    autoStop: (RiveAnimationView) -> Unit = {},
) {
    androidx.compose.runtime.key(if (isDeliberateRebuild) Any() else riveRaw) {
        AndroidView(
            modifier = modifier,
            factory = { context ->
                RiveAnimationView(context).apply {
                    setRiveResource(riveRaw, stateMachineName = firstAnimationName, autoplay = playAnimation)
                }
            },
            update = { autoStop(it) },
        )
    }
}
