/*
 * Builds the intents used by notifications: a Google Maps directions view for an address, and a
 * launch of InspectionPlannerActivity, each wrapped in a PendingIntent.
 */
package com.valdavio.domain.inspectionplanner.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valdavio.domain.inspectionplanner.InspectionPlannerActivity

/**
 *
 * IntentUtils contains methods required to create intents and pending intents for notifications
 */

object IntentUtils {

  fun getDirectionsPendingIntent(context: Context, address: String): PendingIntent {
    return PendingIntent.getActivity(context,
        0,
        createDirectionIntent(address),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
  }

  fun createDirectionIntent(address: String): Intent {
    return Intent(Intent.ACTION_VIEW,
        Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${Uri.encode(address)}"))
  }

  fun getInspectionPendingIntent(context: Context): PendingIntent {
    val intent = Intent(context, InspectionPlannerActivity::class.java)
    // The activity is launched from outside any existing activity, such as from a notification, so
    // it needs NEW_TASK.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
  }

}
