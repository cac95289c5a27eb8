package com.valdavio.domain.ui;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;

/**
 * A social sign-in button set that a login screen wires up: it finds its buttons in the activity,
 * takes the activity results its sign-in flow needs and can be switched on and off.
 */
public interface LoginButtonProvider {

    void init(Activity context,
              CallbackManager callbackManager,
              FacebookLoginButtonProvider.ActivityListener activityListener,
              FacebookLoginButtonProvider.LoginEventListener loginEventListener);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void enableLogin(boolean isEnabled);
}
