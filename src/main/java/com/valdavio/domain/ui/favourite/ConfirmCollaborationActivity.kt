/*
 * Lets a user accept an invitation to combine a shared shortlist, identified by a URL passed in
 * the launching intent, with their own. While the screen is resumed, three observers follow login
 * state, sender details and subscription data; the subscription observer decides whether a merge
 * is allowed. Tapping accept sends a signed-out user to a login dialog, merges when allowed, or
 * otherwise refetches subscriptions, and a login reported as true runs the same branch. A
 * successful merge returns RESULT_OK and finishes; every failure opens the error screen and
 * finishes, except a merge failure other than 409, which only shows a toast.
 */
package com.valdavio.domain.ui.favourite

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import au.com.obtedex.common.api.error.ServiceException
import au.com.obtedex.common.domain.interfaces.SharedShortlistResult
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.shortlist.SharedShortlistModel
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.shortlist.helpers.SharedShortlistResultHelper
import au.com.obtedex.trackingv2.core.screens.ConfirmCollaborationScreen
import au.com.obtedex.util.Completion
import au.com.obtedex.util.Observable
import au.com.obtedex.util.Observer
import au.com.obtedex.util.disregard
import au.com.obtedex.util.observe
import com.valdavio.domain.R
import com.valdavio.domain.base.BaseFragmentActivity
import com.valdavio.domain.repositories.sharedshortlist.exceptions.SharedShortlistAlreadyAcceptedException
import com.valdavio.domain.repositories.sharedshortlist.exceptions.SharedShortlistAlreadyMarriedException
import com.valdavio.domain.repositories.sharedshortlist.exceptions.SharedShortlistDeletedException
import com.valdavio.domain.repositories.sharedshortlist.exceptions.ShortlistSharedToSelfException
import com.valdavio.domain.ui.logindialog.LoginDialogActivity
import timber.log.Timber

class ConfirmCollaborationActivity : BaseFragmentActivity() {

    /**
     * Assigned in onCreate, which runs before onResume registers the observers that read these
     * models.
     */
    lateinit var sharedShortlistModel: SharedShortlistModel
    lateinit var domainAccountModel: DomainAccountModel

