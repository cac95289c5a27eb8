package au.com.obtedex.feature.bottomsheet

/**
 * Shows the request for the listing's agent to call back in the shared bottom sheet.
 */
interface ShowCallBackAgentBottomSheetInteraction {
    fun showCallBackAgentBottomSheet()
}
