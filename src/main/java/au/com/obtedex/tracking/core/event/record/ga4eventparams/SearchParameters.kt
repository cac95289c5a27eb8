package au.com.obtedex.tracking.core.event.record.ga4eventparams

/**
 * @param searchFilterBathroomTo - maximum count of bathrooms, as a range. EG "searchFilterBathroomTo": 2, "searchFilterBathroomFrom": 1
 * @param searchFilterBathroomFrom - minimum count of bathrooms, as a range. EG "searchFilterBathroomTo": 2, "searchFilterBathroomFrom": 1
 * @param searchFilterBedroomTo - maximum count of bedrooms, as a range. EG "searchFilterBedroomTo": 4, "searchFilterBedroomFrom": 3
 * @param searchFilterBedroomFrom - minimum count of bedrooms, as a range. EG "searchFilterBedroomTo": 4, "searchFilterBedroomFrom": 3
 * @param searchFilterCarspaceTo - maximum count of carspaces, as a range. EG "searchFilterCarspaceTo": 0, "searchFilterCarspaceFrom": 0
 * @param searchFilterCarspaceFrom - minimum count of carspaces, as a range. EG "searchFilterCarspaceTo": 0, "searchFilterCarspaceFrom": 0
 * @param searchFilterPriceMin - minimum price, as a range. EG: "searchFilterPriceMax": 1980000, "searchFilterPriceMin": 1800000
 * @param searchFilterPriceMax - maximum price, as a range. EG: "searchFilterPriceMax": 1980000, "searchFilterPriceMin": 1800000
 * @param searchFilterLandsizeMin - minimum landsize, as a range. EG: searchFilterLandsizeMin=20, searchFilterLandsizeMax= 50, (20-50m landsize)
 * @param searchFilterLandsizeMax - maximum landsize, as a range. EG: searchFilterLandsizeMin=20, searchFilterLandsizeMax= 50, (20-50m landsize)
 * @param searchFilterExcludeDepositTaken - param to exclude properties marked as "Deposit Taken,"  true or false
 * @param searchFilterExcludeUnderOffer - param to exclude properties marked as "Under Offer, "  true or false
 * @param searchFilterExcludePriceWithheld - param to exclude properties marked as "Price withheld", true or false
 * @param searchFilterGeoType - The exact location selected from the postcode dropdown for the user in the web SERP. Populated by picking an entry from the postcode dropdown, or free text searching for a suburb. EG: "searchFilterGeoType": "postcode",
 * @param searchFilterInspectionsScheduled - Set is using the `Inspections` drop down on the Sale or Rent SERP pages, This parameter is only meaningful when searchTypeView= LIST_MODE_INSPECTIONS.
 * @param searchResultsCount - The total number of items returned in search results
 * @param searchResultsPosition - horizontal postion of the item when a user interacts with a card in a list view
 * @param searchSavedCount - The number of saved searches the user has. EG: `"searchSavedCount": 0`
 * @param schoolId No description, but used with Kidstown integration and schoolName , Listing returned fromm mapp search
 * @param schoolLevel No description, but used with Kidstown integration. Listing returned fromm mapp search, (example of schoolLevel= Primary)
 * @param schoolName No description, but used with Kidstown integration and schoolID, Listing returned fromm mapp search
 * @param schoolType No description, but we see value type Government Used with Kidstown integration and schoolID, Listing returned fromm mapp search
 * @param searchSortBy - The sort condition applied to a search , EG: SFP7.*."
 * @param searchFilterSurroundingSuburbs - Whether or not searchFilterSurroundingSuburbs was `true` or `false` when the user fired a `search_go` event.
 * @param searchType - The type of mode that the search results are presented in. EG: "searchType": "listings"
 * @param searchTypeView - distinguishes between the view of the SERP being fired (List View, Grid View, Map view)
 * @param searchTerm - Free text entered into the search text field when search_go is fired, The string will be parsed into params if found, such as showingTerm, search location,
 * @param searchFilterArea - max area in square meters of the property being searched
 * @param searchFilterSuburb - The searched suburb, " searchFilterSuburb": "Blair%20Athol"
 * @param searchFilterState - the searched state, EG: NSW
 * @param searchFilterPostcode - the searched zipcode, EG: 123345
 * @param searchFilterLocationCat - The geographical category (metro, region, etc) of the search based on the postcode where an ad is set to appear. Possible values: "metro", "metroRegion", "regional", "nonRegional", "regionWithMetroExtension", "" (empty string)
 * @param searchFilterPropertyFeatures - The current selection of features selected in the SERP feature modal. EG: [Balcony, Alarm System]
 * @param searchFilterRegion - A comma-separated list of regions being searched. EG: The Hunter (NSW), Sunshine Coast Hinterland (QLD)
 * @param searchFilterSecondaryPropertyType - The current selection in the secondary property type field on the rent or sale SERP, EG: ["houseOrDuplex, terrace"]
 * @param searchFilterPrimaryPropertyType - The current selection in the primary property type field on the rent or sale SERP .EG: `"searchFilterCategoryPrimary": "residential"`
 * @param searchFilterSuburbId -  The id of the searched suburb.
 * @param searchCategoryPrimary -  The selection of residential or commercial categories on the SERP property tab.
 * @param searchIsSavedSearch - Indicates if the user is on a saved search page, responsibility of page to provide
 * @param searchNewToYouListings - param to indicated if the SERP has newToYou Listings (toggle is active)
 * @param searchAlertType - param indicated the type of alert being fired, EG: "searchAlertType": "on_market",
 * @param searchAlertFrequencyPremarket - pre-market alert, example type :"daily",
 * @param searchAlertFrequencyProperty - example type: "daily", ~The value of the alert frequency for property (on-market) alerts.
 * */
