/*
 * Binds the map's control buttons to on/off states taken from a view model and routes their taps
 * to the interaction's onMapControllerClicked handler. setMapControllers walks the controller
 * entries, finds each matching view, sets its visibility or drawable, and attaches its click
 * listener. setMap stores the current DomainMap, which the search button reads only when it is
 * tapped. The insights control shows an extended button that shrinks after a delay or on a tap,
 * with a shared preference recording that its label has been seen.
 */
package au.com.obtedex.common.maplist

import android.view.View
import android.widget.Button
import android.widget.ImageButton

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import au.com.obtedex.common.maplist.MapControllerView.MapControllerViewInteraction
import au.com.obtedex.common.maplist.MapControllerView.MapControllerViewMediator
import au.com.obtedex.feature.searchresult.domainmap.DomainMap
import au.com.obtedex.feature.searchresult.domainmap.convertToPolygon
import au.com.obtedex.feature.searchresult.viewmodels.MapControllerViewModel
import au.com.obtedex.feature.searchresult.viewmodels.MapControllerViewModel.MapControllers.FINGER_SEARCH
import au.com.obtedex.feature.searchresult.viewmodels.MapControllerViewModel.MapControllers.INSIGHTS
import au.com.obtedex.feature.searchresult.viewmodels.MapControllerViewModel.MapControllers.LOCATE
import au.com.obtedex.feature.searchresult.viewmodels.MapControllerViewModel.MapControllers.LOCK
import au.com.obtedex.feature.searchresult.viewmodels.MapControllerViewModel.MapControllers.MAP_LAYER
import au.com.obtedex.feature.searchresult.viewmodels.MapControllerViewModel.MapControllers.SCHOOL_CATCHMENT

import com.valdavio.domain.R
import com.valdavio.domain.data.api.BooleanPreference
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import javax.inject.Named

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Subclasses may override setInsightsMapController. When preferenceInsightsLabelViewed is null,
 * the label never counts as viewed and nothing is stored.
 */
