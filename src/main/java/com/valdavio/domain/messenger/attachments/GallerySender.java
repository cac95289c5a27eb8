/*
 * Puts the ACCESS_FILES permission in front of the gallery image send. onSendRequest asks the
 * PermissionsManager, and only a grant continues into the superclass send flow. Results reaching
 * onRequestPermissionsResult go back to the manager that started the check.
 */
package com.valdavio.domain.messenger.attachments;

import android.app.Activity;
import android.content.Context;

import com.valdavio.domain.permissions.PermissionsManager;

/**
 * GallerySender implements logic for sending an image from gallery in a message.
 */
public class GallerySender extends com.calroto.atlas.messagetypes.threepartimage.GallerySender {

  private final PermissionsManager mPermissionsManager;

  public GallerySender(int labelResId, int iconResId, Context context, PermissionsManager permissionsManager) {
    super(labelResId, iconResId, context);
    mPermissionsManager = permissionsManager;
  }

  @Override
  protected void onSendRequest(final Activity activity) {
    mPermissionsManager.checkPermission(PermissionsManager.PermissionRequest.ACCESS_FILES, activity, null, new PermissionsManager
        .PermissionRequestCallback() {

      @Override
      public void onPermissionGranted(PermissionsManager.PermissionRequest permissionRequest) {
        // The grant may arrive after the user has left the screen, so the activity is fetched
        // again from mActivity. This local hides the onSendRequest parameter of the same name.
        final Activity activity = mActivity.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
          GallerySender.super.onSendRequest(activity);
        }
      }

      @Override
      public void onPermissionDenied(PermissionsManager.PermissionRequest permissionRequest) {
        //no-op
      }
    });
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {
    mPermissionsManager.onRequestPermissionResult(requestCode, grantResults);
  }
}
