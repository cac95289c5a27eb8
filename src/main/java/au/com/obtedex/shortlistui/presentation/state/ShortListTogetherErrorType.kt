package au.com.obtedex.shortlistui.presentation.state

/** Which step of accepting a shortlist invite failed. */
enum class ShortListTogetherErrorType {
    LOAD_INFO_ERROR,
    MERGE_ERROR,
    LOGIN_ERROR,
}
