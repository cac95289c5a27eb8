package au.com.obtedex.shortlistui.presentation.state

/** The error shown on the invite-accept screen, with the retry its button runs, if any. */
data class ShortListTogetherAcceptScreenErrors(
    val message: String = "",
    val action: (() -> Unit)? = null,
    val errorType: ShortListTogetherErrorType? = null,
)
