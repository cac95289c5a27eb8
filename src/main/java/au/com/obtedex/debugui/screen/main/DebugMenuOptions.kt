package au.com.obtedex.debugui.screen.main

/** The tabs of the debug settings, in the order of the tab row. */
enum class DebugMenuOptions {
    QA_FLAGS,
    REMOTE_FLAGS,
    PREFERENCES,
    ACTIONS,
    CALIBRATION,
}
