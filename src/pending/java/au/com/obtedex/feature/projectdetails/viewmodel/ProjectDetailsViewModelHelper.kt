/*
 * Builds the view models for each card of a project details screen from a ProjectDetails, or from
 * a Listing for the enquiry, privacy and report cards. The object holds no state, and every
 * function is an independent factory, so callers rebuild a card by calling its factory again. The
 * school and property lists take an expanded flag, so toggling "more" means rebuilding that list
 * with the new flag. A null return or an empty list means the card has nothing to show.
 */
package au.com.obtedex.feature.projectdetails.viewmodel

import android.graphics.Color
import androidx.annotation.ColorRes
import au.com.obtedex.businesslogic.helper.DateTimeHelper
import au.com.obtedex.common.MapUtility
import au.com.obtedex.common.domain.interfaces.GeoLocationImpl
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.ProjectDetails
import au.com.obtedex.common.domain.interfaces.ProjectDetailsImpl
import au.com.obtedex.common.domain.interfaces.ProjectProperty
import au.com.obtedex.common.model.util.ListingLegacyHelper
import au.com.obtedex.common.viewmodels.HeaderViewModel
import au.com.obtedex.common.viewmodels.HeaderViewModelImpl
import au.com.obtedex.common.viewmodels.core.CTAViewModelImpl
import au.com.obtedex.common.viewmodels.core.SeeAllViewModel
import au.com.obtedex.common.viewmodels.core.SeeAllViewModelImpl
import au.com.obtedex.feature.projectdetails.ProjectDetailsCard
import au.com.obtedex.feature.propertydetails.common.EnquiryFormPrivacyViewModelImpl
import au.com.obtedex.feature.propertydetails.common.EnquiryFormViewModelImpl
import au.com.obtedex.feature.propertydetails.common.PropertyDetailsViewHelper
import au.com.obtedex.feature.propertydetails.common.ReportListingViewModelImpl
import au.com.obtedex.feature.propertydetails.view.CTAButtonAttribute
import au.com.obtedex.feature.propertydetails.viewmodel.EnquiryFormPrivacyViewModel
import au.com.obtedex.feature.propertydetails.viewmodel.EnquiryFormViewModel
import au.com.obtedex.feature.propertydetails.viewmodel.ReportListingViewModel

import com.valdavio.domain.R
import com.valdavio.domain.basefeature.pojo.adapter.EnquiryPoint
import com.valdavio.domain.lite.enquiry.EnquiryField
import com.valdavio.domain.pojo.ListingCTAType
import com.valdavio.domain.pojo.projects.response.ProjectCategory
import com.valdavio.domain.pojo.projects.response.ProjectInfoCategory
import com.valdavio.domain.util.ColorUtils

object ProjectDetailsViewModelHelper {

    fun createGalleryViewModel(projectDetails: ProjectDetails): GalleryViewModel {
        // A missing mediaInfo or a missing list becomes an empty list, so the gallery always
        // receives non-null image and video lists.
        val images = projectDetails.mediaInfo?.images ?: emptyList()
        val videos = projectDetails.mediaInfo?.videos ?: emptyList()

        // The combined list puts videos first. For example, two videos and three images give five
        // entries, with the videos at positions 0 and 1.
        return GalleryViewModelImpl(images, videos, videos + images, projectDetails)
    }

    fun createDescriptionViewModel(isExpanded: Boolean, projectDetails: ProjectDetails): DescriptionViewModel {
        return DescriptionViewModelImpl(
            projectDetails = projectDetails,
            headline = projectDetails.projectInfo.projectHeadline,
            description = projectDetails.description,
            isExpanded = isExpanded,
            brochureUrl = projectDetails.brochureUrl,
            projectUrl = projectDetails.projectInfo.projectUrl
        )
    }

    fun createAdvertiserBannerViewModel(projectDetails: ProjectDetails): AdvertiserBannerViewModel {
        // The preferred colour string goes to ColorUtils.safeParseColor, with Color.WHITE passed
        // as its fallback value.
        return AdvertiserBannerViewModelImpl(
            logoUrl = projectDetails.projectInfo.logoUrl,
            borderColor = ColorUtils.safeParseColor(projectDetails.projectInfo.preferredColor, Color.WHITE),
            projectDetails = projectDetails
        )
    }

