package au.com.obtedex.searchclient

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.searchclient.businesslogic.usecases.ExperimentKey.COMPARABLE_SALES_EXP_PREVIOUSLY_USED
import au.com.obtedex.searchclient.businesslogic.usecases.ExperimentKey.REQUEST_CALLBACK_PREVIOUSLY_USED
import au.com.obtedex.searchclient.data.local.SearchLocalDataSourceImpl
import au.com.obtedex.searchclient.data.model.LocalPriceGuideCtaInteractedListings
import au.com.obtedex.searchclient.di.SearchClientModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The search data kept on the device (the search client module's proto DataStores): marking an
 * experiment used keeps its first-use time and leaves the other experiment alone, and the
 * price-guide CTA listings saved replace those saved before.
 */
@RunWith(RobolectricTestRunner::class)
class SearchLocalDataSourceTest {

    @Test
    fun experimentsKeepTheirFirstUseAndPriceGuideListingsAreReplaced() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val local = SearchLocalDataSourceImpl(
            SearchClientModule.providesRequestCallbackDataStore(app),
            SearchClientModule.providesPriceGuideCtaInteractedListingsDataStore(app),
            SearchClientModule.providesComparableSalesDataStore(app),
        )
        assertFalse(local.getIfExperimentPreviouslyUsed(REQUEST_CALLBACK_PREVIOUSLY_USED))

        local.setRequestCallbackFirstUsedDateTime(1_234L)
        local.setExperimentAsPreviouslyUsed(REQUEST_CALLBACK_PREVIOUSLY_USED)

        assertTrue(local.getIfExperimentPreviouslyUsed(REQUEST_CALLBACK_PREVIOUSLY_USED))
        assertEquals(1_234L, local.getRequestCallbackFirstUsedDateTime())
        assertFalse(local.getIfExperimentPreviouslyUsed(COMPARABLE_SALES_EXP_PREVIOUSLY_USED))
        assertEquals(0L, local.getComparableSalesFirstUsedDateTime())

        local.addPriceGuideCtaInteractedListings(LocalPriceGuideCtaInteractedListings(listOf("101", "102")))
        local.addPriceGuideCtaInteractedListings(LocalPriceGuideCtaInteractedListings(listOf("103")))
        assertEquals(listOf("103"), local.getPriceGuideCtaInteractedListings().ctaInteractedPropertyIds)
    }
}
