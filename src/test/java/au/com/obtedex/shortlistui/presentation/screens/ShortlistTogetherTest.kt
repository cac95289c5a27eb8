/*
 * Tests the shortlist-together sheet of the shortlist screen under Robolectric against a stub API
 * server, both signed in and signed out. Setup only points the app at the server; each test signs
 * in first when it needs to and then calls shortlistTab. shortlistTab restarts the app, injects a
 * ShortlistFragment, keeps its factory in the factory field, resumes a ShortlistViewModel and
 * composes ShortlistScreen. The invite test gets SharedShortlistViewModel from the same activity
 * and factory to read the link. The signed-out test reads the first effect the view model emits.
 * The partner test sets and checks server state directly through graphQl.
 */
package au.com.obtedex.shortlistui.presentation.screens

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.shortlistui.di.ShortlistComponentProvider
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEffect
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.ui.ShortlistFragment
import au.com.obtedex.shortlistui.presentation.viewmodel.SharedShortlistViewModel
import au.com.obtedex.shortlistui.presentation.viewmodel.ShortlistViewModel
import au.com.obtedex.stubserver.ApiStubServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Shortlist together from the shortlist tab: its "Shortlist together" pill opens the invite sheet, which has
 * the server make the member's invite link, shows it with its QR code and shares it; signed out, the sheet asks the member to sign in; a
 * member who shares the shortlist removes their partner there.
 */
@RunWith(RobolectricTestRunner::class)
class ShortlistTogetherTest {

    /**
     * Launches a plain ComponentActivity; view models are scoped to it and the screen is set into
     * it.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Started in each setup and stopped after each test.
     */
    private lateinit var server: ApiStubServer
    private val app get() = compose.activity.application as DomainApplication

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        // commit writes synchronously, so the URLs are stored before any test restarts the app.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Set by shortlistTab; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var factory: ViewModelProvider.Factory

    /** The shortlist tab as ShortlistFragment shows it: the shortlist graph's factory, its view model, resumed. */
    private fun shortlistTab(): ShortlistViewModel {
        // Runs after signedIn in the tests that sign in, so the account is already saved when the
        // app restarts.
        app.debugRestart()
        val fragment = ShortlistFragment()
        (app as ShortlistComponentProvider).provideShortlistComponent().inject(fragment)
        factory = fragment.viewModelFactory
        // Scoped to the activity, so a later ViewModelProvider on the same activity for the same
        // class returns this instance.
        val model = ViewModelProvider(compose.activity, factory)[ShortlistViewModel::class.java]
        // Resumes with whatever account the fragment holds right after injection; with no signedIn
        // call, that is the signed-out case.
        model.setEvent(ShortlistScreenEvent.ScreenResume(fragment.userAccountLiveData.value))
        compose.setContent { DomainTheme { ShortlistScreen(fragment.viewModelFactory, model) } }
        compose.waitForIdle()
        return model
    }

