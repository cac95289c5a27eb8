/*
 * Drives HomeActivity under Robolectric against a local stub server. Before each test the server's
 * URLs are written into the app's preferences, and then the app's debugRestart is called. Each
 * test builds the activity and polls with waitFor, which idles the main looper between tries.
 * While polling, it scrolls the card list position by position so off-screen cards are laid out
 * and textViews can search their text. The refresh tests call the SwipeRefreshLayout's own
 * listener, while the saved-search test signs in through LoginDialogActivity before the home tab
 * is built.
 */
package au.com.obtedex.feature.home

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.view.ContentListAdapter
import au.com.obtedex.feature.webview.DomainWebViewActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.ui.logindialog.LoginDialogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home tab against the stub server: a pull to refresh fetches GET /v1/content and the newest article shows
 * among the cards; tapping it opens the article. The tab shows in HomeActivity, where the app starts on it. A signed-in
 * member's saved search shows as a card with its criteria.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    private lateinit var server: ApiStubServer

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        // commit writes synchronously, so both URLs are stored before debugRestart runs.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun pullingTheHomeTabShowsTheNewestArticleAndTappingItOpensIt() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("IndepthContent" to true))
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The user pulls the list down: what the layout's refresh listener runs.
        val refresh = home.findViewById<SwipeRefreshLayout>(R.id.home_refresh)
        // The layout has no public getter for its listener, and setRefreshing(true) does not call
        // it. Reflection therefore reads the private mListener field so that onRefresh can be
        // called directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        val headline = "Auction clearance rates ease across the capitals"
        val list = home.findViewById<RecyclerView>(R.id.home_card_list)
        // RecyclerView binds only rows near the viewport, so each position is scrolled to and the
        // looper idled before searching. return@waitFor hands back the first matching view, and
        // null after a full pass makes waitFor try again.
        val card = waitFor {
            (0 until list.adapter!!.itemCount).forEach { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle()
                textViews(list).firstOrNull { v -> v.text.toString() == headline }?.let { v -> return@waitFor v } }
            null
        }
        assertFalse(home.findViewById<View>(R.id.home_error).isShown)
        // The headline text view itself may not handle taps, so this walks up its parents to the
        // first one with a click listener. first throws if no ancestor has one.
        generateSequence(card as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        val opened = shadowOf(home).nextStartedActivity
        assertEquals(DomainWebViewActivity::class.java.name, opened.component!!.className)
        // substringBefore('?') drops any query string, so only the article's base address is
        // compared; a URL with no '?' is kept whole.
        assertEquals("https://content.stub.invalid/auction-clearance-rates-ease-across-the-capitals-9004",
            opened.getStringExtra(DomainWebViewActivity.WEB_VIEW_URL_KEY)?.substringBefore('?'))
    }

    @Test
    fun anArticleRowBoundAgainWithNoReadTimeShowsNoReadTime() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("IndepthContent" to true))
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val refresh = home.findViewById<SwipeRefreshLayout>(R.id.home_refresh)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val list = home.findViewById<RecyclerView>(R.id.home_card_list)
        // Waits until the nested article list inside a home card has at least one laid-out row, so
        // the holder at position 0 exists below.
        val articles = waitFor {
            (0 until list.adapter!!.itemCount).forEach { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle()
                list.findViewById<RecyclerView>(R.id.hometab_content_list)?.takeIf { v -> v.childCount > 0 }?.let { v -> return@waitFor v } }
            null
        }
        val adapter = articles.adapter as ContentListAdapter
        val row = articles.findViewHolderForAdapterPosition(0) as ContentListAdapter.ContentItemViewHolder
        assertEquals("4 min read", row.contentItemReadTime.text.toString())

        // The next list has the first article without a read time; its row is bound again in place.
        articles.itemAnimator = null
        // ListAdapter diffs on a background thread, so currentList changes later. waitFor polls
        // until item 0 has no read time, and the extra idle lets the rebind run.
        adapter.submitList(adapter.currentList.mapIndexed { i, c -> if (i == 0) c.copy(readTime = null) else c })
        waitFor { adapter.currentList[0].takeIf { it.readTime == null } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(row, articles.findViewHolderForAdapterPosition(0))
        // An empty string means binding clears the text when readTime is null instead of leaving
        // "4 min read" from the earlier bind.
        assertEquals("", row.contentItemReadTime.text.toString())
    }

    @Test
    fun aSignedInMembersSavedSearchWithABedroomRangeShowsItsCriteriaOnTheHomeTab() {
        // The member whose saved searches ask for bedroom ranges signs in through the sign-in prompt; the one with no new
        // listings (Newtown rentals, one or two bedrooms) shows its criteria.
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        val login = Robolectric.buildActivity(LoginDialogActivity::class.java, Intent(app, LoginDialogActivity::class.java)).setup().get()
        login.findViewById<EditText>(R.id.login_email).setText("jordan.lee@example.invalid")
        login.findViewById<EditText>(R.id.login_password).setText("garden-path-2")
        login.findViewById<View>(R.id.login_sign_in).performClick()
        // takeIf turns false into null, so waitFor keeps polling until the sign-in screen is
        // finishing.
        waitFor { login.isFinishing.takeIf { it } }

        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.home_card_list)
        val criteria = waitFor {
            (0 until list.adapter!!.itemCount).forEach { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle()
                textViews(list).firstOrNull { v -> v.text.toString().contains(" beds") }?.let { v -> return@waitFor v.text.toString() } }
            null
        }
        assertEquals("Rent · 1-2 beds", criteria)
    }

    private fun <T : Any> waitFor(find: () -> T?): T {
        // 200 tries with a 50 ms sleep give about 10 s, plus the time spent idling; the first
        // non-null result from find ends the wait.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("Nothing shown within 10 s")
    }

    /**
     * Collects every TextView in the tree depth first; a view that is neither a TextView nor a
     * ViewGroup adds nothing.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
