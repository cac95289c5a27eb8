/*
 * Declares the injector for the article summary, the article index and the share receiver. Its
 * Factory takes the user-account LiveData, so each component it builds is tied to the one LiveData
 * it was given.
 */
package au.com.obtedex.contentui.di

import androidx.lifecycle.LiveData
import au.com.obtedex.contentui.presentation.ui.ContentIndexFragment
import au.com.obtedex.contentui.presentation.ui.ContentSummaryFragment
import au.com.obtedex.contentui.util.ShareBroadcastReceiver
import au.com.obtedex.data.user.UserAccount

/** Injects the article screens; made for one user-account LiveData, which they all observe. */
interface ContentComponent {
    fun inject(contentSummaryFragment: ContentSummaryFragment)

    fun inject(shareBroadcastReceiver: ShareBroadcastReceiver)

    fun inject(contentIndexFragment: ContentIndexFragment)

    interface Factory {
        fun create(userAccountLiveData: LiveData<UserAccount>): ContentComponent
    }
}
