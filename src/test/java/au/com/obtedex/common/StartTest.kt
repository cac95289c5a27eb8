package au.com.obtedex.common

import android.content.Intent
import au.com.obtedex.feature.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavio.domain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun theLauncherOpensTheHomeShellWithItsFiveTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // A fresh install's first launch also opens the onboarding tour over home.
        val next = generateSequence { shadowOf(splash).nextStartedActivity }
            .first { it.component?.className == HomeActivity::class.java.name }
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(5, tabs.menu.size())
    }
}
