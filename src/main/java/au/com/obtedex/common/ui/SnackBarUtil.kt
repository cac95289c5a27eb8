package au.com.obtedex.common.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar

/** Snack bars at the bottom of an activity's content. */
object SnackBarUtil {

    private fun root(activity: Activity): View = activity.findViewById(android.R.id.content)

    /**
     * Shows [layout] as the snack bar's whole content, in place of its own text and action, for
     * [duration] (a Snackbar LENGTH_ constant, or milliseconds).
     */
    fun showSnackBarWithCustomView(activity: Activity, layout: View, duration: Int): Snackbar {
        val snackbar = Snackbar.make(root(activity), "", duration)
        (snackbar.view as ViewGroup).apply {
            setPadding(0, 0, 0, 0)
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            removeAllViews()
            (layout.parent as? ViewGroup)?.removeView(layout)
            addView(layout)
        }
        snackbar.show()
        return snackbar
    }

    /** A text snack bar, with an action button when [actionMessage] is given. */
    fun showSnackBar(
        activity: Activity,
        snackBarMessage: String,
        snackBarLength: Int,
        actionMessage: String? = null,
        action: (() -> Unit)? = null,
    ): Snackbar {
        val snackbar = Snackbar.make(root(activity), snackBarMessage, snackBarLength)
        if (actionMessage != null) snackbar.setAction(actionMessage) { action?.invoke() }
        snackbar.show()
        return snackbar
    }
}
