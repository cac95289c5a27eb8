/*
 * Fetches a followed property's value details by slug and reshapes them into
 * OwnersPropertyValueDetailsState for the valuation screen. A success with null data stays a
 * success carrying null. An error is rebuilt around the same exception.
 */
package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.core.ui.helper.PercentageHelper
import au.com.obtedex.core.ui.helper.PriceHelper
import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.address.type.StateType
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyValueDetailsEntity
import au.com.obtedex.ownersclient.businesslogic.state.OwnersPropertyValueDetailsState
import au.com.obtedex.ownersclient.data.mapper.PriceConfidenceMapper.toState
import au.com.obtedex.ownersclient.data.mapper.PropertySaleMapper.toState
import au.com.obtedex.ownersclient.data.mapper.PropertyTimelineEventMapper.mapToPropertyTimelineEventState
import au.com.obtedex.ownersclient.data.mapper.PropertyTypeMapper
import au.com.obtedex.ownersclient.data.repository.OwnersRepository
import javax.inject.Inject

/** The value details of the followed property with the slug, as the owners valuation screen shows them. */
class GetFollowedPropertyValueDetailsUseCaseImpl @Inject constructor(
    private val ownersRepository: OwnersRepository,
) : GetFollowedPropertyValueDetailsUseCase {

    /**
     * The error is rewrapped in a new ResultWrapper.Error because the result type differs from the
     * repository's; the exception inside is passed on as it is.
     */
    override suspend fun invoke(params: String): ResultWrapper<OwnersPropertyValueDetailsState?> =
        when (val result = ownersRepository.getRemoteFollowedPropertyValueDetails(params)) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.data?.toState())
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }

    private fun FollowedPropertyValueDetailsEntity.toState(): OwnersPropertyValueDetailsState {
        // Matches the address's state to StateType by enum name. A name that StateType lacks gives
        // null rather than an exception. The result is used both for the top-level state and
        // inside the rebuilt AddressState.
        val state = address.state?.let { entity -> StateType.entries.firstOrNull { it.name == entity.name } }
        // The display address falls back to the slug, then to an empty string. For example, no
        // displayAddress and slug "12-smith-st" shows "12-smith-st". propertyId becomes empty when
        // missing, and marketStatus is always null here. Missing timeline or sales lists become
        // empty lists. Rent and yield go through the formatting helpers with possibly null inputs.
        // ClaimantType.valueOf throws IllegalArgumentException if ClaimantType has no constant
        // named like the entity's claimant.
        return OwnersPropertyValueDetailsState(
            displayAddress = address.displayAddress ?: urlSlug.orEmpty(),
            propertyId = propertyId.orEmpty(),
            propertySlug = urlSlug,
            bathrooms = bathrooms,
            bedrooms = bedrooms,
            carSpaces = parkingSpaces,
            marketStatus = null,
            type = type?.let { PropertyTypeMapper.mapToListingPropertyState(it.value) },
            suburbName = address.suburb,
            state = state,
            postcode = address.postcode,
            lowerPrice = valuation?.lowerPrice,
            midPrice = valuation?.midPrice,
            upperPrice = valuation?.upperPrice,
            priceConfidence = valuation?.priceConfidence?.toState(),
            rentPerWeek = PriceHelper.formatRentCurrency(valuation?.rentPerWeek),
            rentYield = PercentageHelper.format(valuation?.rentalYield),
            timeline = timelineEvents.orEmpty().map { it.mapToPropertyTimelineEventState() },
            sales = sales.orEmpty().map { it.toState() },
            claimant = ClaimantType.valueOf(claimant.name),
            address = AddressState(
                displayAddress = address.displayAddress,
                unitNumber = address.unitNumber,
                streetNumber = address.streetNumber,
                streetName = address.streetName,
                suburbName = address.suburb,
                postCode = address.postcode,
                state = state,
            ),
        )
    }
}