    fun createSummaryViewModel(projectDetails: ProjectDetails): SummaryViewModel {
        return SummaryViewModelImpl(
            propertyType = projectDetails.propertyTypes,
            projectName = projectDetails.projectInfo.name,
            formattedAddress = projectDetails.fullAddress
        )
    }

    fun createHighlights(projectDetails: ProjectDetails): List<HighlightViewModel>? {
        // A null additionalFeatures yields null rather than an empty list. Every feature gets the
        // same tick icon and a reference to the whole project.
        return projectDetails.additionalFeatures
            ?.map { highlightFeature -> HighlightsViewModelImpl(highlightFeature, R.drawable.ic_tick_10, projectDetails) }
    }

    /**
     * Constructs and returns list of visible [ProjectInformation].
     *
     * @param projectInfoCategory Category of project information list.
     * @return Visible project information list.
     */
    fun createProjectInformation(projectInfoCategory: List<ProjectInfoCategory>): List<ProjectInformation> {
        // Rows keep the order of the input categories. Some categories are dropped when they have
        // nothing worth showing.
        val visibleInformation: MutableList<ProjectInformation> = arrayListOf()
        projectInfoCategory.forEach {
            when (it) {
                is ProjectInfoCategory.PriceFrom -> {
                    // The price row is added without any value check.
                    visibleInformation.add(ProjectInformation(R.drawable.ic_icon_dollar, it))
                }
                is ProjectInfoCategory.NumberOfResidences -> {
                    // show only more than 1 residence
                    if ((it.numberOfResidences ?: 0) > 1) {
                        visibleInformation.add(ProjectInformation(R.drawable.ic_residences, it))
                    }
                }
                is ProjectInfoCategory.BuildingCount -> {
                    // show building count only if it has a value
                    if (!it.value.isNullOrEmpty()) {
                        visibleInformation.add(ProjectInformation(R.drawable.ic_building_count, it))
                    }
                }
                is ProjectInfoCategory.FloorsCount -> {
                    // show floors count only if it has a value
                    if (!it.value.isNullOrEmpty()) {
                        visibleInformation.add(ProjectInformation(R.drawable.ic_floors, it))
                    }
                }
                is ProjectInfoCategory.BuildingHeight -> {
                    // show building height only if it has a value
                    if (!it.value.isNullOrEmpty()) {
                        visibleInformation.add(ProjectInformation(R.drawable.ic_measure_height, it))
                    }
                }
                is ProjectInfoCategory.CompletionDate -> {
                    // The completion date row is added without any value check.
                    visibleInformation.add(ProjectInformation(R.drawable.ic_property_key, it))
                }
                is ProjectInfoCategory.Type -> {
                    // A null project category maps to icon 0, which Android treats as no resource,
                    // so the row is still added but without an icon.
                    val icon = when (it.projectCategory) {
                        ProjectCategory.HouseAndLand -> R.drawable.ic_buy_grey
                        ProjectCategory.NewApartment -> R.drawable.ic_building
                        ProjectCategory.Retirement -> R.drawable.ic_house_land_grey
                        null -> 0
                    }
                    visibleInformation.add(ProjectInformation(icon, it))
                }
            }
        }
        return visibleInformation
    }

    fun createMapViewModel(projectDetails: ProjectDetails): MapViewModel {
        // This is false when the location is missing or either coordinate is exactly 0.0. For
        // example, latitude -33.8 with longitude 0.0 gives false, and no map, marker or street
        // view is shown.
        val hasGeoCoordinates = projectDetails.geoLocation?.let { geoLocation -> geoLocation.latitude != 0.0 && geoLocation.longitude != 0.0 }
                ?: false

        // The copy is made whenever a location exists, even with zero coordinates, so the Google
        // Maps URI below can still use it.
        val geoLocation = projectDetails.geoLocation?.let {
            GeoLocationImpl(
                latitude = it.latitude,
                longitude = it.longitude
            )
        }
        // A street view URI is built only when the coordinates pass the check, which also
        // guarantees geoLocation is non-null here. For example, latitude -33.86 and longitude
        // 151.2 give "google.streetview:cbll=-33.86,151.2" followed by the fixed camera suffix.
        val streetViewUrl =
            if (hasGeoCoordinates) "google.streetview:cbll=" + "${geoLocation?.latitude},${geoLocation?.longitude}" + "&cbp=1,99.56,,1,-5.27&mz=21" else null

        // The loading layer is shown exactly when the map is hidden, so one of the two is always
        // visible.
        return MapViewModelImpl(
            shouldShowMaps = hasGeoCoordinates,
            shouldShowLoadingLayer = !hasGeoCoordinates,
            shouldShowMarker = hasGeoCoordinates,
            geoLocation = geoLocation,
            address = projectDetails.fullAddress,
            streetViewURI = streetViewUrl,
            googleMapPackage = "market://details?id=com.google.android.street",
            googleMapUri = MapUtility.generateGoogleMapPackageAndUri(projectDetails.fullAddress, geoLocation),
            projectDetails = projectDetails
        )
    }

