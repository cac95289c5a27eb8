package au.com.obtedex.preferencesui.di

import androidx.lifecycle.LiveData
import au.com.obtedex.preferencesui.presentation.ui.AccountSecurityFragment
import au.com.obtedex.preferencesui.presentation.ui.MyDetailsFragment
import au.com.obtedex.preferencesui.presentation.ui.NotificationPreferencesFragment
import au.com.obtedex.preferencesui.presentation.ui.PreferencesFragment
import au.com.obtedex.preferencesui.presentation.ui.UpdateEmailFragment
import au.com.obtedex.preferencesui.presentation.ui.UpdatePhoneNumberFragment

interface PreferencesComponent {
    fun inject(injectable: PreferencesFragment)
    fun inject(injectable: MyDetailsFragment)
    fun inject(injectable: UpdateEmailFragment)
    fun inject(injectable: UpdatePhoneNumberFragment)
    fun inject(injectable: NotificationPreferencesFragment)
    fun inject(injectable: AccountSecurityFragment)

    interface Factory {
        fun create(isLoggedInLiveData: LiveData<Boolean>): PreferencesComponent
    }
}
