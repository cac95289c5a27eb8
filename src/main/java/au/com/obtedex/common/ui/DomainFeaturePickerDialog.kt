package au.com.obtedex.common.ui

import au.com.obtedex.feature.filter.helpers.SelectedFilter

/** A picker of the features a property must have; its choice reaches the search screen as a [SelectedFilter]. */
abstract class DomainFeaturePickerDialog : BaseDomainPickerDialog<SelectedFilter>() {

    /** Takes the filter picked in this dialog. */
    interface OnSelectListener : OnSelectedListener<SelectedFilter>
}
