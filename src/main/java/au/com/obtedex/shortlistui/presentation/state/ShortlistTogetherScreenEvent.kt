/*
 * The activity sends the load, the dismiss and accept clicks and the login outcome; the other
 * events carry the results of fetching the invite and merging.
 */
package au.com.obtedex.shortlistui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.data.user.UserState
import au.com.obtedex.network.util.NetworkException

/** What happens on the invite-accept screen: the invite link loads, the user accepts or dismisses. */
sealed class ShortlistTogetherScreenEvent : UiEvent {
    /**
     * Sent only when the activity is first created. The link is the intent's data string, or empty
     * when the intent has none, and the account is whatever the account LiveData held then, which
     * may be null.
     */
    data class InviteLoad(val link: String, val userAccount: UserAccount?) : ShortlistTogetherScreenEvent()

    /** A partner's details came back; only a signed-in user can fetch them. */
    data class InviteLoadSuccess(
        val isUserLoggedIn: Boolean = true,
        val user: UserState?,
        val listingFirstImageUrl: String?,
        val listingSecondImageUrl: String?,
        val numberOfSharedShortListItems: Int = 0,
    ) : ShortlistTogetherScreenEvent()

    data class InviteLoadError(val exception: NetworkException?) : ShortlistTogetherScreenEvent()
    object InviteDismissClicked : ShortlistTogetherScreenEvent()
    object InviteAcceptClicked : ShortlistTogetherScreenEvent()
    object InviteAcceptedSuccess : ShortlistTogetherScreenEvent()
    data class InviteAcceptedError(val exception: NetworkException?) : ShortlistTogetherScreenEvent()
    data class UserLoginStateChanged(val state: Boolean) : ShortlistTogetherScreenEvent()
    object HideErrorDialog : ShortlistTogetherScreenEvent()
    /**
     * The activity picks complete or failed after the login dialog returns: complete when the
     * account LiveData then holds an account, whatever result code the dialog gave.
     */
    object LoginProcessComplete : ShortlistTogetherScreenEvent()
    object LoginProcessFailed : ShortlistTogetherScreenEvent()
}
