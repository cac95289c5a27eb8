package au.com.obtedex.searchui.presentation.state

/** The stages of a draw-on-map search: off, waiting for a drawing, area drawn. */
enum class FingerSearchMode {
    OFF,
    READY_TO_DRAW,
    DRAWN,
}
