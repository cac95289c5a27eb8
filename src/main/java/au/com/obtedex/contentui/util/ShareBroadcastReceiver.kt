package au.com.obtedex.contentui.util

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import au.com.obtedex.contentclient.businesslogic.state.ContentArticleState
import au.com.obtedex.contentclient.businesslogic.state.IndepthContentArticleState
import au.com.obtedex.contentui.di.ContentComponentProvider
import au.com.obtedex.contentui.tracking.ContentDetailsTrackingHelper
import au.com.obtedex.data.user.UserAccount
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Told by the share chooser which app an article (a summary or an in-depth one) was shared to, and
 * reports the share. The article screens put the user, the article and where it was opened from in the intent's extras;
 * the chooser adds the chosen app.
 */
class ShareBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var contentDetailsTrackingHelper: ContentDetailsTrackingHelper

    override fun onReceive(context: Context, intent: Intent) {
        val provider = context.applicationContext as? ContentComponentProvider ?: return
        provider.provideContentComponent().inject(this)

        val sharedChannel = IntentCompat.getParcelableExtra(
            intent,
            Intent.EXTRA_CHOSEN_COMPONENT,
            ComponentName::class.java,
        )?.packageName
        // The user extras are present only when the screen knew the account.
        val userAccount = if (intent.hasExtra("isLoggedIn")) {
            UserAccount(
                isLoggedIn = intent.getBooleanExtra("isLoggedIn", false),
                userId = intent.getSerializableExtra("userId") as? Int,
                userToken = intent.getStringExtra("userToken"),
                userGoals = intent.getStringArrayListExtra("userGoals").orEmpty(),
            )
        } else {
            null
        }
        val source = intent.getStringExtra("contentArticleSource")
        // A highlights (summary) share carries a ContentArticleState, an in-depth one its article and post elements.
        val commonProperties = if (intent.getBooleanExtra("contentArticleIsHighlights", false)) {
            IntentCompat.getParcelableExtra(intent, "contentArticleState", ContentArticleState::class.java)
                ?.let { contentDetailsTrackingHelper.createCommonProperties(it) }
        } else {
            (intent.getSerializableExtra("indepthContentArticleState") as? IndepthContentArticleState)?.let {
                contentDetailsTrackingHelper.createCommonProperties(
                    intent.getStringArrayListExtra("indepthContentPostElements").orEmpty().toSet(), it)
            }
        } ?: return

        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                contentDetailsTrackingHelper.submitShareContentEvent(
                    userAccount = userAccount,
                    sharedChannel = sharedChannel,
                    commonEventProperties = commonProperties,
                    source = source,
                )
            } finally {
                pendingResult.finish()
            }
        }
    }
}
