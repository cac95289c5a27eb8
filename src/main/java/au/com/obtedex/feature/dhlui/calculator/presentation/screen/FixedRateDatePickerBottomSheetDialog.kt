/*
 * Presents a bottom sheet calendar limited to dates from one year back to five years ahead, and
 * reports the picked day as a dd/MM/yyyy string. The companion show builds the sheet with a
 * listener, links it to a target fragment and displays it. onCreateDialog sizes the sheet, and
 * onViewCreated sets the date range and the done handler. On done, the listener passed in is used,
 * or else the target fragment, which must then implement OnDateSelected. The sheet is dismissed
 * after that.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.screen

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.valdavio.domain.R
import com.valdavio.domain.databinding.DialogDatePickerBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import org.joda.time.DateTime

class FixedRateDatePickerBottomSheetDialog(
    private val onDateSelected: OnDateSelected? = null
) : BottomSheetDialogFragment() {
    private lateinit var binding: DialogDatePickerBinding

    interface OnDateSelected{
        fun selectedDate(date: String)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        binding = DialogDatePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        // The peek height is applied only when the dialog is a BottomSheetDialog, because behavior
        // exists only on that type.
        if (peekHeight() != Int.MIN_VALUE && dialog is BottomSheetDialog) {
            dialog.behavior.peekHeight = peekHeight()
        }
        dialog.setOnShowListener {    //skip the collapsed state when the dialog is shown.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.skipCollapsed = true
        }
        return dialog
    }
    /**
     * Three quarters of the full screen height in pixels, taken from system metrics and computed
     * with integer math, so a 2400 pixel screen gives 1800.
     */
    fun peekHeight()= Resources.getSystem().displayMetrics.heightPixels * 3 / 4


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both limits are computed from the current moment when the view is created, so the range
        // stays fixed for the life of this view.
        binding.calendarView.minDate = DateTime.now().minusYears(1).millis
        binding.calendarView.maxDate = DateTime.now().plusYears(5).millis
        binding.doneCTA.setOnClickListener {
            // Only year, month and day are set, so the calendar keeps the current time of day, and
            // the format below drops it.
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(binding.calendarView.year, binding.calendarView.month, binding.calendarView.dayOfMonth)
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            val currentDate = sdf.format(calendar.time)
            // The callback runs before dismiss, while the sheet is still attached. A sheet made again
            // after recreation has no constructor listener and reports to its restored target.
            (onDateSelected ?: targetFragment as OnDateSelected).selectedDate(currentDate)
            dismiss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val TAG_FixedRateDatePickerBottomSheetDialog = "TAG_FixedRateDatePickerBottomSheetDialog"
        private const val TARGET_REQUEST_CODE = 100
        fun show(
            fm: FragmentManager,
            targetFragment: Fragment,
            onDateSelected : OnDateSelected
        ): FixedRateDatePickerBottomSheetDialog {
            return FixedRateDatePickerBottomSheetDialog(onDateSelected).apply {
                // Setting the target lets a sheet rebuilt without the constructor listener still
                // reach the calling fragment.
                this.setTargetFragment(targetFragment, TARGET_REQUEST_CODE)
                this.show(fm, TAG_FixedRateDatePickerBottomSheetDialog)
            }
        }

    }

}
