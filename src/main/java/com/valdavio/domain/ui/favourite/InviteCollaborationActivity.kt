/*
 * Lets a signed-in user invite a partner to a shared shortlist by generating a share link and
 * handing it to the system share chooser. The share button or the share menu item asks
 * SharedShortlistModel to generate the link. The link comes back through sharedLinkUrlObserver,
 * which calls sendInvitation. A user who is not logged in is sent to the login dialog with
 * isPendingInvite set, and accountLoginObserver generates the link once login turns true. The
 * observers are attached in onResume and detached in onPause, so link, progress and login updates
 * are handled only while this screen is in the foreground.
 */
package com.valdavio.domain.ui.favourite

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.ModelState
import au.com.obtedex.common.model.shortlist.SharedShortlistModel
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.Shortlist.Share.SentInvite
import au.com.obtedex.trackingv2.core.screens.InviteCollaborationScreen
import au.com.obtedex.util.Completion
import au.com.obtedex.util.Observer
import au.com.obtedex.util.disregard
import au.com.obtedex.util.observe

import com.valdavio.domain.R
import com.valdavio.domain.base.BaseFragmentActivity
import com.valdavio.domain.inspectionplanner.setVisible
import com.valdavio.domain.ui.logindialog.LoginDialogActivity

class InviteCollaborationActivity : BaseFragmentActivity() {
    private lateinit var sharedShortlistModel: SharedShortlistModel
    private lateinit var domainAccountModel: DomainAccountModel
    private lateinit var trackingContext: DomainTrackingContext
    /**
     * Set when a logged-out user is sent to login. The login observer then knows to generate the
     * link, and the flag is cleared only when a link is delivered.
     */
    private var isPendingInvite = false


    /**
     * Shared by every generateShortlistLink call in this activity. It only reports failure with a
     * toast, because the generated URL arrives through sharedLinkUrlObserver, not through this
     * callback.
     */
    val completion = object : Completion {
        override fun onError(throwable: Throwable) {
            Toast.makeText(this@InviteCollaborationActivity, R.string.fail_to_generate_shared_shortlist_url, Toast.LENGTH_SHORT)
                .show()
        }

        override fun onComplete() {
            //nothing to do
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.invite_screen_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_share -> {
                // Returns true to mark the item as handled. The link itself is delivered later
                // through sharedLinkUrlObserver.
                sharedShortlistModel.generateShortlistLink().add(completion)
                true
            }
            else -> false
        }
    }