    /**
     * Constructs the school catchment viewmodels.
     *
     * @param projectDetails Project details object.
     * @param expanded current expanded mode of listing.
     *
     * @return School catchment section viewmodel.
     */
    fun createSchoolCatchmentItem(
        projectDetails: ProjectDetails,
        expanded: Boolean = false
    ): List<SchoolCatchmentViewModel> {
        val schools = projectDetails.schools
        // Without schools, the whole section is empty, including the header and disclaimer.
        if (schools.isNullOrEmpty()) {
            return emptyList()
        }
        val items = arrayListOf<SchoolCatchmentViewModel>()
        // The first three schools are always listed. The rest are added only when the section is
        // expanded.
        schools.take(3)
            .map {
                SchoolCatchmentViewModel.SchoolCatchmentItem(
                    it.schoolId,
                    it.schoolName ?: "",
                    it.schoolType?.key ?: "",
                    it.schoolSector?.key ?: "",
                    it.yearRange ?: "",
                    it.gender?.name ?: ""
                )
            }
            .map { items.add(it) }

        if (expanded) {
            schools.drop(3)
                .map {
                    SchoolCatchmentViewModel.SchoolCatchmentItem(
                        it.schoolId,
                        it.schoolName ?: "",
                        it.schoolType?.key ?: "",
                        it.schoolSector?.key ?: "",
                        it.yearRange ?: "",
                        it.gender?.name ?: ""
                    )
                }
                .map { items.add(it) }
        }
        // The sort runs after both batches are added, so expanded items are ordered among all
        // schools. The cast holds because only SchoolCatchmentItem entries are in the list at this
        // point. The header is inserted afterwards so it stays first.
        items.sortBy { (it as SchoolCatchmentViewModel.SchoolCatchmentItem).educationLevel }

        items.add(0, SchoolCatchmentViewModel.SchoolCatchmentHeader(R.string.schools_card_header))

        // The toggle appears whenever there are more than three schools, in either state, and
        // carries the current expanded flag. For example, five schools collapsed give header,
        // three items, toggle and disclaimer, which is six entries.
        if (schools.size > 3) {
            items.add(SchoolCatchmentViewModel.MoreSchoolCatchments(expanded))
        }

        // The disclaimer is always the last entry of a non-empty section.
        items.add(SchoolCatchmentViewModel.SchoolCatchmentDisclaimer)

        return items
    }

    /**
     * This is called before the header is inserted, so the list holds only ChildListingItem
     * entries. allSameType compares every entry's type with the first entry's type. allNewDesign
     * requires every type to equal the exact text "New home designs", which also makes allSameType
     * true. That is why the first branch excludes it. For example, all "Apartment" in project
     * "Harbour" give "Apartment for sale in Harbour", and mixed types give "Properties for sale in
     * Harbour".
     */
    private fun getChildListingsTitle(details: ProjectDetails, list: List<PropertiesViewModel>): String {
        val firstPropType = list.firstOrNull()
            ?.let { it as? PropertiesViewModel.ChildListingItem }?.propertyType
        val allSameType = list.count { (it as? PropertiesViewModel.ChildListingItem)?.propertyType == firstPropType } == list.size
        val allNewDesign =
            list.count { (it as? PropertiesViewModel.ChildListingItem)?.propertyType == "New home designs" } == list.size
        return when {
            allSameType && !allNewDesign -> String.format(
                "%s for sale in %s",
                (list.first() as PropertiesViewModel.ChildListingItem).propertyType,
                details.projectInfo.name
            )
            allNewDesign -> String.format(
                "%s available by %s",
                (list.first() as PropertiesViewModel.ChildListingItem).propertyType,
                details.agencyInfo?.name
            )
            else -> String.format("Properties for sale in %s", details.projectInfo.name)
        }
    }

