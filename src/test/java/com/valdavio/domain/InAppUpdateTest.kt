/*
 * Drives the home screen's update manager against Play's fake update manager. Each test sets the
 * remote InAppUpdate flag and builds HomeActivity. It then swaps the manager's private Play client
 * for a FakeAppUpdateManager by reflection and calls checkForUpdate, idling the main looper after
 * each step so the fake's answers reach the manager. The immediate test checks that a cancelled
 * immediate flow finishes home. The flexible test walks the staleness threshold, the wait after a
 * cancel that the manager keeps in its preferences, and the snackbar that installs a downloaded
 * update.
 */
package com.valdavio.domain

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.HomeActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home shell's in-app update check (`UpdateManagerImpl` from the home graph), configured by the remote
 * `InAppUpdate` flag. Play is absent here, so its own test double, `FakeAppUpdateManager`, stands where the
 * device's Play store would answer.
 */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {

    private val app = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Test
    fun anImmediateUpdateIsStartedAndCancellingItClosesHome() {
        // With wait_days 0, an available update is expected to go straight to the immediate flow.
        val (home, manager) = launchHome("""{"enabled":true,"wait_days":0}""")
        val play = playWith(home, manager) { setUpdateAvailable(2) }

        manager.checkForUpdate()
        idle()
        assertTrue(play.isImmediateFlowVisible)

        // The cancelled result arrives at the activity under request code 111; home finishing
        // shows the result reached the manager as the immediate flow's own.
        shadowOf(home).callOnActivityResult(111, Activity.RESULT_CANCELED, null)
        assertTrue(home.isFinishing)
    }

    @Test
    fun aFlexibleUpdateWaitsForItsStalenessAndForTheDaysAfterACancel() {
        val (home, manager) = launchHome("""{"enabled":true,"wait_days":3}""")
        // Staleness 2 is under wait_days 3, so the first check must show no dialog; raising it to
        // 3 meets the threshold.
        val play = playWith(home, manager) { setUpdateAvailable(2); setClientVersionStalenessDays(2) }

        manager.checkForUpdate()
        idle()
        assertFalse(play.isConfirmationDialogVisible)

        play.setClientVersionStalenessDays(3)
        manager.checkForUpdate()
        idle()
        assertTrue(play.isConfirmationDialogVisible)

        play.userRejectsUpdate()
        shadowOf(home).callOnActivityResult(112, Activity.RESULT_CANCELED, null)
        // The cancel time is read from the manager's own preferences field, so the test reads and
        // rewrites the same store the manager checks.
        val prefs = field<SharedPreferences>(manager, "pref")
        val canceledAt = prefs.getLong(UpdateManagerImpl.FLEXIBLE_UPDATE_CANCELED_TIME_STAMP, -1)
        assertTrue(canceledAt > 0)
        // Checked again right after the cancel: fewer than 3 days have passed, so the dialog stays
        // hidden even though the staleness still qualifies.
        manager.checkForUpdate()
        idle()
        assertFalse(play.isConfirmationDialogVisible)

        // Moving the stored cancel back 4 days puts it past the 3-day wait, so the next check
        // offers the update again.
        prefs.edit().putLong(UpdateManagerImpl.FLEXIBLE_UPDATE_CANCELED_TIME_STAMP, canceledAt - TimeUnit.DAYS.toMillis(4)).commit()
        manager.checkForUpdate()
        idle()
        assertTrue(play.isConfirmationDialogVisible)

        // Accepted and downloaded, the update waits for the snackbar's Install.
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        // The idle lets the fake's completed download reach the manager and the snackbar appear
        // before the test looks it up.
        idle()
        val snackbarText = home.findViewById<TextView>(R.id.snackbar_text)
        assertEquals(home.getString(R.string.flexible_app_update_download_complete_message), snackbarText.text.toString())
        home.findViewById<TextView>(R.id.snackbar_action).performClick()
        idle()
        assertTrue(play.isInstallSplashScreenVisible)
    }

    private fun launchHome(config: String): Pair<HomeActivity, UpdateManagerImpl> {
        // Defaults set before home is built take the place of fetched remote values, so the
        // manager starts with this JSON.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("InAppUpdate" to config))
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        idle()
        // The check at start asked the device's Play store, which is absent here: no update is offered.
        return home to field<UpdateManagerImpl>(home, "updateManager")
    }

    /**
     * Must run after launchHome: the swap replaces the client the start-up check already used, so
     * only later checkForUpdate calls reach the fake.
     */
    private fun playWith(home: HomeActivity, manager: UpdateManagerImpl, setUp: FakeAppUpdateManager.() -> Unit) =
        FakeAppUpdateManager(home).apply(setUp).also { fake ->
            UpdateManagerImpl::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }.set(manager, fake)
        }

    @Suppress("UNCHECKED_CAST")
    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
