package com.calroto.atlas.messagetypes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.calroto.atlas.provider.ParticipantProvider;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;

import java.lang.ref.WeakReference;

/**
 * One entry of the message composer's attachment menu (a title and an icon): when chosen it makes
 * a message (a file, a photo, a place...) and sends it to the composer's conversation.
 */
public abstract class AttachmentSender {

    private final String mTitle;
    private final Integer mIcon;
    private Context mContext;
    private LayerClient mLayerClient;
    private ParticipantProvider mParticipantProvider;
    private Conversation mConversation;

    /** The activity that asked for the last send; held weakly, as the request may outlive it. */
    protected WeakReference<Activity> mActivity = new WeakReference<>(null);

    public AttachmentSender(String title, Integer icon) {
        mTitle = title;
        mIcon = icon;
    }

    /** Called by the composer that shows this sender. */
    public void init(Context context, LayerClient layerClient, ParticipantProvider participantProvider) {
        mContext = context.getApplicationContext();
        mLayerClient = layerClient;
        mParticipantProvider = participantProvider;
    }

    public void setConversation(Conversation conversation) {
        mConversation = conversation;
    }

    public String getTitle() {
        return mTitle;
    }

    public Integer getIcon() {
        return mIcon;
    }

    public Context getContext() {
        return mContext;
    }

    public LayerClient getLayerClient() {
        return mLayerClient;
    }

    public ParticipantProvider getParticipantProvider() {
        return mParticipantProvider;
    }

    /** The user chose this sender in {@code activity}. */
    public void requestSend(Activity activity) {
        mActivity = new WeakReference<>(activity);
        onSendRequest(activity);
    }

    protected abstract void onSendRequest(Activity activity);

    /** A result of an activity that this sender started; true when it was this sender's. */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** Sends {@code message} to the composer's conversation; false when there is none. */
    protected boolean send(Message message) {
        if (mConversation == null) return false;
        mConversation.send(message);
        return true;
    }
}
