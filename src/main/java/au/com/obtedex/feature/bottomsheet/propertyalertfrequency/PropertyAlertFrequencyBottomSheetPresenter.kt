/*
 * Forwards alert-preference data from the model, and a pop-back signal from the view state, to the
 * view mediator while the bottom sheet is active. start subscribes four observers, and stop must
 * remove the same four observer/observable pairs. Until that happens, model updates keep calling
 * the mediator. Each observer skips null values and passes everything else straight to one
 * mediator method.
 */
package au.com.obtedex.feature.bottomsheet.propertyalertfrequency

import au.com.obtedex.common.Presenter
import au.com.obtedex.common.model.PropertyAlertPreferenceModel
import au.com.obtedex.feature.bottomsheet.propertyalertfrequency.view.PropertyAlertFrequencyView.Mediator
import au.com.obtedex.feature.bottomsheet.propertyalertfrequency.view.PropertyAlertFrequencyViewState
import au.com.obtedex.feature.notification.settings.details.NotificationFrequency
import au.com.obtedex.feature.notification.settings.model.PreferenceType
import au.com.obtedex.util.Observer
import au.com.obtedex.util.disregard
import au.com.obtedex.util.observe
import javax.inject.Inject

class PropertyAlertFrequencyBottomSheetPresenter @Inject constructor(
        private val mediator: Mediator,
        private val model: PropertyAlertPreferenceModel,
        private val viewState: PropertyAlertFrequencyViewState
) : Presenter {

    private val helper = FrequencyDataHelper()
    private val viewStateHelper = ViewStateHelper()

    /**
     * The supported frequencies are observed before the selected frequency. This matters because
     * the mediator can only check a button whose id it has already mapped to a frequency key.
     */
    override fun start() {
        observe(viewStateHelper.popBackFrequencyViewObserver, viewState.popBackFrequencyViewObservable)
        observe(helper.selectedPreferenceType, model.observables.selectedPreferenceTypeObservable)
        observe(helper.supportedFrequencies, model.observables.supportedFrequenciesObservable)
        observe(helper.selectedFrequency, model.observables.selectedFrequencyObservable)
    }

    /**
     * Each call mirrors one in start. A pair left out here keeps its observer registered after the
     * presenter stops.
     */
    override fun stop() {
        disregard(viewStateHelper.popBackFrequencyViewObserver, viewState.popBackFrequencyViewObservable)
        disregard(helper.selectedPreferenceType, model.observables.selectedPreferenceTypeObservable)
        disregard(helper.supportedFrequencies, model.observables.supportedFrequenciesObservable)
        disregard(helper.selectedFrequency, model.observables.selectedFrequencyObservable)
    }

    inner class ViewStateHelper {

        /**
         * Any non-null value pops the frequency fragment, including false. Only null is ignored.
         */
        val popBackFrequencyViewObserver = Observer<Boolean?> { popBackFrequencyFragment, _, _ ->
            popBackFrequencyFragment?.apply {
                mediator.popFrequencyFragment()
            }
        }
    }

    inner class FrequencyDataHelper {

        /**
         * The preference type sets both the toolbar title and the description text.
         */
        val selectedPreferenceType = Observer<PreferenceType?> { preferenceType, _, _ ->
            preferenceType?.also { mediator.setTitleAndDescription(it) }
        }

        val supportedFrequencies = Observer<List<NotificationFrequency>> { supportedFrequencies, _, _ ->
            supportedFrequencies?.also { mediator.setSupportedFrequencies(it) }
        }

        /**
         * The mediator checks the radio button mapped to this frequency's key and then installs
         * the change listener.
         */
        val selectedFrequency = Observer<NotificationFrequency?> { selectedFrequency, _, _ ->
            selectedFrequency?.also { mediator.setSelectedFrequency(it) }
        }
    }
}
