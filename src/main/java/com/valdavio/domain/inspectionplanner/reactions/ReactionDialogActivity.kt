/*
 * Asks the user to rate a property after an inspection. onCreate loads the full schedule, past
 * items included, finds the item for the property id in the intent, binds it to a card and wires
 * the like, dislike and did-not-inspect buttons. updateAction posts the chosen reaction and, on
 * success, opens NextInspectionDialogActivity for the next item if one exists. Both requests run
 * on the io scheduler with results on the main thread, and both are held in one
 * CompositeDisposable cleared in onDestroy. The loaded list is kept in scheduleItemArray so
 * updateAction can find the next item.
 */
package com.valdavio.domain.inspectionplanner.reactions

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.trackingv2.core.screens.ReactionScreen
import com.valdavio.domain.R
import com.valdavio.domain.inspectionplanner.ScheduleItem
import com.valdavio.domain.inspectionplanner.service.InspectionDataProvider
import com.valdavio.domain.inspectionplanner.service.PropertyStatusManager
import com.valdavio.domain.inspectionplanner.service.PropertyStatusRequest
import com.valdavio.domain.inspectionplanner.utils.getCurrentScheduleItem
import com.valdavio.domain.inspectionplanner.utils.getIntExtra
import com.valdavio.domain.inspectionplanner.utils.bindScheduleItem
import com.valdavio.domain.inspectionplanner.utils.getNextScheduleItem
import com.valdavio.domain.inspectionplanner.utils.getSourceSansProRegularFont
import com.valdavio.domain.inspectionplanner.utils.getSourceSansProSemiBoldFont
import com.valdavio.domain.pojo.ReactionMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.ArrayList

class ReactionDialogActivity : AppCompatActivity() {
    /**
     * These fields are built during construction, before onCreate, from the shared DIComponents
     * graph.
     */
    private val components = DIComponents
    private val inspectionService = components.apiServiceComponent.inspectionService()
    private val inspectionAdapterService = components.apiServiceComponent.inspectionAdapterService()
    private val inspectionDataProvider =
            InspectionDataProvider(
                    inspectionService,
                    inspectionAdapterService,
                    components.modelsComponent.accountModel()
            )
    /**
     * Null until the schedule loads. updateAction is reachable only through listeners set in that
     * success handler, so by then this holds the loaded list.
     */
    private var scheduleItemArray: ArrayList<ScheduleItem>? = null
    private val accountModel = components.modelsComponent.accountModel()
    private val subscriptions = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no property id in the intent the activity finishes before any layout is set or
        // request is made.
        val currentPropertyId = intent.getIntExtra(BUNDLE_EXTRA_PROPERTY_ID) ?: run {
            finish()
            return
        }
        setContentView(R.layout.activity_reaction_dialog)
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        val typeFace = assets.getSourceSansProSemiBoldFont()
        findViewById<TextView>(R.id.reaction_dialog_title).typeface = typeFace
        findViewById<TextView>(R.id.like_text).typeface = typeFace
        findViewById<TextView>(R.id.dislike_text).typeface = typeFace
        findViewById<TextView>(R.id.did_not_inspect).typeface = typeFace
        findViewById<TextView>(R.id.what_do_you_think).typeface = assets.getSourceSansProRegularFont()
        // The card stays hidden until the matching item is bound, so the buttons can't be tapped
        // before their listeners are set.
        findViewById<FrameLayout>(R.id.container).visibility = View.INVISIBLE


        subscriptions.add(
                inspectionDataProvider.getInspectionDataIncludePast()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            val currentScheduleItem = it.getCurrentScheduleItem(currentPropertyId)
                            scheduleItemArray = it
                            // A property id with no matching item in the loaded list closes the
                            // screen without showing anything.
                            if (currentScheduleItem == null) {
                                finish()
                            } else {
                                findViewById<View>(R.id.property_card).bindScheduleItem(currentScheduleItem)
                                findViewById<TextView>(R.id.like_text).setOnClickListener { updateAction(ReactionMode.LIKE, currentPropertyId, currentScheduleItem) }
                                findViewById<TextView>(R.id.dislike_text).setOnClickListener { updateAction(ReactionMode.DISLIKE, currentPropertyId, currentScheduleItem) }
                                // Did-not-inspect closes the screen without posting any reaction.
                                findViewById<TextView>(R.id.did_not_inspect).setOnClickListener { finish() }

                                findViewById<FrameLayout>(R.id.container).visibility = View.VISIBLE
                            }
                        },
                                {
                                    // A failed load is only logged, and the screen closes with
                                    // nothing shown.
                                    Timber.d(it)
                                    finish()
                                })
        )
    }

    private fun updateAction(reaction: ReactionMode, currentPropertyId: Int, currentScheduleItem: ScheduleItem) {
        // The progress bar is shown for the request and never hidden again, since every outcome
        // below finishes the activity.
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        val request = PropertyStatusRequest(
                reaction,
                accountModel.domainAccount?.accountId.toString(),
                propertyId = currentScheduleItem.propertyId.toString()
        )

        subscriptions.add(
                inspectionService.postPropertyStatus(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    PropertyStatusManager.setPropertyStatus(it.propertyStatus)
                                    // The next item is looked up relative to the current property
                                    // id in the list loaded by onCreate. When there is no next
                                    // item the screen just closes.
                                    val nextSchedule = scheduleItemArray?.getNextScheduleItem(currentPropertyId)
                                    if (nextSchedule != null) {
                                        // The next dialog is started before finish, so it opens in
                                        // place of this one.
                                        startActivity(NextInspectionDialogActivity.createIntent(this, nextSchedule))
                                    }
                                    finish()
                                },
                                {
                                    // A failed post shows a toast and closes the screen, and the
                                    // reaction is not retried.
                                    Toast.makeText(this, getString(R.string.fail_to_update_reaction), Toast.LENGTH_SHORT).show()
                                    Timber.d(it.toString())
                                    finish()
                                }
                        )
        )
    }

    override fun onDestroy() {
        // Clearing disposes any load or post still running, so their handlers never touch the
        // views of a destroyed activity. Unlike dispose, clear leaves the container reusable.
        subscriptions.clear()
        super.onDestroy()
    }

    companion object {
        const val BUNDLE_EXTRA_PROPERTY_ID = "_propertyId"

        fun createIntent(context: Context, propertyId: Int): Intent {
            // NEW_TASK lets the activity be started from a context that is not an activity, such
            // as when the PendingIntent below fires.
            return Intent(context, ReactionDialogActivity::class.java)
                    .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                    .putExtra(BUNDLE_EXTRA_PROPERTY_ID, propertyId)
        }

        fun createPendingIntent(context: Context, propertyId: Int): PendingIntent {
            // These intents differ only in extras, which intent matching ignores. The property id
            // is used as the request code, so each property keeps its own PendingIntent.
            return PendingIntent.getActivity(
                context, propertyId,
                createIntent(context, propertyId), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        }
    }

    /**
     * Screen tracking is marked viewed on each resume and gone on each pause.
     */
    override fun onResume() {
        super.onResume()
        DIComponents.modelsComponent.trackingContext().screen(
            ReactionScreen.viewed
        )
    }

    override fun onPause() {
        super.onPause()
        DIComponents.modelsComponent.trackingContext().screen(
            ReactionScreen.gone
        )
    }
}
