package au.com.obtedex.common

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.util.Observable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.abtesting.HomeScreenExperiment
import com.valdavio.domain.abtesting.InAppExperimentConfig
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun theLauncherOpensTheHomeShellWithItsFiveTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // A fresh install's first launch also opens the onboarding tour over home.
        val next = generateSequence { shadowOf(splash).nextStartedActivity }
            .first { it.component?.className == HomeActivity::class.java.name }
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(5, tabs.menu.size())
    }

    @Test
    fun theHomeScreenExperimentIsReportedStartedOnlyOnTheStartThatPutsTheInstallInIt() {
        // The app's first start put this fresh install in the home screen experiment and reported it started.
        assertEquals(HomeScreenExperiment.EXPERIMENT, latest(experiments().onExperimentStartedObservable)?.experiment)
        // The user opens the app from the launcher twice; a later start of the app builds its graph again.
        repeat(2) { Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup() }
        ApplicationProvider.getApplicationContext<DomainApplication>().debugRestart()

        // Still in the experiment, so the trackers list it, but it is not reported started again.
        assertEquals(listOf(HomeScreenExperiment.EXPERIMENT), latest(experiments().inAppExperimentsObservable)?.map { it.experiment })
        assertNull(latest(experiments().onExperimentStartedObservable))
    }

    /** The in-app experiments of the app's graph, which the trackers observe; no accessor exposes them. */
    private fun experiments(): InAppExperimentConfig.Observables {
        val component = DIComponents.modelsComponent
        val field = component.javaClass.getDeclaredField("bindInAppExperimentConfigProvider").apply { isAccessible = true }
        return ((field.get(component) as Provider<*>).get() as InAppExperimentConfig).observables
    }

    /** What a tracker observing [observable] now is told: its latest value, or null when nothing was emitted. */
    private fun <T> latest(observable: Observable<T>): T? {
        var seen: T? = null
        observable.add { value, _, _ -> seen = value }
        return seen
    }
}
