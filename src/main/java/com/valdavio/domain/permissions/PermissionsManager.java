/*
 * Decides whether a group of runtime permissions is already held and, when it isn't, asks the
 * platform for it, either at once or after a description dialog whose OK button leads to the
 * system prompt or to the app's settings page. Each group is asked under its enum ordinal as the
 * request code. A callback given for it waits in a map under that code until the host screen
 * passes the platform's answer to onRequestPermissionResult, which removes it and reports granted
 * or denied. Every request also sets a flag in the "permissions" shared preferences, and that flag
 * later picks the kind of description dialog.
 */
package com.valdavio.domain.permissions;

import javax.inject.Inject;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.valdavio.domain.permissions.databinding.DialogPermissionDescriptionBinding;

/**
 * Checks and requests the runtime permissions the app asks for. A request's code is its
 * {@link PermissionRequest#ordinal()}; the screen hands the result back through
 * {@link #onRequestPermissionResult(int, int[])}, which tells the waiting callback.
 */
public class PermissionsManager {

    /**
     * CONTINUE makes the dialog's OK button start the system request; SETTINGS makes it open the
     * app's details page in the system settings.
     */
    public enum DialogType { CONTINUE, SETTINGS }

    /**
     * The ordinal of each constant is its request code, so reordering or inserting constants
     * changes which code maps to which group; with six constants the valid codes are 0 to 5.
     */
    public enum PermissionRequest {
        LOCATION(R.string.permission_location_title, R.string.permission_location_rationale,
                R.drawable.permission_location, Manifest.permission.ACCESS_FINE_LOCATION),
        /**
         * Both calendar permissions must be granted for isGranted and allGranted to say yes, but
         * only the first, READ_CALENDAR, decides the dialog type in check.
         */
        CALENDAR(R.string.permission_calendar_title, R.string.permission_calendar_rationale,
                R.drawable.permission_calendar, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
        READ_CONTACTS(R.string.permission_contacts_title, R.string.permission_contacts_rationale,
                R.drawable.permission_contacts, Manifest.permission.READ_CONTACTS),
        EXTERNAL_STORAGE(R.string.permission_storage_title, R.string.permission_storage_rationale,
                R.drawable.permission_storage, Manifest.permission.WRITE_EXTERNAL_STORAGE),
        /**
         * Shares title, rationale and drawable with EXTERNAL_STORAGE but asks for the read
         * permission under its own request code.
         */
        ACCESS_FILES(R.string.permission_storage_title, R.string.permission_storage_rationale,
                R.drawable.permission_storage, Manifest.permission.READ_EXTERNAL_STORAGE),
        BLUETOOTH(R.string.permission_bluetooth_title, R.string.permission_bluetooth_rationale,
                R.drawable.permission_bluetooth, Manifest.permission.BLUETOOTH);

        private final int title;
        private final int rationale;
        private final int descriptionDrawable;
        private final String[] permissions;
        /**
         * Written by check just before a description dialog is built and read by its OK click;
         * each constant exists once, so a later check on the same group replaces the value for
         * every manager.
         */
        private DialogType dialogType = DialogType.CONTINUE;

        PermissionRequest(@StringRes int title, @StringRes int rationale, @DrawableRes int descriptionDrawable,
                          String... permissions) {
            this.title = title;
            this.rationale = rationale;
            this.descriptionDrawable = descriptionDrawable;
            this.permissions = permissions;
        }

        public int getTitle() { return title; }

        public int getRationale() { return rationale; }

        public int getDescriptionDrawable() { return descriptionDrawable; }

        public String[] getPermissions() { return permissions; }

        /** True when the description dialog leads on to the system request, false when it leads to the app's settings. */
        public boolean isDialogTypeContinue() { return dialogType == DialogType.CONTINUE; }
    }

    public interface PermissionRequestCallback {
        void onPermissionGranted(PermissionRequest permissionRequest);

        void onPermissionDenied(PermissionRequest permissionRequest);
    }

    public interface PermissionDescriptionCallback {
        void onDescriptionDismissed(PermissionRequest permissionRequest);
    }

