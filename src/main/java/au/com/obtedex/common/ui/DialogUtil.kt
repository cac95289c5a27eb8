package au.com.obtedex.common.ui

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** Builds the app's plain alert dialogs. */
object DialogUtil {

    /** A dialog with [title], [message] and two buttons; each listener may be null (the button then only closes it). */
    fun makeAlertDialog(
        context: Context,
        title: String,
        message: String,
        positiveButton: String,
        negativeButton: String,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButton, positiveListener)
        .setNegativeButton(negativeButton, negativeListener)
        .create()
}
