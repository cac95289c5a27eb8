/*
 * Binds the push notification registration model for injection, with the install id, account,
 * Firebase messaging and API service it is constructed from.
 */
package au.com.obtedex.fcm

import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.DomainInstallIdModel
import com.google.firebase.messaging.FirebaseMessaging
import com.valdavio.domain.rest.AdapterApiService
import javax.inject.Inject

class PushNotificationsModelImpl @Inject constructor(
    private val installIdModel: DomainInstallIdModel,
    private val firebaseMessaging: FirebaseMessaging,
    private val accountModel: DomainAccountModel,
    private val apiservice: AdapterApiService
) : PushNotificationsModel
