/*
 * Shows the names of one conversation's participants, one per line, once the chat user is signed
 * in. It finds the conversation by scanning all of the user's conversations for the id passed in
 * the intent. When no name is known for a participant, it shows that participant's user id
 * instead.
 */
package com.valdavio.domain.messenger.library;

import android.net.Uri;
import android.widget.TextView;

import com.calroto.atlas.provider.Participant;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.query.Query;

/** The participants of the conversation whose id is in {@link MessagesListActivity#EXTRA_CONVERSATION_ID}. */
public class ConversationSettingsActivity extends BaseMessengerActivity {

    public ConversationSettingsActivity() {
        super(R.layout.activity_conversation_settings, 0, R.string.title_conversation_settings, true);
    }

    @Override
    protected void onAuthenticated() {
        Uri id = getIntent().getParcelableExtra(MessagesListActivity.EXTRA_CONVERSATION_ID);
        StringBuilder names = new StringBuilder();
        for (Conversation conversation : getLayerClient().executeQuery(Query.builder(Conversation.class).build())) {
            // Conversations that do not match are skipped; when none matches, the list stays
            // empty.
            if (!conversation.getId().equals(id)) continue;
            for (String userId : conversation.getParticipants()) {
                Participant participant = getParticipantProvider().getParticipant(userId);
                if (names.length() > 0) names.append('\n');
                names.append(participant != null && participant.getName() != null ? participant.getName() : userId);
            }
        }
        ((TextView) findViewById(R.id.participants)).setText(names);
    }
}
