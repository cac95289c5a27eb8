package au.com.obtedex.searchclient.businesslogic.entities

/** Property features a search can require; [value] is the feature's name as tracking reports it. */
enum class SearchListingPropertyFeature(val value: String) {
    PETS_ALLOWED("Pets allowed"),
    FURNISHED("Furnished"),
    BALCONY_DECK("Balcony / deck"),
    DISHWASHER("Dishwasher"),
    GARDEN_COURTYARD("Garden / courtyard"),
    GAS("Gas"),
    INTERNAL_LAUNDRY("Internal laundry"),
    STUDY("Study"),
    WARDROBES("Built-in wardrobes"),
}
