package au.com.obtedex.searchclient.businesslogic.entities

/** How often a saved search's alerts are sent. */
enum class DeliveryFrequency {
    IMMEDIATE,
    DAILY,
    WEEKLY,
    NEVER,
}
