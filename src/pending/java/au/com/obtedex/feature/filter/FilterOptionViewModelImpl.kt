/*
 * Turns one filter option and the current search criteria into what a filter row needs: an icon, a
 * title, a switch state and a short summary of the chosen value. Config comes from
 * FilterOptionHelper. The summary is built by SearchCriteriaDescriptionUtil and falls back to a
 * generic "any" text when the helper returns nothing.
 */
package au.com.obtedex.feature.filter

import android.content.Context
import android.content.res.Resources
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.feature.mysearches.SearchCriteriaDescriptionUtil
import com.valdavio.domain.R

class FilterOptionViewModelImpl(override val item: FilterOption, private val searchCriteria: SearchCriteria) : FilterOptionViewModel {

    /**
     * Throws during construction if the option has no config entry.
     */
    private val filterOptionConfig: FilterOptionConfig = FilterOptionHelper.valueOf(item)
    override val iconRes: Int = filterOptionConfig.iconRes
    /**
     * Computed once, when the model is built. Only switch rows look at exclusionTypes. A null set
     * makes contains yield null, which the outer elvis turns into false. For example, criteria
     * excluding UNFURNISHED mark FURNISHED_ONLY as checked, and excluding NO_PETS_ALLOWED marks
     * PETS_ALLOWED as checked.
     */
    override val isChecked: Boolean = (if(filterOptionConfig.showSwitch){
        when (item) {
            FilterOption.EXCLUDE_DEPOSIT_TAKEN -> searchCriteria.exclusionTypes?.contains(SearchCriteria.ExclusionType.DEPOSIT_TAKEN)
            FilterOption.EXCLUDE_UNDER_OFFER -> searchCriteria.exclusionTypes?.contains(SearchCriteria.ExclusionType.UNDER_CONTRACT)
            FilterOption.PETS_ALLOWED -> searchCriteria.exclusionTypes?.contains(SearchCriteria.ExclusionType.NO_PETS_ALLOWED)
            FilterOption.FURNISHED_ONLY -> searchCriteria.exclusionTypes?.contains(SearchCriteria.ExclusionType.UNFURNISHED)
            else -> false
        }
    } else false) ?: false

    /**
     * Looks the config up again instead of using filterOptionConfig; both give the same titleRes.
     */
    override fun title(resources: Resources): String {
        return resources.getString(FilterOptionHelper.valueOf(item).titleRes)
    }

    override fun description(context: Context): String {
        return buildDescription(context)
    }

    /**
     * Every option without a switch has its own branch. The four switch options fall to the final
     * branch and get an empty summary.
     */
    private fun buildDescription(context: Context): String {
        return when (item) {
            FilterOption.SOLD_DATE_RANGE -> {
                searchCriteria.soldDate?.let {
                    SearchCriteriaDescriptionUtil.getSoldDateString(it)
                } ?: context.getString(R.string.any_sold_date)
            }
            // Sold price reads the same priceRange as price. The helper result is computed twice:
            // once to test for empty text and once to return it.
            FilterOption.PRICE, FilterOption.SOLD_PRICE -> {
                if (SearchCriteriaDescriptionUtil.getPriceString(searchCriteria.priceRange).orEmpty().isNotEmpty()) {
                    SearchCriteriaDescriptionUtil.getPriceString(searchCriteria.priceRange).orEmpty()
                } else {
                    context.getString(R.string.any)
                }
            }
            FilterOption.PROPERTY_TYPE -> {
                SearchCriteriaDescriptionUtil.getPropertyTypeString(searchCriteria.propertyTypes)
                    ?: context.getString(R.string.any)
            }
            // Beds, baths, parking and land size all follow one pattern: an empty string from the
            // helper falls back to the "any" text.
            FilterOption.BEDROOMS -> {
                if (SearchCriteriaDescriptionUtil.getBedsStringForFilter(context, searchCriteria.bedroomRange).isNotEmpty()) {
                    SearchCriteriaDescriptionUtil.getBedsStringForFilter(context, searchCriteria.bedroomRange)
                } else {
                    context.getString(R.string.any)
                }
            }
            FilterOption.BATHROOMS -> {
                if (SearchCriteriaDescriptionUtil.getBathsStringForFilter(context, searchCriteria.bathroomRange).isNotEmpty()) {
                    SearchCriteriaDescriptionUtil.getBathsStringForFilter(context, searchCriteria.bathroomRange)
                } else {
                    context.getString(R.string.any)
                }
            }
            FilterOption.PARKING -> {
                if (SearchCriteriaDescriptionUtil.getParkingStringForFilter(context, searchCriteria.carSpaceRange).isNotEmpty()) {
                    SearchCriteriaDescriptionUtil.getParkingStringForFilter(context, searchCriteria.carSpaceRange)
                } else {
                    context.getString(R.string.any)
                }
            }
            // Features are described from exclusionTypes, the same set that drives the switch
            // rows.
            FilterOption.FEATURES -> {
                SearchCriteriaDescriptionUtil.getFeaturesString(searchCriteria.exclusionTypes)
                    ?: context.getString(R.string.any)
            }
            FilterOption.LAND_SIZE -> {
                if (SearchCriteriaDescriptionUtil.getLandDisplayString(context, searchCriteria.landAreaRange).isNotEmpty()) {
                    SearchCriteriaDescriptionUtil.getLandDisplayString(context, searchCriteria.landAreaRange)
                } else {
                    context.getString(R.string.any)
                }
            }
            // Unlike the other rows, missing keywords give an empty string, not the "any" text.
            FilterOption.KEYWORDS -> {
                searchCriteria.keywords?.let {
                    SearchCriteriaDescriptionUtil.getKeywordDisplayString(it).orEmpty()
                }.orEmpty()
            }
            FilterOption.INSPECTIONS -> {
                SearchCriteriaDescriptionUtil.getInspectionString(searchCriteria.inspectionTime)
                    ?: context.getString(R.string.any)
            }
            FilterOption.AUCTIONS -> {
                SearchCriteriaDescriptionUtil.getAuctionString(searchCriteria.auctionTime)
                    ?: context.getString(R.string.any)
            }
            else -> ""
        }
    }
}
