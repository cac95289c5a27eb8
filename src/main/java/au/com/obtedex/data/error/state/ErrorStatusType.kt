/*
 * Lists the failure kinds that ErrorStateToUIState sorts into retry, log-in, dismiss or plain
 * error cards.
 */
package au.com.obtedex.data.error.state

/** Why a request failed. */
enum class ErrorStatusType {
    UNKNOWN,
    BAD_REQUEST,
    UNAUTHORIZED,
    INTERNAL_SERVER_ERROR,
    INTERNET_CONNECTION_ERROR,
    USER_SESSION_INVALID,
    API_RESPONSE_ERROR,
    MULTIPLE_SHORTLIST_INVITE,
    EXPIRED_SHORTLIST_INVITE
}
