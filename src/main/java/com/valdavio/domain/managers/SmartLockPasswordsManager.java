package com.valdavio.domain.managers;

/**
 * Offers the user's saved sign-in credentials from the device's password store.
 */
public interface SmartLockPasswordsManager {

    /** Whether the saved credentials are asked for on their own when the screen starts. */
    void setAutoRequestEnabled(boolean enabled);

    /** Releases the screen when it stops. */
    void onStop();
}
