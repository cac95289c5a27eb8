package au.com.obtedex.feature.notification

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.feature.home.DIComponents
import com.valdavio.domain.R
import dagger.BindsInstance
import dagger.Component
import java.lang.ref.WeakReference

/**
 * The notification centre as a screen of its own, for callers outside the bottom navigation (the
 * more menu, off-market opt-out). It hosts [NotificationFragment], which reads
 * EXTRA_OPEN_PROPERTY_ALERT_SETTINGS from this activity's intent to open the alert settings
 * directly.
 */
class NotificationActivity : AppCompatActivity() {

    lateinit var interaction: NotificationActivityInteraction
        private set

    lateinit var viewState: NotificationViewState
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)

        val component = DaggerNotificationActivity_NotificationActivityComponent.builder()
            .weakActivity(WeakReference(this))
            .modelsComponent(DIComponents.modelsComponent)
            .trackingComponent(DIComponents.trackingComponent)
            .build()
        interaction = component.getInteraction()
        viewState = component.getViewState()

        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.notification_activity_container, NotificationFragment())
                .commit()
        }
    }

    @Component(
        modules = [NotificationActivityModule::class],
        dependencies = [ModelsComponentV2::class, TrackingComponentV2::class]
    )
    interface NotificationActivityComponent {
        fun getInteraction(): NotificationActivityInteraction
        fun getViewState(): NotificationViewState

        @Component.Builder
        interface Builder {
            @BindsInstance
            fun weakActivity(weakActivity: WeakReference<FragmentActivity>): Builder
            fun modelsComponent(modelsComponent: ModelsComponentV2): Builder
            fun trackingComponent(trackingComponent: TrackingComponentV2): Builder
            fun build(): NotificationActivityComponent
        }
    }
}
