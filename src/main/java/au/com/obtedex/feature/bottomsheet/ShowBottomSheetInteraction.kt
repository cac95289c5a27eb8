package au.com.obtedex.feature.bottomsheet

/**
 * The ways a screen can open the shared bottom sheet: property alerts, off-market discovery
 * content, the NBN disclaimer, or the agent call back.
 */
interface ShowBottomSheetInteraction {
    val showPropertyAlertBottomSheetInteraction: ShowPropertyAlertBottomSheetInteraction
    val showOffMarketDiscoveryContentBottomSheetInteraction: ShowDiscoveryContentBottomSheetInteraction
    val showNBNDisclaimerContentBottomSheetInteraction: ShowNBNDisclaimerBottomSheetInteraction
    val showCallBackAgentBottomSheetInteraction: ShowCallBackAgentBottomSheetInteraction
}
