/*
 * Translates between market-insights domain types and the generated network query types, in both
 * directions. An outgoing MarketInsightsQueryEntity becomes a MarketInsightsV2Query. The V2
 * response is walked from its top-level result down through suburb insights, profiles, annual
 * statistics and related profiles into state objects. The personalised suburb insights query goes
 * through a parallel chain that builds entity objects instead. The state chain passes a Gson
 * instance down to the suburb shape so the boundary GeoJSON can be converted, while the entity
 * chain keeps the boundary exactly as received.
 */
package au.com.obtedex.marketinsightsclient.data.mappers

import au.com.obtedex.businesslogic.entity.map.GeoLocationEntity
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.error.state.ErrorStatusType
import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.marketinsightsclient.businesslogic.entities.query.MarketInsightsQueryEntity
import au.com.obtedex.marketinsightsclient.businesslogic.entities.query.MarketInsightsQueryPropertyType
import au.com.obtedex.marketinsightsclient.businesslogic.entities.response.MarketInsightsAnnualStatisticsEntity
import au.com.obtedex.marketinsightsclient.businesslogic.entities.response.MarketInsightsEntityPropertyType
import au.com.obtedex.marketinsightsclient.businesslogic.entities.response.MarketInsightsProfileEntity
import au.com.obtedex.marketinsightsclient.businesslogic.entities.response.PersonalisedSuburbInsightsEntity
import au.com.obtedex.marketinsightsclient.businesslogic.entities.response.ProfileEntity
import au.com.obtedex.marketinsightsclient.businesslogic.entities.response.RelatedProfileEntity
import au.com.obtedex.marketinsightsclient.businesslogic.entities.response.SuburbInsightsEntity
import au.com.obtedex.marketinsightsclient.businesslogic.entities.response.SuburbShapeEntity
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsAnnualStatisticsState
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsProfileState
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsState
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsStatePropertyType
import au.com.obtedex.marketinsightsclient.businesslogic.state.ProfileState
import au.com.obtedex.marketinsightsclient.businesslogic.state.RelatedProfileState
import au.com.obtedex.marketinsightsclient.businesslogic.state.SuburbInsightsState
import au.com.obtedex.marketinsightsclient.businesslogic.state.SuburbShapeState
import au.com.obtedex.network.MarketInsightsV2Query
import au.com.obtedex.network.PersonalisedSuburbInsightsQuery
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import au.com.obtedex.network.fragment.MarketInsightsProfileFragment
import au.com.obtedex.network.fragment.RelatedProfileFragment
import au.com.obtedex.network.fragment.SuburbShapeFragment
import au.com.obtedex.network.type.ErrorStatus
import au.com.obtedex.network.type.MarketInsightsPropertyType
import au.com.obtedex.network.type.SearchListingsGeoPointInput
import au.com.obtedex.network.type.SearchListingsGeoWindowBoxInput

import com.google.gson.Gson

object MarketInsightsQueryMapper {

    /**
     * Builds the outgoing query by copying each corner of the geo window field by field, renaming
     * latitude and longitude to lat and lon, and passing bedrooms through unchanged.
     */
    fun toMarketInsightsQueryInput(
        query: MarketInsightsQueryEntity
    ) = MarketInsightsV2Query(
        geoWindow = SearchListingsGeoWindowBoxInput(
            topLeft = SearchListingsGeoPointInput(
                lat = query.geoWindow.topLeft.latitude,
                lon = query.geoWindow.topLeft.longitude
            ),
            bottomRight = SearchListingsGeoPointInput(
                lat = query.geoWindow.bottomRight.latitude,
                lon = query.geoWindow.bottomRight.longitude
            )
        ),
        bedrooms = query.bedrooms,
        propertyType = when (query.propertyType) {
            // This when is used as an expression, so it must be exhaustive: adding a new
            // MarketInsightsQueryPropertyType constant will not compile until it is mapped here.
            MarketInsightsQueryPropertyType.UNIT -> MarketInsightsPropertyType.Unit
            MarketInsightsQueryPropertyType.HOUSE -> MarketInsightsPropertyType.House
        }
    )

    /**
     * The result is either the insights variant or the error variant. For an error response,
     * onMarketInsights is null, so trackingMetadata is null, suburbInsights becomes an empty list
     * through orEmpty, and only errorState is filled. Null suburb entries are dropped by
     * mapNotNull rather than mapped.
     */
    fun toState(data: MarketInsightsV2Query.Data, gson: Gson) = MarketInsightsState(
        trackingMetadata = data.marketInsightsV2?.onMarketInsights?.metadata?.trackingMetadata,
        suburbInsights = data.marketInsightsV2?.onMarketInsights?.suburbInsights?.mapNotNull { suburbInsight ->
            suburbInsight?.let { toState(it, gson) }
        }.orEmpty(),
        errorState = data.marketInsightsV2?.onErrorWithUserMessage?.let { toState(it) }
    )

