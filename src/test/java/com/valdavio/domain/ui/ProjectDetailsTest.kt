/*
 * Runs the project screen against ApiStubServer, from the deep link through to the brochure
 * enquiry. Each test starts its own stub server in @Before, writes the server's adapter and
 * GraphQL URLs into the domainApplication preferences and restarts the app so it starts with them;
 * @After stops the server. openProject resolves the project deep link through the home_v2 graph,
 * captures the intent the tab would start and builds ProjectDetailsActivity from it. Data arrives
 * asynchronously, so every check after loading goes through waitFor. waitFor advances the main
 * looper and polls until a lookup returns non-null, failing after about ten seconds.
 */
package com.valdavio.domain.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.projectdetails.EnquiryFormBottomSheetDialogFragment
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * A project (new development) against the stub server: a project result's link
 * (domainapp://project_details_activity/project/{id}, as the search results open it) starts the project screen,
 * which loads GET /v1/projects/{id}; its brochure button opens the brochure enquiry form, which sends the enquiry
 * to the project once the member consents and names themselves, and then opens the brochure.
 */
@RunWith(RobolectricTestRunner::class)
class ProjectDetailsTest {

    private lateinit var server: ApiStubServer

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        // commit writes synchronously, so the URLs are stored before debugRestart runs.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
        // The restart makes the app start again with the stub server's URLs in place.
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aProjectResultShowsTheProjectAndSendsTheBrochureEnquiry() {
        // Project 2019000001 is one the stub server serves with a brochure.
        val screen = openProject(2019000001L)
        // The name stays empty until the load finishes, so waiting for non-empty text means the
        // project response has arrived.
        assertEquals("Harbourview Residences", waitFor { screen.findViewById<TextView>(R.id.project_name).takeIf { it.text.isNotEmpty() } }.text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.project_content).visibility)
        assertEquals("20 Harris Street, Pyrmont NSW 2009", screen.findViewById<TextView>(R.id.location).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.inspection_by_appointment).visibility)

        val form = openBrochureForm(screen)
        form.requireView().findViewById<EditText>(R.id.user_name).setText("Ana Lee")
        form.requireView().findViewById<EditText>(R.id.email).setText("ana@example.com")
        form.requireView().findViewById<View>(R.id.privacy_consent).performClick()
        // Name, email and consent are all filled, so the submit passes validation and the enquiry
        // is sent.
        form.requireView().findViewById<View>(R.id.submit_button).performClick()

        // The success toast marks the enquiry as sent; only after that is the brochure started.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == screen.getString(R.string.emailSuccessful) } }
        // Once the project's agent has the enquiry, the brochure opens and the form closes.
        assertEquals("https://brochures.stub.invalid/project-2019000001.pdf", shadowOf(screen).nextStartedActivity.dataString)
        // isAdded being false shows that the bottom sheet was dismissed.
        assertEquals(false, form.isAdded)
    }

    @Test
    fun theBrochureFormAsksForConsentANameAndAnEmailAndSendsNothingWithout() {
        val screen = openProject(2019000001L)
        waitFor { screen.findViewById<TextView>(R.id.project_name).takeIf { it.text.isNotEmpty() } }
        val form = openBrochureForm(screen)
        // Only the email is filled, so consent is the first rule to fail.
        form.requireView().findViewById<EditText>(R.id.email).setText("ana@example.com")
        // Without the privacy consent (the app's members are taken as in the EU until told otherwise).
        form.requireView().findViewById<View>(R.id.submit_button).performClick()
        // Without consent, the privacy error becomes visible.
        waitFor { form.requireView().findViewById<View>(R.id.error_privacy).takeIf { it.visibility == View.VISIBLE } }

        form.requireView().findViewById<View>(R.id.privacy_consent).performClick()
        form.requireView().findViewById<View>(R.id.submit_button).performClick()

        // With consent given, the empty name is flagged next, using the required-field message.
        val name = waitFor { form.requireView().findViewById<EditText>(R.id.user_name).takeIf { it.error != null } }
        assertEquals(screen.getString(R.string.enquiry_form_error_required), name.error.toString())
        // The valid email carries no error while the name is missing.
        assertNull(form.requireView().findViewById<EditText>(R.id.email).error)

        // A name, but an email that is no address.
        name.setText("Ana Lee")
        // "ana@" has nothing after the @, and it is rejected with the same required-field message
        // as an empty field.
        form.requireView().findViewById<EditText>(R.id.email).setText("ana@")
        form.requireView().findViewById<View>(R.id.submit_button).performClick()
        val email = waitFor { form.requireView().findViewById<EditText>(R.id.email).takeIf { it.error != null } }
        assertEquals(screen.getString(R.string.enquiry_form_error_required), email.error.toString())
        // No toast and no started activity: none of the three failed submits sent the enquiry or
        // opened the brochure.
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aPremiumProjectShowsItsLogoAndListingsAndATappedListingOpensItsDetails() {
        // Project 2019000002 is served as a premium project with a logo and two child listings.
        val screen = openProject(2019000002L)
        // Waits until the listings have been added, which also means the project has loaded.
        val children = waitFor { screen.findViewById<ViewGroup>(R.id.child_listings).takeIf { it.childCount > 0 } }
        // A premium project with a logo shows the logo and its address in place of its name; it gives no brochure,
        // website or inspections, so none of them shows.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.premium_logo).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.project_name).visibility)
        assertEquals("27 Glebe Point Street, Sydney NSW 2000", screen.findViewById<TextView>(R.id.premium_address).text.toString())
        assertEquals(
            listOf(View.GONE, View.GONE, View.GONE),
            listOf(R.id.brochure, R.id.website, R.id.inspection_container).map { screen.findViewById<View>(it).visibility },
        )
        assertEquals(2, children.childCount)
        // The price is shown with a dollar sign and thousands separators; the backslash keeps
        // Kotlin from reading $1 as a template.
        assertEquals("\$1,770,000", children.getChildAt(0).findViewById<TextView>(R.id.project_child_price).text.toString())

        // Tapping the first child stores its listing id, 2018000002, in the shared
        // selected-property model and starts PropertyDetailsActivityV2.
        children.getChildAt(0).performClick()
        assertEquals(PropertyDetailsActivityV2::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(2018000002L, DIComponents.modelsComponent.selectedPropertyModel().selectedPropertyId)
    }

    @Test
    fun aProjectTheServerDoesNotKnowShowsTheLoadError() {
        // The stub server has no project with id 404, so the load fails.
        val screen = openProject(404L)
        // This textShown also requires isShown, so the error text must be visible, not just
        // present.
        waitFor { textShown(screen.window.decorView, screen.getString(R.string.error_project_details_load)) }
        // No partial data appears: the project name stays empty.
        assertEquals("", screen.findViewById<TextView>(R.id.project_name).text.toString())
    }

    /** The home tab's graph, as the search results navigate it when a project is tapped; its fragments are not drawn. */
    private fun openProject(id: Long): ProjectDetailsActivity {
        // A bare AppCompatActivity hosts the controller; it only has to record the intent that
        // navigation starts.
        val tab = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The added fragment navigator draws nothing and returns the destination, so the graph can
        // be set without real fragments. Activity destinations still use the activity navigator
        // NavController registers itself, which starts an intent.
        val graph = NavHostController(tab).apply {
            navigatorProvider.addNavigator("fragment", object : Navigator<NavDestination>() {
                override fun createDestination() = NavDestination("fragment")
                override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
                    destination
            })
            setGraph(R.navigation.home_v2)
        }
        // The deep link matches the project destination in home_v2, so navigate starts
        // ProjectDetailsActivity from the tab.
        graph.navigate(NavDeepLinkRequest.Builder.fromUri("domainapp://project_details_activity/project/$id".toUri()).build())
        val opened: Intent = shadowOf(tab).nextStartedActivity
        assertEquals(ProjectDetailsActivity::class.java.name, opened.component!!.className)
        // Building from the captured intent gives the screen exactly the extras and data that
        // navigation put in.
        return Robolectric.buildActivity(ProjectDetailsActivity::class.java, opened).setup().get()
    }

    private fun openBrochureForm(screen: ProjectDetailsActivity): EnquiryFormBottomSheetDialogFragment {
        // The brochure click has ProjectDetailsFragment show the form as a child fragment tagged
        // brochure_enquiry.
        screen.findViewById<View>(R.id.brochure).performClick()
        // first throws if no ProjectDetailsFragment is attached to the screen.
        val details: Fragment = screen.supportFragmentManager.fragments.first { it is ProjectDetailsFragment }
        // The form's transaction is posted, so the tag lookup is polled until it appears.
        return waitFor { details.childFragmentManager.findFragmentByTag("brochure_enquiry") as? EnquiryFormBottomSheetDialogFragment }
    }

    private fun textShown(view: View, text: String): TextView? = when {
        // Besides an exact text match, the view must be shown, so hidden copies of the text are
        // skipped.
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textShown(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Up to 100 rounds. Each round advances the main looper's clock by 100 ms, running tasks that
     * fall due, then tries find, then sleeps 100 ms of real time so server responses on other
     * threads can arrive. 100 rounds × 100 ms gives the 10 s in the failure message.
     */
    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // return leaves waitFor itself with the first non-null result, because repeat's lambda
            // is inline.
            find()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("not shown within 10 s")
    }
}
