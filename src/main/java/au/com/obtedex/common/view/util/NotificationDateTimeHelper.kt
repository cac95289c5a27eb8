package au.com.obtedex.common.view.util

/** The date and time texts of the notifications screens. */
interface NotificationDateTimeHelper
