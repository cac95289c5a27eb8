package com.valdavio.domain.ui

import android.Manifest
import android.app.Activity
import android.location.Address
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.basefeature.pojo.adapter.ListingType
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * The older details' enquiry form (its row's layout, `EnquiryFormHelper` as the enquiry row builds it under the
 * app's graph): an empty postcode is filled from the member's location, looked up only with the location permission.
 */
@RunWith(RobolectricTestRunner::class)
class EnquiryFormLocationTest {

    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    private fun openForm(): Pair<EnquiryFormHelper, EditText> {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val form = View.inflate(screen, R.layout.row_enquiry_form, null) as ViewGroup
        screen.setContentView(form)
        val helper = EnquiryFormHelper(app, form, ListingType.PROPERTY, null, null)
        helper.onResume()
        helper.setupForm(SearchMode.BUY, false)
        return helper to form.findViewById(R.id.enquiry_field_postcode_edittext)
    }

    @Test
    fun theEmptyPostcodeIsLookedUpOnlyWithTheLocationPermissionAndTakesTheGeocodedOne() {
        val (withoutPermission, _) = openForm()
        val client = withoutPermission.mGoogleLocationApiClient
        assertFalse(client.isConnecting || client.isConnected)
        withoutPermission.onPause()

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (helper, postcode) = openForm()
        assertTrue(client.isConnecting || client.isConnected)

        // The lookup's answer, as it comes back from the geocoder: it fills the postcode left empty...
        helper.mBus.post(EnquiryFormHelper.GeocodeEvent(Address(Locale.ROOT).apply { postalCode = "2000" }))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2000", postcode.text.toString())

        // ...and leaves one the member has typed.
        postcode.setText("3000")
        helper.mBus.post(EnquiryFormHelper.GeocodeEvent(Address(Locale.ROOT).apply { postalCode = "2010" }))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3000", postcode.text.toString())
    }
}
