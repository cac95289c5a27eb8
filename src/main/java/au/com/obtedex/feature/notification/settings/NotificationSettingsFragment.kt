package au.com.obtedex.feature.notification.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import au.com.obtedex.feature.notification.settings.details.NotificationSettingsDetailsFragment
import com.valdavio.domain.R

/**
 * The list of notification setting groups. Choosing one pushes its details screen over this one
 * in the host's container, with a back stack entry.
 */
class NotificationSettingsFragment : Fragment(R.layout.notification_settings_fragment) {

    /** The toolbar title while this screen is on top; null until attached. */
    val title: String?
        get() = context?.getString(R.string.notification_settings)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.notification_settings_property_alerts).setOnClickListener {
            parentFragmentManager.beginTransaction()
                .add(R.id.fragment_container_view, NotificationSettingsDetailsFragment.newInstance(NotificationSettings.PropertyAlerts.key))
                .addToBackStack(null)
                .commit()
        }
    }

    companion object {
        fun newInstance() = NotificationSettingsFragment()
    }
}
