package com.calroto.atlas.messagetypes.threepartimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.calroto.atlas.messagetypes.AttachmentSender;
import com.calroto.atlas.util.Log;
import com.valdavio.domain.permissions.PermissionsManager;

import java.io.File;
import java.io.IOException;

/**
 * Takes a photo with the camera app (once storage may be written) and sends it as a three-part
 * image message.
 */
public class CameraSender extends AttachmentSender {
    public static final int REQUEST_CODE = 47002;

    private final PermissionsManager mPermissionsManager;
    private File mPhotoFile;

    public CameraSender(int titleResId, int iconResId, Context context, PermissionsManager permissionsManager) {
        super(context.getString(titleResId), iconResId);
        mPermissionsManager = permissionsManager;
    }

    @Override
    protected void onSendRequest(final Activity activity) {
        mPermissionsManager.checkPermission(PermissionsManager.PermissionRequest.EXTERNAL_STORAGE, activity, null,
                new PermissionsManager.PermissionRequestCallback() {
                    @Override
                    public void onPermissionGranted(PermissionsManager.PermissionRequest permissionRequest) {
                        Activity current = mActivity.get();
                        if (current != null && !current.isFinishing()) takePhoto(current);
                    }

                    @Override
                    public void onPermissionDenied(PermissionsManager.PermissionRequest permissionRequest) {
                    }
                });
    }

    private void takePhoto(Activity activity) {
        try {
            mPhotoFile = File.createTempFile("camera", ".jpg", activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir());
        } catch (IOException e) {
            Log.e("Cannot make the photo's file", e);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.valdavio.fileprovider", mPhotoFile))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) return false;
        if (resultCode == Activity.RESULT_OK && mPhotoFile != null) {
            try {
                send(ThreePartImageUtils.newThreePartImageMessage(activity, getLayerClient(), mPhotoFile));
            } catch (IOException e) {
                Log.e("Cannot send the photo", e);
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mPermissionsManager.onRequestPermissionResult(requestCode, grantResults);
    }
}
