/*
 * Drives ShortlistTogetherAcceptActivity from an invite link against a local stub server, with a
 * member stored as signed in before each test. Each test opens the activity with a VIEW intent,
 * waits for the partner's name in the Compose tree, taps the apply button by its test tag, then
 * checks the activity the invite started and, through the GraphQL helper, the shared user the
 * server now reports. The cases are a successful join, a link whose id has a hyphen, and a join
 * the server refuses because it was already made.
 */
package au.com.obtedex.shortlistui.presentation.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A partner's shared-shortlist invite opened from its link: the partner who shared it shows, and accept joins the
 * member to the partner's shared shortlist on the server and opens the merged shortlist; a link whose id is not
 * alphanumeric asks the server nothing and joins nothing; an accept that fails shows its error and opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ShortlistTogetherAcceptTest {

    /**
     * An empty rule: Robolectric launches the activity, and the rule only finds and taps its
     * Compose nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: ApiStubServer
    /**
     * A getter, so the application is looked up on each use rather than held by the test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun signedInAgainstTheStubServer() {
        server = ApiStubServer.start()
        // Both API base URLs point at the stub server; commit writes synchronously, so they are
        // stored before the restart below.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        ).saveAccount(
            DomainAccount(server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null)
        )
        // Comes after the URLs and the account are committed.
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Posts only an operation name and variables, with no query text, signed in as the same
     * member, and returns the response's "data" object.
     */
    private fun graphQl(operation: String, variables: String = "{}"): JsonObject {
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1"))
        connection.outputStream.use { it.write("""{"operationName":"$operation","variables":$variables}""".toByteArray()) }
        return JsonParser.parseString(connection.inputStream.use { String(it.readAllBytes()) }).asJsonObject.getAsJsonObject("data")
    }

    /**
     * Null when sharedUser is missing or is not a JSON object (a JSON null included), i.e. the
     * member has joined no partner.
     */
    private fun partnerOnServer(): JsonObject? =
        graphQl("UserShortlists").getAsJsonObject("userShortlists").get("sharedUser")?.takeIf { it.isJsonObject }?.asJsonObject

    /**
     * Idles the main looper before each check, polling up to 400 times with 25 ms sleeps (about
     * ten seconds of sleeping) before failing.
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
     * The explicit component plus the link as data opens the invite screen as a tapped link would.
     */
    private fun openInvite(link: String): ShortlistTogetherAcceptActivity =
        Robolectric.buildActivity(ShortlistTogetherAcceptActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link), app, ShortlistTogetherAcceptActivity::class.java)).setup().get()

    @Test
    fun acceptingAPartnersInviteJoinsTheirSharedShortlistAndOpensTheMergedShortlist() {
        val invite = openInvite(server.baseUrl() + "/shortlist/shared/shared5002")

        // runCatching turns a failed assertExists into null, so waitFor keeps polling until the
        // partner's name appears.
        waitFor { runCatching { compose.onNodeWithText("Jordan Lee", useUnmergedTree = true).assertExists() }.getOrNull() }
        compose.onNodeWithTag("SHORTLIST_TOGETHER_MERGE_CONTENT.APPLY_BUTTON").performSemanticsAction(SemanticsActions.OnClick)

        // Polls until the activity has started something, then expects the home screen told to
        // open the merged shortlist.
        val merged = waitFor { shadowOf(invite).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, merged.component!!.className)
        assertEquals("DESTINATION_SHORTLIST_MERGED", merged.getStringExtra("DESTINATION"))
        // The server now reports the partner as this member's shared user.
        assertEquals("Jordan", partnerOnServer()!!.get("firstName").asString)
        assertTrue(invite.isFinishing)
    }

    @Test
    fun aLinkWhoseIdIsNotAlphanumericLoadsNoPartnerAndJoinsNothing() {
        // The hyphen makes the id not alphanumeric.
        val invite = openInvite(server.baseUrl() + "/shortlist/shared/shared-5002")
        compose.waitForIdle()

        compose.onNodeWithText("Jordan Lee", useUnmergedTree = true).assertDoesNotExist()
        compose.onNodeWithTag("SHORTLIST_TOGETHER_MERGE_CONTENT.APPLY_BUTTON").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()

        // nextStartedActivity may be null here; either nothing started or something other than
        // home did.
        assertNotEquals(HomeActivity::class.java.name, shadowOf(invite).nextStartedActivity?.component?.className)
        assertEquals(null, partnerOnServer())
    }

    @Test
    fun anInviteTheServerRefusesShowsTheErrorAndOpensNothing() {
        // Joins through GraphQL first, so the accept the activity sends next is refused.
        graphQl("AddUserToSharedShortlist", """{"sharedShortlistId":"shared5002"}""") // joined already, elsewhere
        val invite = openInvite(server.baseUrl() + "/shortlist/shared/shared5002")
        waitFor { runCatching { compose.onNodeWithText("Jordan Lee", useUnmergedTree = true).assertExists() }.getOrNull() }

        compose.onNodeWithTag("SHORTLIST_TOGETHER_MERGE_CONTENT.APPLY_BUTTON").performSemanticsAction(SemanticsActions.OnClick)

        waitFor { runCatching { compose.onNodeWithTag("INVITE_ACCEPT_ERROR_CARD", useUnmergedTree = true).assertExists() }.getOrNull() }
        // With the error card shown, no activity has been started.
        assertEquals(null, shadowOf(invite).nextStartedActivity)
    }
}
