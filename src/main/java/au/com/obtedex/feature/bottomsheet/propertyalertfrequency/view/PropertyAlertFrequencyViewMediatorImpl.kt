/*
 * Drives the frequency-selection bottom sheet: it binds the toolbar, the description text and
 * three radio buttons from the given root view. Supported frequencies are written onto the buttons
 * in order, and any unused buttons are hidden. A map from button id to frequency key links the
 * checked button back to a NotificationFrequency. Choices are reported through Interactions, and
 * the mediator pops its own fragment when asked.
 */
package au.com.obtedex.feature.bottomsheet.propertyalertfrequency.view

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import au.com.obtedex.feature.bottomsheet.propertyalertfrequency.view.PropertyAlertFrequencyView.Interactions
import au.com.obtedex.feature.bottomsheet.util.PropertyAlertBottomSheetHelper
import au.com.obtedex.feature.notification.settings.details.NotificationFrequency
import au.com.obtedex.feature.notification.settings.details.NotificationFrequencyConfig
import au.com.obtedex.feature.notification.settings.model.PreferenceType
import com.valdavio.domain.base.R
import com.google.android.material.textview.MaterialTextView
import java.lang.ref.WeakReference
import java.util.LinkedList
import javax.inject.Inject

class PropertyAlertFrequencyViewMediatorImpl @Inject constructor(
        private val view: View,
        private val fragmentManager: WeakReference<FragmentManager?>,
        private val interactions: Interactions
) : PropertyAlertFrequencyView.Mediator {

    /**
     * These fields are assigned by bindView from init, so they are set before any override can
     * run.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var description: MaterialTextView
    private lateinit var frequencyRadioGroup: RadioGroup
    private lateinit var radioButton1: RadioButton
    private lateinit var radioButton2: RadioButton
    private lateinit var radioButton3: RadioButton

    /**
     * This map is filled by setSupportedFrequencies and read by setSelectedFrequency and the check
     * listener. Entries are overwritten per button id but never removed.
     */
    private val radioButtonFrequencyMap = mutableMapOf<Int, String>()

    init {
        bindView(view)
        setupToolbar()
    }

    private fun bindView(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        description = view.findViewById(com.valdavio.domain.R.id.property_alert_description)
        frequencyRadioGroup = view.findViewById(com.valdavio.domain.R.id.frequency_group)
        radioButton1 = view.findViewById(com.valdavio.domain.R.id.radio_button_1)
        radioButton2 = view.findViewById(com.valdavio.domain.R.id.radio_button_2)
        radioButton3 = view.findViewById(com.valdavio.domain.R.id.radio_button_3)
    }

    private fun setupToolbar() {
        toolbar.setNavigationIcon(com.valdavio.domain.R.drawable.ic_back_arrow)
        toolbar.setNavigationOnClickListener { interactions.onBackArrowPressed() }
    }

    override fun setTitleAndDescription(type: PreferenceType) {
        toolbar.title = PropertyAlertBottomSheetHelper.getPreferenceStringByType(type)
        // Preference types other than these two leave the description empty.
        description.text = when (type) {
            PreferenceType.PropertyAlerts -> {
                view.context.getString(com.valdavio.domain.R.string.new_property_alert_description)
            }
            PreferenceType.PreMarketListings -> {
                view.context.getString(com.valdavio.domain.R.string.off_market_property_alert_description)
            }
            else -> ""
        }
    }

    override fun setSupportedFrequencies(supportedFrequencies: List<NotificationFrequency>) {
        // pop takes from the head, so frequency n lands on button n. For example, two frequencies
        // label buttons 1 and 2 and hide button 3. A fourth frequency would make pop throw
        // NoSuchElementException.
        val freeButtons = LinkedList<RadioButton>(listOf(radioButton1, radioButton2, radioButton3))
        supportedFrequencies.forEach {
            freeButtons.pop().apply {
                text = it.label
                radioButtonFrequencyMap[id] = it.key
            }
        }
        // Buttons left without a frequency are hidden
        freeButtons.forEach { it.visibility = View.GONE }
    }

    override fun setSelectedFrequency(frequency: NotificationFrequency) {
        // This is a reverse lookup from frequency key to button id. If no button holds the key,
        // nothing is checked.
        radioButtonFrequencyMap.filter { it.value == frequency.key }.keys.firstOrNull()?.apply {
            frequencyRadioGroup.check(this)
        }

        // On the first call the listener is installed after check, so that initial check is not
        // reported. Each call replaces the previous listener.
        frequencyRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            radioButtonFrequencyMap[checkedId]?.apply {
                // The stored key is turned back into a frequency. A key with no matching frequency
                // is not reported.
                NotificationFrequencyConfig.getFrequency(this)?.apply {
                    interactions.onFrequencyChanged(this)
                }
            }
        }
    }

    override fun popFrequencyFragment() {
        // Nothing happens if the weak reference has been cleared or no fragment with this tag is
        // present.
        if (fragmentManager.get()?.findFragmentByTag("PropertyAlertFrequencyBottomSheetFragment") != null) {
            fragmentManager.get()?.popBackStack()
        }
    }
}
