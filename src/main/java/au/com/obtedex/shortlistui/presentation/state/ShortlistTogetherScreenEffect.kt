/*
 * The activity acts on each while started: dismiss finishes it, merge complete opens the merged
 * shortlist, and login starts the login dialog.
 */
package au.com.obtedex.shortlistui.presentation.state

import au.com.obtedex.core.ui.base.UiEffect

/** One-off moves of the invite-accept screen. */
sealed class ShortlistTogetherScreenEffect : UiEffect {
    object DismissInvite : ShortlistTogetherScreenEffect()
    object MergeComplete : ShortlistTogetherScreenEffect()
    object StartLoginProcess : ShortlistTogetherScreenEffect()
}
