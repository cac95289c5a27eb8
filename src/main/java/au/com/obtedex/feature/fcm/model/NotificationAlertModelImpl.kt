/*
 * An empty implementation with no state, built through its injectable constructor.
 */
package au.com.obtedex.feature.fcm.model

import javax.inject.Inject

class NotificationAlertModelImpl @Inject constructor() : NotificationAlertModel
