package au.com.obtedex.searchclient.businesslogic.entities

/** Property features a search can require. */
enum class SearchListingPropertyFeature {
    PETS_ALLOWED,
    FURNISHED,
    BALCONY_DECK,
    DISHWASHER,
    GARDEN_COURTYARD,
    GAS,
    INTERNAL_LAUNDRY,
    STUDY,
    WARDROBES,
}
