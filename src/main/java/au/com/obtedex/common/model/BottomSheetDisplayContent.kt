package au.com.obtedex.common.model

/** What the shared bottom sheet shows when it is opened. */
sealed class BottomSheetDisplayContent {

    /** The property-alert sheet; [editing] is true for a search that is already saved. */
    object PropertyAlert : BottomSheetDisplayContent() {
        var editing: Boolean = false
    }

    /** The off-market discovery content sheet. */
    object DiscoveryContent : BottomSheetDisplayContent()

    /** The NBN disclaimer sheet. */
    object NBNContent : BottomSheetDisplayContent()

    /** The request for the listing's agent to call back. */
    object CallBackAgent : BottomSheetDisplayContent()
}
