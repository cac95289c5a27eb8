package au.com.obtedex.feature.notification.settings.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import au.com.obtedex.feature.notification.settings.NotificationSettings
import au.com.obtedex.feature.notification.settings.details.deliverydetails.PropertyAlertsDeliverySettingsFragment
import com.valdavio.domain.R

/**
 * The details of one group of notification settings, named by the "settings" argument (a
 * [NotificationSettings] key). Its delivery row pushes the delivery settings over it.
 */
class NotificationSettingsDetailsFragment : Fragment(R.layout.notification_settings_details_fragment) {

    private val settings: NotificationSettings?
        get() = when (arguments?.getString(ARG_SETTINGS)) {
            NotificationSettings.PropertyAlerts.key -> NotificationSettings.PropertyAlerts
            else -> null
        }

    /** The group's title; null while detached or for an unknown key. */
    val title: String?
        get() = settings?.let { context?.getString(it.title) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.notification_settings_delivery).setOnClickListener {
            parentFragmentManager.beginTransaction()
                .add(R.id.fragment_container_view, PropertyAlertsDeliverySettingsFragment())
                .addToBackStack(null)
                .commit()
        }
    }

    companion object {
        private const val ARG_SETTINGS = "settings"

        fun newInstance(settings: String) = NotificationSettingsDetailsFragment().apply {
            arguments = bundleOf(ARG_SETTINGS to settings)
        }
    }
}
