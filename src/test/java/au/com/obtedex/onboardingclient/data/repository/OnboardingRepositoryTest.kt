/*
 * Checks how the onboarding repository picks the first-time experience from a stored user
 * selection. It uses real local data stores on the Robolectric application and an Apollo client
 * aimed at localhost port 1. Each case saves a selection and then reads the choice back.
 */
package au.com.obtedex.onboardingclient.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.businesslogic.dispatcher.DispatcherProviderImpl
import au.com.obtedex.onboardingclient.OnboardingOption
import au.com.obtedex.onboardingclient.OnboardingUserSelection
import au.com.obtedex.onboardingclient.data.local.OnboardingLocalDataSourceImpl
import au.com.obtedex.onboardingclient.data.remote.OnboardingRemoteDataSourceImpl
import au.com.obtedex.onboardingclient.di.OnboardingClientModule
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingRepositoryTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val repository = OnboardingRepositoryImpl(
        DispatcherProviderImpl(),
        OnboardingLocalDataSourceImpl(
            OnboardingClientModule.providesOnboardingStatusDataStore(application),
            OnboardingClientModule.providesOnboardingUserSelectionDataStore(application),
        ),
        OnboardingRemoteDataSourceImpl(ApolloClient.Builder().serverUrl("http://localhost:1/graphql").build()),
    )

    /**
     * Search type defaults to RENT. runBlocking makes the save finish before the read.
     */
    private fun choose(vararg options: OnboardingOption, searchType: OnboardingOption = OnboardingOption.RENT) = runBlocking {
        repository.saveOnboardingUserSelection(
            OnboardingUserSelection.newBuilder().addAllSelectedOptions(options.toList()).setSelectedSearchType(searchType).build()
        )
        repository.getFirstTimeExperienceOption()
    }

    @Test
    fun theFirstTimeExperienceFollowsTheSearchTypeBeforeTrackingAndLooking() {
        // With no options the result is null, even though RENT is the search type.
        assertNull(choose())
        assertEquals(OnboardingOption.JUST_LOOKING, choose(OnboardingOption.JUST_LOOKING))
        // TRACK_MY_PROPERTY wins over JUST_LOOKING. With search type BUY, BUY wins over
        // TRACK_MY_PROPERTY and BUY_FIRST_HOME.
        assertEquals(OnboardingOption.TRACK_MY_PROPERTY, choose(OnboardingOption.JUST_LOOKING, OnboardingOption.TRACK_MY_PROPERTY))
        assertEquals(OnboardingOption.BUY, choose(OnboardingOption.TRACK_MY_PROPERTY, OnboardingOption.BUY_FIRST_HOME, searchType = OnboardingOption.BUY))
    }
}
