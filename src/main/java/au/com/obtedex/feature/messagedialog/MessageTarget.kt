package au.com.obtedex.feature.messagedialog

/** Where a message is shown: the message model serves the property details screen. */
enum class MessageTarget {
    PROPERTY_DETAILS
}
