package com.valdavio.domain.managers;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import timber.log.Timber;

/**
 * The device here has no saved-password service, so no credentials are ever offered: this keeps
 * the screen and its setting and lets the screen run. Whether a request was already made survives
 * the screen being recreated, so it is made once.
 */
public class SmartLockPasswordsManagerImpl implements SmartLockPasswordsManager {

    public interface CredentialListener {
        void onCredentialRetrieved(String email, String password);
    }

    static final String STATE_REQUESTED = "smartLockRequested";

    private WeakReference<Activity> mActivity;
    private final CredentialListener mListener;
    private boolean mRequested;
    private boolean mAutoRequestEnabled;

    private SmartLockPasswordsManagerImpl(Activity activity, CredentialListener listener, Bundle savedInstanceState) {
        mActivity = new WeakReference<>(activity);
        mListener = listener;
        mRequested = savedInstanceState != null && savedInstanceState.getBoolean(STATE_REQUESTED, false);
    }

    public static SmartLockPasswordsManager newInstance(Activity activity, CredentialListener listener,
                                                        Bundle savedInstanceState) {
        return new SmartLockPasswordsManagerImpl(activity, listener, savedInstanceState);
    }

    @Override
    public void setAutoRequestEnabled(boolean enabled) {
        mAutoRequestEnabled = enabled;
        if (enabled && !mRequested && mActivity.get() != null) {
            mRequested = true;
            Timber.d("No saved credentials service on this device; nothing to offer");
        }
    }

    @Override
    public void onStop() {
        mActivity.clear();
    }
}