data class SearchParameters(
    val searchFilterBathroomTo: Int? = null,
    val searchFilterBathroomFrom: Int? = null,
    val searchFilterBedroomTo: Int? = null,
    val searchFilterBedroomFrom: Int? = null,
    val searchFilterCarspaceTo: Int? = null,
    val searchFilterCarspaceFrom: Int? = null,
    val searchFilterPriceMin: Int? = null,
    val searchFilterPriceMax: Int? = null,
    val searchFilterLandsizeMin: Int? = null,
    val searchFilterLandsizeMax: Int? = null,
    val searchFilterExcludeDepositTaken: Boolean? = null,
    val searchFilterExcludeUnderOffer: Boolean? = null,
    val searchFilterExcludePriceWithheld: Boolean? = null,
    val searchFilterGeoType: String? = null,
    val searchFilterInspectionsScheduled: String? = null,
    val searchResultsCount: Int? = null,
    val searchResultsPosition: Int? = null,
    val searchSavedCount : Int? = null,
    val schoolId : String? = null,
    val schoolLevel : String? = null,
    val schoolName : String? = null,
    val schoolType : String? = null,
    val searchSortBy : String? = null,
    val searchFilterSurroundingSuburbs : Boolean? = null,
    val searchType : String? = null,
    val searchTypeView : String? = null,
    val searchTerm : String? = null,
    val searchFilterArea : String? = null,
    val searchFilterSuburb : String? = null,
    val searchFilterState : String? = null,
    val searchFilterPostcode : String? = null,
    val searchFilterLocationCat : String? = null,
    val searchFilterPropertyFeatures : String? = null,
    private val searchFilterRegion : String? = null,
    val searchFilterSecondaryPropertyType : String? = null,
    val searchFilterPrimaryPropertyType: String? = null,
    val searchFilterSuburbId : String? = null,
    val searchCategoryPrimary : String? = null,
    val searchIsSavedSearch : Boolean? = null,
    val searchNewToYouListings : Int? = null,
    val searchAlertType : String? = null,
    val searchAlertFrequencyPremarket : String? = null,
    val searchAlertFrequencyProperty : String? = null,
)
