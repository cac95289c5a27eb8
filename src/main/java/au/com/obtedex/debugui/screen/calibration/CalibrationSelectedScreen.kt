package au.com.obtedex.debugui.screen.calibration

/** The parts of the calibration tab, one per button of its button bar. */
enum class CalibrationSelectedScreen {
    SIZE,
    ICON,
    FONT,
    SHADOW,
    COLOUR,
}
