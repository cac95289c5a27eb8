package au.com.obtedex.util

/** How this launch relates to the last one the app saw. */
enum class AppStatus {
    FRESH_INSTALL,
    APP_UPDATED,
    ALREADY_INSTALLED,
}
