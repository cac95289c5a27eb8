package com.valdavio.domain.messenger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.messenger.library.Notifications;

import javax.inject.Inject;

/** Receives the chat service's push of a new message and has it shown. */
public class PushNotificationReceiver extends BroadcastReceiver {

    @Inject
    Notifications mNotifications;

    @Override
    public void onReceive(Context context, Intent intent) {
        BaseApplication.inject(this, context);
        mNotifications.onPushReceived(intent);
    }
}
