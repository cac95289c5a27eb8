/*
 * Builds the project page's model from the adapter API's response and turns a shown project back
 * into a listing. convertProject copies the response field by field with a few rules: a missing
 * premium flag becomes false, gallery items without a URL are dropped, an item whose category is
 * "video" puts its URL in Image's second argument and any other item puts it in the first, schools
 * are left null, and a schedule gets no text and TIMES mode. Each agency contact's phone is its
 * first number of type "mobile", else its first number of any type, else null.
 * toProjectDetailsData reads only the ProjectDetails it is given: a null project id becomes 0, and
 * a missing display address falls back to the project's own address.
 */
package com.valdavio.domain.pojo.projects

import au.com.obtedex.common.domain.interfaces.AddressInfo
import au.com.obtedex.common.domain.interfaces.AgencyInfo
import au.com.obtedex.common.domain.interfaces.GeoLocation
import au.com.obtedex.common.domain.interfaces.GeoLocationImpl
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.MediaInfo
import au.com.obtedex.common.domain.interfaces.ProjectInfo
import com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation
import com.valdavio.domain.adapter.shortlist.pojo.GeoLocation as ApiGeoLocation
import com.valdavio.domain.pojo.EnquiryContact
import com.valdavio.domain.pojo.projects.response.ChildListingItem
import com.valdavio.domain.pojo.projects.response.ProjectResponse
import au.com.obtedex.common.domain.interfaces.Inspection as ListingInspection
import au.com.obtedex.common.domain.interfaces.ProjectDetails as ProjectListing

/**
 * Turns the adapter API's answer for a project into the [ProjectDetails] that the project page
 * shows, and a shown project into the [Listing] that tracking and enquiries take.
 */
object ProjectDataConverter {

    /** The media category of a video in the project's gallery. */
    private const val VIDEO = "video"

    /** The project page's model of [response]. */
    @JvmStatic
    fun convertProject(response: ProjectResponse): ProjectDetails = ProjectDetails(
        response.id,
        response.projectName,
        response.description,
        response.headline,
        response.projectColorHex,
        response.isPremiumProject ?: false,
        response.additionalFeatures?.toTypedArray(),
        response.media?.mapNotNull { item ->
            item.url?.let { url -> if (item.category == VIDEO) Image(null, url) else Image(url, null) }
        }?.toTypedArray(),
        response.childListings?.map { it.toProjectProperty() }?.toTypedArray(),
        response.projectBrochureUrl,
        response.projectWebsiteUrl,
        response.projectLogoImageUrl,
        toLocation(response.address, response.geoLocation),
        toLocation(response.showRoomAddress, response.showRoomGeoLocation),
        response.inspectionSchedule?.let { schedule ->
            ProjectInspectionSchedule(
                null,
                schedule.inspections?.map { Inspection(it.timeOpen, it.timeClose) }?.toTypedArray(),
                InspectionMode.TIMES,
                schedule.isByAppointmentOnly,
            )
        },
        null,
        response.dwellingType,
        response.advertiser?.let { advertiser ->
            ProjectAdvertiser(
                advertiser.name,
                advertiser.preferredColorHex,
                advertiser.images?.logoUrl,
                advertiser.agencyListingContacts?.map { contact ->
                    EnquiryContact(
                        contact.displayFullName,
                        contact.imageUrl,
                        contact.phoneNumbers?.firstOrNull { it.type == "mobile" }?.number
                            ?: contact.phoneNumbers?.firstOrNull()?.number,
                    )
                }?.toTypedArray(),
            )
        },
    )

    /** [project] as a new development listing, with its address, place, brochure and features. */
    fun toProjectDetailsData(project: ProjectDetails): Listing = ProjectListingData(
        id = project.projectId ?: 0L,
        fullAddress = project.location?.address,
        displayAddress = project.displayLocation?.address ?: project.location?.address,
        description = project.description,
        geoLocation = project.location?.geocode?.let { geocode ->
            val latitude = geocode.latitude
            // The listing gets a point only when both coordinates are set. If either the latitude
            // or the longitude of the geocode is null, geoLocation is null, and a missing location
            // or geocode gives null through the same chain.
            val longitude = geocode.longitude
            if (latitude != null && longitude != null) GeoLocationImpl(latitude, longitude) else null
        },
        isInspectionByAppointmentOnly = project.inspectionSchedule?.isByAppointmentOnly ?: false,
        brochureUrl = project.brochureUrl,
        additionalFeatures = project.features.toList(),
        projectInfo = object : ProjectInfo {
            // The name is read once, when the listing is built. A null project name becomes the
            // empty string, because ProjectInfo's name cannot be null.
            override val name: String = project.projectName.orEmpty()
        },
    )

    /** An address and its place; null when there is no address. */
    private fun toLocation(address: String?, geoLocation: ApiGeoLocation?): Location? =
        address?.let { Location(it, geoLocation?.let { point -> Geocode(point.latitude, point.longitude) }) }

    /**
     * Every field is copied as it stands except two. A land size that is present is turned into an
     * Int and given the m² suffix, so 450 gives "450m²", and a null size stays null. The last
     * argument, the weldarix flag, is false for every child listing built here.
     */
    private fun ChildListingItem.toProjectProperty() = ProjectProperty(
        id,
        bathroomCount,
        bedroomCount,
        carspaceCount,
        propertyImage,
        price,
        landSize?.let { "${it.toInt()}m²" },
        lifecycleStatus,
        propertyUrl,
        false,
    )

    /** A shown project as the listing that tracking and enquiries take. */
    private data class ProjectListingData(
        override val id: Long,
        override val fullAddress: String?,
        override val displayAddress: String?,
        override val description: String?,
        override val geoLocation: GeoLocation?,
        override val isInspectionByAppointmentOnly: Boolean,
        override val brochureUrl: String?,
        override val additionalFeatures: List<String>?,
        override val listingType: Listing.ListingType? = Listing.ListingType.NEW_DEVELOPMENT,
        override val listingCategory: Listing.ListingCategory? = Listing.ListingCategory.PROJECT,
        override val dataIndex: Int = 0,
        override val addressInfo: AddressInfo? = null,
        override val agencyInfo: AgencyInfo? = null,
        override val mediaInfo: MediaInfo? = null,
        override val inspections: List<ListingInspection>? = null,
        override val masterPlanPdf: String? = null,
        override val trackingMetadata: Map<String, Any>? = null,
        override val projectInfo: ProjectInfo,
        override val statementOfInformation: StatementOfInformation? = null,
    ) : ProjectListing
}
