package au.com.obtedex.feature.debugsettings

/** How much of each HTTP call the debug log shows; stored by name in the debug settings. */
enum class RetrofitLogLevelEnum {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
