/*
 * Builds the property-alert frequency picker when the view is created. It adds radio buttons in
 * the order NotificationFrequencyConfig lists them: Instantly, Daily, Weekly, Never.
 */
package au.com.obtedex.feature.notification.settings.details.deliverydetails

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import au.com.obtedex.feature.notification.settings.details.NotificationFrequencyConfig
import com.valdavio.domain.R

/**
 * How often property alerts are delivered: one choice per known [NotificationFrequencyConfig]
 * frequency.
 */
class PropertyAlertsDeliverySettingsFragment : Fragment(R.layout.notification_delivery_settings_fragment) {

    /**
     * The host's toolbar title, read from resources; null while no context is attached.
     */
    val title: String?
        get() = context?.getString(R.string.notification_delivery_settings)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val group = view.findViewById<RadioGroup>(R.id.notification_delivery_frequencies)
        // Buttons are appended on every view creation; no choice is preselected or saved here.
        NotificationFrequencyConfig.frequencies.forEach { frequency ->
            group.addView(RadioButton(view.context).apply { text = frequency.label })
        }
    }
}
