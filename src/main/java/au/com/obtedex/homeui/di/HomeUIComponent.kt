/*
 * Declares the screens that take their dependencies from the home UI component, and how the
 * component is made.
 */
package au.com.obtedex.homeui.di

import au.com.obtedex.mysearches.ui.MySearchesFragment
import androidx.lifecycle.LiveData
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.presentation.ui.HomeFragment
import au.com.obtedex.homeui.presentation.ui.SuburbSnapshotFragment
import au.com.obtedex.researchui.presentation.ui.ResearchFragment

interface HomeUIComponent {
    fun inject(homeFragment: HomeFragment)
    fun inject(researchFragment: ResearchFragment)
    fun inject(mySearchesFragment: MySearchesFragment)
    fun inject(suburbSnapshotFragment: SuburbSnapshotFragment)
    fun inject(propertyAlertActivity: au.com.obtedex.propertyalerts.PropertyAlertActivity)

    interface Factory {
        // Each component is made around one LiveData of the user's account, handed in at creation.
        fun create(userAccountLiveData: LiveData<UserAccount>): HomeUIComponent
    }
}