    /**
     * Public so one suburb can be mapped on its own. Gson is not used here directly; it is only
     * passed on to the suburb shape conversion, and a missing profile or shape fragment leaves
     * that field null.
     */
    fun toState(suburbInsight: MarketInsightsV2Query.SuburbInsight, gson: Gson) = SuburbInsightsState(
        postCode = suburbInsight.postcode,
        profile = suburbInsight.profile?.marketInsightsProfileFragment?.let { profileFragment ->
            profileFragment.let { toState(it) }
        },
        state = suburbInsight.state,
        suburbName = suburbInsight.suburbName,
        suburbShape = suburbInsight.suburbShape?.suburbShapeFragment?.let { suburbShapeFragment ->
            suburbShapeFragment.let { toState(it, gson) }
        },
        suburbSlug = suburbInsight.suburbSlug
    )

    /**
     * Kotlin picks this private overload by the fragment's parameter type. Null annual statistics
     * entries are filtered out, while relatedProfiles is mapped element by element, and a null
     * list stays null in both cases.
     */
    private fun toState(fragment: MarketInsightsProfileFragment) = MarketInsightsProfileState(
        annualGrowth = fragment.annualGrowth,
        annualStats = fragment.annualStats?.mapNotNull { it?.let(::toState) },
        daysOnMarket = fragment.daysOnMarket,
        medianSoldPrice = fragment.medianSoldPrice,
        relatedProfiles = fragment.relatedProfiles?.map(::toState)
    )

    /**
     * Every field is read from the nested annual statistics fragment rather than from the wrapper
     * itself.
     */
    private fun toState(annualStat: MarketInsightsProfileFragment.AnnualStat) =
        MarketInsightsAnnualStatisticsState(
            annualGrowth = annualStat.marketInsightsAnnualStatisticsFragment.annualGrowth,
            daysOnMarket = annualStat.marketInsightsAnnualStatisticsFragment.daysOnMarket,
            medianSoldPrice = annualStat.marketInsightsAnnualStatisticsFragment.medianSoldPrice,
            numberSold = annualStat.marketInsightsAnnualStatisticsFragment.numberSold,
            year = annualStat.marketInsightsAnnualStatisticsFragment.year
        )

    /**
     * A related profile can lack its profile, which then stays null; its property type is always
     * mapped through the enum overload below.
     */
    private fun toState(relatedProfile: MarketInsightsProfileFragment.RelatedProfile) =
        RelatedProfileState(
            bedrooms = relatedProfile.relatedProfileFragment.bedrooms,
            profile = relatedProfile.relatedProfileFragment.profile?.let(::toState),
            propertyType = relatedProfile.relatedProfileFragment.propertyType.let(::toState)
        )

    private fun toState(profile: RelatedProfileFragment.Profile) = ProfileState(
        annualGrowth = profile.annualGrowth,
        daysOnMarket = profile.daysOnMarket,
        medianSoldPrice = profile.medianSoldPrice
    )

    /**
     * The generated enum's UNKNOWN__ constant is mapped to UNKNOWN, so a value outside the known
     * constants still yields a state rather than failing.
     */
    private fun toState(propertyType: MarketInsightsPropertyType): MarketInsightsStatePropertyType =
        when (propertyType) {
            MarketInsightsPropertyType.Unit -> MarketInsightsStatePropertyType.UNIT
            MarketInsightsPropertyType.House -> MarketInsightsStatePropertyType.HOUSE
            MarketInsightsPropertyType.UNKNOWN__ -> MarketInsightsStatePropertyType.UNKNOWN
        }

    /**
     * Only the state side converts the boundary, through SuburbShapeStateMapper with the supplied
     * Gson; the center is rebuilt as a GeoLocationState, or left null when absent.
     */
    private fun toState(fragment: SuburbShapeFragment, gson: Gson) = SuburbShapeState(
        boundaryGeoJson = SuburbShapeStateMapper.convertSuburbBoundary(fragment.boundaryGeoJson, gson),
        center = fragment.center?.let { GeoLocationState(latitude = it.latitude, longitude = it.longitude) }
    )

    /**
     * Unlike the state version, the boundary GeoJSON is stored unconverted and no Gson is needed.
     */
    private fun toEntity(fragment: SuburbShapeFragment) = SuburbShapeEntity(
        boundaryGeoJson = fragment.boundaryGeoJson,
        center = fragment.center?.let { GeoLocationEntity(latitude = it.latitude, longitude = it.longitude) }
    )

