/*
 * Holds the home activity's visibility flag, which starts false and changes only through
 * setActivityVisible.
 */
package au.com.obtedex.feature.home.viewstate

import javax.inject.Inject

class HomeActivityViewStateImpl @Inject constructor() : HomeActivityViewState {
    override var isActivityVisible: Boolean = false
        private set

    override fun setActivityVisible(visible: Boolean) {
        isActivityVisible = visible
    }
}
