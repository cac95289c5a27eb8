/*
 * Takes the app from the home screen to My property goals under Robolectric and checks, through
 * the screen's view model, the rule between the first-home and next-home goals. setUp starts an
 * ApiStubServer, points the app's GraphQL and adapter URLs at it and saves a signed-in account
 * before the app restarts, so screens built afterwards use that server and account.
 * openMyPropertyGoals follows the same taps a member makes and returns the model the screen holds.
 * awaitUntil pumps the main looper while background work completes, and tearDown stops the server
 * after each test.
 */
package au.com.obtedex.userpreferencesui.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import au.com.obtedex.userpreferencesui.R
import au.com.obtedex.onboardingclient.OnboardingOption
import au.com.obtedex.onboardingclient.data.OnboardingUIOption
import au.com.obtedex.userpreferencesui.presentation.state.MyPropertyGoalsScreenEvent
import au.com.obtedex.userpreferencesui.presentation.viewmodel.MyPropertyGoalsViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R as AppR
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The goal-selection rule of My property goals (opened from the More tab's preferences menu): buying a first home
 * and buying the next one exclude each other, and unticking one frees the other.
 */
@RunWith(RobolectricTestRunner::class)
class MyPropertyGoalsSelectionTest {

    /**
     * lateinit, so nothing may read it before setUp assigns it.
     */
    private lateinit var server: ApiStubServer

    @Before
    fun setUp() {
        server = ApiStubServer.start()
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        // commit() writes synchronously, so both URLs are on disk before the account is saved and
        // the app restarts; apply() would only schedule the write.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // Sign-in stores the member's account; here the stub server's member (users.json's first).
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        ).saveAccount(
            DomainAccount(
                server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null
            )
        )
        // Runs last, once the URLs and the account are stored; called earlier, it would run before
        // those values exist.
        app.debugRestart()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun buyingAFirstHomeAndBuyingTheNextOneExcludeEachOther() {
        val goals = openMyPropertyGoals()
        // A new member: no goals kept on the device yet.
        awaitUntil { goals.uiState.isWithoutGoals }
        // Checked only after isWithoutGoals holds, so this is the loaded empty selection and not a
        // value from before loading.
        assertTrue(goals.uiState.userSelection.isEmpty())
        assertFalse(goals.uiState.shouldEnableSaveButton)

        // Each assertion in this test follows setEvent with no looper idling, so the model must
        // apply a selection before setEvent returns.
        goals.setEvent(MyPropertyGoalsScreenEvent.OnboardingOptionSelected(OnboardingUIOption.BUY_FIRST_HOME))
        // The disabled flag is read from the enum entry itself, not from uiState.
        assertTrue(OnboardingUIOption.BUY_NEXT_HOME.isDisabled)
        goals.setEvent(MyPropertyGoalsScreenEvent.OnboardingOptionSelected(OnboardingUIOption.RENT))
        // The selection is now BUY_FIRST_HOME then RENT, and Save turns on.
        assertTrue(goals.uiState.shouldEnableSaveButton)
        // Unticking the first home frees the next home again.
        goals.setEvent(MyPropertyGoalsScreenEvent.OnboardingOptionSelected(OnboardingUIOption.BUY_FIRST_HOME))
        assertFalse(OnboardingUIOption.BUY_NEXT_HOME.isDisabled)
        goals.setEvent(MyPropertyGoalsScreenEvent.OnboardingOptionSelected(OnboardingUIOption.BUY_NEXT_HOME))
        // The rule also holds the other way: ticking the next home disables the first home.
        assertTrue(OnboardingUIOption.BUY_FIRST_HOME.isDisabled)

        assertTrue(goals.uiState.shouldEnableSaveButton)
        // Trace: the ticks at 78 and 80 give [BUY_FIRST_HOME, RENT], the untick at 83 leaves
        // [RENT], and the tick at 85 appends BUY_NEXT_HOME. List equality depends on order, so the
        // selection must keep tick order and hold OnboardingOption values, not the UI options.
        assertEquals(listOf(OnboardingOption.RENT, OnboardingOption.BUY_NEXT_HOME), goals.uiState.userSelection)
    }

    /** Opens the More tab's "Preferences" row and, in the screen that opens, does what its goals row does. */
    private fun openMyPropertyGoals(): MyPropertyGoalsViewModel {
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        // setup() takes the activity through create, start and resume, so its views exist for the
        // lookups below.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        // Switching tabs posts work, and the idle call lets it run before the view tree is
        // searched.
        home.findViewById<BottomNavigationView>(AppR.id.bottom_navigation).selectedItemId = AppR.id.more
        shadowOf(Looper.getMainLooper()).idle()
        // Finds the row by its shown text; first() throws NoSuchElementException if no TextView
        // shows that string.
        val preferencesRow = allViews(home.window.decorView).filterIsInstance<TextView>()
            .first { it.text.toString() == app.getString(AppR.string.preferences) }
        // The walk starts at the text view and climbs through its parents to the first one with a
        // click listener, because the listener may be on the row's container.
        generateSequence<View>(preferencesRow) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Robolectric records the started intent and does not launch the activity, so the test
        // builds PreferencesActivity itself from that intent.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(PreferencesActivity::class.java.name, opened.component?.className)
        val activity = Robolectric.buildActivity(PreferencesActivity::class.java, opened).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.preferences_nav_host) as NavHostFragment
        // The action is looked up from the current destination, so this call must run while the
        // host still shows the screen the action starts from.
        navHost.navController.navigate(R.id.action_preferencesFragment_to_myPropertyGoalsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // NavHostFragment makes the shown destination its primary navigation fragment.
        val screen = navHost.childFragmentManager.primaryNavigationFragment as MyPropertyGoalsFragment
        // The model comes from the fragment's own ViewModelStore, so this is the instance the
        // fragment created there, or a new one if it created none.
        return ViewModelProvider(screen)[MyPropertyGoalsViewModel::class.java]
    }

    /**
     * Depth-first order, with each parent before its children in index order. A view that is not a
     * ViewGroup adds only itself.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    private fun awaitUntil(condition: () -> Boolean) {
        // 30-second deadline. With 20 ms sleeps that allows at most about 1500 polls, and fewer
        // when idling takes time.
        val end = System.currentTimeMillis() + 30_000
        // On timeout the loop exits without an error, so the caller's next assertion is what
        // fails.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives background threads time to post their results to the main looper.
            Thread.sleep(20)
        }
        // One more idle so that work posted just as the condition turned true also runs.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
