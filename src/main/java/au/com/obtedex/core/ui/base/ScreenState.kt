package au.com.obtedex.core.ui.base

/** Where a screen is in loading its content. */
enum class ScreenState {
    INITIAL,
    LOADING,
    REFRESHING,
    SUCCESS,
    DATA_NOT_FOUND,
    ERROR,
}
