package au.com.obtedex.searchclient.businesslogic.entities

/** The channel a saved search's alerts are sent by. */
enum class DeliveryType {
    EMAIL,
    PUSH,
    UNKNOWN,
}
