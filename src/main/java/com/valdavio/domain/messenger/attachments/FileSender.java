/*
 * Gates the library's file-send action behind the ACCESS_FILES permission. onSendRequest starts a
 * check through the injected PermissionsManager, and the grant callback hands control back to the
 * superclass send. The host must pass permission results to onRequestPermissionsResult, which
 * forwards them to that same manager.
 */
package com.valdavio.domain.messenger.attachments;

import android.app.Activity;

import com.valdavio.domain.permissions.PermissionsManager;

/**
 * FileSender implements logic for sending a file message.
 */
public class FileSender extends com.valdavio.domain.messenger.library.senders.FileSender {
  PermissionsManager mPermissionsManager;

  public FileSender(String title, Integer icon, PermissionsManager permissionsManager) {
    super(title, icon);
    mPermissionsManager = permissionsManager;
  }

  @Override
  protected void onSendRequest(final Activity activity) {
    mPermissionsManager.checkPermission(PermissionsManager.PermissionRequest.ACCESS_FILES, activity, null, new PermissionsManager
        .PermissionRequestCallback() {
      @Override
      public void onPermissionGranted(PermissionsManager.PermissionRequest permissionRequest) {
        // The activity is read again from mActivity instead of using the captured parameter.
        // Sending is skipped if the activity is gone or finishing by the time permission is
        // granted.
        Activity current = mActivity.get();
        if (current != null && !current.isFinishing() && !current.isDestroyed()) {
          FileSender.super.onSendRequest(current);
        }
      }

      @Override
      public void onPermissionDenied(PermissionsManager.PermissionRequest permissionRequest) {
      }
    });
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {
    // Only the request code and grant results reach the manager; the permissions array is dropped.
    mPermissionsManager.onRequestPermissionResult(requestCode, grantResults);
  }
}
