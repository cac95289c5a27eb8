package au.com.obtedex.contentclient.businesslogic.state

/** The kinds of boxed message in an article body; anything else shows as a note. */
enum class MessageType {
    NOTE,
    TAKEAWAY,
    WARNING,
}
