/*
 * Shows an error screen whose title and message come from the intent extras that createIntent
 * sets; the close button finishes the activity.
 */
package com.valdavio.domain.ui.favourite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.valdavio.domain.R
import com.valdavio.domain.base.BaseFragmentActivity

/** Tells the member why a shared shortlist invite could not be accepted. */
class ShareShortlistErrorActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_shortlist_error)
        // If the activity was started without these extras, getStringExtra returns null and the
        // text views stay empty.
        findViewById<TextView>(R.id.error_title).text = intent.getStringExtra(EXTRA_TITLE)
        findViewById<TextView>(R.id.error_message).text = intent.getStringExtra(EXTRA_MESSAGE)
        findViewById<Button>(R.id.error_close_button).setOnClickListener { finish() }
    }

    companion object {
        /**
         * The keys are private, so callers outside this class fill them through createIntent.
         */
        private const val EXTRA_TITLE = "errorTitle"
        private const val EXTRA_MESSAGE = "errorMessage"

        fun createIntent(context: Context, title: String, message: String) =
            Intent(context, ShareShortlistErrorActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_MESSAGE, message)
            }
    }
}