    /**
     * Mirrors the profile-to-state mapping field for field but produces entity types, used by the
     * personalised insights path.
     */
    private fun toEntity(fragment: MarketInsightsProfileFragment) = MarketInsightsProfileEntity(
        annualGrowth = fragment.annualGrowth,
        annualStats = fragment.annualStats?.mapNotNull { it?.let(::toEntity) },
        daysOnMarket = fragment.daysOnMarket,
        medianSoldPrice = fragment.medianSoldPrice,
        relatedProfiles = fragment.relatedProfiles?.map(::toEntity)
    )

    private fun toEntity(annualStat: MarketInsightsProfileFragment.AnnualStat) =
        MarketInsightsAnnualStatisticsEntity(
            annualGrowth = annualStat.marketInsightsAnnualStatisticsFragment.annualGrowth,
            daysOnMarket = annualStat.marketInsightsAnnualStatisticsFragment.daysOnMarket,
            medianSoldPrice = annualStat.marketInsightsAnnualStatisticsFragment.medianSoldPrice,
            numberSold = annualStat.marketInsightsAnnualStatisticsFragment.numberSold,
            year = annualStat.marketInsightsAnnualStatisticsFragment.year
        )

    private fun toEntity(relatedProfile: MarketInsightsProfileFragment.RelatedProfile) =
        RelatedProfileEntity(
            bedrooms = relatedProfile.relatedProfileFragment.bedrooms,
            profile = relatedProfile.relatedProfileFragment.profile?.let(::toEntity),
            propertyType = relatedProfile.relatedProfileFragment.propertyType.let(::toEntity)
        )

    private fun toEntity(profile: RelatedProfileFragment.Profile) = ProfileEntity(
        annualGrowth = profile.annualGrowth,
        daysOnMarket = profile.daysOnMarket,
        medianSoldPrice = profile.medianSoldPrice
    )

    /**
     * Same three-way mapping as the state version, with UNKNOWN__ mapped to the entity UNKNOWN
     * constant.
     */
    private fun toEntity(propertyType: MarketInsightsPropertyType): MarketInsightsEntityPropertyType =
        when (propertyType) {
            MarketInsightsPropertyType.Unit -> MarketInsightsEntityPropertyType.UNIT
            MarketInsightsPropertyType.House -> MarketInsightsEntityPropertyType.HOUSE
            MarketInsightsPropertyType.UNKNOWN__ -> MarketInsightsEntityPropertyType.UNKNOWN
        }

    /**
     * Entry point for the personalised query: it wraps the inner suburb insight together with the
     * bedroom count and the mapped property type.
     */
    fun toEntity(insight: PersonalisedSuburbInsightsQuery.SuburbInsight) = PersonalisedSuburbInsightsEntity(
        bedrooms = insight.bedrooms,
        propertyType = toEntity(insight.propertyType),
        suburbInsight = toEntity(insight.suburbInsight)
    )

    /**
     * The explicit return type is needed because this overload is called from the function above,
     * which infers its own type from it.
     */
    fun toEntity(suburbInsight: PersonalisedSuburbInsightsQuery.SuburbInsight1): SuburbInsightsEntity = SuburbInsightsEntity(
        profile = suburbInsight.profile?.marketInsightsProfileFragment?.let(::toEntity),
        suburbName = suburbInsight.suburbName,
        suburbShape = suburbInsight.suburbShape?.suburbShapeFragment?.let(::toEntity),
        suburbSlug = suburbInsight.suburbSlug,
        postCode = suburbInsight.postcode,
        state = suburbInsight.state
    )

    /**
     * Builds an ErrorState from the union's error branch. Its errorStatus goes through the
     * nullable overload below, so an unrecognised status gives a null errorStatus rather than an
     * exception.
     */
    fun toState(error: MarketInsightsV2Query.OnErrorWithUserMessage) = ErrorState(
        message = error.message,
        userMessage = error.userMessage,
        errorStatus = toState(error.errorStatus)
    )

    /**
     * The else branch covers both null and any ErrorStatus constant not listed, for example the
     * generated unknown value, and maps them all to null.
     */
    private fun toState(errorStatus: ErrorStatus?) = when (errorStatus) {
        ErrorStatus.BAD_REQUEST -> ErrorStatusType.BAD_REQUEST
        ErrorStatus.UNAUTHORIZED -> ErrorStatusType.UNAUTHORIZED
        ErrorStatus.INTERNAL_SERVER_ERROR -> ErrorStatusType.INTERNAL_SERVER_ERROR
        else -> null
    }

    /**
     * Same mapping as the union-branch version, but taking the shared error fragment type.
     */
    fun toState(fragment: ErrorWithUserMessageFragment) = ErrorState(
        message = fragment.message,
        userMessage = fragment.userMessage,
        errorStatus = toState(fragment.errorStatus)
    )
}
