package au.com.obtedex.ownersui.presentation.state

/**
 * The Australian state or territory of a followed property.
 */
enum class StateState {
    ACT,
    NSW,
    NT,
    QLD,
    SA,
    TAS,
    VIC,
    WA,
}
