/*
 * Runs the notifications screen. It clears posted system notifications, installs the layout's
 * toolbar as the action bar, and puts either the updates list or the property-alert settings
 * details into a child container. A Dagger component built from shared components supplies the
 * handlers that the options menu delegates to. NotificationTitleViewModel holds the title and menu
 * visibility. setTitleAndOptionMenu derives both from the child on top, and observers push them to
 * the activity's action bar.
 */
package au.com.obtedex.feature.notification

import android.content.Context
import android.content.Intent
import android.app.NotificationManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.UpdatesFragment
import au.com.obtedex.feature.locationsearch.LocationSearchActivity
import au.com.obtedex.feature.notification.settings.NotificationSettings
import au.com.obtedex.feature.notification.settings.NotificationSettingsFragment
import au.com.obtedex.feature.notification.settings.details.NotificationSettingsDetailsFragment
import au.com.obtedex.feature.notification.settings.details.deliverydetails.PropertyAlertsDeliverySettingsFragment
import com.valdavio.domain.R
import dagger.BindsInstance
import dagger.Component
import java.lang.ref.WeakReference

class NotificationFragment : Fragment(R.layout.activity_notification_list) {

    /**
     * Assigned from the component in onViewCreated, so reading it before the view exists throws.
     */
    lateinit var viewState: NotificationViewState
    private lateinit var interaction: NotificationFragmentInteraction

    /**
     * Its isLoggedIn decides whether the menu items show while the default child is displayed.
     */
    private val accountModel: DomainAccountModel = DIComponents.modelsComponent.accountModel()

    private lateinit var viewModel: NotificationTitleViewModel

    /**
     * Kept in a field so the exact instance added in onViewCreated can be removed in
     * onDestroyView.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener { setTitleAndOptionMenu() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained instance survives activity recreation without running onCreate again, which
        // is why the graph, toolbar and listeners are all set up per view in onViewCreated.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebuilt on every view creation. The activity and the child fragment manager are handed
        // over only as weak references.
        val dependency = buildDependencyGraph(WeakReference(activity))
        interaction = dependency.getInteraction()
        viewState = dependency.getViewState()

        (activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()

        // Runs before the observers attach, because their safe calls leave the title unchanged
        // while no support action bar is set.
        setToolbar()
        // Seeds menu visibility from login state before anything observes it.
        viewModel = ViewModelProvider(this).get(NotificationTitleViewModel::class.java).apply {
            updateActionBarMenu(accountModel.isLoggedIn)
        }

        viewModel.title.observe(viewLifecycleOwner) { (activity as? AppCompatActivity)?.supportActionBar?.title = it }
        // Only invalidates the menu; onPrepareOptionsMenu reads the new value when the menu is
        // rebuilt.
        viewModel.showMenu.observe(viewLifecycleOwner) { (activity as? AppCompatActivity)?.invalidateOptionsMenu() }

        // After recreation, and when the tab host attaches this tab again, the child fragment
        // manager keeps its own children; adding again would stack a second one.
        if (childFragmentManager.findFragmentById(R.id.fragment_container_view) == null) {
            showFragment()
        }
        // Tied to viewLifecycleOwner, so the callback goes away with the view and is added again
        // on the next view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            if (childFragmentManager.backStackEntryCount == 0) {
                // Disabling itself first stops the dispatcher from routing this back press
                // straight into the same callback. Re-enabling it afterwards lets the next press
                // be intercepted again.
                this.isEnabled = false
                requireActivity().onBackPressed()
                this.isEnabled = true
            } else {
                childFragmentManager.popBackStack()
            }
        }
        // showFragment commits synchronously, so the child is already in place when this reads it.
        // Later child changes arrive through the listener added next.
        setTitleAndOptionMenu()
        addFragmentBackStackChangeListener(childFragmentManager)
    }

    private fun setToolbar() {
        (activity as? AppCompatActivity)?.apply {
            val toolbar = view?.findViewById<Toolbar>(com.valdavio.domain.base.R.id.toolbar)
            setSupportActionBar(toolbar)
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            setNavigationClick()
        }
    }

    private fun setNavigationClick() {
        // The navigation icon goes through the dispatcher, so it follows the same pop-then-finish
        // logic as the system back button.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun buildDependencyGraph(weakActivity: WeakReference<FragmentActivity?>): NotificationFragmentComponent {
        return DaggerNotificationFragment_NotificationFragmentComponent.builder()
            .modelsComponent(DIComponents.modelsComponent)
            .weakFragmentManager(WeakReference(childFragmentManager))
            .weakActivity(weakActivity)
            .trackingComponent(DIComponents.trackingComponent)
            .build()
    }

    /**
     * Decide if we need to show updates or property alerts settings by checking the [intent] for the proper flag
     */
    private fun showFragment() {
        // commitNow places the child before setTitleAndOptionMenu runs on it; a plain commit would
        // leave the container empty at that point.
        childFragmentManager.beginTransaction().apply {
            // Missing extras or a missing flag both give false, which shows the updates list.
            val isAlertsSettingsMode = activity?.intent?.extras
                ?.getBoolean("EXTRA_OPEN_PROPERTY_ALERT_SETTINGS", false) ?: false
            if (isAlertsSettingsMode) {
                val data = NotificationSettings.PropertyAlerts
                add(R.id.fragment_container_view, NotificationSettingsDetailsFragment.newInstance(data.key))

                // Also hides the menu, so the settings details screen opened from an intent shows
                // no update actions.
                viewModel.updateActionBarTitle(getString(data.title))
                viewModel.updateActionBarMenu(false)
            } else {
                add(R.id.fragment_container_view, UpdatesFragment::class.java, null)
            }
        }.commitNow()
    }

