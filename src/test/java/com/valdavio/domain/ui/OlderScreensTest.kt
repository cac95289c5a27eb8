/*
 * Drives several older screens under Robolectric and checks what they show or which screen they
 * start next. Most tests go through start, which first asserts that the package manager resolves
 * the intent to the named class, so the screen must have a manifest entry, and then runs the
 * activity through setup. textShown then searches the view tree depth-first for a TextView whose
 * whole text equals the expected string. signIn writes an account into the two preference files
 * the app reads and restarts the app, so it must run before the screen under test is built. Some
 * steps idle the main looper so posted fragment swaps and dialogs finish before the next lookup.
 */
package com.valdavio.domain.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.valdavio.domain.databinding.FragmentOnboardingSegmentBinding
import com.valdavio.domain.onboarding.LocationPermissionFragment
import com.valdavio.domain.onboarding.OnboardingActivity
import com.valdavio.domain.onboarding.UserIntentChoice
import com.valdavio.domain.onboarding.UserSegmentFragment
import com.valdavio.domain.pojo.adapter.ProvidedInlineAd
import com.valdavio.domain.ui.premiumad.PremiumAdActivity
import org.parceler.Parcels
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.AccountMgr
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The older screens that take their members from the Dagger 1 object graph, each started from its manifest entry
 * (nothing in the build opens onboarding or the premium ad page).
 */
