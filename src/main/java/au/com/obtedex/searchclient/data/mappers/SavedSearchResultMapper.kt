/*
 * Converts GraphQL saved-search responses and error fragments into business-logic entities and
 * into the error state the screens show. The list converter at the top reads both recent and saved
 * searches only through the success branch of the response. It then passes each item to the
 * per-item converters, which call the preference, delivery-type, preference-type and frequency
 * converters in turn. Each date is parsed in its own guard, so one bad timestamp nulls only that
 * field. The object holds no state, so its converters can be called in any order.
 */
package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.businesslogic.entity.ErrorEntity
import au.com.obtedex.businesslogic.entity.ErrorStatus
import au.com.obtedex.businesslogic.helper.DateTimeHelper
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.error.state.ErrorStatusType
import au.com.obtedex.network.CreateSavedSearchMutation
import au.com.obtedex.network.DeleteSavedSearchMutation
import au.com.obtedex.network.SavedSearchesQuery
import au.com.obtedex.network.UpdateSavedSearchMutation
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import au.com.obtedex.network.type.SavedSearchDeliveryFrequency
import au.com.obtedex.network.type.SavedSearchDeliveryType
import au.com.obtedex.network.type.SavedSearchPreferenceType
import au.com.obtedex.searchclient.businesslogic.entities.DeliveryFrequency
import au.com.obtedex.searchclient.businesslogic.entities.DeliveryType
import au.com.obtedex.searchclient.businesslogic.entities.PreferenceType
import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchPreferencesEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchResultEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchResultsEntity

internal object SavedSearchResultMapper {

    /**
     * If the response is not the success type, or either list is null, that list becomes empty
     * instead of the mapping failing. An error response therefore yields a result with two empty
     * lists.
     */
    fun mapToEntity(source: SavedSearchesQuery.SavedSearchesV2): SavedSearchResultsEntity {
        return SavedSearchResultsEntity(
            recentSearches = source.asSavedSearchResultsSuccess?.recentSearches?.map {
                mapToEntity(it)
            } ?: listOf(),
            savedSearches = source.asSavedSearchResultsSuccess?.savedSearches?.map {
                mapToEntity(it)
            } ?: listOf()
        )
    }

    /**
     * Every field is read through asSavedSearchResult. If that is null, the entity has an empty
     * searchId, a false alert flag, and null dates, name and criteria.
     */
    fun mapToEntity(source: SavedSearchesQuery.RecentSearch): RecentSearchEntity {
        return RecentSearchEntity(
            allowsImmediatePropertyAlert = source.asSavedSearchResult?.allowsImmediatePropertyAlert
                ?: false,
            searchId = source.asSavedSearchResult?.searchId ?: "",
            savedSearchName = source.asSavedSearchResult?.savedSearchName,
            searchCriteria = source.asSavedSearchResult?.searchRequest?.fragments?.searchRequestFragment?.let {
                RecentSearchResultMapper.mapToEntity(it, null)
            },
            createdDate = try {
                source.asSavedSearchResult?.createdDate?.isoDateWithTimeZone?.let {
                    DateTimeHelper.isoDateWithTimeZoneToDate(it)
                }
            } catch (e: Exception) {
                null
            },
            lastRunDate = try {
                source.asSavedSearchResult?.lastRunDate?.isoDateWithTimeZone?.let {
                    DateTimeHelper.isoDateWithTimeZoneToDate(it)
                }
            } catch (e: Exception) {
                null
            }
        )
    }

    /**
     * Unlike recent searches, fields are read directly and searchId is passed through as given.
     * That searchId is also handed to the criteria mapping, whereas recent searches pass null
     * there.
     */
    fun mapToEntity(source: SavedSearchesQuery.SavedSearch): SavedSearchEntity {
        return SavedSearchEntity(
            allowsImmediatePropertyAlert = source.allowsImmediatePropertyAlert ?: false,
            searchId = source.searchId,
            savedSearchName = source.savedSearchName,
            createdDate = try {
                source.createdDate?.isoDateWithTimeZone?.let {
                    DateTimeHelper.isoDateWithTimeZoneToDate(it)
                }
            } catch (e: Exception) {
                null
            },
            lastRunDate = try {
                source.lastRunDate?.isoDateWithTimeZone?.let {
                    DateTimeHelper.isoDateWithTimeZoneToDate(it)
                }
            } catch (e: Exception) {
                null
            },
            preferences = source.preferences?.map {
                mapToEntity(it)
            } ?: emptyList(),
            searchCriteria = source.searchRequest?.fragments?.searchRequestFragment?.let {
                RecentSearchResultMapper.mapToEntity(it, source.searchId)
            }
        )
    }