    /**
     * Up to 400 tries, 25 ms apart, draining the main looper each time; it returns the first
     * non-null result and throws if there is none.
     */
    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * Saves an account whose first field is the value the stub server returns for this sign-in,
     * the same value graphQl sends as Authorization.
     */
    private fun signedIn() = SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        ).saveAccount(
            DomainAccount(
                server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null
            )
        )

    /** Sends one GraphQL operation to the stub server as the app does, and returns its data. */
    private fun graphQl(operation: String, variables: String = "{}"): JsonObject {
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1"))
        // The body carries no query text, so only operationName identifies the operation to the
        // server.
        connection.outputStream.use { it.write("""{"operationName":"$operation","variables":$variables}""".toByteArray()) }
        // Reads the whole reply and returns its data member; parsing fails if the reply is not a
        // JSON object.
        return JsonParser.parseString(connection.inputStream.use { String(it.readAllBytes()) }).asJsonObject.getAsJsonObject("data")
    }

    @Test
    fun aSignedInMemberSharesTheInviteLinkTheServerMakes() {
        signedIn()
        shortlistTab()

        compose.onNodeWithTag("SHORTLIST_SHARING_PILL").performClick()
        compose.waitForIdle()
        // The invite has the server make the link as it opens, shows it with its QR code and shares it.
        val invite = ViewModelProvider(compose.activity, factory)[SharedShortlistViewModel::class.java]
        // Returns once inviteURL is non-null, that is, once the server's link has arrived.
        val url = waitFor { invite.uiState.inviteURL }
        compose.waitForIdle()
        compose.onNodeWithText(url).assertExists()
        compose.onNodeWithTag("SHARED_SHORTLIST_INVITE_QR_CODE_IMAGE").assertExists()
        // performScrollTo brings the button into view first, since it may sit outside the visible
        // part of the sheet.
        compose.onNodeWithText("Copy").performScrollTo().performClick()
        val clipboard = compose.activity.getSystemService(android.content.ClipboardManager::class.java)
        // The first item of the copied clip must be the same URL the sheet shows.
        assertEquals(url, clipboard.primaryClip!!.getItemAt(0).text.toString())
        compose.onNodeWithText("Share").performScrollTo().performClick()
        // nextStartedActivity returns the next recorded started intent, or null while none has
        // been started.
        val chooser = waitFor { shadowOf(compose.activity).nextStartedActivity }

        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent in EXTRA_INTENT; the link is that intent's
        // EXTRA_TEXT, which must start with the server's base URL followed by
        // /shortlist/shared/shared.
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link, link.startsWith(server.baseUrl() + "/shortlist/shared/shared"))
    }

    @Test
    fun signedOutTheSheetAsksTheMemberToSignIn() {
        // No signedIn call, so the tab opens signed out.
        val model = shortlistTab()

        compose.onNodeWithTag("SHORTLIST_SHARING_PILL").performClick()
        compose.waitForIdle()
        compose.onNodeWithTag("SHARED_SHORTLIST_LOGGED_OUT_INVITE_SEND_INVITE").performClick()

        // first() suspends until the view model emits an effect, and withTimeout fails the test
        // after 30 seconds. The first effect must be the login navigation with source
        // new_shortlist_together.
        assertEquals(
            ShortlistScreenEffect.NavigateToLoginScreen(loginSource = "new_shortlist_together"),
            runBlocking { withTimeout(30_000) { model.effect.first() } },
        )
    }

    @Test
    fun aMemberWhoSharesTheShortlistRemovesTheirPartnerOnTheServer() {
        signedIn()
        // Joins the member to the shared shortlist shared5002 on the server before the tab opens,
        // so the tab starts with a partner.
        graphQl("AddUserToSharedShortlist", """{"sharedShortlistId":"shared5002"}""")
        val model = shortlistTab()
        // Waits until shortlistPartner is non-null, so the sheet opens in its manage state.
        waitFor { model.uiState.shortlistPartner }

        compose.onNodeWithTag("SHORTLIST_SHARING_PILL").performClick()
        compose.waitForIdle()
        compose.onNodeWithTag("MANAGE_SHARED_SHORTLIST_REMOVE_TEXT").performClick()
        compose.waitForIdle()
        // Excluding the first control's tag leaves the confirming Remove, even if both read
        // "Remove".
        compose.onNode(hasText("Remove") and !hasTestTag("MANAGE_SHARED_SHORTLIST_REMOVE_TEXT")).performClick()

        // Polls the server's UserShortlists until sharedUser is missing or JSON null. The let
        // gives true then and null otherwise, so waitFor keeps asking.
        waitFor { graphQl("UserShortlists").getAsJsonObject("userShortlists").get("sharedUser").let { if (it == null || it.isJsonNull) true else null } }
        // The tab takes the partner away with the success toast.
        waitFor { model.uiState.showSharedShortlistSuccessToastMessage.second.takeIf { it.isNotEmpty() && model.uiState.shortlistPartner == null } }
    }
}
