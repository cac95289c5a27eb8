package au.com.obtedex.homeui.presentation.state

/**
 * Whether a suburb's median price grew or fell over the period.
 */
enum class GrowthStatus {
    UP,
    DOWN,
}