abstract class AbstractMapControllerViewMediatorImpl(
    private val view: View,
    private val mapControllerViewInteraction: MapControllerViewInteraction,
    @Named("QUALIFIER_PREFERENCE_INSIGHTS_LABEL_VIEWED")
    private val preferenceInsightsLabelViewed: BooleanPreference?,
) : MapControllerViewMediator {

    /**
     * Stays null until setMap is called, and while it is null a tap on the search button does
     * nothing.
     */
    private var map: DomainMap? = null

    override fun setMap(map: DomainMap) {
        this.map = map
    }

    /**
     * Each entry's Boolean is that control's checked or visible state. Controllers absent from the
     * map leave their views untouched. Image buttons missing from the layout are skipped through
     * the safe calls. Calling this again replaces the earlier click listeners.
     */
    override fun setMapControllers(mapControllers: MapControllerViewModel) {
        for (controller in mapControllers.mapControllers.entries) {
            when (controller.key) {
                LOCATE -> {
                    view.findViewById<ImageButton>(R.id.button_map_locate)?.let { locateButton ->
                        setButtonBackground(
                            locateButton,
                            controller.value,
                            R.drawable.btn_map_my_location,
                            R.drawable.btn_map_my_location_checked
                        )
                    }
                    view.findViewById<ImageButton>(R.id.button_map_locate)?.setOnClickListener {
                        mapControllerViewInteraction.onMapControllerClicked.onMapLocateClicked()
                    }
                }
                // Both drawables are the same here, so the value has no visible effect;
                // setButtonBackground still forces the button visible.
                MAP_LAYER -> {
                    view.findViewById<ImageButton>(R.id.button_map_layer)?.let { locateButton ->
                        setButtonBackground(
                            locateButton,
                            controller.value,
                            R.drawable.btn_map_layer,
                            R.drawable.btn_map_layer
                        )
                    }
                    view.findViewById<ImageButton>(R.id.button_map_layer)?.setOnClickListener {
                        mapControllerViewInteraction.onMapControllerClicked.onMapLayerClicked()
                    }
                }
                FINGER_SEARCH -> {
                    val isChecked = controller.value
                    view.findViewById<ImageButton>(R.id.button_map_finger_search)?.let { fingerSearchButton ->
                        setButtonBackground(
                            fingerSearchButton,
                            isChecked,
                            R.drawable.btn_map_finger_search_normal,
                            R.drawable.btn_map_finger_search_checked
                        )
                    }
                    view.findViewById<ImageButton>(R.id.button_map_finger_search)?.setOnClickListener {
                        mapControllerViewInteraction.onMapControllerClicked.onMapFingerSearchClicked()
                    }
                }
                // Here the value drives visibility rather than the background: true shows the
                // search button and false removes it from layout with GONE.
                SCHOOL_CATCHMENT -> {
                    view.findViewById<Button>(R.id.button_map_search).visibility =
                        if (controller.value) View.VISIBLE else View.GONE
                    view.findViewById<Button>(R.id.button_map_search)?.setOnClickListener {
                        // The bounds are read at tap time rather than at bind time, so a map set
                        // after binding is still used.
                        map?.mapBounds?.let { domainMapBounds ->
                            mapControllerViewInteraction.onMapControllerClicked.onMapSearchButtonClicked(
                                domainMapBounds.convertToPolygon()
                            )
                        }
                    }
                }
                LOCK -> {
                    view.findViewById<ImageButton>(R.id.button_map_lock)?.let { lockButton ->
                        setButtonBackground(
                            lockButton,
                            controller.value,
                            R.drawable.btn_map_lock_normal,
                            R.drawable.btn_map_lock_checked
                        )
                    }
                    view.findViewById<ImageButton>(R.id.button_map_lock)?.setOnClickListener {
                        mapControllerViewInteraction.onMapControllerClicked.onMapLockClicked()
                    }
                }
                // A false value does not hide an insights layout that is already shown; it only
                // skips the setup.
                INSIGHTS -> {
                    if (controller.value) setInsightsMapController()
                }
                else -> {}
            }
        }
    }

    /**
     * Goes through the same callback as a tap on the finger-search button, so the handler cannot
     * tell a reset from a user tap.
     */
    override fun resetFingerSearch() {
        mapControllerViewInteraction.onMapControllerClicked.onMapFingerSearchClicked()
    }

    /**
     * If the label was already viewed, the button is collapsed first, and the badge then follows
     * the button's state. For example, on a first view with the preference false and the button
     * extended, the badge is hidden. After 3000 ms the button collapses, the badge appears and the
     * preference becomes true. On the next call the button collapses at once and the badge shows.
     */
    open fun setInsightsMapController() {
        view.findViewById<ConstraintLayout>(R.id.layout_insights).visibility = View.VISIBLE
        val button = view.findViewById<ExtendedFloatingActionButton>(R.id.button_insights)
        if (preferenceInsightsLabelViewed?.get() == true) collapseInsightsButton()
        if (button.isExtended) {
            view.findViewById<AppCompatImageView>(R.id.badge_insights).visibility = View.GONE
        } else {
            view.findViewById<AppCompatImageView>(R.id.badge_insights).visibility = View.VISIBLE
        }
        button.setOnClickListener {
            collapseInsightsButton()
            mapControllerViewInteraction.onMapControllerClicked.onInsightsClicked()
        }
        button.let { extendedFloatingActionButton ->
            // Shrink the label after a short delay and remember that it has been seen
            ViewTreeLifecycleOwner.get(extendedFloatingActionButton)?.lifecycleScope?.launch {
                delay(3000)
                collapseInsightsButton()
                preferenceInsightsLabelViewed?.set(true)
            }
        }
    }

    /**
     * The badge is shown even when the button is already shrunk, while shrink runs only on an
     * extended button, so repeated calls are harmless.
     */
    override fun collapseInsightsButton() {
        val button = view.findViewById<ExtendedFloatingActionButton>(R.id.button_insights)
        view.findViewById<AppCompatImageView>(R.id.badge_insights).visibility = View.VISIBLE
        if (button.isExtended) {
            button.shrink()
        }
    }

    /**
     * Always makes the view visible. isChecked chooses checkDrawableIdOn, and a false value
     * chooses checkDrawableIdNormal.
     */
    private fun setButtonBackground(
        v: View,
        isChecked: Boolean,
        @DrawableRes checkDrawableIdNormal: Int,
        @DrawableRes checkDrawableIdOn: Int
    ) {
        v.visibility = View.VISIBLE
        v.background =
            if (isChecked) ContextCompat.getDrawable(v.context, checkDrawableIdOn)
            else ContextCompat.getDrawable(v.context, checkDrawableIdNormal)
    }
}
