/*
 * Implements AppIconManager and holds the application; AppIconModule binds it as the manager.
 */
package au.com.obtedex.presentation.ui.appicon

import android.app.Application
import javax.inject.Inject

class AppIconManagerImpl @Inject constructor(
    private val application: Application
) : AppIconManager
