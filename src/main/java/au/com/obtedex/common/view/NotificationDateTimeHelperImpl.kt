/*
 * An injectable NotificationDateTimeHelper implementation that declares no members of its own.
 */
package au.com.obtedex.common.view

import au.com.obtedex.common.view.util.NotificationDateTimeHelper
import javax.inject.Inject

class NotificationDateTimeHelperImpl @Inject constructor() : NotificationDateTimeHelper
