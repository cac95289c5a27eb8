/*
 * Built by its Factory from the user-account LiveData; inject then supplies the debug settings
 * activity's dependencies.
 */
package au.com.obtedex.debugui.di

import androidx.lifecycle.LiveData
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.debugui.DebugSettingsActivity

/** Injects the developer and QA debug settings. */
interface DebugComponent {
    fun inject(activity: DebugSettingsActivity)

    interface Factory {
        fun create(userAccountLiveData: LiveData<UserAccount>): DebugComponent
    }
}
