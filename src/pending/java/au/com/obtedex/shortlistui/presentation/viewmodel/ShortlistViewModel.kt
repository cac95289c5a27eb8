package au.com.obtedex.shortlistui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.mapmarker.mappins.shortlistmappins.MapMarkerState
import au.com.obtedex.featureflag.feature.ShortlistScreenMigrationFeature
import au.com.obtedex.shortlistui.presentation.service.ShortlistServiceHelper
import au.com.obtedex.shortlistui.presentation.service.ShortlistSurvicateHelper
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEffect
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import au.com.obtedex.shortlistui.tracking.ShortlistTrackingHelper
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ShortlistViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val shortlistTrackingHelper: ShortlistTrackingHelper,
    private val gson: Gson,
    private val shortlistHelper: ShortlistServiceHelper,
    private val shortlistSurvicateHelper: ShortlistSurvicateHelper,
    private val shortlistMigrationFeature: ShortlistScreenMigrationFeature,
) : BaseViewModel<
    ShortlistScreenEvent,
    ShortlistScreenState,
    ShortlistScreenEffect
    >() {

    private val _selectedFilters = MutableStateFlow<List<ShortlistFilterType>>(emptyList())

    // Keyed by LatLng, so markers at identical coordinates keep only one entry.
    var mOriginalMapMarkers: MutableMap<LatLng, MapMarkerState> = mutableMapOf()

    private var loadAllMapMarkerJob: Job? = null
    private var filterMarkersJob: Job? = null

    private var shortlistJob: Job? = null

    // This runs after _selectedFilters is initialised because it is declared above. Moving it
    // higher would hand debounce an uninitialised flow.
    init {
        setupFilterDebounce()
    }

    override fun createInitialState(): ShortlistScreenState =
        ShortlistScreenState()

    private fun setupFilterDebounce() {
        // Filter changes are applied only after 300 ms without a new selection, and a list equal
        // to the last one applied is dropped. The initial empty list is also delivered once after
        // 300 ms.
        val flow = _selectedFilters.debounce(300L).distinctUntilChanged()
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            // collectLatest cancels a filterCollector run still in progress when a newer filter
            // list arrives.
            flow.collectLatest { filters -> filterCollector(filters) }
        }
    }
}
