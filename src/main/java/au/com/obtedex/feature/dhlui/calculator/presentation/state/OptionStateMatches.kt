package au.com.obtedex.feature.dhlui.calculator.presentation.state

import android.widget.TextView

/** Whether [view] shows this option: its text is the option's label. */
fun OptionState.matches(view: TextView?): Boolean =
    view != null && view.text?.toString() == view.context.getString(labelResourceId)
