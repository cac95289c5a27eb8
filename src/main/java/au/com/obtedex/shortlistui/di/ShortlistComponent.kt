package au.com.obtedex.shortlistui.di

import androidx.lifecycle.LiveData
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.shortlistui.presentation.ui.ShortlistFragment
import au.com.obtedex.shortlistui.presentation.ui.ShortlistTogetherAcceptActivity

/** Injects the shortlist screens; made for one user-account LiveData, which they all observe. */
interface ShortlistComponent {
    fun inject(shortlistFragment: ShortlistFragment)
    fun inject(activity: ShortlistTogetherAcceptActivity)

    interface Factory {
        fun create(userAccountLiveData: LiveData<UserAccount>): ShortlistComponent
    }
}
