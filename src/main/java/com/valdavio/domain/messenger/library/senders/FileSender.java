/*
 * Lets the user pick a file of any type through the system chooser and sends it as a message. The
 * hosting activity must forward its onActivityResult here. The picked file is then turned into a
 * message by FileUtil, given a push notification text naming the sender, and sent.
 */
package com.valdavio.domain.messenger.library.senders;

import android.app.Activity;
import android.content.Intent;

import com.valdavio.domain.messenger.library.R;
import com.valdavio.domain.messenger.library.util.FileUtil;
import com.calroto.atlas.messagetypes.AttachmentSender;
import com.calroto.atlas.util.Log;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.PushNotificationPayload;

public class FileSender extends AttachmentSender {
    /**
     * Tags the chooser request so onActivityResult can tell its own result from other requests.
     */
    public final static int REQUEST_CODE = 55001;

    public FileSender(String title, Integer iconId) {
        super(title, iconId);
    }

    @Override
    protected void onSendRequest(Activity activity) {
        if (Log.isLoggable(Log.VERBOSE)) Log.v("Sending gallery image");

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Accepts every MIME type; the real type is worked out later in FileUtil.
        intent.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent, "Choose file"), REQUEST_CODE);
    }

    @Override
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Returning false tells the caller that this result belongs to some other handler.
        if (requestCode != REQUEST_CODE)
            return false;

        if (resultCode != Activity.RESULT_OK) {
            if (Log.isLoggable(Log.ERROR)) {
                Log.e("Result: " + requestCode + ", data: " + data);
            }
            // A cancelled or failed pick is still reported as handled, and nothing is sent.
            return true;
        }

        if (Log.isLoggable(Log.VERBOSE)) Log.v("Received file picker response");

        // sender's name for the push notification text
        String myName = getParticipantProvider().getParticipant(getLayerClient().getAuthenticatedUserId()).getName();

        Message fileMessage = FileUtil.createFileMessage(activity, getLayerClient(), data);
        // Null comes back for a rejected file, such as one that is too large or a GIF, or after an
        // I/O error, so no message is sent.
        if (fileMessage != null) {
            String fileNotice = getContext().getString(R.string.notification_file, myName);
            fileMessage.getOptions().defaultPushNotificationPayload(
                    new PushNotificationPayload.Builder().text(fileNotice).build());
            send(fileMessage);
        }
        return true;
    }
}
