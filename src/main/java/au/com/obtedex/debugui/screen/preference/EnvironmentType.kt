package au.com.obtedex.debugui.screen.preference

/** The server environments the debug settings switch between, in the order of their option lists. */
enum class EnvironmentType {
    PRODUCTION,
    STAGING,
    DEVELOPMENT,
}
