package au.com.obtedex.onboardingui.presentation.viewmodel

import android.os.Looper
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.onboardingclient.OnboardingOption
import au.com.obtedex.onboardingclient.OnboardingUserSelection
import au.com.obtedex.onboardingclient.businesslogic.usecases.SaveOnboardingUserSelectionUseCase
import au.com.obtedex.onboardingclient.businesslogic.usecases.SetOnboardingIsShownUseCase
import au.com.obtedex.onboardingclient.businesslogic.usecases.SetOnboardingShownDateTimeUseCase
import au.com.obtedex.onboardingclient.data.OnboardingUIOption
import au.com.obtedex.onboardingui.presentation.state.MainSelectionScreenEvent
import au.com.obtedex.onboardingui.presentation.state.MainSelectionScreenUIEvent
import au.com.obtedex.onboardingui.tracking.OnboardingTrackingHelper
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.record.OnboardingInteractionEventRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding's goal step as its screen drives it (the screen itself needs Rive's native library, which does not
 * load under Robolectric): goals are toggled, Next saves them, marks onboarding shown and sends the screen on.
 */
@RunWith(RobolectricTestRunner::class)
class MainSelectionViewModelTest {

    private var saved: OnboardingUserSelection? = null
    private var shown = false
    private var shownAt = 0L
    private val events = mutableListOf<EventTrackingRecord>()
    private val sentTo = mutableListOf<MainSelectionScreenUIEvent>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private val viewModel = MainSelectionViewModel(
        object : DispatcherProvider {
            override fun getIoDispatcher() = Dispatchers.Unconfined
            override fun getMainDispatcher() = Dispatchers.Main
        },
        object : SetOnboardingIsShownUseCase { override suspend fun invoke() { shown = true } },
        object : SaveOnboardingUserSelectionUseCase {
            override suspend fun invoke(onboardingUserSelection: OnboardingUserSelection) { saved = onboardingUserSelection }
        },
        object : SetOnboardingShownDateTimeUseCase { override suspend fun invoke(date: Long) { shownAt = date } },
        OnboardingTrackingHelper(object : TrackingSubmissionV3 {
            override fun event(record: EventTrackingRecord) { events += record }
            override fun screenView(record: ScreenViewTrackingRecord) = Unit
        }),
    )

    @Before
    fun listenLikeTheScreen() {
        scope.launch { viewModel.uiEventFlow.collect { sentTo += it } }
    }

    @After
    fun stopListening() {
        scope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
    }

    private fun tap(vararg options: OnboardingUIOption) {
        options.forEach { viewModel.setEvent(MainSelectionScreenEvent.OnboardingOptionSelected(it)) }
        viewModel.setEvent(MainSelectionScreenEvent.NextButtonClicked)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pickingRentSavesTheGoalMarksOnboardingShownAndLeavesTheTour() {
        tap(OnboardingUIOption.RENT)

        assertEquals(listOf(OnboardingOption.RENT), saved!!.selectedOptionsList)
        assertTrue(shown)
        assertTrue(shownAt > 0)
        assertEquals(listOf("Rent"), (events.single() as OnboardingInteractionEventRecord).userGoals)
        assertEquals(listOf(MainSelectionScreenUIEvent.RENT), sentTo)
    }

    @Test
    fun nextWithNoGoalShowsTheErrorAndShakesTheButtonAndSavesNothing() {
        // A goal tapped twice is unpicked again.
        tap(OnboardingUIOption.SELL, OnboardingUIOption.SELL)

        assertTrue(viewModel.uiState.shouldShowValidationError)
        assertTrue(viewModel.uiState.shouldAnimateCTAButton)
        assertNull(saved)
        assertFalse(shown)
        assertTrue(sentTo.isEmpty())

        viewModel.setEvent(MainSelectionScreenEvent.CTAAnimationCompleted)
        viewModel.setEvent(MainSelectionScreenEvent.OnboardingOptionSelected(OnboardingUIOption.SELL))
        assertFalse(viewModel.uiState.shouldAnimateCTAButton)
        assertFalse(viewModel.uiState.shouldShowValidationError)
    }

    @Test
    fun aBuyingGoalGoesOnWithTheTourEvenBesideAnother() {
        tap(OnboardingUIOption.SELL, OnboardingUIOption.BUY_FIRST_HOME)

        assertEquals(setOf(OnboardingOption.SELL, OnboardingOption.BUY_FIRST_HOME), saved!!.selectedOptionsList.toSet())
        assertEquals(listOf(MainSelectionScreenUIEvent.BUY_FIRST_HOME), sentTo)
    }
}
