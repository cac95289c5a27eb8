/*
 * Backs the location search list with a RecyclerView adapter that shows a mixed list of view
 * models (headers, location suggestions, recent searches and a school message) held in data.
 * getItemViewType maps each element's class to an integer type, onCreateViewHolder inflates a row
 * and holder for that type, and onBindViewHolder dispatches on the holder class to a bind method
 * that casts the element back to its view model. Row taps go to the interactions callback with the
 * item and its bound position. Icon resource ids come from LocationSearchMetadata.
 */
package au.com.obtedex.feature.locationsearch.view

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.recyclerview.widget.RecyclerView
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.view.MessageComponent
import au.com.obtedex.common.view.MessageComponentData
import au.com.obtedex.common.view.MessageComponentHelper
import au.com.obtedex.common.view.MessageComponentType
import au.com.obtedex.feature.locationsearch.LocationSearchLogger
import au.com.obtedex.feature.locationsearch.model.GroupedSuggestLocation
import au.com.obtedex.feature.locationsearch.model.LocationCategory
import au.com.obtedex.feature.locationsearch.model.SuggestedAddress
import au.com.obtedex.feature.locationsearch.model.SuggestedLocation
import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchFragmentViewInteractions
import au.com.obtedex.feature.locationsearch.view.viewholder.HeaderViewHolder
import au.com.obtedex.feature.locationsearch.view.viewholder.LocationSuggestionViewHolder
import au.com.obtedex.feature.locationsearch.view.viewholder.RecentSearchViewHolder
import au.com.obtedex.feature.locationsearch.view.viewholder.SchoolMessageViewHolder
import au.com.obtedex.feature.locationsearch.viewmodel.HeaderViewModel
import au.com.obtedex.feature.locationsearch.viewmodel.LocationSuggestionViewModel
import au.com.obtedex.feature.locationsearch.viewmodel.RecentSearchViewModel
import au.com.obtedex.feature.locationsearch.viewmodel.SchoolMessageViewModel
import au.com.obtedex.feature.mysearches.SearchCriteriaDescriptionUtil
import au.com.obtedex.persistence.compactsearch.RecentAddress
import com.valdavio.domain.R
import kotlin.properties.Delegates

