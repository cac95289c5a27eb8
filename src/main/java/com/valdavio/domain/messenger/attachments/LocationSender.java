/*
 * Sends the device location once the LOCATION permission is granted. On a grant it checks whether
 * GPS or network location providers are enabled. If one is, it shows a waiting toast; if not, it
 * shows a dialog pointing to the system location settings. The superclass send then starts in
 * either case. Permission results reaching onRequestPermissionsResult are forwarded to the
 * PermissionsManager that ran the check.
 */
package com.valdavio.domain.messenger.attachments;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.valdavio.domain.R;
import com.valdavio.domain.permissions.PermissionsManager;

import java.util.List;

/**
 * LocationSender implements logic for sending a location in a Conversation.
 */
public class LocationSender extends com.calroto.atlas.messagetypes.location.LocationSender {
  private final PermissionsManager mPermissionsManager;

  public LocationSender(int labelRes, int iconRes, Application application, PermissionsManager permissionsManager) {
    super(labelRes, iconRes, application);
    mPermissionsManager = permissionsManager;
  }

  @Override
  protected void onSendRequest(final Activity activity) {
    mPermissionsManager.checkPermission(PermissionsManager.PermissionRequest.LOCATION, activity, null, new PermissionsManager
        .PermissionRequestCallback() {
      @Override
      public void onPermissionGranted(PermissionsManager.PermissionRequest permissionRequest) {
        Activity activity = mActivity.get();
        // This runs only while the activity is still alive. The settings check always runs before
        // the send, and the send is not held back by the dialog.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
          checkLocationSettings(activity);
          LocationSender.super.onSendRequest(activity);
        }
      }

      private void checkLocationSettings(Activity activity) {
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers. A null list, or a list with neither GPS
        // nor network (for example, only the passive provider), leads to the settings dialog.
        List<String> providers = lm.getProviders(true);
        if (providers != null && (providers.contains(LocationManager.GPS_PROVIDER) || providers
            .contains(LocationManager.NETWORK_PROVIDER))) {
          Toast.makeText(activity, R.string.waiting_for_location, Toast.LENGTH_SHORT).show();
        } else {
          showGoToSettingsDialog(activity);
        }
      }

      @Override
      public void onPermissionDenied(PermissionsManager.PermissionRequest permissionRequest) {
      }
    });
  }

  /**
   * Builds a dialog that the user cannot dismiss with Back or an outside touch. The positive
   * button opens the system location source settings. The negative button has no listener, so it
   * only closes the dialog.
   */
  private void showGoToSettingsDialog(final Activity activity) {
    // Ask user to enable GPS
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.MaterialAlertDialog);
    alertDialogBuilder.setTitle(R.string.location_services_disabled)
        .setMessage(R.string.location_disabled_prompt)
        .setCancelable(false)
        .setPositiveButton(activity.getString(R.string.settings), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int id) {
            Intent callGPSSettingIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            activity.startActivity(callGPSSettingIntent);
          }
        });
    alertDialogBuilder.setNegativeButton(activity.getString(R.string.cancel), null);

    AlertDialog alert = alertDialogBuilder.create();
    alert.show();
  }


  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {
    mPermissionsManager.onRequestPermissionResult(requestCode, grantResults);
  }
}
