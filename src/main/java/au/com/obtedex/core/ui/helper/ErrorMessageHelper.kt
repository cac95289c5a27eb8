package au.com.obtedex.core.ui.helper

import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.error.state.ErrorStatusType

/** Builds the errors that the app raises itself, before any server answer: no connection, no login. */
object ErrorMessageHelper {

    fun createNoInternetErrorState(): ErrorState = ErrorState(
        message = "No internet connection",
        userMessage = "You're offline. Check your connection and try again.",
        errorStatus = ErrorStatusType.INTERNET_CONNECTION_ERROR,
    )

    fun createUserMissingToken(): ErrorState = ErrorState(
        message = "User token missing",
        userMessage = "Your session has ended. Please log in again.",
        errorStatus = ErrorStatusType.USER_SESSION_INVALID,
    )
}
