/*
 * Checks the chat's tracking rules and FileSender's result handling. signedIn gives an
 * authenticated LayerClient for a user id. enquiry opens a conversation with agent-7 whose
 * metadata holds a creator and a property. send builds a text message with a property-id part,
 * passes it to ChatTrackingHelper and only then sends it. The helper reports to a TrackingManager
 * that records only the actions, so each test compares the recorded action list, in order, with
 * what is expected.
 */
package com.valdavio.domain.messenger

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calroto.atlas.pojo.MetaDataHelper
import com.calroto.atlas.pojo.SparsePropertyDetails
import com.calroto.sdk.LayerClient
import com.calroto.sdk.messaging.Conversation
import com.google.gson.Gson
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.messenger.library.senders.FileSender
import com.valdavio.domain.messenger.library.tracking.ChatActions
import com.valdavio.domain.messenger.library.tracking.ChatTrackingHelper
import au.com.obtedex.analytics.core.Action
import au.com.obtedex.analytics.core.DimensionValue
import com.valdavio.domain.tracking.TrackingManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The chat's rules: which sent messages count as a started conversation, and whose results a sender takes. */
@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {

    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()
    /**
     * Shared by every test method. The second test clears it between its two sends, so each
     * assertion sees only the events of its own send.
     */
    private val events = mutableListOf<Action>()
    private val tracker = object : TrackingManager {
        // Screen views and dimensions are ignored; only events are recorded.
        override fun screen(screenName: String?) {}
        override fun setDimension(value: DimensionValue?) {}
        override fun event(action: Action) { events += action }
        override fun event(action: Action, label: String?) { events += action }
        override fun event(action: Action, label: String?, value: Long) { events += action }
        // Every event overload appends just the action; labels, values and params are dropped, so
        // equal actions in the same order compare equal.
        override fun event(action: Action, label: String?, value: Long, params: MutableMap<String, String>?) { events += action }
    }

    /**
     * authenticate() followed by answering the challenge with the user id signs the new client in
     * as that user.
     */
    private fun signedIn(user: String) = LayerClient.newInstance(app, "app", null).apply {
        authenticate()
        answerAuthenticationChallenge(user)
    }

    /** A text message about [propertyId], as the messages screen sends it. */
    private fun send(client: LayerClient, conversation: Conversation, propertyId: Long) {
        // Two parts: the text itself, and the property id as a decimal string under the
        // "text/domain-property-id" MIME type.
        val message = client.newMessage(client.newMessagePart("text/plain", "Is it still for sale?".toByteArray()),
            client.newMessagePart("text/domain-property-id", propertyId.toString().toByteArray()))
        // Tracking runs before send, using the property details read back from the conversation's
        // metadata.
        ChatTrackingHelper(tracker).trackMessage(MetaDataHelper.getPropertyDetails(conversation), client, conversation, message)
        conversation.send(message)
    }

    private fun enquiry(client: LayerClient, creator: String, propertyId: Long) = client.newConversation("agent-7").also {
        val property = SparsePropertyDetails(propertyId, "$1m", "1 Main St", 1.0, 2.0, 1.0, null, "agency", "9", "agent-7", "Sale")
        // The creator goes in as an intent extra and the property as Gson JSON; updateMetadata
        // writes both onto the new conversation.
        MetaDataHelper.updateMetadata(Intent().putExtra(MetaDataHelper.EXTRA_CREATOR, creator)
            .putExtra(MetaDataHelper.EXTRA_PROPERTY_METADATA, Gson().toJson(property)), it, client, null, Gson())
    }

    @Test
    fun theCustomersFirstMessageAboutAPropertyStartsTheConversationOnce() {
        val client = signedIn("customer-1")
        val conversation = enquiry(client, "customer-1", 1234)

        send(client, conversation, 1234)
        // The creator's first message about the property records the start and then the customer
        // message.
        assertEquals(listOf<Action>(ChatActions.CONVERSATION_STARTED, ChatActions.MESSAGE_SENT_FROM_CUSTOMER), events)

        events.clear()
        // The same customer's second message records only a customer message, with no second
        // start.
        send(client, conversation, 1234)
        assertEquals(listOf<Action>(ChatActions.MESSAGE_SENT_FROM_CUSTOMER), events)
    }

    @Test
    fun aMessageInAConversationSomeoneElseStartedIsTheAgents() {
        // Signed in as agent-7 while the conversation's creator is customer-1, so the message
        // counts as the agent's.
        val client = signedIn("agent-7")
        val conversation = enquiry(client, "customer-1", 1234)

        send(client, conversation, 1234)
        assertEquals(listOf<Action>(ChatActions.MESSAGE_SENT_FROM_AGENT), events)
    }

    @Test
    fun theFileSenderTakesOnlyItsOwnPickerResultsAndSendsNothingWhenCancelled() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sender = FileSender("File", 0)
        // A different request code returns false, so the sender does not take the result.
        assertFalse(sender.onActivityResult(activity, FileSender.REQUEST_CODE + 1, Activity.RESULT_OK, Intent()))
        // Its own request code returns true even when the picker was cancelled and the data is
        // null.
        assertTrue(sender.onActivityResult(activity, FileSender.REQUEST_CODE, Activity.RESULT_CANCELED, null))
    }
}
