/*
 * Opens the system share chooser for a listing, built through DomainUtils, and attaches a
 * broadcast PendingIntent for SentShareReceiver tagged with a label derived from the listing type.
 */
package com.valdavio.domain.ui.details

import android.app.PendingIntent
import android.content.Context

import com.valdavio.domain.DomainUtils
import com.valdavio.domain.basefeature.pojo.adapter.ListingType
import com.valdavio.domain.lite.tracking.SentShareReceiver

/**
 * Helper object for sharing a listing from the details page.
 */
object ShareListingHelper {

    /**
     * seoUrl may be null and is passed to createShareIntent as is.
     */
    fun displayShareListingModalSheet(context: Context, propertyId: Long, seoUrl: String?, address: String, listingType: ListingType = ListingType.PROPERTY) {
        // Only PROJECT and OFF_MARKET_PROPERTY get their own label; any other type maps to
        // "property".
        val shareType = when (listingType) {
            ListingType.PROJECT -> "project"
            ListingType.OFF_MARKET_PROPERTY -> "off-market"
            else -> "property"
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, a matching existing PendingIntent takes
        // this share's extras, while FLAG_IMMUTABLE keeps the chooser from changing them.
        context.startActivity(DomainUtils.createShareChooser(
                context,
                DomainUtils.createShareIntent(propertyId, seoUrl, listingType, context, address),
                PendingIntent.getBroadcast(
                        context,
                        0,
                        SentShareReceiver.createPendingIntentForSharing(
                                context,
                                shareType, propertyId
                        ),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
        ))
    }
}