    /**
     * Each enum is converted only when present. A missing value stays null rather than taking the
     * fallback the enum converters give for UNKNOWN__.
     */
    fun mapToEntity(source: SavedSearchesQuery.Preference): SavedSearchPreferencesEntity {
        return SavedSearchPreferencesEntity(
            isActive = source.isActive,
            deliveryType = source.deliveryType?.let { mapToEntity(it) },
            preferenceType = source.preferenceType?.let { mapToEntity(it) },
            frequency = source.frequency?.let { mapToEntity(it) }
        )
    }

    fun mapToEntity(source: SavedSearchDeliveryType): DeliveryType {
        return when (source) {
            SavedSearchDeliveryType.EMAIL -> DeliveryType.EMAIL
            SavedSearchDeliveryType.PUSH -> DeliveryType.PUSH
            // UNKNOWN__ is the generated case for server values the client schema does not list.
            // Delivery type keeps such values visible as UNKNOWN.
            SavedSearchDeliveryType.UNKNOWN__ -> DeliveryType.UNKNOWN
        }
    }

    fun mapToEntity(source: SavedSearchPreferenceType): PreferenceType {
        return when (source) {
            SavedSearchPreferenceType.HOME_ALERTS -> PreferenceType.HOME_ALERTS
            SavedSearchPreferenceType.PREMARKET_LISTINGS -> PreferenceType.PREMARKET_LISTINGS
            SavedSearchPreferenceType.EBROCHURE -> PreferenceType.EBROCHURE
            // An unrecognised server value maps to HOME_ALERTS, so it reads the same as a real
            // home-alerts preference.
            SavedSearchPreferenceType.UNKNOWN__ -> PreferenceType.HOME_ALERTS
        }
    }

    fun mapToEntity(source: SavedSearchDeliveryFrequency): DeliveryFrequency {
        return when (source) {
            SavedSearchDeliveryFrequency.DAILY -> DeliveryFrequency.DAILY
            SavedSearchDeliveryFrequency.WEEKLY -> DeliveryFrequency.WEEKLY
            SavedSearchDeliveryFrequency.NEVER -> DeliveryFrequency.NEVER
            SavedSearchDeliveryFrequency.IMMEDIATE -> DeliveryFrequency.IMMEDIATE
            // An unrecognised frequency is reported as DAILY, so it cannot be told apart from a
            // real daily setting.
            SavedSearchDeliveryFrequency.UNKNOWN__ -> DeliveryFrequency.DAILY
        }
    }

    /**
     * Only the success branch reaches this converter, so success is set to true here rather than
     * read from the response. The new searchId is carried back to the caller.
     */
    fun mapToEntity(source: CreateSavedSearchMutation.AsCreateSavedSearchResultSuccess): SavedSearchResultEntity {
        return SavedSearchResultEntity(
            success = true,
            searchId = source.searchId
        )
    }

    /**
     * Update and delete take success from the server's own flag and carry no searchId.
     */
    fun mapToEntity(source: UpdateSavedSearchMutation.AsUpdateSavedSearchResultSuccess): SavedSearchResultEntity {
        return SavedSearchResultEntity(
            success = source.success
        )
    }

    fun mapToEntity(source: DeleteSavedSearchMutation.AsDeleteSavedSearchResultSuccess): SavedSearchResultEntity {
        return SavedSearchResultEntity(
            success = source.success
        )
    }

    /**
     * errorStatus goes through the private converter below. Any status other than the three
     * listed, including null, becomes null.
     */
    fun mapToEntity(source: ErrorWithUserMessageFragment): ErrorEntity {
        return ErrorEntity(
            message = source.message,
            userMessage = source.userMessage,
            errorStatus = mapToEntity(source.errorStatus)
        )
    }

    /** The same error as [mapToEntity] gives, as the state the screens show. */
    fun mapToState(source: ErrorWithUserMessageFragment): ErrorState {
        // Unlike the entity path, the status is matched by enum name against the raw server
        // string. For example, a rawValue of BAD_REQUEST selects the ErrorStatusType entry of that
        // name if one exists. A null or unmatched status gives null.
        return ErrorState(
            message = source.message,
            userMessage = source.userMessage,
            errorStatus = ErrorStatusType.entries.firstOrNull { it.name == source.errorStatus?.rawValue }
        )
    }

    /**
     * The input is nullable; both null and unlisted statuses fall into the else branch.
     */
    private fun mapToEntity(source: au.com.obtedex.network.type.ErrorStatus?): ErrorStatus? {
        return when (source) {
            au.com.obtedex.network.type.ErrorStatus.BAD_REQUEST -> ErrorStatus.BAD_REQUEST
            au.com.obtedex.network.type.ErrorStatus.UNAUTHORIZED -> ErrorStatus.UNAUTHORIZED
            au.com.obtedex.network.type.ErrorStatus.INTERNAL_SERVER_ERROR -> ErrorStatus.INTERNAL_SERVER_ERROR
            else -> null
        }
    }
}
