/*
 * Shows a message in an AlertDialog built from a custom layout, with a title, content and a
 * call-to-action button. newInstance copies a view model's fields into the argument Bundle under
 * private keys. onCreateDialog reads them back to fill the views, set cancel behaviour and
 * remember the message id. Clicking the button, once it is enabled, marks that id as read through
 * the models component and dismisses the dialog, and pausing the fragment dismisses it too.
 */
package au.com.obtedex.feature.messagedialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import au.com.obtedex.feature.home.DIComponents

import com.valdavio.domain.R

/**
 * An Android dialog showing a message with a title, content and a call-to-action button.
 */
class MessageDialogFragment : DialogFragment() {
    /**
     * Set in onCreateDialog and read by the button's click listener; stays null when no id was
     * passed.
     */
    private var identifier: Long? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe calls skip this when there is no dialog or window yet.
        dialog?.window?.let {
            it.attributes.windowAnimations = R.style.FilterAnimation
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Keeps this fragment instance across configuration changes, so the identifier field is
        // kept too.
        retainInstance = true
        val title = arguments?.getString(TITLE)
        val content = arguments?.getString(CONTENT)
        val buttonLabel = arguments?.getString(BUTTON_LABEL)
        // Bundle.getBoolean returns false for a missing key, so the true default applies only when
        // there are no arguments at all.
        val cancelable = arguments?.getBoolean(AUTO_CANCEL) ?: true
        @Suppress("RemoveRedundantQualifierName")
        val tracking = arguments?.getParcelable<MessageData.Tracking>(TRACKING) is MessageData.Tracking
        // This is null when there are no arguments or when newInstance stored no id.
        identifier = arguments?.takeIf { it.containsKey(IDENTIFIER) }?.getLong(IDENTIFIER)

        val builder = AlertDialog.Builder(activity, R.style.MaterialAlertDialog)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.info_dialog, null)
        builder.setView(dialogView)

        dialogView.findViewById<TextView>(R.id.tv_title).apply {
            text = title
        }

        dialogView.findViewById<TextView>(R.id.tv_content).apply {
            text = content
        }

        dialogView.findViewById<Button>(R.id.btn_cta).apply {
            text = buttonLabel
            // The button becomes clickable only after a short delay.
            isEnabled = false
            // The delay is 3000 ms, and the enabling action is posted to the button's message
            // queue.
            postDelayed({isEnabled = true}, 3000)

            setOnClickListener {
                // Marks the message read only when an id was passed; inside run, this is that
                // Long.
                identifier?.run {
                    DIComponents.modelsComponent.messageModel().markAsRead(this)
                }

                dialog?.dismiss()
            }
        }

        val messageDialog: AlertDialog = builder.create()
        messageDialog.apply {
            // The same flag controls cancelling with the back button and dismissing by a tap
            // outside the dialog.
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
            setOnKeyListener { _, keyCode, event ->
                return@setOnKeyListener (keyCode == KeyEvent.KEYCODE_BACK &&
                    event.action == KeyEvent.ACTION_UP) == cancelable
            }
        }

        return messageDialog
    }

    /**
     * Make sure the message dialog is dismissed once the fragment is paused.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    companion object {

        fun newInstance(
            viewModel: InfoDialogViewModel
        ): MessageDialogFragment {

            val messageDialogFragment = MessageDialogFragment()
            val arguments = Bundle()

            arguments.apply {
                putString(TITLE, viewModel.title)
                putString(CONTENT, viewModel.content)
                putString(BUTTON_LABEL, viewModel.cta.label)
                putBoolean(AUTO_CANCEL, viewModel.cancelable)
                // putLong cannot hold null, so a missing identifier is not stored.
                viewModel.item.identifier?.let { putLong(IDENTIFIER, it) }
                // Stored as a Parcelable, which onCreateDialog reads back under the same key.
                putParcelable(TRACKING, viewModel.item.tracking)
            }

            messageDialogFragment.arguments = arguments

            return messageDialogFragment
        }

        /**
         * Keys shared by newInstance when writing the arguments and by onCreateDialog when reading
         * them.
         */
        private const val TITLE = "title"
        private const val CONTENT = "content"
        private const val BUTTON_LABEL = "button_label"
        private const val TRACKING = "tracking"
        private const val AUTO_CANCEL = "auto_cancel"
        private const val IDENTIFIER = "identifier"
    }
}
