package au.com.obtedex.feature.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The action bar of the notification screens: the title of the child on top, and whether the
 * inbox menu (mark all read, settings, delete all) is shown.
 */
class NotificationTitleViewModel : ViewModel() {

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _showMenu = MutableLiveData<Boolean>()
    val showMenu: LiveData<Boolean> = _showMenu

    fun updateActionBarTitle(title: String) {
        _title.value = title
    }

    fun updateActionBarMenu(show: Boolean) {
        _showMenu.value = show
    }
}
