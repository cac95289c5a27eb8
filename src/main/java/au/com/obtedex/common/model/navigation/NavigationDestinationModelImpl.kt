package au.com.obtedex.common.model.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/** Whether the screen the app was sent to is the search; false until told otherwise. */
class NavigationDestinationModelImpl @Inject constructor() : NavigationDestinationModel {
    private val isSearchDestination = MutableLiveData(false)

    override fun isSearchDestinationObservable(): LiveData<Boolean> = isSearchDestination
}