    /**
     * Constructs the child listing viewmodels.
     *
     * @param projectDetails Project details object.
     * @param expanded current expanded mode of listing.
     *
     * @return Child listing section viewmodel.
     */
    fun createProperties(projectDetails: ProjectDetails, expanded: Boolean): List<PropertiesViewModel> {
        // Callers must pass a ProjectDetailsImpl, because any other implementation makes this cast
        // throw ClassCastException.
        val propertyList = (projectDetails as ProjectDetailsImpl).propertyList
        if (propertyList.isNullOrEmpty()) {
            return emptyList()
        }
        val items = arrayListOf<PropertiesViewModel>()
        // Five properties are always shown. The remainder is added only in expanded mode.
        propertyList?.take(5)
            ?.map { mapProjectPropertyAsChildList(projectDetails, it) }
            ?.map { items.add(it) }


        if (expanded) {
            propertyList?.drop(5)
                ?.map { mapProjectPropertyAsChildList(projectDetails, it) }
                ?.map { items.add(it) }
        }
        // The title is computed before the header is inserted, so it sees only listing items. The
        // list is non-empty here because the property list had at least one entry.
        val listTitle = getChildListingsTitle(projectDetails, items)

        items.add(0, PropertiesViewModel.ChildListingHeader(title = listTitle))

        // For example, seven properties collapsed give header, five items and a toggle carrying
        // false, which is seven entries.
        if (propertyList != null && propertyList.size > 5) {
            items.add(PropertiesViewModel.MoreChildListing(expanded))
        }

        return items
    }

    private fun mapProjectPropertyAsChildList(
        projectDetails: ProjectDetails,
        it: ProjectProperty
    ): PropertiesViewModel.ChildListingItem {
        // The prefilled enquiry message embeds the property URL, so each child listing sends a
        // message naming its own property.
        val formattedMessage = String.format(
            "Hi,\n\nI would like to know more about this property." +
                " Could you send me more details please?\n\nProperty: %s",
            it.propertyUrl
        )

        // Each child listing gets its own enquiry CTA with the enquire label. It is keyed below by
        // the property id rather than the project id.
        val extra =
            CTAButtonAttribute(null, R.string.enquire, formattedMessage, null, ListingCTAType.ENQUIRY, "Child Listing Component", null)

        val ctaViewModelImpl = CTAViewModelImpl(
            listingId = it.id.toString(),
            ctaButtonAttribute = extra,
            projectDetails = projectDetails
        )

        // A null land area becomes an empty string, while bed, bath and parking counts stay
        // nullable.
        return PropertiesViewModel.ChildListingItem(
            it.id,
            it.price,
            it.propertyInfo?.bedsCount,
            it.propertyInfo?.bathsCount,
            it.propertyInfo?.parkingCount,
            it.propertyInfo?.landArea ?: "",
            it.propertyType,
            it.propertyImage,
            it.propertyUrl,
            ctaViewModelImpl,
            lifecycleStatus = it.lifeCycleStatus,
            projectName = projectDetails.projectInfo.name
        )
    }

    /**
     * With no card, the plain title string is used. With a card, the title argument is ignored,
     * and only highlights, enquiry form and school catchment get a string resource; any other card
     * gets a null title.
     */
    fun createHeaderViewModel(title: String = "", card: ProjectDetailsCard? = null): HeaderViewModel = when (card) {
        null -> HeaderViewModelImpl(null, title)
        else -> HeaderViewModelImpl(
            title = when (card) {
                ProjectDetailsCard.HIGHLIGHTS -> R.string.project_highlight_header
                ProjectDetailsCard.ENQUIRY_FORM -> R.string.enquiry_form
                ProjectDetailsCard.SCHOOL_CATCHMENT -> R.string.schools_card_header
                else -> null
            }
        )
    }