    /**
     * The home-as-up button shows the close icon set in onCreate and simply finishes the screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_collaboration)
        // Must be assigned before any listener or lifecycle callback reads these lateinit fields,
        // otherwise they throw on first access.
        DIComponents.modelsComponent.let {
            sharedShortlistModel = it.sharedShortlistModel()
            domainAccountModel = it.accountModel()
            trackingContext = it.trackingContext()

        }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        @Suppress("DEPRECATION")
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true) // show back button
            setDisplayShowTitleEnabled(true)
            setTitle(R.string.invite_a_partner)
            setHomeAsUpIndicator(R.drawable.ic_big_close)
        }

        findViewById<Button>(R.id.share_link_button).setOnClickListener {
            // The click is tracked on every tap, whether or not the user is logged in.
            trackingContext.event(SentInvite.click)
            if (domainAccountModel.isLoggedIn) {
                sharedShortlistModel.generateShortlistLink().add(completion)
            } else {
                // Remembered so the invite continues automatically once accountLoginObserver sees
                // a successful login.
                isPendingInvite = true
                gotoLoginActivity(this)
            }
        }
    }

    /**
     * Extras are keyed by plain strings, so the keys must match exactly what LoginDialogActivity
     * reads from its intent.
     */
    private fun gotoLoginActivity(context: Context) {
        val intent = Intent(context, LoginDialogActivity::class.java)
        intent.putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.SHARED_SHORTLIST)
        intent.putExtra("EXTRA_LOGIN_SOURCE", "Shortlist")
        intent.putExtra("EXTRA_LOGIN_INTERACTION_ITEM", "send invite screen")
        context.startActivity(intent)
    }

    /**
     * Acts only when the login value is true while an invite is pending. A logout, or a login with
     * no pending invite, does nothing.
     */
    private val accountLoginObserver = Observer<Boolean> { newValue, oldValue, _ ->
        newValue?.let {
            if (it && isPendingInvite) {
                sharedShortlistModel.generateShortlistLink().add(completion)
            }

        }
    }
    /**
     * The progress bar is visible only in LOADING and hidden for every other non-null state.
     */
    private val modelStateObserver = Observer<ModelState> { newValue, oldValue, observable ->
        newValue?.let {
            when (it) {
                ModelState.LOADING -> findViewById<ProgressBar>(R.id.progress).setVisible(true)
                else -> findViewById<ProgressBar>(R.id.progress).setVisible(false)
            }
        }
    }
    /**
     * For each non-null link it opens the chooser and returns RESULT_OK to whoever started this
     * screen. It also clears the pending flag so a later login does not generate the link again.
     */
    private val sharedLinkUrlObserver = Observer<String> { newValue, oldValue, observable ->
        newValue?.let {
            sendInvitation(this, newValue)
            setResult(RESULT_OK, Intent())
            isPendingInvite =false
        }
    }

    override fun onResume() {
        super.onResume()
        accountLoginObserver.observe(domainAccountModel.observables.isLoggedInObservable)
        modelStateObserver.observe(sharedShortlistModel.modelStateObservable)
        sharedLinkUrlObserver.observe(sharedShortlistModel.observables.sharedShortlistLinkObservable)
        trackingContext.screen(InviteCollaborationScreen.viewed)
    }

    /**
     * Observers are detached before super.onPause so that no model update reaches this activity
     * once it is no longer resumed.
     */
    override fun onPause() {
        accountLoginObserver.disregard(domainAccountModel.observables.isLoggedInObservable)
        modelStateObserver.disregard(sharedShortlistModel.modelStateObservable)
        sharedLinkUrlObserver.disregard(sharedShortlistModel.observables.sharedShortlistLinkObservable)
        super.onPause()
        trackingContext.screen(InviteCollaborationScreen.gone)
    }


    companion object {
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, InviteCollaborationActivity::class.java)

        @JvmStatic
        fun sendInvitation(activity: Activity, sharedUrl: String) {
            val emailIntent = Intent(Intent.ACTION_SEND)
            val requestCode: Int
            // The caller picks both values: this activity gives code 2233 and Summary,
            // CollaborationManagementActivity gives 3344 and Manage, and any other activity gives
            // 1122 and ToolBarWithoutSummary.
            val source = when (activity) {
                is InviteCollaborationActivity -> {
                    requestCode = 2233
                    SendSharedShortlistReceiver.Source.Summary
                }
                is CollaborationManagementActivity -> {
                    requestCode = 3344
                    SendSharedShortlistReceiver.Source.Manage
                }
                else -> {
                    requestCode = 1122
                    SendSharedShortlistReceiver.Source.ToolBarWithoutSummary
                }
            }
            emailIntent.type = "text/plain"
            val dialogTitle = activity.getString(R.string.shortlist_together)
            val title = activity.getString(R.string.invite_partner_message_title)
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, title)
            // The body is the invitation message, then a blank line (CRLF twice), then the URL.
            emailIntent.putExtra(Intent.EXTRA_TEXT, "${activity.getString(R.string.invite_partner_message_content)}\r\n\r\n$sharedUrl")
            // FLAG_MUTABLE lets the chooser add the chosen component to the broadcast intent.
            // FLAG_UPDATE_CURRENT makes the reused request code 0 update any existing matching
            // PendingIntent instead of keeping its old extras.
            val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE

            val chooserIntent = Intent.createChooser(
                emailIntent, dialogTitle,
                PendingIntent.getBroadcast(activity, 0, SendSharedShortlistReceiver.create(activity, source), flag).intentSender
            )
            when (activity) {
                is InviteCollaborationActivity -> activity.startActivityForResult(chooserIntent, requestCode)
                is CollaborationManagementActivity -> activity.startActivityForResult(chooserIntent, requestCode)
                else -> activity.startActivityForResult(chooserIntent, requestCode)
            }
        }
    }
}
