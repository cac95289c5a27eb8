package au.com.obtedex.businesslogic.entity

/** Where a listed property is in its sale or lease. */
enum class PropertyLifecycleStatus {
    NEW,
    UPDATED,
    FEATURED,
    INSPECTION,
    AUCTION,
    UNDER_OFFER,
    DEPOSIT_TAKEN,
    PASSED_IN_AT_AUCTION,
    SOLD,
    LEASED,
    ARCHIVED,
    NEW_HOMES,
    NEW_DEVELOPMENT,
    UNKNOWN,
}
