/*
 * Builds a dwell transition intent with the extras Play services uses (transition, marshalled
 * geofence list, triggering location), addressed to GeofenceReceiver. It passes the intent to
 * GeofenceService.onHandleWork on a worker thread while idling the main looper until that thread
 * ends. The test dwells three times at the same fence. Without fine location permission there is
 * no notification. Once the permission is granted, one notification carries the listing's address.
 * After the notifications are cancelled, a repeat dwell shows nothing new.
 */
package com.valdavio.domain.service

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.gms.location.Geofence
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/**
 * Play services tells the manifest's geofence receiver that the member lingers at a listing's fence: the service
 * fetches the listing from the stub server and shows the "nearby" notification, once per fence and only with the
 * location permission.
 */
@RunWith(RobolectricTestRunner::class)
class GeofenceDwellTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl()).commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun lingeringAtAListingShowsItOnceAndOnlyWithTheLocationPermission() {
        dwellAt(LISTING_ID)
        // The location permission has not been granted yet, so nothing is shown.
        assertTrue(notifications.allNotifications.isEmpty())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        dwellAt(LISTING_ID)
        // single() fails if the dwell posted no notification or more than one.
        val shown = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.nearby_header, "14 Crown Street, Sydney NSW 2000"), shadowOf(shown).contentTitle)
        assertEquals(app.getString(R.string.nearby_content_text), shadowOf(shown).contentText)

        // The same fence does not notify again.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        dwellAt(LISTING_ID)
        // cancelAll above emptied the list, so any notification here would have to come from this
        // repeat dwell.
        assertTrue(notifications.allNotifications.isEmpty())
    }

    /** The transition as Play services hands it to the receiver, run as the job service runs it: off the main thread. */
    private fun dwellAt(listingId: Int) {
        // The request id is the listing id in decimal. The loitering delay is 1 ms and the fence
        // never expires.
        val fence = Geofence.Builder().setRequestId(listingId.toString())
            .setCircularRegion(-33.87, 151.21, GeofenceService.GEOFENCE_TRIGGER_RADIUS)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_DWELL).setLoiteringDelay(1)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).build()
        // The fence is written to a Parcel and marshalled to bytes. The list extra holds one byte
        // array per fence, here just one.
        val parcel = Parcel.obtain()
        (fence as Parcelable).writeToParcel(parcel, 0)
        val intent = Intent(app, GeofenceReceiver::class.java).setAction(GeofenceService.ACTION_GEOFENCE_TRIGGERED)
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_DWELL)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(parcel.marshall()))
            .putExtra("com.google.android.location.intent.extra.triggering_location",
                Location("gps").apply { latitude = -33.87; longitude = 151.21 })
        // marshall() has already returned the bytes, so the parcel can be recycled before the
        // intent is used.
        parcel.recycle()
        val service = Robolectric.setupService(GeofenceService::class.java)
        // onHandleWork runs on its own thread, as the job service runs it. The main looper is
        // idled meanwhile so that work the service posts there can run.
        val worker = thread { service.onHandleWork(intent) }
        // 600 tries × 25 ms gives the 15 s limit named in the failure message.
        repeat(600) {
            if (!worker.isAlive) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        throw AssertionError("The dwell was not handled within 15 s")
    }

    private companion object {
        /**
         * The listing the stub server serves at 14 Crown Street, whose address the notification
         * title is expected to show.
         */
        const val LISTING_ID = 2018000001
    }
}
