/*
 * Both methods fetch the system input method service and do nothing when it is not an
 * InputMethodManager.
 */
package au.com.obtedex.core.ui.helper

import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the on-screen keyboard. */
object KeyboardHelper {

    fun showSoftKeyboard(view: View, context: Context) {
        // The keyboard types into the focused view, so focus is requested before the show call.
        view.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftKeyboard(context: Context, windowToken: IBinder?) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(windowToken, 0)
    }
}
