package au.com.obtedex.core.ui.commoncomponents

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.PlayableInstance

/**
 * A Rive animation from the raw resource [riveFileId], on [artboard] (the file's first when null).
 * With [autoPlay] off it waits for the caller to play the view that [onInitialize] hands over;
 * [riveAnimationStoppedListener] hears each time a playing animation stops.
 */
@Composable
fun ComposeRiveAnimationView(
    modifier: Modifier = Modifier,
    @RawRes riveFileId: Int,
    artboard: String? = null,
    autoPlay: Boolean = true,
    riveAnimationStoppedListener: (PlayableInstance) -> Unit = {},
    onInitialize: (RiveAnimationView) -> Unit = {},
) {
    val onStopped = rememberUpdatedState(riveAnimationStoppedListener)
    AndroidView(
        modifier = modifier,
        factory = { context ->
            RiveAnimationView(context).apply {
                setRiveResource(riveFileId, artboardName = artboard, autoplay = autoPlay)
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
