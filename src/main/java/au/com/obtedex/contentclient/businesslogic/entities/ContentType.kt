package au.com.obtedex.contentclient.businesslogic.entities

/**
 * The two forms of an article: a short summary (highlights) or the full in-depth piece. [value]
 * is the server's name, [utmParamForType] marks links opened from it, [trackingName] its events.
 */
enum class ContentType(val value: String, val utmParamForType: String, val trackingName: String) {
    HIGHLIGHTS("highlights", "highlights", "highlights"),
    IN_DEPTH("in-depth", "indepth", "in depth"),
    ;

    companion object {
        /** Null for a missing or unknown type; the case and separators of the name do not matter. */
        fun fromContentTypeString(contentType: String?): ContentType? {
            val key = contentType?.lowercase()?.filter { it.isLetter() } ?: return null
            return values().firstOrNull { it.value.filter { c -> c.isLetter() } == key }
        }
    }
}
