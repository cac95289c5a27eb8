package au.com.obtedex.core.ui.mapper.error

import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.AlertType
import au.com.obtedex.core.ui.state.ErrorUIState
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.error.state.ErrorStatusType

/**
 * Turns an error into the message card that shows it. Errors that a new try may mend (no connection,
 * a server fault) get a retry button that repeats [functionToRetry]; an ended session asks the user to
 * log in again; the rest only inform.
 */
object ErrorStateToUIState {
    fun map(input: ErrorState, functionToRetry: (() -> Unit)? = null): ErrorUIState =
        when (input.errorStatus) {
            ErrorStatusType.INTERNET_CONNECTION_ERROR,
            ErrorStatusType.INTERNAL_SERVER_ERROR -> ErrorUIState(
                errorState = input,
                alertType = AlertType.WARNING,
                buttonText = R.string.retry,
                function = functionToRetry,
            )

            ErrorStatusType.USER_SESSION_INVALID,
            ErrorStatusType.UNAUTHORIZED -> ErrorUIState(
                errorState = input,
                alertType = AlertType.WARNING,
                buttonText = R.string.log_in,
                function = functionToRetry,
            )

            ErrorStatusType.MULTIPLE_SHORTLIST_INVITE,
            ErrorStatusType.EXPIRED_SHORTLIST_INVITE -> ErrorUIState(
                errorState = input,
                alertType = AlertType.INFO,
                buttonText = R.string.dismiss,
                function = functionToRetry,
            )

            else -> ErrorUIState(
                errorState = input,
                alertType = AlertType.ERROR,
                function = functionToRetry,
            )
        }
}
