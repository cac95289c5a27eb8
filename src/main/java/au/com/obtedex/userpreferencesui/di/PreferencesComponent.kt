/*
 * Declares the injection entry points for the account and preferences fragments, with one inject
 * overload per fragment class. The Factory builds a component from two LiveData values given at
 * creation: login state and the user account. A new component, and so a new pair of streams, is
 * made on each create call.
 */
package au.com.obtedex.userpreferencesui.di

import androidx.lifecycle.LiveData
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.userpreferencesui.presentation.ui.AccountDeletionFragment
import au.com.obtedex.userpreferencesui.presentation.ui.AccountSecurityFragment
import au.com.obtedex.userpreferencesui.presentation.ui.MyDetailsFragment
import au.com.obtedex.userpreferencesui.presentation.ui.MyPropertyGoalsFragment
import au.com.obtedex.userpreferencesui.presentation.ui.NotificationPreferencesFragment
import au.com.obtedex.userpreferencesui.presentation.ui.PreferencesFragment
import au.com.obtedex.userpreferencesui.presentation.ui.UpdateEmailFragment
import au.com.obtedex.userpreferencesui.presentation.ui.UpdatePhoneNumberFragment

/** Injects the account and preferences screens. */
interface PreferencesComponent {
    /**
     * Overloads are chosen by the static type of the argument, so each fragment must pass itself
     * as its own class for its fields to be filled.
     */
    fun inject(injectable: PreferencesFragment)
    fun inject(injectable: MyDetailsFragment)
    fun inject(injectable: UpdateEmailFragment)
    fun inject(injectable: UpdatePhoneNumberFragment)
    fun inject(injectable: NotificationPreferencesFragment)
    fun inject(injectable: AccountSecurityFragment)
    fun inject(injectable: MyPropertyGoalsFragment)
    fun inject(injectable: AccountDeletionFragment)

    /**
     * The two LiveData values are fixed for the component's lifetime; a different stream needs a
     * new component.
     */
    interface Factory {
        fun create(
            isLoggedInLiveData: LiveData<Boolean>,
            userAccountLiveData: LiveData<UserAccount>
        ): PreferencesComponent
    }
}
