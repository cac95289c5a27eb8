package au.com.obtedex.common.ui

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A filter picker shown as a dialog over the search screen. A subclass builds its dialog in
 * [getAlertDialog] and hands the choice of type [T] to a parent fragment that implements its
 * [OnSelectedListener]; a parent that implements [OnCanceledListener] hears when it is cancelled.
 */
abstract class BaseDomainPickerDialog<T> : DialogFragment() {

    /** Takes the value the user picked. */
    interface OnSelectedListener<T> {
        fun onSelected(selected: T)
    }

    /** Hears that the user closed the picker without picking. */
    interface OnCanceledListener {
        fun onCanceled()
    }

    /** Builds the dialog this picker shows. */
    abstract fun getAlertDialog(savedInstanceState: Bundle?): Dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = getAlertDialog(savedInstanceState)
}
