/*
 * Fetches home screen cards from CoroutineApiService in the injected scope and publishes them
 * through a BehaviourSubject. A fetch starts in init and again on each refresh. Each run sets the
 * state to LOADING, then to LOADED on success or to ERROR on an empty response, an error response
 * or a thrown exception. The list is assigned only on success.
 */
package au.com.obtedex.common.model.home

import au.com.obtedex.common.api.ApiErrorResponse
import au.com.obtedex.common.api.ApiResponse
import au.com.obtedex.common.api.ApiSuccessEmptyResponse
import au.com.obtedex.common.api.ApiSuccessResponse
import au.com.obtedex.common.api.CoroutineApiService
import au.com.obtedex.common.model.ModelImpl
import au.com.obtedex.common.model.ModelState
import au.com.obtedex.feature.home.network.HomeCards
import au.com.obtedex.util.BehaviourSubject

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class HomeModelImp @Inject constructor(private val apiService: CoroutineApiService, private val coroutineScope: CoroutineScope) : ModelImpl(), HomeModel {

  override val homeCardsObservable: BehaviourSubject<List<HomeCards>> = BehaviourSubject()

  /**
   * Emits on every assignment, even of an equal list. The initial empty list is not emitted.
   */
  private var homeCards: List<HomeCards> by Delegates.observable(listOf()) { _, _, newValue ->
    homeCardsObservable.emit(newValue)
  }

  /**
   * Building the model starts a network fetch at once.
   */
  init {
    getHomeScreenCards()
  }

  private fun getHomeScreenCards() {
    // Exceptions are caught and logged inside the block. After such a failure the state is set to
    // ERROR.
    coroutineScope.launch(CoroutineExceptionHandler { _, throwable -> Timber.e("Error: $throwable") }) {
      try {
        setModelState(ModelState.LOADING)
        val responseType = ApiResponse.create(apiService.getHomeScreenCards())
        if (responseType is ApiSuccessResponse) {
          // LOADED is set before the list is assigned, so state observers can briefly see LOADED
          // with the previous list.
          setModelState(ModelState.LOADED)
          val data = responseType.data
          val cards = data?.homeCards
          // A null body or card list publishes an empty list. Entries whose inner homeCards is
          // null are dropped, so three entries with one null give two cards.
          homeCards = if (data != null && cards != null) {
            cards.mapNotNull { it.homeCards }
          } else {
            emptyList()
          }
        } else if (responseType is ApiSuccessEmptyResponse) {
          Timber.d("fetchHomeCards: empty!!")
          // A success with no body counts as ERROR, and the last published list stays.
          setModelState(ModelState.ERROR)
        } else if (responseType is ApiErrorResponse) {
          Timber.e("${responseType.errorMessage}::${responseType.code}")
          setModelState(ModelState.ERROR)
        }
      } catch (e: Exception) {
        Timber.e(e)
        setModelState(ModelState.ERROR)
      }
    }
  }

  override fun refresh() {
    // Earlier runs are not cancelled, so overlapping refreshes can finish in any order, and the
    // last to succeed sets the list.
    setModelState(ModelState.LOADING)
    getHomeScreenCards()
  }
}
