package com.calroto.atlas.messagetypes.threepartimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.calroto.atlas.messagetypes.AttachmentSender;
import com.calroto.atlas.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Sends a picture picked from the gallery as a three-part image message. */
public class GallerySender extends AttachmentSender {
    public static final int REQUEST_CODE = 47001;

    public GallerySender(int titleResId, int iconResId, Context context) {
        super(context.getString(titleResId), iconResId);
    }

    @Override
    protected void onSendRequest(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) return false;
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return true;
        try {
            File file = File.createTempFile("gallery", ".jpg", activity.getCacheDir());
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            }
            send(ThreePartImageUtils.newThreePartImageMessage(activity, getLayerClient(), file));
        } catch (IOException e) {
            Log.e("Cannot send the picked image", e);
        }
        return true;
    }
}
