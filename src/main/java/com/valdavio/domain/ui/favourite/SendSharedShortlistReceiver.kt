/*
 * Receives the broadcast the share chooser fires after the user picks a target app. It logs a
 * tracking event that says where sharing started and which app was chosen. The starting point is
 * not read from the intent but from the companion's static currentSource, which create sets while
 * sendInvitation builds the chooser. The app name is resolved from the first extra's ComponentName
 * through PackageManager, and an empty string is logged if that fails.
 */
package com.valdavio.domain.ui.favourite

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import au.com.obtedex.analytics.actions.FavouritesActions
import au.com.obtedex.analytics.core.TrackingManager
import au.com.obtedex.firebaseabtesting.AbTestManager

import com.valdavio.domain.DomainApplication

import javax.inject.Inject

class SendSharedShortlistReceiver : BroadcastReceiver() {

    enum class Source {
        Summary,
        ToolBarWithoutSummary,
        Manage
    }

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var abTestManager: AbTestManager

    companion object {
        /**
         * Holds the source from the most recent create call. It is shared by every receiver
         * instance and is Summary until create runs.
         */
        var currentSource: Source = Source.Summary
        fun create(context: Context, source: Source): Intent {
            return Intent(context, SendSharedShortlistReceiver::class.java).apply {
                currentSource = source
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must happen before trackingManager is used, since the lateinit fields stay
        // unset until then.
        DomainApplication.mainComponent.inject(this)
        // The else branch covers ToolBarWithoutSummary.
        val action: FavouritesActions = when (currentSource) {
            Source.Summary -> FavouritesActions.SHARE_SHORT_LIST_URL_SHARED_WITH_SUMMARY
            Source.Manage -> FavouritesActions.SHARE_SHORT_LIST_URL_SHARED_FROM_MANAGE
            else -> {
                FavouritesActions.SHARE_SHORT_LIST_URL_SHARED_NO_SUMMARY
            }
        }
        var appDisplayName: String? = null
        // Only the first extra key is examined. Its value is used only if it is a ComponentName,
        // otherwise the app name stays null.
        val keyIteration = intent.extras?.keySet()?.iterator()
        var keyString: String? = null
        if (keyIteration?.hasNext() == true) {
            keyString = keyIteration.next()
        }
        val pm: PackageManager? = context.packageManager
        keyString?.let {
            val componentName: ComponentName? = intent.extras?.get(it) as? ComponentName
            componentName?.let {
                val packageName = componentName.packageName
                packageName?.let { pkgName ->
                    val applicationInfo: ApplicationInfo? = try {
                        context.packageManager?.getApplicationInfo(pkgName, PackageManager.GET_META_DATA)
                    } catch (e: PackageManager.NameNotFoundException) {
                        null
                    }
                    applicationInfo?.let {
                        val displayName = pm?.getApplicationLabel(applicationInfo)
                        // Only a String label is kept. Any other CharSequence label is dropped and
                        // the name stays null.
                        if (displayName is String) {
                            appDisplayName = displayName
                        }
                    }
                }
            }
        }
        // An empty string is logged when no app name could be resolved.
        trackingManager.event(action, appDisplayName ?: "")
    }
}
