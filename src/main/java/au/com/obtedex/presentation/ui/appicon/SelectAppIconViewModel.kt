package au.com.obtedex.presentation.ui.appicon

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/** The view model of the launcher icon choice. */
class SelectAppIconViewModel @Inject constructor(
    private val appIconManager: AppIconManager
) : ViewModel()
