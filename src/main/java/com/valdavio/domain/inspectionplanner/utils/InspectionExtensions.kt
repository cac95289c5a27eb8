/*
 * Extensions shared by the inspection planner's screens: reading an int extra so that a missing
 * key is told apart from a stored 0, loading fonts from the app's assets with a platform typeface
 * as fallback, and filling a property card's text views from a schedule item.
 */
package com.valdavio.domain.inspectionplanner.utils

import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.valdavio.domain.R
import com.valdavio.domain.inspectionplanner.ScheduleItem

/**
 * The int extra under key, or null when the intent has none.
 */
fun Intent?.getIntExtra(key: String): Int? = if (this != null && hasExtra(key)) getIntExtra(key, 0) else null

/**
 * Typeface.createFromAsset throws a RuntimeException when the asset cannot be loaded, and catching
 * it here means a missing font gives the fallback typeface instead of a crash.
 */
private fun AssetManager.fontOrDefault(path: String, fallback: Typeface): Typeface =
    try {
        Typeface.createFromAsset(this, path)
    } catch (e: RuntimeException) {
        fallback
    }

fun AssetManager.getSourceSansProRegularFont(): Typeface =
    fontOrDefault("fonts/SourceSansPro-Regular.ttf", Typeface.DEFAULT)

fun AssetManager.getSourceSansProSemiBoldFont(): Typeface =
    fontOrDefault("fonts/SourceSansPro-Semibold.ttf", Typeface.DEFAULT_BOLD)

/**
 * Fills a property card (the inspection_property_* views inside this view) with the item's time,
 * address and rooms.
 */
fun View.bindScheduleItem(scheduleItem: ScheduleItem) {
    findViewById<TextView>(R.id.inspection_property_time)?.text = scheduleItem.displayTime
    findViewById<TextView>(R.id.inspection_property_address)?.text = scheduleItem.address
    // Negative counts show as 0, e.g. bedrooms -1 becomes 0, and the safe calls above skip any
    // card view the layout lacks.
    findViewById<TextView>(R.id.inspection_property_features)?.text = context.getString(
        R.string.inspection_property_features,
        scheduleItem.bedrooms.toInt().coerceAtLeast(0),
        scheduleItem.bathrooms.toInt().coerceAtLeast(0),
        scheduleItem.carspaces.coerceAtLeast(0)
    )
}
