package au.com.obtedex.feature.locationsearch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import au.com.obtedex.common.model.AroundMyLocationModelImpl
import au.com.obtedex.feature.home.DIComponents
import com.google.android.material.tabs.TabLayout
import com.valdavio.domain.R
import com.valdavio.domain.permissions.PermissionsManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The location search's "Around me" asks for the location permission when the app has not got it: a refusal leaves
 * the search open, and a grant hands back an around-me search.
 */
@RunWith(RobolectricTestRunner::class)
class AroundMePermissionTest {

    @Test
    fun aroundMeAsksForLocationAndSearchesOnlyOnceItIsGranted() {
        val request = Intent(RuntimeEnvironment.getApplication(), LocationSearchActivity::class.java).putExtra("isStartedFromHome", true)
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java, request).setup().get()
        val aroundMe = { activity.findViewById<TabLayout>(R.id.location_option_tab).getTabAt(0)!!.select(); shadowOf(Looper.getMainLooper()).idle() }

        aroundMe()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(PermissionsManager.PermissionRequest.LOCATION.ordinal, asked.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        aroundMe()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("PerformLocationSearch", false))
        assertTrue((DIComponents.modelsComponent.aroundMyLocationModel() as AroundMyLocationModelImpl).isAroundMyLocation)
    }
}
