package au.com.obtedex.common.model

import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.model.searchservice.AddressInfoImpl
import au.com.obtedex.feature.beforeyoubidreport.BybPropertyReport
import au.com.obtedex.feature.beforeyoubidreport.toBybPropertyReport
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.feature.propertydetails.model.toInMarketPropertyDetails
import au.com.obtedex.firebaseabtesting.AbTestManager
import au.com.obtedex.logging.SelectPropertyLogger
import au.com.obtedex.network.GetBybPropertyReportQuery
import au.com.obtedex.network.type.BybAddressInput
import au.com.obtedex.network.type.States
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import com.apollographql.apollo.api.Optional
import com.google.gson.Gson
import com.valdavio.domain.rest.AdapterApiService
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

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
            synchronized(this) {
                if (field != value) {
                    field = value
                    propertyDetails = null
                    value?.let { load(it) }
                }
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
            .map { details -> details to bybReportFor(details) }
            .subscribe({ (details, report) ->
                synchronized(this) {
                    if (selectedPropertyId == id) {
                        bybReport = report
                        propertyDetails = details
                    }
                }
            }, { })
    }

    override var bybReport: BybPropertyReport? = null
        private set

    /** The report the GraphQL API offers for the listing's address; none without the address's parts, or when asking fails. */
    private fun bybReportFor(details: InMarketPropertyDetails): BybPropertyReport? {
        val address = details.addressInfo as? AddressInfoImpl ?: return null
        val input = BybAddressInput(
            unitNumber = Optional.presentIfNotNull(address.unitNumber),
            streetNumber = address.streetNumber ?: return null,
            street = address.street ?: return null,
            suburb = address.suburb ?: return null,
            state = States.safeValueOf(address.stateShort ?: return null),
            postcode = address.postcode ?: return null,
            country = Optional.absent()
        )
        return runCatching { runBlocking { graphQLApiService.query(GetBybPropertyReportQuery(input)) } }
            .getOrNull()?.bybPropertyReportProductPreferred?.toBybPropertyReport()
    }
}
