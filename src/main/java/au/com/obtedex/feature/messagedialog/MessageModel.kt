package au.com.obtedex.feature.messagedialog

/** The in-app messages the user has read. */
interface MessageModel {
    /** Records that the message with this identifier has been read, so it is not shown again. */
    fun markAsRead(identifier: Long)
}
