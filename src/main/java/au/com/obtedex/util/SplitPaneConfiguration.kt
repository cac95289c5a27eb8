package au.com.obtedex.util

import android.content.Context
import com.valdavio.domain.R

object SplitPaneConfiguration {

    /** Whether the screens show list and detail side by side; a resource, so it follows the screen size. */
    fun getSplitPaneConfig(context: Context): Boolean = context.resources.getBoolean(R.bool.split_pane_layout)
}