    /**
     * Set by senderInfoObserver from the first subscription and null when there is none;
     * marryUsers sends an empty id in that case.
     */
    var shortlistId: String? = ""
    /**
     * Empty when the extra is missing; passed to the mergeability check in SubscriptionHelper.
     */
    var shortlistUrl = ""
    private val subscriptionHelper = SubscriptionHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_collaboration)

        sharedShortlistModel = DIComponents.modelsComponent.sharedShortlistModel()
        domainAccountModel = DIComponents.modelsComponent.accountModel()

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_big_close)

        // Uses the same key as createIntent, so this screen should be started through that method.
        shortlistUrl = intent.getStringExtra(shortlistUrlKey) ?: ""

        findViewById<Button>(R.id.accept_merge_shorltist_button).setOnClickListener {
            if (!domainAccountModel.isLoggedIn) {
                val intent = Intent(this, LoginDialogActivity::class.java)
                intent.putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.SHARED_SHORTLIST)
                intent.putExtra("EXTRA_LOGIN_SOURCE", "Shortlist")
                intent.putExtra("EXTRA_LOGIN_INTERACTION_ITEM", "receive invite screen")
                // Request code 2 is not read anywhere in this class.
                startActivityForResult(intent, 2)
            } else {
                // The flag turns true only after subscriptionObserver judged the data mergeable.
                // Otherwise the refetch feeds new data back into that observer, which either
                // enables merging, so a further tap merges, or leaves for the error screen.
                if (subscriptionHelper.allowMarryUser) {
                    marryUsers()
                } else {
                    // If there is previous data fetch that isn't merged
                    fetchSubscriptions()
                }
            }
        }
    }

    private val loggedInObserver = object : Observer<Boolean> {
        override fun observed(value: Boolean?, oldValue: Boolean?, observable: Observable<Boolean>) {
            // Null and false are ignored; only a true login state repeats the accept-button
            // branch.
            if (value != null && value) {
                if (subscriptionHelper.allowMarryUser) {
                    marryUsers()
                } else {
                    // If there is previous data fetch that isn't merged
                    fetchSubscriptions()
                }
            }
        }
    }

    /**
     * Successful data arrives through the subscription observable, not through the completion,
     * whose onComplete is empty.
     */
    private fun fetchSubscriptions() {
        sharedShortlistModel.fetchSubscriptions()
            .add(fetchSubscriptionCompletion)
    }

    private val fetchSubscriptionCompletion = object : Completion {
        override fun onComplete() {
        }

        override fun onError(throwable: Throwable) {
            if (throwable is ServiceException) {
                // A 400 means the invitation is no longer valid; any other service code or
                // non-service error shows the generic network error.
                if (throwable.errorCode == 400) {
                    goToErrorActivity(R.string.so_close, R.string.share_shortlist_no_longer_valid)
                } else {
                    goToNetworkErrorActivity()
                }
            } else {
                goToNetworkErrorActivity()
            }
        }
    }

    private val senderInfoObserver = object : Observer<SharedShortlistResult> {

        override fun observed(value: SharedShortlistResult?, oldValue: SharedShortlistResult?, observable: Observable<SharedShortlistResult>) {

            if (value != null) {
                // Replaces any earlier id, so an empty or null subscription list resets it to
                // null.
                shortlistId = value.subscriptions?.firstOrNull()?.sharedShortlistId
                // Binds the first entity of the first subscription; nothing is bound when any step
                // of the chain is missing.
                value.subscriptions?.firstOrNull()?.entities?.firstOrNull()?.let { senderOwners ->
                    MemberViewUtils.bindView(findViewById<FrameLayout>(R.id.member_container), senderOwners)
                }
            }
        }
    }

    /**
     * An inner class so it can read the account model and shortlistUrl and open the error screen.
     */
    inner class SubscriptionHelper {
        var allowMarryUser = false

        val subscriptionObserver = object : Observer<SharedShortlistResult> {
            override fun observed(value: SharedShortlistResult?, oldValue: SharedShortlistResult?, observable: Observable<SharedShortlistResult>) {
                // A null value leaves allowMarryUser as it was.
                if (value == null) return

                try {
                    // The helper either returns a verdict or signals a specific reason through the
                    // exceptions handled below.
                    val canMarry = SharedShortlistResultHelper.isSubscriptionsMergeable(value, domainAccountModel.isLoggedIn, shortlistUrl)
                    if (canMarry) {
                        allowMarryUser = true
                    } else {
                        allowMarryUser = false
                        goToErrorActivity(R.string.so_close, R.string.share_shortlist_no_longer_valid)
                    }
                } catch (e: Exception) {
                    // Cleared before leaving, so no merge can start from a failed check.
                    allowMarryUser = false
                    when {
                        // An already accepted invite and a deleted shortlist share the same
                        // message.
                        e is SharedShortlistAlreadyAcceptedException || e is SharedShortlistDeletedException ->
                                goToErrorActivity(R.string.shortlist_together, R.string.try_to_marry_a_married_person)

                        e is ShortlistSharedToSelfException ->
                                goToErrorActivity(R.string.cannot_marry_itself_title, R.string.cannot_marry_itself_content)

                        e is SharedShortlistAlreadyMarriedException ->
                                goToErrorActivity(R.string.shortlist_together, R.string.married_person_try_to_marry_again)

                        else -> goToNetworkErrorActivity()
                    }
                }
            }
        }
    }

    private val mergeCompletion = object : Completion {
        override fun onComplete() {
            navigateToShortlistScreen()
            // The progress bar is hidden after finish is requested; finish does not stop the rest
            // of this method from running.
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        }

        override fun onError(throwable: Throwable) {
            Timber.d(throwable)
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE

            // A 409 conflict is shown as the shortlists already being together; other failures
            // keep the screen open with allowMarryUser still true, so the user can tap accept
            // again.
            if (throwable is ServiceException && throwable.errorCode == 409)
                goToErrorActivity(R.string.shortlist_together, R.string.try_to_marry_a_married_person)
            else
                Toast.makeText(this@ConfirmCollaborationActivity, R.string.failed_to_retrieve_sender_information, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration is paired with disregard in onPause, so callbacks only reach a resumed
        // screen.
        observe(loggedInObserver, domainAccountModel.observables.isLoggedInObservable)
        observe(senderInfoObserver, sharedShortlistModel.observables.getSenderInfoObservable())
        observe(subscriptionHelper.subscriptionObserver, sharedShortlistModel.observables.subscriptionObservable)

        DIComponents.modelsComponent.trackingContext().screen(ConfirmCollaborationScreen.viewed)
    }

    override fun onPause() {
        super.onPause()
        disregard(loggedInObserver, domainAccountModel.observables.isLoggedInObservable)
        disregard(senderInfoObserver, sharedShortlistModel.observables.getSenderInfoObservable())
        disregard(subscriptionHelper.subscriptionObserver, sharedShortlistModel.observables.subscriptionObservable)

        DIComponents.modelsComponent.trackingContext().screen(ConfirmCollaborationScreen.gone)
    }

    private fun marryUsers() {
        // Shown here and hidden by both branches of mergeCompletion.
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        sharedShortlistModel.mergeSharedShortlist(shortlistId ?: "")
            .add( mergeCompletion )
    }

    private fun navigateToShortlistScreen() {
        // The result must be set before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        Toast.makeText(applicationContext, getString(R.string.shortlists_combined), Toast.LENGTH_LONG).show()
        finish()
    }

    private fun goToNetworkErrorActivity() =
        goToErrorActivity(R.string.is_it_us, R.string.failed_to_retrieve_sender_information)

    /**
     * Resolves the string resources here, passes the text to the error screen, then finishes so
     * back does not return to this one.
     */
    fun goToErrorActivity(errorTitleResource : Int, errorMessageResource : Int) {
        val errorTitle = this.getString(errorTitleResource)
        val errorMessage = this.getString(errorMessageResource)
        startActivity(ShareShortlistErrorActivity.createIntent(this@ConfirmCollaborationActivity, errorTitle, errorMessage))
        finish()
    }

    companion object {
        private const val shortlistUrlKey = "shortlistUrl"

        /**
         * The path becomes shortlistUrl in onCreate.
         */
        fun createIntent(context: Context, path: String) =
                Intent(context, ConfirmCollaborationActivity::class.java).apply {
                    putExtra(shortlistUrlKey, path)
                }
    }
}
