package au.com.obtedex.homeui.di

import androidx.lifecycle.LiveData
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.presentation.ui.HomeFragment

interface HomeUIComponent {
    fun inject(homeFragment: HomeFragment)

    interface Factory {
        fun create(userAccountLiveData: LiveData<UserAccount>): HomeUIComponent
    }
}
