package au.com.obtedex.marketinsightsui.screen.state.type

/** Who moved the market insights map: the user's gesture, or the app itself. */
enum class MapMovementSourceType {
    USER,
    APP,
}
