package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.savedsearch.CreateIdentifiableSearchInputState
import au.com.obtedex.searchclient.businesslogic.state.search.SavedSearchResultState

/** Stores a search (recent or saved, by its type) on the server; the result names the stored search. */
interface CreateIdentifiableSearchUseCase {
    suspend operator fun invoke(params: CreateIdentifiableSearchInputState): ResultWrapper<SavedSearchResultState?>
}
