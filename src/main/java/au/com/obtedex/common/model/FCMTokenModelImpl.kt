package au.com.obtedex.common.model

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

/** The device's Firebase Cloud Messaging token source. */
class FCMTokenModelImpl @Inject constructor(
    private val firebaseMessaging: FirebaseMessaging
) : FCMTokenModel {

    @Volatile
    private var lastToken: String? = null

    override val token: String?
        get() {
            if (lastToken == null) {
                try {
                    firebaseMessaging.token.addOnSuccessListener { lastToken = it }
                } catch (e: IllegalArgumentException) {
                    // Firebase refuses to ask when the project settings hold no real API key: no token.
                }
            }
            return lastToken
        }
}
