/*
 * Builds the planner's schedule items by zipping the shortlist response with the account's
 * property statuses and passing the merged list to sortAndFilterScheduleItems. Each status fetch
 * also feeds PropertyStatusManager through updateData. A failed status fetch is replaced by an
 * empty response, so it cannot fail the zip. Every located shortlist entry becomes one item per
 * inspection plus one for its auction date, each tagged with the user's reaction and enquiry state
 * looked up by ad id.
 */
package com.valdavio.domain.inspectionplanner.service

import au.com.obtedex.common.model.DomainAccountModel
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation
import com.valdavio.domain.inspectionplanner.ScheduleItem
import com.valdavio.domain.pojo.ReactionMode
import com.valdavio.domain.util.CollectionUtils
import io.reactivex.Maybe
import io.reactivex.functions.BiFunction
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class InspectionDataProvider(
    private val inspectionService: InspectionService,
    private val inspectionAdapterService: InspectionAdapterService,
    private val domainAccountModel: DomainAccountModel
) {

    /**
     * Deferred, so isInit is read at subscription and not at property access. When isInit is true
     * the statuses are fetched again, which refreshes the manager through propertyStatus;
     * otherwise the manager is emitted as it stands.
     */
    val propertyStatusManager: Maybe<PropertyStatusManager>
        get() = Maybe.defer {
            if (PropertyStatusManager.isInit)
                propertyStatus.map { PropertyStatusManager }
            else
                Maybe.just(PropertyStatusManager)
        }

    /**
     * The cutoff is nine days before the current moment, formatted as yyyyMMdd in the default
     * locale and sent as inspection_date_cutoff; getInspectionData sends no cutoff.
     */
    fun getInspectionDataIncludePast(): Maybe<ArrayList<ScheduleItem>> {
        val pastDateStr =
                SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    .let { df ->
                        Calendar.getInstance().apply {
                            add(Calendar.DAY_OF_YEAR, -9)
                        }.let { cal ->
                            df.format(cal.time)
                        }
                    }
        return getInspectionDataImpl(pastDateStr)
    }

    fun getInspectionData(): Maybe<ArrayList<ScheduleItem>> =
            getInspectionDataImpl(null)

    private fun getInspectionDataImpl(fromPastDate: String?): Maybe<ArrayList<ScheduleItem>> {
        // Maybe.zip emits only when both sources emit. An empty or failing shortlist makes the
        // whole result empty or failing, while the status side yields a value even on error
        // because of its onErrorReturn.
        return Maybe.zip(
            inspectionAdapterService.getShortlist(fromPastDate),
            propertyStatus,
            BiFunction<ShortlistAdapterResponse, PropertyStatusArrayResponse, ArrayList<ScheduleItem>> { shortlist, userData ->
                combineShortlistAndUserData(shortlist, userData)
            }
        ).map { sortAndFilterScheduleItems(it) }
    }

    /**
     * This is a getter, so each access builds a new request. With no account, the id becomes the
     * text "null" through the nullable toString.
     */
    private val propertyStatus: Maybe<PropertyStatusArrayResponse>
        get() = inspectionService.getPropertyStatus(domainAccountModel.domainAccount?.accountId.toString())
                .doOnSuccess { PropertyStatusManager.updateData(it) }
                .onErrorReturn { PropertyStatusArrayResponse() }

    private fun combineShortlistAndUserData(
        shortListResponse: ShortlistAdapterResponse, userData: PropertyStatusArrayResponse
    ): ArrayList<ScheduleItem> {
        // When two statuses share a propertyId, associateBy keeps the last one.
        val userDataMap = userData.propertyStatuses.associateBy { it.propertyId }
        val result = ArrayList<ScheduleItem>()

        // An entry is skipped when geoLocation is null or either coordinate is exactly 0.0.
        // Nothing is added when shortlistEntries is null.
        shortListResponse.shortlistEntries?.let { shortListItems ->
            shortListItems.forEach { listing ->
                listing.geoLocation?.let { location ->
                    if (location.latitude != 0.0 && location.longitude != 0.0) {
                        // The URL is read through ?., so a null first item gives a null URL, and
                        // plain let still runs with that null.
                        CollectionUtils.getFirst(listing.mediaList)?.imageUrl.let { imageUrl ->
                            if (!CollectionUtils.isEmpty(listing.inspections)) {
                                // Each inspection yields its own item, with its open and close
                                // time values turned into strings. An inspection with a null open
                                // time is then dropped by addScheduleItem.
                                listing.inspections.forEach { date ->
                                    addScheduleItem(
                                        listing,
                                        userDataMap,
                                        location,
                                        imageUrl, result,
                                        date.timeOpen?.time?.toString(),
                                        date.timeClose?.time?.toString(),
                                        true
                                    )
                                }
                            }
                            // The auction date adds one more item with no end and isInspection
                            // false, so a listing with three inspections and an auction yields
                            // four items.
                            listing.auctionDate?.let { date ->
                                addScheduleItem(
                                    listing,
                                    userDataMap,
                                    location,
                                    imageUrl, result,
                                    date.time.toString(),
                                    null,
                                    false
                                )

                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Adds nothing when startDate is null. Agent ids keep only non-blank entries, and a null
     * advertiser or agency list gives an empty list.
     */
    private fun addScheduleItem(
        listing: ShortlistEntry,
        userDataMap: Map<String, PropertyStatus>,
        location: GeoLocation,
        imageUrl: String?,
        result: java.util.ArrayList<ScheduleItem>,
        startDate: String?,
        endDate: String?,
        isInspection: Boolean
    ) {
        startDate?.let {
            // adId as a string must match propertyId. With no match, the item is marked not
            // enquired and gets ReactionMode.EMPTY. A null displayableAddress becomes an empty
            // string.
            userDataMap[listing.adId.toString()].let { savedData ->
                result.add(
                    ScheduleItem(
                        listing.displayableAddress ?: "",
                        location.latitude,
                        location.longitude,
                        listing.adId.toString(),
                        listing.bedrooms,
                        listing.bathrooms,
                        listing.carspaces,
                        startDate,
                        endDate,
                        imageUrl,
                        false,
                        isInspection,
                        listing.propertyType ?: "",
                        savedData?.lastEnquired != null,
                        savedData?.reaction ?: ReactionMode.EMPTY,
                        listing.advertiser?.agencyList
                            ?.filter { !it.agentId.isBlank() }
                            ?.map { it.agentId } ?: emptyList(),
                        listing.landArea
                    )
                )
            }
        }
    }
}
