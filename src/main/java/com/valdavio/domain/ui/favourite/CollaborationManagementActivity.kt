/*
 * Shows who shares a shortlist, and lets the user invite someone or remove the share. onCreate
 * takes the two models from DIComponents and sets up the toolbar. onResume attaches three
 * observers and onPause detaches them, each also reporting a screen event. A subscription update
 * rebuilds the member list, the header and the invite row, and stores the shortlist id. Tapping
 * the invite row asks for a link, and sharedLinkObserver sends each link that arrives as an
 * invitation. Confirming a removal unsubscribes by the stored id and closes the screen on success.
 * A logged-out state opens MembershipActivity.
 */
package com.valdavio.domain.ui.favourite

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.obtedex.common.domain.interfaces.SharedShortlistEntity
import au.com.obtedex.common.domain.interfaces.SharedShortlistResult
import au.com.obtedex.common.domain.interfaces.SharedShortlistSubscription
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.shortlist.SharedShortlistModel
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.trackingv2.Shortlist
import au.com.obtedex.trackingv2.core.screens.CollaborationManagementScreen
import au.com.obtedex.util.Completion
import au.com.obtedex.util.Observable
import au.com.obtedex.util.Observer
import au.com.obtedex.util.disregard
import au.com.obtedex.util.observe

import com.valdavio.domain.R
import com.valdavio.domain.base.BaseFragmentActivity
import com.valdavio.domain.ui.MembershipActivity

import timber.log.Timber