    /**
     * With no card, the given text is used. With a card, only highlights gets a label and a real
     * CTA type; any other card gets a null label and CtaType.INVALID. The fixed 20 and 8 paddings
     * apply only in the card branch.
     */
    fun createSeeAllViewModel(text: String = "", card: ProjectDetailsCard? = null, item: Any): SeeAllViewModel = when (card) {
        null -> SeeAllViewModelImpl(null, text, item = item)
        else -> SeeAllViewModelImpl(
            string = when (card) {
                ProjectDetailsCard.HIGHLIGHTS -> R.string.see_all_highlights_label
                else -> null
            },
            cTAType = when (card) {
                ProjectDetailsCard.HIGHLIGHTS -> SeeAllViewModel.CtaType.HIGHLIGHTS
                else -> SeeAllViewModel.CtaType.INVALID
            },
            item = item,
            paddingStart = 20,
            paddingBottom = 8,
            paddingEnd = 20,
            paddingTop = 8
        )
    }

    fun createProjectLocationViewModels(projectDetails: ProjectDetails): List<ProjectLocationViewModel> {
        val locationViewModels = mutableListOf<ProjectLocationViewModel>()
        // Both entries are always returned, property location first and display location second,
        // whatever the display address holds.
        val propertyLocation = ProjectLocationViewModelImpl(
            category = R.string.property_location,
            text = projectDetails.fullAddress,
            icon = R.drawable.ic_neighbourhood,
            projectDetails = projectDetails
        )
        val displayLocation = ProjectLocationViewModelImpl(
            category = R.string.display_location,
            text = projectDetails.displayAddress,
            icon = R.drawable.ic_retail,
            projectDetails = projectDetails
        )

        locationViewModels.add(propertyLocation)
        locationViewModels.add(displayLocation)

        return locationViewModels
    }

    /**
     * By default the divider has zero padding on all sides and uses the project details divider
     * colour.
     */
    fun createDivider(
        paddingStart: Int = 0,
        paddingTop: Int = 0,
        paddingEnd: Int = 0,
        paddingBottom: Int = 0,
        @ColorRes dividerColorRes: Int = R.color.divider_project_details
    ): DividerViewModel = DividerViewModelImpl(paddingStart, paddingTop, paddingEnd, paddingBottom, dividerColorRes)

    /**
     * A null inspection list also hides the card when viewing is not appointment-only.
     * null?.isEmpty() is null, which is not true, so the condition holds and null is returned.
     */
    fun createRequestAppointmentViewModel(projectDetails: ProjectDetails): RequestAppointmentViewModel? {
        // without appointment-only inspections, shown only when the inspection list is present and empty
        if (!projectDetails.isInspectionByAppointmentOnly &&
            projectDetails.inspections?.isEmpty() != true
        ) {
            return null
        }

        // The empty message means this CTA carries no prefilled enquiry text. Seller name and
        // avatar are left null.
        val attr =
            CTAButtonAttribute(null, R.string.label_button_request_appointment, "", null, ListingCTAType.ENQUIRY, "Make an Appointment", null)

        return RequestAppointmentViewModelImpl(
            listingId = projectDetails.id.toString(),
            projectDetails = projectDetails,
            sellerName = null,
            headerRes = R.string.title_private_appointment,
            sellerAvatarUrl = null,
            descriptionRes = R.string.description_request_private_appointment,
            ctaButtonAttribute = attr
        )
    }

    /**
     * Joins the two 12-hour times with " - ", using the same text format for every row of the
     * opening times card.
     */
    private fun getOpenCloseTimeAsString(openTime: Long, closeTime: Long): String {
        val openTimeString = DateTimeHelper.get12HourTime(openTime)
        val closeTimeString = DateTimeHelper.get12HourTime(closeTime)
        return "$openTimeString - $closeTimeString"
    }