    private final Application application;
    /**
     * Callbacks waiting for an answer, keyed by request code; a second request for the same group
     * before the answer replaces the first callback, which is then never told.
     */
    private final SparseArray<PermissionRequestCallback> pendingCallbacks = new SparseArray<>();

    @Inject
    public PermissionsManager(Application application) {
        this.application = application;
    }

    /**
     * Checks each permission of the group against the application context and stops at the first
     * one not granted; e.g. CALENDAR with read granted and write denied gives false.
     */
    public boolean isGranted(PermissionRequest request) {
        for (String permission : request.permissions) {
            if (ContextCompat.checkSelfPermission(application, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Whether a permission result answers {@code request} and grants all it asked. */
    public boolean isGranted(PermissionRequest request, int requestCode, int[] grantResults) {
        // Both parts must hold: the code of another group, or an out-of-range code that maps to
        // null, gives false even when every result is granted.
        return getPermissionRequest(requestCode) == request && allGranted(grantResults);
    }

    /**
     * Codes outside 0 to length-1 give null instead of throwing; e.g. 1 gives CALENDAR and 6 gives
     * null.
     */
    public PermissionRequest getPermissionRequest(int requestCode) {
        PermissionRequest[] values = PermissionRequest.values();
        return requestCode >= 0 && requestCode < values.length ? values[requestCode] : null;
    }

    /** Hands a permission result to the callback that waits for it. */
    public void onRequestPermissionResult(int requestCode, int[] grantResults) {
        PermissionRequest request = getPermissionRequest(requestCode);
        // The callback is removed before anything else, so it is told at most once and an answer
        // for an unknown group still clears its slot.
        PermissionRequestCallback callback = pendingCallbacks.get(requestCode);
        pendingCallbacks.remove(requestCode);
        // An answer nobody waits for, such as one for a group asked without a callback or a code
        // this enum doesn't know, ends here.
        if (request == null || callback == null) {
            return;
        }
        // A null or empty result array counts as denied.
        if (allGranted(grantResults)) {
            callback.onPermissionGranted(request);
        } else {
            callback.onPermissionDenied(request);
        }
    }

    public boolean checkPermission(PermissionRequest request, Fragment fragment, View view) {
        return check(request, fragment.getActivity(), fragment, null, null, false);
    }

    /**
     * For screens built on the support library's fragments (the onboarding pages): asks through the fragment, whose
     * onRequestPermissionsResult hears the answer.
     */
    public boolean checkPermission(PermissionRequest request, android.support.v4.app.Fragment fragment, View view) {
        if (isGranted(request)) {
            return true;
        }
        // A fragment without an activity isn't attached, so nothing is asked and no flag is set.
        if (fragment.getActivity() == null) {
            return false;
        }
        // Sets the same asked-before flag that request() sets, so a later description dialog for
        // this group can choose SETTINGS.
        application.getSharedPreferences("permissions", Application.MODE_PRIVATE)
                .edit().putBoolean(request.name(), true).apply();
        // The answer goes to the fragment's own result method; no callback is stored here, so
        // onRequestPermissionResult tells no one unless another path stored one under the same
        // code.
        fragment.requestPermissions(request.permissions, request.ordinal());
        return false;
    }

    public boolean checkPermission(PermissionRequest request, Fragment fragment, View view,
                                   PermissionRequestCallback callback) {
        return check(request, fragment.getActivity(), fragment, null, callback, false);
    }

    public boolean checkPermission(PermissionRequest request, Fragment fragment, View view,
                                   PermissionDescriptionCallback descriptionCallback) {
        return check(request, fragment.getActivity(), fragment, descriptionCallback, null, false);
    }

    public boolean checkPermission(PermissionRequest request, Fragment fragment, View view,
                                   PermissionDescriptionCallback descriptionCallback,
                                   PermissionRequestCallback callback) {
        return check(request, fragment.getActivity(), fragment, descriptionCallback, callback, false);
    }

    public boolean checkPermission(PermissionRequest request, Activity activity, View view,
                                   PermissionRequestCallback callback) {
        return check(request, activity, null, null, callback, false);
    }

    /** Like checkPermission, but first explains the request in a dialog. */
    public boolean checkPermissionWithDescription(PermissionRequest request, Fragment fragment, View view,
                                                  PermissionDescriptionCallback descriptionCallback) {
        return check(request, fragment.getActivity(), fragment, descriptionCallback, null, true);
    }

    /** True when already granted (the callback hears of it at once); otherwise asks and returns false. */
    private boolean check(final PermissionRequest request, final Activity activity, final Fragment fragment,
                          final PermissionDescriptionCallback descriptionCallback,
                          final PermissionRequestCallback callback, boolean withDescription) {
        // Already granted: the callback hears of it synchronously, before this returns true, and
        // nothing is stored or asked.
        if (isGranted(request)) {
            if (callback != null) {
                callback.onPermissionGranted(request);
            }
            return true;
        }
        // Without an activity, as with a detached fragment, nothing is asked and the callback is
        // not stored, so it never hears back.
        if (activity == null) {
            return false;
        }
        // Stored before any request or dialog so that the answer, which arrives later through
        // onRequestPermissionResult, finds it.
        if (callback != null) {
            pendingCallbacks.put(request.ordinal(), callback);
        }
        if (!withDescription) {
            request(request, activity, fragment);
            return false;
        }
        // SETTINGS only when the platform offers no rationale for the first permission and the
        // group was asked before; a group never asked always gets CONTINUE, since the flag
        // defaults to false.
        request.dialogType = !ActivityCompat.shouldShowRequestPermissionRationale(activity, request.permissions[0])
                && wasAskedBefore(request) ? DialogType.SETTINGS : DialogType.CONTINUE;
        // The binding gets the group and its dialog type; executePendingBindings applies them at
        // once rather than on the next frame, so the views are filled before the dialog shows.
        DialogPermissionDescriptionBinding binding =
                DialogPermissionDescriptionBinding.inflate(LayoutInflater.from(activity));
        binding.setPermission(request);
        binding.setType(request.dialogType);
        binding.executePendingBindings();
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        // A one-element array so the click lambda can record acceptance; the dismiss listener
        // reads it to tell an OK apart from any other way of closing.
        final boolean[] accepted = {false};
        binding.okGotIt.setOnClickListener(v -> {
            // Set before dismiss(), because dismiss fires the dismiss listener, which must see the
            // dialog as accepted and not report it as dismissed.
            accepted[0] = true;
            dialog.dismiss();
            // Reads the group's current type, which check set just above unless another check on
            // the same group has run since.
            if (request.isDialogTypeContinue()) {
                request(request, activity, fragment);
            } else {
                // Opens this app's details page in the system settings through a package URI; no
                // callback hears of what the user changes there.
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)));
            }
        });
        // Closes without accepting, so the dismiss listener reports onDescriptionDismissed;
        // cancelling with back or a tap outside reaches the same listener.
        binding.notNow.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            if (!accepted[0] && descriptionCallback != null) {
                descriptionCallback.onDescriptionDismissed(request);
            }
        });
        dialog.show();
        return false;
    }

    /**
     * False until request() or the support-fragment overload has asked for this group once; keyed
     * by the enum constant's name, so it lasts across restarts.
     */
    private boolean wasAskedBefore(PermissionRequest request) {
        return application.getSharedPreferences("permissions", Application.MODE_PRIVATE)
                .getBoolean(request.name(), false);
    }

    private void request(PermissionRequest request, Activity activity, Fragment fragment) {
        // The flag is written before the request so the next check sees it even if no answer
        // arrives; apply() writes it in the background.
        application.getSharedPreferences("permissions", Application.MODE_PRIVATE)
                .edit().putBoolean(request.name(), true).apply();
        // A fragment asks through itself so that its own result method hears the answer; otherwise
        // the activity asks, and in both cases the request code is the ordinal.
        if (fragment != null) {
            fragment.requestPermissions(request.permissions, request.ordinal());
        } else {
            ActivityCompat.requestPermissions(activity, request.permissions, request.ordinal());
        }
    }

    /**
     * Empty means no answer, e.g. when the system prompt is interrupted, and counts as denied;
     * otherwise one entry not granted is enough, so [GRANTED, DENIED] gives false.
     */
    private static boolean allGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
