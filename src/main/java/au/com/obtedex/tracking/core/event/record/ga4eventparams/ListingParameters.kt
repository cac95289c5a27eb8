package au.com.obtedex.tracking.core.event.record.ga4eventparams

/**
 * This class contains parameters related to listings.
 *
 * @property listingId                 Unique listing identifier.
 * @property adType                    The listing's SBC Ad Type (i.e. Premium, Platinum, Hot, Sponsored, Featured, Free)
 * @property bookingSystem             The source booking system
 * @property dateListed                The date the listing was listed, in YYYY-MM-DD format
 * @property daysListed                The amount of days the listing has been listed
 * @property listingFeatures           Comma delimited list of listing features, for example, “Smoke alarm, Kitchen
 * stove, Toilet, Gas heater, Dishwasher”.
 * @property floorPlanCount            The number of floorplans which have been attached to this listing's SBC
 * @property hasInteractiveFloorPlan   Whether the listing’s SBC has an interactive floorplan
 * @property hasOnlineAuction          Whether the listing has an online auction method (ie. OFIs, Bidding form)
 * @property hasSOI                    Whether the listing’s SBC has a statement of information.
 * @property hasVirtualTour            Whether the listing’s SBC has a virtual tour.
 * @property inspectionCount           The number of scheduled inspections
 * @property listingMethod             The listing’s methods as displayed in the UI. Comma delimited, i.e. “Auction,
 * Claim”. Auction types: _"Auction", "Auction Onsite", "Auction Onsite + Claim", "Auction Online", "Auction Online
 * + Claim", "Auction Onsite + Online", "Auction Onsite + Online + Claim"_. Other types: _“Tender”, “EOI”, “Claim”,
 * “Offer”_
 * @property photoCount                The number of photos attached to the listing’s SBC
 * @property price                     The listing’s price, i.e. “$500,000-550,000”, “Contact agent”, “Make an offer”
 * @property projectId                 The id that is used to associate listings from those of the same project
 * @property projectName               The name for the project.
 * @property projectPageType           the project page name. e.g. “EOI”, “Tender”
 * @property projectTier               The listing project tier. e.g. “Hot”, “Rising”, “Falling”
 * @property projectType               The type of project (i.e. “Individual”, “Multi-family”, “P2P”)
 * @property searchResultsPosition     The index in the search results this listing appears on the results page. (i.e.
 * 1, 2, 3 … )
 * @property videoCount                The number of videos attached to this listing’s SBC
 */
data class ListingParameters(
    val listingId: String? = null,
    val adType: String? = null,
    val bookingSystem: String? = null,
    val dateListed: String? = null,
    val daysListed: Int? = null,
    val listingFeatures: String? = null,
    val floorPlanCount: Int? = null,
    val hasInteractiveFloorPlan: Boolean? = null,
    val hasOnlineAuction: Boolean? = null,
    val hasSOI: Boolean? = null,
    val hasVirtualTour: Boolean? = null,
    val inspectionCount: Int? = null,
    val listingMethod: String? = null,
    val photoCount: Int? = null,
    val price: String? = null,
    val projectId: String? = null,
    val projectName: String? = null,
    val projectPageType: String? = null,
    val projectTier: String? = null,
    val projectType: String? = null,
    val searchResultsPosition: String? = null,
    val videoCount: Int? = null,
)