    fun createOpeningTimesViewModel(projectDetails: ProjectDetails): OpeningTimesViewModel? {
        val inspections = projectDetails.inspections
        // Only a null or empty inspection list returns null. If every inspection is filtered out
        // below, a view model with empty strings is still returned.
        if (inspections.isNullOrEmpty()) {
            return null
        }

        val dateTimeBuilder = StringBuilder()
        val daysOfTheWeekBuilder = StringBuilder()

        // Inspections with a null or zero open or close time are skipped. The index counts only
        // kept inspections, so the first kept row gets no leading newline, and the day and time
        // columns stay line-aligned. The ?: 0 fallbacks are never reached after this filter.
        inspections.filter { it.openTime != null && it.closeTime != null && it.openTime != 0L && it.closeTime != 0L }
            .forEachIndexed { index, inspection ->
                val inspectionPrefix = if (index > 0) "\n" else ""
                daysOfTheWeekBuilder.append(inspectionPrefix + DateTimeHelper.getDayOfTheWeek(inspection.openTime ?: 0))
                dateTimeBuilder.append(inspectionPrefix + getOpenCloseTimeAsString(inspection.openTime ?: 0, inspection.closeTime ?: 0))
            }

        return OpeningTimesViewModelImpl(
            projectDetails = projectDetails,
            title = R.string.label_opening_times,
            daysOfTheWeek = daysOfTheWeekBuilder.toString(),
            openingTimes = dateTimeBuilder.toString().toLowerCase()
        )
    }

    fun createMasterPlanBrochureViewModel(projectDetails: ProjectDetails, userName: String?): MasterPlanBrochureViewModel {
        // The brochure, master plan PDF and master plan enquiry value are passed straight through
        // from the project, together with the optional user name.
        return MasterPlanBrochureViewModelImpl(
            projectDetails.brochureUrl,
            projectDetails.masterPlanPdf,
            userName,
            projectDetails,
            projectDetails.enquiryMasterplan
        )
    }

    fun createEnquiryFormViewModel(
        isUserInEU: Boolean,
        enquiryPointsSelected: Set<EnquiryPoint>,
        cachedEnquiryFields: Map<EnquiryField, String?>?,
        fieldsInError: Set<EnquiryField>,
        listing: Listing,
        shouldShowAgreementChecked: Boolean,
        shouldShowAgreementError: Boolean,
        shouldAutoFillEnquiryMessage: Boolean,
        shouldShowProgress: Boolean,
        shouldShowMessageField: Boolean,
        shouldShowMasterPlanCheckbox: Boolean
    ): EnquiryFormViewModel {
        // Enquiry points are taken for the new-development listing type. toMutableList makes a new
        // list, so removing the master plan point does not change the list the helper returned.
        val enquiryPoints = ListingLegacyHelper.getEnquiryPoints(Listing.ListingType.NEW_DEVELOPMENT).toMutableList().also {
            if (!shouldShowMasterPlanCheckbox) it.remove(EnquiryPoint.MASTER_PLAN)
        }

        // Selected points and fields in error are copied into mutable sets. Enquiry fields are
        // wrapped in a LinkedHashMap that keeps the order returned by buildEnquiryFields. The
        // section header is always shown, and the EU flag alone decides whether the agreement
        // disclaimer appears.
        return EnquiryFormViewModelImpl(
            shouldShowSectionHeader = true,
            title = listing.addressInfo?.fullAddress,
            enquiryPoints = enquiryPoints,
            enquiryPointsSelected = enquiryPointsSelected.toMutableSet(),
            enquiryFields = LinkedHashMap(PropertyDetailsViewHelper.buildEnquiryFields(cachedEnquiryFields, shouldAutoFillEnquiryMessage)),
            fieldsInError = fieldsInError.toMutableSet(),
            shouldShowAgreementDisclaimer = isUserInEU,
            shouldShowAgreementChecked = shouldShowAgreementChecked,
            shouldShowAgreementError = shouldShowAgreementError,
            shouldShowProgress = shouldShowProgress,
            shouldAutoFillMessage = shouldAutoFillEnquiryMessage,
            listing = listing,
            shouldShowMessageField = shouldShowMessageField
        )
    }

    fun createEnquiryFormPrivacyViewModel(listing: Listing): EnquiryFormPrivacyViewModel {
        // The privacy card always shows its section header for the given listing.
        return EnquiryFormPrivacyViewModelImpl(shouldShowSectionHeader = true, listing = listing)
    }

    fun createReportListingViewModel(listing: Listing): ReportListingViewModel {
        return ReportListingViewModelImpl(listing = listing)
    }

}
