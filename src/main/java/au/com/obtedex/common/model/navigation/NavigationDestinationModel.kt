package au.com.obtedex.common.model.navigation

import androidx.lifecycle.LiveData

/** Where the home screen should go next. */
interface NavigationDestinationModel {
    /** True when the app should open the search screen. */
    fun isSearchDestinationObservable(): LiveData<Boolean>
}
