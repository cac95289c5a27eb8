package au.com.obtedex.core.ui.commoncomponents

/** The kinds of message an [AlertCard] shows; each has its own colours. */
enum class AlertType {
    INFO,
    SUCCESS,
    WARNING,
    ERROR,
}
