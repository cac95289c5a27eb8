/*
 * Turns a chat push intent into a tray notification that opens the conversation the message came
 * from. Each push is tracked first, even one that is then dropped because it has no text or no
 * conversation id. Notifications are keyed by the hash of the conversation id, so a newer message
 * in the same conversation replaces the earlier one instead of stacking.
 */
package com.valdavio.domain.messenger.library;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.calroto.atlas.provider.ParticipantProvider;
import com.calroto.sdk.LayerClient;
import com.valdavio.domain.R;
import com.valdavio.domain.messenger.library.tracking.ChatActions;
import com.valdavio.domain.tracking.TrackingManager;

/**
 * The chat's notifications: a pushed chat message is shown in the tray (its text), and a tap
 * opens its conversation.
 */
public class Notifications {
    /** The pushed message's text and its conversation's id, as the chat service's push carries them. */
    public static final String EXTRA_PUSH_MESSAGE = "layer-push-message";
    /**
     * The single channel that all chat notifications are posted to.
     */
    static final String CHANNEL_ID = "chat";

    private final Application mApplication;
    private final LayerClient mLayerClient;
    private final ParticipantProvider mParticipantProvider;
    private final TrackingManager mTrackingManager;

    public Notifications(Application application, LayerClient layerClient, ParticipantProvider participantProvider, TrackingManager trackingManager) {
        mApplication = application;
        mLayerClient = layerClient;
        mParticipantProvider = participantProvider;
        mTrackingManager = trackingManager;
    }

    /** Shows the pushed chat message of {@code push}. */
    public void onPushReceived(Intent push) {
        mTrackingManager.event(ChatActions.CHAT_NOTIFICATION_RECEIVED);
        String text = push.getStringExtra(EXTRA_PUSH_MESSAGE);
        Uri conversationId = push.getParcelableExtra(MessagesListActivity.EXTRA_CONVERSATION_ID);
        // Both extras are required; a push missing either one is dropped after it has been
        // tracked.
        if (text == null || conversationId == null) return;
        NotificationManager manager = (NotificationManager) mApplication.getSystemService(Context.NOTIFICATION_SERVICE);
        // On O and later every notification needs a channel, so the channel is created before
        // notifying. Creating it again with the same id only updates its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mApplication.getString(R.string.title_conversations_list), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(mApplication, MessagesListActivity.class)
                .putExtra(MessagesListActivity.EXTRA_CONVERSATION_ID, conversationId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The same hash is used as the notification id and as the PendingIntent request code. With
        // FLAG_UPDATE_CURRENT, a repeat push for a conversation refreshes the existing intent's
        // extras instead of adding another intent.
        manager.notify(conversationId.hashCode(), new NotificationCompat.Builder(mApplication, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_attachment_black_36dp)
                .setContentTitle(mApplication.getString(R.string.title_conversations_list))
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(mApplication, conversationId.hashCode(), open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
