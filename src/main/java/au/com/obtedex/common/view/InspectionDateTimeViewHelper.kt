package au.com.obtedex.common.view

import javax.inject.Inject

/** The opening times of inspections as the listing screens print them. */
class InspectionDateTimeViewHelper @Inject constructor() {

    /** The day and time an inspection opens, in the device's time zone. */
    fun openTimeText(openTime: Long): String = DateTimeTextHelper.getShortDayDateMonth12HourTime(openTime)
}