    /**
     * For example, opening settings from the menu adds NotificationSettingsFragment to the back
     * stack, so this shows its title and hides the menu. Popping back leaves UpdatesFragment on
     * top, and the else branch restores the notifications title and login-based menu. A null child
     * title changes nothing and keeps the previous title.
     */
    private fun setTitleAndOptionMenu() {
        when (val fragment = childFragmentManager.findFragmentById(R.id.fragment_container_view)) {
            is NotificationSettingsFragment -> {
                fragment.title?.also {
                    viewModel.updateActionBarTitle(it)
                    viewModel.updateActionBarMenu(false)
                }
            }
            is NotificationSettingsDetailsFragment -> {
                fragment.title?.also {
                    viewModel.updateActionBarTitle(it)
                    viewModel.updateActionBarMenu(false)
                }
            }
            is PropertyAlertsDeliverySettingsFragment -> {
                fragment.title?.also {
                    viewModel.updateActionBarTitle(it)
                    viewModel.updateActionBarMenu(false)
                }
            }
            else -> {
                viewModel.updateActionBarTitle(getString(R.string.notifications_title))
                viewModel.updateActionBarMenu(accountModel.isLoggedIn)
            }
        }
    }

    private fun addFragmentBackStackChangeListener(fragmentManager: FragmentManager) {
        fragmentManager.addOnBackStackChangedListener(backStackChangedListener)
    }

    override fun onDestroyView() {
        // Removed before super so that child back-stack changes during teardown no longer reach
        // the view model.
        childFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items from other menu contributors from being shown together with
        // updates_menu.
        menu.clear()
        inflater.inflate(R.menu.updates_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // A null value counts as visible, so the items show until the view model says otherwise.
        menu.findItem(R.id.mark_all_read).isVisible = viewModel.showMenu.value ?: true
        menu.findItem(R.id.notification_settings).isVisible = viewModel.showMenu.value ?: true
        menu.findItem(R.id.delete_all).isVisible = viewModel.showMenu.value ?: true
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returns super's result even for the three handled ids.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.mark_all_read -> interaction.markAllReadMenuClicked.onMenuClick()
            R.id.notification_settings -> interaction.notificationSettingsMenuItemClicked.onMenuClick()
            R.id.delete_all -> interaction.deleteAllMenuItemClicked.onMenuClick()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For this request code the location search screen is opened, whatever the result code or
        // data.
        if (requestCode == 4321) {
            startActivity(Intent(activity, LocationSearchActivity::class.java))
        }
    }

    /**
     * Builds the fragment's graph from NotificationFragmentModule plus the shared models and
     * tracking components, which must both be given to the builder.
     */
    @Component(
        modules = [NotificationFragmentModule::class],
        dependencies = [
            ModelsComponentV2::class,
            TrackingComponentV2::class
        ]
    )
    interface NotificationFragmentComponent {
        fun getInteraction(): NotificationFragmentInteraction
        fun getViewState(): NotificationViewState

        @Component.Builder
        interface Builder {
            fun build(): NotificationFragmentComponent
            fun modelsComponent(modelsComponent: ModelsComponentV2): Builder
            fun trackingComponent(trackingComponent: TrackingComponentV2): Builder
            /**
             * Makes the weak reference itself injectable, so consumers such as the interaction
             * class receive it rather than a strong reference.
             */
            @BindsInstance
            fun weakFragmentManager(weakReference: WeakReference<FragmentManager>): Builder
            @BindsInstance
            fun weakActivity(weakReference: WeakReference<FragmentActivity?>): Builder
        }
    }
}
