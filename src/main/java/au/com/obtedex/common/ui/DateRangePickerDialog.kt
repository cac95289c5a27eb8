package au.com.obtedex.common.ui

import au.com.obtedex.feature.filter.helpers.SelectedFilter

/** A picker of the range of dates to search in; its choice reaches the search screen as a [SelectedFilter]. */
abstract class DateRangePickerDialog : BaseDomainPickerDialog<SelectedFilter>() {

    /** Takes the filter picked in this dialog. */
    interface OnSelectListener : OnSelectedListener<SelectedFilter>
}
