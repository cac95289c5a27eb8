/*
 * Launches the app from its launcher activity under Robolectric and looks for the onboarding
 * activity among the activities it started. It builds that activity as far as started and takes
 * the goals view model from its fragment. The test sends events to that view model directly rather
 * than touching views, then waits for the onboarding feature to stop asking for the tour. It reads
 * the stored goals back through a separately created My property goals view model and launches
 * again to check the tour does not start.
 */
package au.com.obtedex.onboardingui

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.common.SplashActivity
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.onboardingclient.OnboardingOption
import au.com.obtedex.onboardingclient.data.OnboardingUIOption
import au.com.obtedex.onboardingui.presentation.state.MainSelectionScreenEvent
import au.com.obtedex.onboardingui.presentation.ui.OnboardingActivity
import au.com.obtedex.onboardingui.presentation.ui.OnboardingFragment
import au.com.obtedex.onboardingui.presentation.viewmodel.MainSelectionViewModel
import au.com.obtedex.userpreferencesui.presentation.state.MyPropertyGoalsScreenEvent
import au.com.obtedex.userpreferencesui.presentation.viewmodel.MyPropertyGoalsViewModel
import com.valdavio.domain.DomainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A fresh install's first launch opens the onboarding tour over home; the goals chosen there are stored (My property
 * goals reads them) and the tour is not shown again; Next with no goal shows the error and stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {

    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Test
    fun theFirstLaunchShowsTheTourAndItsChosenGoalsAreStored() {
        // The first launch must start the tour, so a null here fails the test at once.
        val goals = openTourFromTheLauncher()!!
        goals.setEvent(MainSelectionScreenEvent.NextButtonClicked)
        // Next with nothing selected sets the error flag; the selections and the second Next
        // follow.
        assertTrue(goals.uiState.shouldShowValidationError)

        goals.setEvent(MainSelectionScreenEvent.OnboardingOptionSelected(OnboardingUIOption.RENT))
        goals.setEvent(MainSelectionScreenEvent.OnboardingOptionSelected(OnboardingUIOption.BUY_FIRST_HOME))
        goals.setEvent(MainSelectionScreenEvent.NextButtonClicked)
        awaitUntil { !DIComponents.modelsComponent.onboardingFeature().shouldShowOnboarding() }

        // Created straight from the factory, so no fragment owns it and its InitViewModel event is
        // sent by hand.
        val myGoals = DIComponents.modelsComponent.viewModelsFactory().create(MyPropertyGoalsViewModel::class.java)
        myGoals.setEvent(MyPropertyGoalsScreenEvent.InitViewModel(null, "test"))
        awaitUntil { myGoals.uiState.originalUserSelection.isNotEmpty() }
        assertEquals(setOf(OnboardingOption.RENT, OnboardingOption.BUY_FIRST_HOME), myGoals.uiState.originalUserSelection.toSet())
        assertNull(openTourFromTheLauncher())
    }

    /** Starts the app from its launcher; the goals step of the tour it opens over home, if any. */
    private fun openTourFromTheLauncher(): MainSelectionViewModel? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // generateSequence drains the splash's started activities until none remain. firstOrNull
        // stops at the onboarding intent, and the function returns null when none was started.
        val tour = generateSequence { shadowOf(splash).nextStartedActivity }
            .firstOrNull { it.component?.className == OnboardingActivity::class.java.name } ?: return null
        // Started but not shown: its screens' Rive animations need the device's native library.
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, tour).create().start().get()
        // Runs the main-thread work posted during create and start, so the fragment is attached
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OnboardingFragment>().single()
        return ViewModelProvider(fragment)[MainSelectionViewModel::class.java]
    }

    /**
     * Unlike an assertion, this returns silently on timeout and leaves the caller's next check to
     * fail. The final idle flushes main-thread work posted after the last check.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
