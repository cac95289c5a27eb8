package au.com.obtedex.feature.content.data.model.local

/** The form of a home-screen article: a summary (highlights) or the full in-depth piece. */
enum class ContentType(val value: String, val utmParamForType: String, val trackingName: String) {
    HIGHLIGHTS("Highlights", "highlights", "highlights"),
    IN_DEPTH("In depth", "indepth", "in depth"),
    ;

    companion object {
        fun fromValue(value: String?): ContentType? {
            val key = value?.lowercase()?.filter { it.isLetter() } ?: return null
            return values().firstOrNull { it.value.lowercase().filter { c -> c.isLetter() } == key }
        }
    }
}
