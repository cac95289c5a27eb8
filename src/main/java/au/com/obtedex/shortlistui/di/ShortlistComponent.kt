package au.com.obtedex.shortlistui.di

import androidx.lifecycle.LiveData
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.shortlistui.presentation.ui.ShortlistFragment

/** Injects the shortlist screens; made for one user-account LiveData, which they all observe. */
interface ShortlistComponent {
    fun inject(shortlistFragment: ShortlistFragment)

    interface Factory {
        fun create(userAccountLiveData: LiveData<UserAccount>): ShortlistComponent
    }
}
