package au.com.obtedex.data.search.type

/** Whether a listing is advertised by an agency or privately. */
enum class AgencyType {
    Agency,
    Private;

    companion object {
        /** The type named by [value] (any case), or null when none has that name. */
        fun safeValueOf(value: String): AgencyType? =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
