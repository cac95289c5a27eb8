package au.com.obtedex.common.ui

import au.com.obtedex.feature.filter.helpers.SelectedFilter

/** A picker of the property types to search for; its choice reaches the search screen as a [SelectedFilter]. */
abstract class DomainPropertyTypePickerDialog : BaseDomainPickerDialog<SelectedFilter>() {

    /** Takes the filter picked in this dialog. */
    interface OnSelectListener : OnSelectedListener<SelectedFilter>
}
