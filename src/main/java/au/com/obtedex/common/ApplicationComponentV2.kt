/*
 * Lists the application-wide objects a dependent component reads from its parent: the application,
 * the user preferences DataStore, the event bus, the launch record and the messaging instance.
 * Each comes through a getter that takes no arguments.
 */
package au.com.obtedex.common

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import au.com.obtedex.trackingv2.AppLaunchRecord
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.otto.Bus
import com.valdavio.domain.DomainApplication

/** The application-wide values that ModelsComponentV2 takes from its parent. */
interface ApplicationComponentV2 {
    fun domainApplication(): DomainApplication

    fun userPreferencesDataStore(): DataStore<Preferences>

    fun bus(): Bus

    fun launchRecord(): AppLaunchRecord

    fun firebaseMessaging(): FirebaseMessaging
}
