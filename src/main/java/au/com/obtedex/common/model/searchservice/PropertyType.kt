package au.com.obtedex.common.model.searchservice

/** The kinds of dwelling a search can ask for. */
enum class PropertyType {
    HOUSE,
    APARTMENT,
    TOWNHOUSE,
    LAND,
    RURAL,
    RETIREMENT,
    NEW_HOME_DESIGNS,
    NEW_LAND,
    NEW_HOUSE_LAND,
    NEW_APARTMENT_OFF_PLAN,
    DEVELOPMENT_SITE,
    VACANT_LAND
}