class LocationSearchAdapter(private val interactions : LocationSearchFragmentViewInteractions, private val messageComponentHelper: MessageComponentHelper,private val logger: LocationSearchLogger) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Integer view types; getItemViewType and onCreateViewHolder must agree on these values, and
     * the default from super.getItemViewType is 0, the same value as HEADER_VIEW_MODEL.
     */
    companion object {
        private const val HEADER_VIEW_MODEL = 0
        private const val LOCATION_SUGGESTION_VIEW_MODEL = 1
        private const val RECENT_SEARCH_VIEW_MODEL = 2
        private const val SCHOOL_MESSAGE_MODEL = 3
    }

    /**
     * Assigning a new list triggers a full refresh through the observable delegate, but changing
     * the list in place does not, which is why clearData calls notifyDataSetChanged itself.
     */
    var data by Delegates.observable(mutableListOf<Any>(), { _, _, _ ->
        notifyDataSetChanged()
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        // Suggestion and recent-search rows share one layout but get different holders, so each
        // keeps its own view type for recycling; any unknown type falls back to a header row.
        return when (viewType) {
            HEADER_VIEW_MODEL -> {
                val view = inflater.inflate(R.layout.row_header_compact_search, parent, false)
                return HeaderViewHolder(view)
            }
            LOCATION_SUGGESTION_VIEW_MODEL -> {
                val view = inflater.inflate(R.layout.row_new_standard_search, parent, false)
                LocationSuggestionViewHolder(view)
            }
            RECENT_SEARCH_VIEW_MODEL -> {
                val view = inflater.inflate(R.layout.row_new_standard_search, parent, false)
                RecentSearchViewHolder(view)
            }
            SCHOOL_MESSAGE_MODEL -> {
                val view = inflater.inflate(R.layout.row_school_message, parent, false)
                SchoolMessageViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.row_header_compact_search, parent, false)
                return HeaderViewHolder(view)
            }
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val vm = data.get(position)

        // Dispatch is on the holder class, and the casts hold because the holder type was chosen
        // from the same element's class in getItemViewType; the school message row binds fixed
        // strings and ignores its view model.
        when(holder){
            is HeaderViewHolder -> bindHeaderView(holder, vm as HeaderViewModel)
            is LocationSuggestionViewHolder -> bindLocationSuggestionView(holder, vm as LocationSuggestionViewModel, position)
            is RecentSearchViewHolder -> bindRecentSearchView(holder, vm as RecentSearchViewModel, position)
            is SchoolMessageViewHolder -> bindSchoolMessageView(holder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is HeaderViewModel -> HEADER_VIEW_MODEL
            is LocationSuggestionViewModel -> LOCATION_SUGGESTION_VIEW_MODEL
            is RecentSearchViewModel -> RECENT_SEARCH_VIEW_MODEL
            is SchoolMessageViewModel -> SCHOOL_MESSAGE_MODEL
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Empties the list in place, so the observable setter on data does not fire and the refresh
     * has to be requested here.
     */
    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Fills the info message with the title, detail and hide-action strings plus the school icon;
     * a tap anywhere on the message goes to onSchoolSearchMessageClicked.
     */
    private fun bindSchoolMessageView(holder: SchoolMessageViewHolder, position: Int)  {

        val schoolMessageView = holder.schoolMessage

        messageComponentHelper.getMessageLayout(schoolMessageView,MessageComponentType.DETAILED,MessageComponent.INFO,
                MessageComponentData(
                        schoolMessageView.context.getText(R.string.school_message_title).toString(),
                        schoolMessageView.context.getText(R.string.school_message_details).toString(),
                        schoolMessageView.context.getText(R.string.hide_action).toString(),
                        R.drawable.ic_school))

        schoolMessageView.setOnClickListener {
                interactions.onSchoolSearchMessageClicked()
        }
    }

    /**
     * Headers are not clickable; the title selects the left icon, and a left resource id of 0, the
     * default in LocationSearchItemDrawable, means no icon.
     */
    private fun bindHeaderView(holder: HeaderViewHolder, model: HeaderViewModel) {

        holder.view.isClickable = false
        holder.headerText.text = model.title

        val leftDrawable = LocationSearchMetadata.getDrawableForTitle(model.title)
        holder.headerText.setCompoundDrawablesWithIntrinsicBounds(if (leftDrawable.left > 0)
            AppCompatDrawableManager.get().getDrawable(holder.headerText.context, leftDrawable.left)
                                                                  else null, null, null, null)

    }

    private fun bindLocationSuggestionView(holder: LocationSuggestionViewHolder, model: LocationSuggestionViewModel, position: Int)  {
        // Both icons are hidden first because holders are recycled; only the SuggestedLocation
        // branch turns them back on, so grouped and address rows never show an icon left over from
        // an earlier row.
        holder.leftIcon.visibility = View.GONE
        holder.icon.visibility = View.GONE

        val item = model.item

        when (item) {
            is SuggestedLocation -> {
                // The listener captures the position given at bind time and is replaced whenever
                // this row is bound again.
                holder.itemView.setOnClickListener {
                    interactions.onLocationItemSelected(model.item,position)
                }
                // The category selects the left and right icons, and each side is shown only when
                // its resource id is positive.
                val drawableItem = LocationSearchMetadata.getDrawableForLocationSchoolSuggestionItem(model.item.category)
                val left = drawableItem.left
                if (left > 0) {
                    holder.leftIcon.setImageDrawable(AppCompatDrawableManager.get().getDrawable(holder.leftIcon.context, left))
                    holder.leftIcon.visibility = View.VISIBLE
                } else {
                    holder.leftIcon.visibility = View.GONE
                }
                val right = drawableItem.right
                if (right > 0) {
                    holder.icon.setImageDrawable(AppCompatDrawableManager.get().getDrawable(holder.icon.context, right))
                    holder.icon.visibility = View.VISIBLE
                } else {
                    holder.icon.visibility = View.GONE
                }

                holder.locationName.setTextAppearance(R.style.CompactLocationItemCategory)
                // Project rows show the raw name instead of displayName, and their second line
                // shows suburb and postcode in place of the category key.
                val name = SpannableString(if(model.item.category != LocationCategory.Project) model.item.displayName else model.item.name)
                logger.traceHighlightPositions(model.highlightPositions?.first,model.highlightPositions?.second)
                // Bold the text before and after the matched range
                name.setSpan(StyleSpan(Typeface.BOLD), 0, model.highlightPositions?.first?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Example: name "Richmond" with highlight (2, 5) bolds "Ri" and "ond", leaving the
                // matched "chm" in regular weight.
                name.setSpan(StyleSpan(Typeface.BOLD), model.highlightPositions?.second?: 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.locationName.text = name

                holder.locationCategoryName.setTextAppearance(R.style.CompactLocationItemCategory)
                holder.locationCategoryName.visibility = View.VISIBLE
                // For a Project with suburb Richmond and postcode 3121 this reads "Richmond,
                // 3121".
                holder.locationCategoryName.text = if(model.item.category != LocationCategory.Project) model.item.category?.key else "${model.item.suburb}, ${model.item.postcode}"
            }
            is GroupedSuggestLocation -> {
                holder.itemView.setOnClickListener {
                    interactions.onLocationItemSelected(model.item,position)
                }
                holder.locationName.setTextAppearance(R.style.CompactLocationItemCategory)
                // Grouped suggestions show only the first element of groupedLocation and hide the
                // category line.
                holder.locationName.text = model.item.groupedLocation.first

                holder.locationCategoryName.setTextAppearance(R.style.CompactLocationItemCategory)
                holder.locationCategoryName.visibility = View.GONE
            }
            is SuggestedAddress -> {
                holder.itemView.setOnClickListener {
                    interactions.onLocationItemSelected(model.item,position)
                }
                holder.locationName.setTextAppearance(R.style.CompactLocationItemCategory)
                // capitalize upper-cases only the first character and leaves the rest of the
                // address as received.
                holder.locationName.text = model.item.address.capitalize()
                holder.locationCategoryName.visibility = View.GONE
            }
        }
    }

    /**
     * Saved search criteria get a summary of their locations or schools, a category line, a
     * listing-type line and the recent-search right icon; recent addresses show only their display
     * name, with every other view hidden.
     */
    private fun bindRecentSearchView(holder: RecentSearchViewHolder, model: RecentSearchViewModel, position: Int)  {
        val item = model.item
        when (item) {
            is SearchCriteria -> {
                holder.itemView.setOnClickListener {
                    interactions.onLocationItemSelected(model.item, position)
                }
                holder.leftIcon.visibility = View.GONE
                val right = LocationSearchMetadata.getRightDrawableForRecentSearchItem().right
                if (right > 0) {
                    holder.rightIcon.setImageDrawable(AppCompatDrawableManager.get().getDrawable(holder.locationName.context, right))
                    holder.rightIcon.visibility = View.VISIBLE
                } else {
                    holder.rightIcon.visibility = View.GONE
                }
                holder.locationName.setTextAppearance(R.style.CompactLocationItemCategory)
                holder.locationName.text  = SearchCriteriaDescriptionUtil.getLocationOrSchoolString(model.item.locations, model.item.schoolCatchments, 4, "")
                holder.locationCategoryName.setTextAppearance(R.style.CompactLocationItemCategory)
                holder.locationCategoryName.visibility = View.VISIBLE
                holder.locationCategoryName.setText(SearchCriteriaDescriptionUtil.getCategoryDescription(holder.locationCategoryName.context,model.item),TextView.BufferType.SPANNABLE)
                holder.locationListingType.setTextAppearance(R.style.CompactLocationItemCategory)
                holder.locationListingType.visibility = View.VISIBLE
                holder.locationListingType.setText(SearchCriteriaDescriptionUtil.getListingTypeDescription(model.item),TextView.BufferType.SPANNABLE)
            }
            is RecentAddress ->{
                holder.itemView.setOnClickListener {
                    interactions.onLocationItemSelected(model.item, position)
                }
                holder.leftIcon.visibility = View.GONE
                holder.rightIcon.visibility = View.GONE
                holder.locationName.setTextAppearance(R.style.CompactLocationItemCategory)
                // displayName may be null, in which case the text is set to null and the TextView
                // shows an empty row.
                holder.locationName.text =  model.displayName?.capitalize()
                holder.locationCategoryName.visibility = View.GONE
                holder.locationListingType.visibility = View.GONE
            }
        }
    }

}
