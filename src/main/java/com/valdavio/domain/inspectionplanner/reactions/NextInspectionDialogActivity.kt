/*
 * Shows a transparent, dialog-style screen for the next inspection. The schedule item passed
 * through createIntent is bound to a property card, and its buttons either open map directions or
 * return to the inspection planner, closing this screen in both cases. Tracking gets a shown
 * event, each directions click, and viewed and gone screen events around every resume and pause.
 */
package com.valdavio.domain.inspectionplanner.reactions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import au.com.obtedex.analytics.actions.InspectionAction
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.trackingv2.core.screens.NextInspectionScreen
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.basefeature.pojo.adapter.ListingType
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager
import com.valdavio.domain.inspectionplanner.InspectionPlannerActivity
import com.valdavio.domain.inspectionplanner.ScheduleItem
import com.valdavio.domain.inspectionplanner.utils.IntentUtils
import com.valdavio.domain.inspectionplanner.utils.bindScheduleItem
import com.valdavio.domain.inspectionplanner.utils.dialogTrackingLabel
import com.valdavio.domain.inspectionplanner.utils.getSourceSansProSemiBoldFont
import javax.inject.Inject

class NextInspectionDialogActivity : AppCompatActivity() {

    @Inject
    lateinit var trackingManger: DomainTrackingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the tracking call at the end of onCreate and before the
        // click handlers that also track.
        DomainApplication.mainComponent.inject(this)
        setContentView(R.layout.activity_next_inspection_dialog)
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        val typeFace = assets.getSourceSansProSemiBoldFont()
        findViewById<TextView>(R.id.next_dialog_title).typeface = typeFace
        findViewById<TextView>(R.id.see_other_properties).typeface = typeFace
        findViewById<TextView>(R.id.directions).typeface = typeFace

        // Without an item the method returns after the layout is set, leaving the card unbound,
        // the buttons without listeners and no shown event sent.
        val scheduleItem = intent.getParcelableExtra<ScheduleItem>(scheduleItemKey) ?: return
        findViewById<View>(R.id.property_card).bindScheduleItem(scheduleItem)

        findViewById<LinearLayout>(R.id.go_panel).setOnClickListener {
            openDirection(scheduleItem)
        }

        findViewById<TextView>(R.id.see_other_properties).setOnClickListener {
            seeOtherProperty()
        }
        trackingManger.event(InspectionAction.NEXT_PROPERTY_ACTIVITY_DIALOG_SHOWN, scheduleItem.dialogTrackingLabel,
                ListingType.PROPERTY, scheduleItem.longPropertyId)
    }

    private fun openDirection(scheduleItem: ScheduleItem) {
        trackingManger.event(InspectionAction.DIRECTION_CLICKED, scheduleItem.dialogTrackingLabel,
                ListingType.PROPERTY, scheduleItem.longPropertyId)
        val intent = IntentUtils.createDirectionIntent(scheduleItem.address)
        // finish only marks the activity to close, so the directions intent can still be started
        // from it on the next line.
        finish()
        startActivity(intent)
    }

    private fun seeOtherProperty() {
        finish()
        val intent = Intent(this, InspectionPlannerActivity::class.java).apply {
            // SINGLE_TOP hands the intent to an existing planner at the top of the task through
            // onNewIntent instead of creating another one.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
    }

    companion object {
        private val scheduleItemKey = "scheduleItemKey"

        fun createIntent(context: Context, scheduleItem: ScheduleItem): Intent {
            val intent = Intent(context, NextInspectionDialogActivity::class.java)
            intent.putExtra(scheduleItemKey, scheduleItem)
            return intent.apply {
                // CLEAR_TOP closes any activities above an existing instance of this screen in the
                // task, so repeated launches don't pile up above it.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
    }

    /**
     * Viewed on resume and gone on pause bracket each stretch the screen spends in the foreground.
     */
    override fun onResume() {
        super.onResume()
        DIComponents.modelsComponent.trackingContext().screen(
            NextInspectionScreen.viewed
        )
    }

    override fun onPause() {
        super.onPause()
        DIComponents.modelsComponent.trackingContext().screen(
            NextInspectionScreen.gone
        )
    }
}
