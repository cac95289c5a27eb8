package au.com.obtedex.common.model

import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.feature.propertydetails.model.toInMarketPropertyDetails
import au.com.obtedex.firebaseabtesting.AbTestManager
import au.com.obtedex.logging.SelectPropertyLogger
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import com.google.gson.Gson
import com.valdavio.domain.rest.AdapterApiService
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The listing the member opened. Selecting another listing drops the details of the one before,
 * so screens never show one listing's details under another's id; the observers are told. The
 * details of a newly selected listing are fetched from the adapter API.
 */
class SelectedPropertyModelImpl @Inject constructor(
    private val adapterApiService: AdapterApiService,
    private val graphQLApiService: GraphQLApiService,
    private val abTestManager: AbTestManager,
    private val logger: SelectPropertyLogger,
    private val gson: Gson
) : SelectedPropertyModel {

    private val propertyDetailsSubject = BehaviourSubject<InMarketPropertyDetails?>()

    override var selectedPropertyId: Long? = null
        set(value) {
            if (field != value) {
                field = value
                propertyDetails = null
                value?.let { load(it) }
            }
        }

    private var loading: Disposable? = null

    override var propertyDetails: InMarketPropertyDetails? = null
        private set(value) {
            field = value
            propertyDetailsSubject.emit(value)
        }

    override val propertyDetailsObservable: Observable<InMarketPropertyDetails?> = propertyDetailsSubject

    /** Fetches [id]'s details; an answer that comes after another listing was selected is dropped. */
    private fun load(id: Long) {
        loading?.dispose()
        loading = adapterApiService.getFullPropertyDetails(id.toInt())
            .subscribeOn(Schedulers.io())
            .map { it.toInMarketPropertyDetails() }
            .subscribe({ details -> if (selectedPropertyId == id) propertyDetails = details }, { })
    }
}