@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {

    /**
     * The application under test; expected texts come from its string resources, so most
     * assertions follow the app's current wording rather than fixed strings.
     */
    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Test
    fun theIntroGalleriesShowTheirFirstPages() {
        // A null from textShown means no TextView in the tree carries that exact text;
        // IntroActivity is recognised by its next-button label and OffMarketIntroActivity by its
        // title.
        assertNotNull(textShown(start(IntroActivity::class.java).window.decorView, app.getString(R.string.intro_next)))
        assertNotNull(textShown(start(OffMarketIntroActivity::class.java).window.decorView, app.getString(R.string.intro_off_market_title)))
        // The beacon intro offers to enable the beacons.
        assertNotNull(textShown(start(WeldarixIntroActivity::class.java).window.decorView, app.getString(R.string.enable)))
    }

    @Test
    fun theSignedInScreenWelcomesTheMemberByName() {
        // Must come before the activity is built, because the stored account is only picked up
        // when the app restarts inside signIn.
        signIn()

        val signedIn = start(SignedInActivity::class.java)

        // The greeting is a fixed string built from the first name Alex that signIn stores, so a
        // change to the greeting wording also breaks this check.
        assertNotNull(textShown(signedIn.window.decorView, "Welcome back, Alex"))
    }

    @Test
    fun underTheProgramTheLiteDetailsScreenHandsItsLinkOn() {
        // The check compares this exact Uri with the data of the next started intent, so any
        // change the lite screen makes to the link fails it.
        val link = Uri.parse("https://listings.stub.invalid/listing/2018000001")
        // Built directly with the link as intent data, without the manifest check that start
        // makes.
        val lite = Robolectric.buildActivity(com.valdavio.domain.lite.ui.PropertyDetailsActivity::class.java,
            Intent(app, com.valdavio.domain.lite.ui.PropertyDetailsActivity::class.java).setData(link)).setup().get()

        // The lite screen is already finishing after setup instead of staying open, and it has
        // handed the same link to the activity it started.
        assertTrue(lite.isFinishing)
        assertEquals(link, shadowOf(lite).nextStartedActivity.data)
    }

    /**
     * Saves a twelve-field DomainAccount through SharedPreferenceAccountStorage into the ACCOUNT
     * and domainApplication preference files, then restarts the app so the account manager made at
     * start reads it. The first and last names, Alex and Taylor, are what the signed-in greeting
     * test expects.
     */
    private fun signIn() {
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        ).saveAccount(
            DomainAccount(
                "code", 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null
            )
        )
        // The app starts again with the member stored (its account manager, made at start, reads them).
        app.debugRestart()
    }

    @Test
    fun theSignedInScreenClosesWhenNobodyIsSignedIn() {
        // Takes the account manager from the object graph before the screen is created, with no
        // account saved in this test.
        app.getObjectFromGraph(AccountMgr::class.java)

        // Only create runs, not the full setup: with nobody signed in the screen is already
        // finishing by the end of onCreate.
        val signedIn = Robolectric.buildActivity(SignedInActivity::class.java, Intent(app, SignedInActivity::class.java)).create().get()

        assertTrue(signedIn.isFinishing)
    }

    @Test
    fun onboardingAsksTheSegmentThenForLocationThenForSignIn() {
        val onboarding = start(OnboardingActivity::class.java)
        assertNotNull(textShown(onboarding.window.decorView, app.getString(R.string.segment_title)))

        // The current page is whatever fragment sits in screen_container; at this point it is the
        // segment page, whose binding exposes the buy option.
        val page = onboarding.supportFragmentManager.findFragmentById(R.id.screen_container)!!
        // Clicking buy through the data-binding object acts as the member choosing a segment.
        DataBindingUtil.getBinding<FragmentOnboardingSegmentBinding>(page.requireView())!!.buy.performClick()
        // The swap to the next page is posted, so the looper must idle before the container is
        // read again.
        shadowOf(Looper.getMainLooper()).idle()
        // Location is not granted yet, so its page follows; "not now" ends onboarding, and nobody is signed in.
        val location = onboarding.supportFragmentManager.findFragmentById(R.id.screen_container) as LocationPermissionFragment
        assertNotNull(textShown(onboarding.window.decorView, app.getString(R.string.onboarding_location_title)))
        // onCancel is called directly to take the not-now choice.
        location.onCancel()

        // With no member signed in, onboarding ends by starting MembershipActivity.
        assertEquals(MembershipActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
    }

    @Test
    fun onboardingEndsInTheAppForAMemberAndIsNotShownAgain() {
        // Signing in first changes where onboarding ends: MainActivity instead of
        // MembershipActivity.
        signIn()
        // Here the segment is chosen through onSegmentSelected with RENTER instead of a click;
        // this route also leads to the location page.
        val first = start(OnboardingActivity::class.java)
        (first.supportFragmentManager.findFragmentById(R.id.screen_container) as UserSegmentFragment)
            .onSegmentSelected(UserIntentChoice.RENTER)
        shadowOf(Looper.getMainLooper()).idle()
        (first.supportFragmentManager.findFragmentById(R.id.screen_container) as LocationPermissionFragment).onCancel()
        assertEquals(MainActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        // A second start finds onboarding already done: the activity finishes at once and forwards
        // to MainActivity, so completion is remembered beyond the first activity.
        val again = start(OnboardingActivity::class.java)
        assertTrue(again.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun thePremiumAdShowsItsContentAndSaysWhenTheDeviceCannotCall() {
        // The ad is parsed with Gson, so the test depends on ProvidedInlineAd's field names
        // matching these keys; it has one content block and one CALL action.
        val ad = Gson().fromJson("""{"title":"Harbour Towers","subtitleText":"Display suite open Saturday",
            "trackingLabel":"harbour-towers","content":{"contentBlocks":[{"titleText":"Two-bedroom apartments",
            "bodyText":"Views over the water."}],"actions":[{"type":"CALL","text":"Call","value":"0290000000"}]}}""",
            ProvidedInlineAd::class.java)
        // The ad is wrapped with Parceler and passed under EXTRA_PREMIUM_PROVIDED_AD, the extra
        // the screen builds its content from.
        val intent = Intent(app, PremiumAdActivity::class.java).putExtra("EXTRA_PREMIUM_PROVIDED_AD", Parcels.wrap(ad))
        assertEquals(PremiumAdActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        val screen = Robolectric.buildActivity(PremiumAdActivity::class.java, intent).setup().get()
        // Idled so that work the screen posts during setup runs before the tree is searched.
        shadowOf(Looper.getMainLooper()).idle()

        val root = screen.window.decorView
        // Title and subtitle are expected together in one TextView, joined by " | ".
        assertNotNull(textShown(root, "Harbour Towers | Display suite open Saturday"))
        assertNotNull(textShown(root, "Two-bedroom apartments"))
        // Under Robolectric the device cannot place a call, so tapping the CALL action shows a
        // dialog; the following lines check it carries the cannot-call message.
        textShown(root, "Call")!!.performClick()
        // getLatestDialog returns the most recently shown dialog, whose decorView is then
        // searched.
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(textShown(dialog.window!!.decorView, app.getString(R.string.error_cant_call_message)))
    }

    /**
     * Asserts that the intent resolves to the same class name, which fails when the activity has
     * no manifest entry, then runs create, start and resume through setup.
     */
    private fun <T : Activity> start(type: Class<T>): T {
        val intent = Intent(app, type)
        assertEquals(type.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Depth-first search in child order that returns the first TextView whose whole text equals
     * text; visibility is not checked, and the lazy sequence stops at the first match.
     */
    private fun textShown(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { textShown(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }
}
