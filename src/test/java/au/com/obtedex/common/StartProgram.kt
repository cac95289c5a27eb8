/*
 * Drives one full start of the app in a single ordered pass. The stub server's URLs are stored and
 * the app rebuilt. The launcher activity then runs until it asks for home, and the main looper is
 * pumped until home's card list has content. Last, the decor view's visible texts and a drawing of
 * it are written out.
 */
package au.com.obtedex.common

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start, as an example (not a test; README "Start the program"): Robolectric, the host, creates
 * `DomainApplication` from the manifest; this launches the launcher activity as Android does, follows it into
 * `HomeActivity`, prints the texts the home screen shows (also to `target/start-screen.txt`) and saves a screenshot to
 * `target/start-screen.png`.
 * The app's API settings point at the stub server of `stubs/`, started here.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartProgram {

    @Test
    fun start() {
        val server = ApiStubServer.start()
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        // commit writes synchronously, so both URLs are stored before debugRestart rebuilds the
        // app that reads them.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
        app.debugRestart()

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Splash may start other activities first, so started intents are popped until one targets
        // HomeActivity. When none is left, nextStartedActivity returns null, which ends the
        // sequence, and first then throws NoSuchElementException.
        val next = generateSequence { shadowOf(splash).nextStartedActivity }
            .first { it.component?.className == HomeActivity::class.java.name }
        // visible() attaches the window, so the views get a laid-out size that the drawing below
        // depends on.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().visible().get()
        val cards = home.findViewById<RecyclerView>(R.id.home_card_list)
        var waited = 0
        // Each pass runs queued main-looper tasks and sleeps 50 ms so stub replies can arrive. It
        // stops once the list holds at least two items or after 101 passes, about 5 s. It never
        // fails if the list stays short or the view is missing.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        } while ((cards?.adapter?.itemCount ?: 0) < 2 && waited++ < 100)

        val root = home.window.decorView
        val shown = "started ${splash.javaClass.name}, which opened ${next.component?.className}\n" +
            "texts on the screen:\n" + texts(root).joinToString("") { "  $it\n" }
        print(shown)
        File("target/start-screen.txt").writeText(shown)
        // The bitmap takes the decor view's laid-out size. Without the visible() call above, width
        // or height could be zero, and createBitmap rejects that.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
        server.stop()
    }

    /**
     * Collects non-blank texts depth-first in child order. A view that is not shown is skipped
     * along with its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
