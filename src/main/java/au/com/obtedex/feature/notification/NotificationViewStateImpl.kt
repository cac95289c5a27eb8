/*
 * Holds no state; its injectable constructor lets components create one when needed.
 */
package au.com.obtedex.feature.notification

import javax.inject.Inject

class NotificationViewStateImpl @Inject constructor() : NotificationViewState
