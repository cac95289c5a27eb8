package au.com.obtedex.feature.bottomsheet

/**
 * Shows the off-market discovery content in the shared bottom sheet.
 */
interface ShowDiscoveryContentBottomSheetInteraction {
    fun showOffMarketDiscoveryContentBottomSheet()
}
