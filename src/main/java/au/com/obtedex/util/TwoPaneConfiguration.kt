/*
 * Returns the boolean resource legacy_search_two_pane from the given context's resources.
 */
package au.com.obtedex.util

import android.content.Context
import com.valdavio.domain.R

object TwoPaneConfiguration {

    fun getTwoPaneConfig(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.legacy_search_two_pane)
    }
}
