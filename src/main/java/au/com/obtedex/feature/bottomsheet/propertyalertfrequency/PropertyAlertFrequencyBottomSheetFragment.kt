/*
 * Builds the frequency page's parts by hand from the app's models component and keeps the
 * presenter, which runs between onResume and onPause.
 */
package au.com.obtedex.feature.bottomsheet.propertyalertfrequency

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import au.com.obtedex.feature.bottomsheet.propertyalertfrequency.view.PropertyAlertFrequencyViewInteractionsImpl
import au.com.obtedex.feature.bottomsheet.propertyalertfrequency.view.PropertyAlertFrequencyViewMediatorImpl
import au.com.obtedex.feature.bottomsheet.propertyalertfrequency.view.PropertyAlertFrequencyViewStateImpl
import au.com.obtedex.feature.home.DIComponents
import com.valdavio.domain.R
import java.lang.ref.WeakReference

/** The property-alert sheet's frequency page, shown in the shared bottom sheet under [TAG]. */
class PropertyAlertFrequencyBottomSheetFragment : Fragment(R.layout.property_alert_frequency_bottom_sheet) {

    private var presenter: PropertyAlertFrequencyBottomSheetPresenter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val models = DIComponents.modelsComponent
        // One instance goes to both the interactions and the presenter, so both work on the same
        // subjects.
        val viewState = PropertyAlertFrequencyViewStateImpl()
        val interactions = PropertyAlertFrequencyViewInteractionsImpl(
            models.propertyAlertPreferenceModel(), viewState, models.bottomSheetDisplayModel()
        )
        // As a page the container added, its parentFragmentManager is the sheet's child manager,
        // so the mediator works on the manager that holds this page.
        val mediator = PropertyAlertFrequencyViewMediatorImpl(view, WeakReference(parentFragmentManager), interactions)
        presenter = PropertyAlertFrequencyBottomSheetPresenter(mediator, models.propertyAlertPreferenceModel(), viewState)
    }

    override fun onResume() {
        super.onResume()
        presenter?.start()
    }

    override fun onPause() {
        presenter?.stop()
        super.onPause()
    }

    companion object {
        /**
         * Equals the class's simple name, which the container uses as the tag when it adds the
         * page.
         */
        const val TAG = "PropertyAlertFrequencyBottomSheetFragment"
    }
}
