/*
 * Supplies the SocialLogout type through Dagger constructor injection. The class body is empty, so
 * it adds nothing beyond SocialLogout.
 */
package au.com.obtedex.common.model

import android.app.Application

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager
import com.valdavio.domain.data.api.StringPreference
import com.valdavio.domain.managers.ShortcutManager

import javax.inject.Inject

/**
 * Only trackingManager of the five arguments is stored as a property. The unqualified String
 * parameter needs a plain String binding in the Dagger graph.
 */
class SocialLogoutProvider @Inject constructor(application: Application,
                                               googleApiServerClientId: String,
                                               notificationKeyPref: StringPreference,
                                               private val trackingManager: DomainTrackingManager,
                                               shortcutManager: ShortcutManager) : SocialLogout {}
