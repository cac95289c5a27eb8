/*
 * Gets location suggestions for typed text from the type-ahead repository. It maps successful
 * results into state objects and passes errors through with their exception.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.typeahead.LocationSuggestionState
import au.com.obtedex.searchclient.data.mappers.typeahead.LocationSuggestionsEntityToState
import au.com.obtedex.searchclient.data.repository.typeahead.TypeAheadRepository

import javax.inject.Inject

class GetLocationSuggestionsUseCase @Inject constructor(
    private val typeAheadRepository: TypeAheadRepository
) : BaseUseCase<String, ResultWrapper<List<LocationSuggestionState>?>> {
    override suspend fun invoke(params: String): ResultWrapper<List<LocationSuggestionState>?> {
        // The text is sent as given, with no trimming or length check here.
        return when (val result = typeAheadRepository.suggestLocations(params)) {
            is ResultWrapper.Success -> {
                // A null payload stays null rather than becoming an empty list, so callers must
                // handle both cases.
                ResultWrapper.Success(
                    data = result.data?.let { LocationSuggestionsEntityToState.map(it.locationSuggestions) }
                )
            }
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
    }
}
