package au.com.obtedex.userpreferencesui.presentation.state

/**
 * The per-city auction results email subscriptions. Each name is the subscription type the user
 * service sends.
 */
enum class AuctionAlertType {
    AuctionAlertSydney,
    AuctionAlertMelbourne,
    AuctionAlertBrisbane,
    AuctionAlertAdelaide,
    AuctionAlertCanberra,
}
