package au.com.obtedex.feature.fcm

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.GcmIntentService
import com.valdavio.domain.managers.AccountMgr
import com.valdavio.domain.ui.SignedInActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The push token registered with the backend: the signed-in welcome (`SignedInActivity`, from its manifest entry)
 * has `GcmIntentService` send the token stored for this install, which the server takes as a device
 * (POST /v1/devices/{token}).
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenRegistrationTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun setUp() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // The token as the service stores it once Firebase hands it over, with the app version it was stored at.
        app.getSharedPreferences("DomainMain", Context.MODE_PRIVATE).edit()
            .putString("registration_id", "fcm-token-1").putInt("appVersion", 3128).commit()
        app.debugRestart()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSignedInWelcomeRegistersTheStoredTokenWithTheServer() {
        app.getObjectFromGraph(AccountMgr::class.java)
        Robolectric.buildActivity(SignedInActivity::class.java, Intent(app, SignedInActivity::class.java)).create()

        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == GcmIntentService::class.java.name }
        Robolectric.buildIntentService(GcmIntentService::class.java, started).create().handleIntent()

        // The request goes out on Retrofit's own thread.
        var tries = 0
        while (server.registeredDevices().isEmpty() && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(listOf("fcm-token-1"), server.registeredDevices())
    }
}
