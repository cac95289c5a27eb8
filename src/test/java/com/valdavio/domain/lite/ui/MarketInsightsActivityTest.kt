/*
 * Starts the market insights screen under Robolectric with an intent whose "entry" extra holds the
 * insights JSON. It then checks the screen title, the description, the formatted price guide and
 * one text row for each point of the price series.
 */
package com.valdavio.domain.lite.ui

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.valdavio.domain.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The market insights screen started from its manifest entry as the market insights row's "View more" starts it:
 * the insights as JSON under "entry".
 */
@RunWith(RobolectricTestRunner::class)
class MarketInsightsActivityTest {

    @Test
    fun theInsightsShowTheirSummaryPriceGuideAndPriceSeries() {
        // trimMargin removes the indentation up to the "|" on the second line, so the JSON stays
        // one valid object; price_direction is supplied but no assertion reads it.
        val entry = """{"price_guide":1250000,"meta_description":"Median price of 3 bedroom houses in Newtown",
            |"price_direction":"up","price_series":[{"date":"2024-01","price":1190000},{"date":"2024-07","price":1250000}]}""".trimMargin()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MarketInsightsActivity::class.java)
            .putExtra("entry", entry)

        // setup() takes the activity through create, start and resume, so its views are inflated
        // and bound before findViewById runs.
        val screen = Robolectric.buildActivity(MarketInsightsActivity::class.java, intent).setup().get()

        assertEquals("Market insights", screen.title.toString())
        assertEquals("Median price of 3 bedroom houses in Newtown",
            screen.findViewById<TextView>(R.id.market_insights_description).text.toString())
        // The raw whole-dollar value is expected with a dollar sign and thousands separators and
        // no cents: 1250000 becomes "$1,250,000".
        assertEquals("$1,250,000", screen.findViewById<TextView>(R.id.market_insights_price_guide).text.toString())
        val series = screen.findViewById<LinearLayout>(R.id.market_insights_series)
        // Each series point is expected as one TextView child, in JSON order, holding the date,
        // two spaces and the formatted price.
        assertEquals(listOf("2024-01  $1,190,000", "2024-07  $1,250,000"),
            (0 until series.childCount).map { (series.getChildAt(it) as TextView).text.toString() })
    }
}
