package au.com.obtedex.common.model

import android.content.Context
import java.util.UUID
import javax.inject.Inject

/** Makes the install id on first use and keeps it in the app's private preferences. */
class DomainInstallIdModelImpl @Inject constructor(private val appContext: Context) : DomainInstallIdModel {

    override val installId: String by lazy {
        val preferences = appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        preferences.getString(KEY_INSTALL_ID, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(KEY_INSTALL_ID, it).apply()
        }
    }

    companion object {
        private const val PREFERENCES_NAME = "domain_install_id"
        private const val KEY_INSTALL_ID = "install_id"
    }
}
