/*
 * Builds one pager page per day list in schedules, each a RecyclerView whose rows TimelineAdapter
 * binds. Page titles and tab views both come from dayLabel, which dates each position relative to
 * today using PAST_DAYS. The survey banner's state lives in surveyClicked, and each row's fold
 * state is read from and written to collapseModel under its property id and start time.
 */
package com.valdavio.domain.inspectionplanner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.valdavio.domain.R
import com.valdavio.domain.data.api.BooleanPreference
import com.valdavio.domain.inspectionplanner.service.PAST_DAYS
import com.valdavio.domain.inspectionplanner.utils.bindScheduleItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One page a day of the planner: that day's inspections and auctions on a timeline, the one
 * running now marked. Tapping an item folds it away or opens it again, as the collapse model
 * remembers. The first page can carry the survey invitation until it is tapped.
 */
class InspectionDateTabAdapter(
    private val context: Context,
    private val collapseModel: CollapseModel,
    private val schedules: List<List<ScheduleItem>>,
    private val showSurvey: Boolean,
    private val surveyClicked: BooleanPreference
) : PagerAdapter() {

    override fun getCount() = schedules.size

    /**
     * instantiateItem returns the page view itself as the key, so identity is enough to match
     * them.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    /**
     * Each label is computed from the clock at call time: position PAST_DAYS + 1 gives tomorrow's
     * date, PAST_DAYS - 1 yesterday's.
     */
    override fun getPageTitle(position: Int): CharSequence = dayLabel(position)

    /**
     * The custom view of the tab of this page: its day.
     */
    fun getTabView(position: Int): View =
        (LayoutInflater.from(context).inflate(R.layout.item_inspection_date_tab, null) as TextView).apply {
            text = dayLabel(position)
        }

    /** Page [PAST_DAYS] is today; each page is one day. */
    private fun dayLabel(position: Int): String =
        SimpleDateFormat("EEE d MMM", Locale.getDefault())
            .format(Date(System.currentTimeMillis() + (position - PAST_DAYS) * 24 * 60 * 60 * 1000L))

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(context).inflate(R.layout.page_inspection_date, container, false)
        val survey = page.findViewById<View>(R.id.inspection_survey_banner)
        // Shown only on page 0, only when showSurvey is set and the preference is still false, so
        // once a tap has set it a recreated page keeps the banner hidden.
        survey.visibility = if (showSurvey && position == 0 && !surveyClicked.get()) View.VISIBLE else View.GONE
        survey.setOnClickListener {
            // The preference is written before hiding, so the choice outlasts this page.
            surveyClicked.set(true)
            it.visibility = View.GONE
        }
        page.findViewById<RecyclerView>(R.id.inspection_date_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = TimelineAdapter(schedules[position])
        }
        // The page must be added to container here; the pager only gets the returned key.
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    private inner class TimelineAdapter(private val items: List<ScheduleItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_inspection_timeline, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val view = holder.itemView
            // This one status selects the connector colour, circle drawable and time text colour
            // from TimelinePart.
            val status = item.compareWithNow()
            view.findViewById<View>(R.id.timeline_connector)
                .setBackgroundColor(ContextCompat.getColor(context, TimelinePart.CONNECTOR.getBackground(status)))
            view.findViewById<View>(R.id.timeline_circle).setBackgroundResource(TimelinePart.CIRCLE.getBackground(status))
            view.bindScheduleItem(item)
            // Coloured after bindScheduleItem, so this colour replaces any that call sets on the
            // time text.
            view.findViewById<TextView>(R.id.inspection_property_time)
                .setTextColor(ContextCompat.getColor(context, TimelinePart.TEXT.getBackground(status)))
            val details = view.findViewById<View>(R.id.inspection_property_features)
            val startTime = item.startTime.toLong()
            // Read on every bind so a recycled row shows its own item's fold state, not the
            // previous item's.
            details.visibility = if (collapseModel.isInspectionCollapsed(item.propertyId, startTime)) View.GONE else View.VISIBLE
            view.setOnClickListener {
                // Visible details mean the tap folds (true); hidden ones mean it unfolds (false).
                // The model is updated first so a later rebind agrees with the view.
                val collapse = details.visibility == View.VISIBLE
                collapseModel.collapseInspection(item.propertyId, startTime, collapse)
                details.visibility = if (collapse) View.GONE else View.VISIBLE
            }
        }

        override fun getItemCount() = items.size
    }
}
