package au.com.obtedex.researchui.presentation.viewmodel

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.businesslogic.dispatcher.DispatcherProviderImpl
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.ownersclient.businesslogic.state.PropertyFollowingType
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCaseImpl
import au.com.obtedex.ownersclient.businesslogic.usecase.GetTrackedPropertiesUseCaseImpl
import au.com.obtedex.ownersclient.data.local.OwnersLocalDataSourceImpl
import au.com.obtedex.ownersclient.data.remote.OwnersRemoteDataSourceImpl
import au.com.obtedex.ownersclient.data.repository.OwnersRepositoryImpl_Factory
import au.com.obtedex.ownersclient.di.OwnersDataStoreModule
import au.com.obtedex.researchui.presentation.state.ResearchLandingEvent
import au.com.obtedex.researchui.tracking.ResearchTrackingEventHelperImpl
import au.com.obtedex.stubserver.ApiStubServer
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import com.valdavio.domain.DomainApplication
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The research landing against the stub server: a visitor or an unreachable server leaves the "Properties I'm tracking"
 * carousel empty (the tracked home itself: ResearchTabTest). The test sends the view model what ResearchLandingScreen sends
 * it (the account from the app's account LiveData, then the load), and reads the state the screen draws.
 */
@RunWith(RobolectricTestRunner::class)
class ResearchLandingTest {

    private lateinit var server: ApiStubServer
    private val sent = Collections.synchronizedList(mutableListOf<EventTrackingRecord>())
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl()).commit()
        app.debugRestart()
    }

    @After
    fun stop() {
        runCatching { server.stop() }
    }

    @Test
    fun aSignedOutVisitorOrAnUnreachableServerLeavesTheCarouselEmpty() {
        claim("prop-001", "Owner")
        val visitor = openedLanding(UserAccount(isLoggedIn = false))
        assertTrue(visitor.uiState.trackedPropertyCarouselCard.isEmpty())

        server.stop()
        val offline = openedLanding(member())
        assertTrue(offline.uiState.trackedPropertyCarouselCard.isEmpty())
        assertFalse(offline.uiState.isLoading)
    }

    @Test
    fun theFollowingStatusShowsTheTrackingListOnlyToAMemberWhoTracksAHome() {
        val root = ResearchRootViewModel_Factory.newInstance(
            GetPropertyFollowingStatusUseCaseImpl(DispatcherProviderImpl(), repository()),
        )
        runBlocking { root.loadPropertyFollowingStatus(isLoggedIn = true) }
        assertEquals(PropertyFollowingType.NO_FOLLOWED_PROPERTIES, root.uiState.propertyFollowingStatus)

        claim("prop-002", "Investor")
        runBlocking { root.loadPropertyFollowingStatus(isLoggedIn = true) }
        assertEquals(PropertyFollowingType.HAS_FOLLOWED_PROPERTIES, root.uiState.propertyFollowingStatus)

        // A visitor is not asked about: they get the empty card whatever the server holds.
        runBlocking { root.loadPropertyFollowingStatus(isLoggedIn = false) }
        assertEquals(PropertyFollowingType.NO_FOLLOWED_PROPERTIES, root.uiState.propertyFollowingStatus)
    }

    private fun repository() = OwnersRepositoryImpl_Factory.newInstance(
        DispatcherProviderImpl(),
        OwnersRemoteDataSourceImpl(DIComponents.apiServiceComponent.apolloClient()),
        OwnersLocalDataSourceImpl(OwnersDataStoreModule().providesFollowedPropertiesDataStore(app)),
    )

    /**
     * The landing's view model over the app's GraphQL client, as ResearchLandingViewModel_Factory builds it (the
     * application's component does not bind it yet), with its tracking records kept here; then what the screen sends
     * on opening: the account, the screen view and the load.
     */
    private fun openedLanding(account: UserAccount): ResearchLandingViewModel {
        val dispatchers = DispatcherProviderImpl()
        val submission = object : TrackingSubmissionV3 {
            override fun event(record: EventTrackingRecord) { sent += record }
            override fun screenView(record: ScreenViewTrackingRecord) {}
        }
        val landing = ResearchLandingViewModel_Factory.newInstance(
            dispatchers,
            GetTrackedPropertiesUseCaseImpl(dispatchers, repository()),
            ResearchTrackingEventHelperImpl(submission),
        )
        landing.handleEvent(ResearchLandingEvent.UserAccountChanged(account))
        landing.handleEvent(ResearchLandingEvent.TrackResearchScreenView)
        landing.handleEvent(ResearchLandingEvent.LoadTrackedProperties)
        waitFor { !landing.uiState.isLoading }
        return landing
    }

    private fun member(): UserAccount = UserAccount(isLoggedIn = true, userId = 1, subjectId = "member-1")

    /** The member tracks a home, as the track-a-property flow's claim mutation records it on the server. */
    private fun claim(propertyId: String, claimant: String) {
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"operationName":"UpdateUserPropertyClaim","variables":{"input":{"propertyId":"$propertyId","claimant":"$claimant"}}}""".toByteArray())
        }
        check(connection.inputStream.bufferedReader().readText().contains(propertyId))
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
