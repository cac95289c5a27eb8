/*
 * Shows the updates list inside the notification screen and drives it with a NotificationPresenter
 * built by its own Dagger component. The component is put together in onViewCreated from the
 * inflated view, the activity and parent fragment manager held weakly, the application, the parent
 * screen's view state and the shared models and tracking components. The presenter is then started
 * on each resume and stopped on each pause.
 */
package au.com.obtedex.feature.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.feature.notification.NotificationFragment
import au.com.obtedex.feature.notification.NotificationPresenter
import au.com.obtedex.feature.notification.NotificationViewInteraction
import au.com.obtedex.feature.notification.NotificationViewState
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import dagger.BindsInstance
import dagger.Component
import java.lang.ref.WeakReference

/**
 * The list of updates (notifications) shown inside the notification screen. Its graph is built
 * once the view exists, sharing the view state of the hosting notification screen; the presenter
 * runs between onResume and onPause.
 */
class UpdatesFragment : Fragment() {

    /**
     * Null until onViewCreated builds it. It stays null when the fragment is not under a
     * NotificationFragment or has no activity, and then resume and pause do nothing.
     */
    private var presenter: NotificationPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_updates, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view state is taken from the parent screen, so the list and its host work on the
        // same NotificationViewState instance.
        val host = parentFragment as? NotificationFragment ?: return
        val activity = activity ?: return
        // Each time the view is created, a new component and presenter are built, and they replace
        // the previous one.
        presenter = DaggerUpdatesFragment_UpdatesFragmentComponent.builder()
            .view(view)
            .weakActivity(WeakReference(activity))
            .fragmentManager(WeakReference(parentFragmentManager))
            .application(activity.application as DomainApplication)
            .viewState(host.viewState)
            .modelsComponent(DIComponents.modelsComponent)
            .trackingComponent(DIComponents.trackingComponent)
            .build()
            .getPresenter()
    }

    override fun onResume() {
        super.onResume()
        presenter?.start()
    }

    override fun onPause() {
        super.onPause()
        presenter?.stop()
    }

    @Component(dependencies = [ModelsComponentV2::class, TrackingComponentV2::class])
    interface UpdatesFragmentComponent {
        fun getPresenter(): NotificationPresenter

        fun getInteraction(): NotificationViewInteraction

        @Component.Builder
        interface Builder {
            fun build(): UpdatesFragmentComponent

            fun modelsComponent(modelsComponent: ModelsComponentV2): Builder

            fun trackingComponent(trackingComponent: TrackingComponentV2): Builder

            @BindsInstance
            fun view(view: View): Builder

            /**
             * Weak references let the graph reach the activity and fragment manager without
             * keeping them alive.
             */
            @BindsInstance
            fun weakActivity(weakActivity: WeakReference<FragmentActivity>): Builder

            @BindsInstance
            fun fragmentManager(fragmentManager: WeakReference<FragmentManager>): Builder

            @BindsInstance
            fun application(application: DomainApplication): Builder

            @BindsInstance
            fun viewState(viewState: NotificationViewState): Builder
        }
    }
}