class CollaborationManagementActivity() : BaseFragmentActivity() {
    /**
     * Both models are set in onCreate and must exist before onResume uses their observables.
     */
    lateinit var domainAccountModel: DomainAccountModel
    lateinit var sharedShortlistModel: SharedShortlistModel
    /**
     * Starts as "" and is replaced by the first subscription's id. Removal falls back to "" if it
     * is null.
     */
    var sharedShortlistId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collaboration_management)
        DIComponents.let {
            sharedShortlistModel = it.modelsComponent.sharedShortlistModel()
            domainAccountModel = it.modelsComponent.accountModel()
        }
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.title =
                resources.getString(R.string.shortlist_invite_management_screen_title)
            // The up arrow is drawn as a close icon, so the action bar shows a close button in its
            // place.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_ab_close)
        }
    }

    /**
     * A null result is ignored. Only the first subscription is used. If the subscriptions list is
     * null or empty, only the RecyclerView layout is set and the header, text, list and stored id
     * keep their earlier state.
     */
    private val subscriptionsObserver = object : Observer<SharedShortlistResult> {
        override fun observed(
            value: SharedShortlistResult?,
            oldValue: SharedShortlistResult?,
            observable: Observable<SharedShortlistResult>
        ) {
            value?.let {
                // Runs on every non-null update and gives the RecyclerView a new
                // LinearLayoutManager each time.
                setupRecyclerView()
                val subscription: SharedShortlistSubscription? = it.subscriptions?.firstOrNull()
                subscription?.let {
                    setHeader()
                    setDescription()
                    setupUsers(it.entities)
                    setInviteAUserRow(it.entities)
                    // The id is stored only after the views are filled, so a removal dialog opened
                    // before the first subscription uses "".
                    this@CollaborationManagementActivity.sharedShortlistId = subscription.sharedShortlistId
                }
            }
        }
    }

    /**
     * Used for link generation. Success only hides the progress bar, because the link itself
     * arrives through sharedLinkObserver. Failure also shows a short toast and logs the error.
     */
    private val completion = object : Completion {
        override fun onComplete() {
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        }

        override fun onError(throwable: Throwable) {
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            Toast.makeText(
                this@CollaborationManagementActivity,
                R.string.fail_to_generate_shared_shortlist_url,
                Toast.LENGTH_SHORT
            ).show()
            Timber.d(throwable)
        }
    }

    /**
     * Used for removal. Only success closes the activity. On failure the user stays on the screen
     * and a long toast is shown.
     */
    private val removeSubscriptionCompletion = object : Completion {
        override fun onComplete() {
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            finish()
        }

        override fun onError(throwable: Throwable) {
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            Timber.e(throwable)
            Toast.makeText(
                this@CollaborationManagementActivity,
                getString(R.string.remove_user_shared_shortlist_management_error_toast),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Every non-null link value opens an invitation, so each new link pushed while resumed sends
     * one.
     */
    private val sharedLinkObserver = object : Observer<String> {
        override fun observed(
            value: String?,
            oldValue: String?,
            observable: Observable<String>
        ) {
            value?.let {
                InviteCollaborationActivity.sendInvitation(this@CollaborationManagementActivity, it)
            }
        }
    }

    /**
     * Only an explicit false starts MembershipActivity, and null is ignored. This activity is not
     * finished, so it remains underneath.
     */
    private val loggedInObserver = object : Observer<Boolean> {
        override fun observed(
            value: Boolean?,
            oldValue: Boolean?,
            observable: Observable<Boolean>
        ) {
            value?.let {
                if (!it) {
                    this@CollaborationManagementActivity.startActivity(
                        Intent(
                            this@CollaborationManagementActivity,
                            MembershipActivity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * Observers are attached only while resumed, so updates made while paused are not handled
     * here.
     */
    override fun onResume() {
        super.onResume()
        subscriptionsObserver.observe(sharedShortlistModel.observables.subscriptionObservable)
        sharedLinkObserver.observe(sharedShortlistModel.observables.sharedShortlistLinkObservable)
        loggedInObserver.observe(domainAccountModel.observables.isLoggedInObservable)
        DIComponents.modelsComponent.trackingContext().screen(CollaborationManagementScreen.viewed)
    }

    /**
     * Observers are detached before super.onPause. The screen-gone event is sent after it.
     */
    override fun onPause() {
        subscriptionsObserver.disregard(sharedShortlistModel.observables.subscriptionObservable)
        sharedLinkObserver.disregard(sharedShortlistModel.observables.sharedShortlistLinkObservable)
        loggedInObserver.disregard(domainAccountModel.observables.isLoggedInObservable)
        super.onPause()
        DIComponents.modelsComponent.trackingContext().screen(CollaborationManagementScreen.gone)
    }

    /**
     * The row is made visible only when the list holds exactly one entity. This code never hides
     * it, so once shown it stays visible in later updates. A null list does nothing.
     */
    private fun setInviteAUserRow(users: List<SharedShortlistEntity>?) {
        users?.let {
            if (it.size == 1) {
                findViewById<ConstraintLayout>(R.id.invite_someone_row).visibility = View.VISIBLE
                // Each tap shows the progress bar and starts a new link request, and completion
                // hides the bar again.
                findViewById<ConstraintLayout>(R.id.invite_someone_row).setOnClickListener {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                    sharedShortlistModel.generateShortlistLink().add(completion)
                }
            }
        }

    }

    private fun setHeader() {
        val title: TextView = findViewById(R.id.invite_management_title)
        title.text = getString(R.string.shared_shortlist_user_invite_header)
    }

    private fun setDescription() {
        val description: TextView = findViewById(R.id.invite_management_description)
        description.text = getString(R.string.shared_shortlist_user_invite_description)
    }

    private fun setupRecyclerView() {
        val rv = findViewById<RecyclerView>(R.id.collaboration_members_recycler_view)
        rv.layoutManager = LinearLayoutManager(this)
        rv.hasFixedSize()
    }

    private fun setupUsers(users: List<SharedShortlistEntity>?) {
         val rv = findViewById<RecyclerView>(R.id.collaboration_members_recycler_view)
         // A new adapter replaces the old one on every update, and each remove tap on a row opens
         // the confirmation dialog below.
         rv.adapter =  CollaborationMemberAdapter(users) { clickedItem -> onUserRemoveClick(clickedItem) }
    }

    /**
     * The dialog title and message both get givenName and familyName joined with no separator
     * between them.
     */
    private fun onUserRemoveClick(user: SharedShortlistEntity) {
        AlertDialog.Builder(
            this,
            R.style.DomainTheme_Dialog_Alert_BoldTitle
        )
            .setTitle(
                getString(
                    R.string.remove_user_shared_shortlist_management_confirmation_title,
                    user.givenName + user.familyName
                )
            )
            .setMessage(
                getString(
                    R.string.remove_user_shared_shortlist_management_confirmation_text,
                    user.givenName + user.familyName
                )
            )
            .setPositiveButton(
                getString(R.string.remove_user_shared_shortlist_management_confirmation_yes)
            ) { di, _ ->
                di.dismiss()
                findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                // The request unsubscribes using the stored shortlist id, not the clicked entity.
                // The progress bar stays visible until removeSubscriptionCompletion hides it.
                sharedShortlistModel.unSubscribeSharedShortlist(sharedShortlistId ?: "").add(removeSubscriptionCompletion)
                // The tracking event is sent as soon as the request starts, whatever its outcome.
                DIComponents.modelsComponent.trackingContext().event(Shortlist.Share.RemovePartner.click, null)
            }
            .setNegativeButton(
                getString(R.string.remove_user_shared_shortlist_management_confirmation_cancel)
            ) { di, _ ->
                di.dismiss()
            }
            . show()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
