package au.com.obtedex.businesslogic.entity

/** The type of a property, as the search service names them (upper case, no separators). */
enum class PropertyType {
    UNKNOWN;

    companion object {
        /**
         * The type named by [value], matched without regard to case, spaces, dashes or slashes
         * ("Apartment / Unit / Flat" gives [APARTMENTUNITFLAT]); [UNKNOWN] when none matches.
         */
        fun fromPropertyTypeString(value: String?): PropertyType {
            val key = value?.filter { it.isLetterOrDigit() }?.uppercase() ?: return UNKNOWN
            return entries.firstOrNull { it.name == key } ?: UNKNOWN
        }
    }
}
