/*
 * Opens an app-invite screen for a predefined invite type once a Google API client has connected.
 * The enum holds the title, message and deep-link URL for each invite. startInviteActivity builds
 * a client with the AppInvite API, waits for onConnected, turns the enum's strings into an
 * invitation intent and starts it for a result. The calling activity then receives that result
 * under requestCode. Each call creates its own short-lived client, which detaches its callback and
 * disconnects once the invite is launched.
 */
package com.valdavio.domain.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteInvitation;
import com.google.android.gms.common.api.GoogleApiClient;

public class AppInviteHelper {

    /**
     * Each constant passes its strings to the constructor in title, message, deep-link order.
     */
    public enum AppInviteTypes {
        HOME_PRICE_GUIDE("Invite to Home Price Guide Beta","You're invited to Home Price Guide Beta by Brickly, Australia's top Property App.","http://www.brickly.example/homepriceguide");

        final String mDeeplinkUrl;

        final String mTitle;

        final String mMessage;

        public String getTitle() {
            return mTitle;
        }
        public String getMessage() {
            return mMessage;
        }
        public String getDeeplinkUrl() {
            return mDeeplinkUrl;
        }
        AppInviteTypes(String title,String message, String deeplinkUrl) {
            this.mDeeplinkUrl =deeplinkUrl;
            this.mTitle =title;
            this.mMessage = message;
        }
    }

    public static void startInviteActivity(final Activity activity,final int requestCode,final AppInviteTypes hpgInvite) {
        // A fresh client is built on every call, so two quick calls connect two separate clients
        // and can open two invite screens.
        final GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(activity).addApi(AppInvite.API).build();
        mGoogleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                // The intent is built only inside onConnected, because the invitation intent is
                // created after the AppInvite API is available.
                Intent intent = new AppInviteInvitation.IntentBuilder(hpgInvite.getTitle())
                        .setMessage(hpgInvite.getMessage())
                        .setDeepLink(Uri.parse(hpgInvite.getDeeplinkUrl()))
                        .build();
                activity.startActivityForResult(intent, requestCode);
                // Removing this callback before disconnecting keeps a later reconnect of the same
                // client from launching the invite again.
                mGoogleApiClient.unregisterConnectionCallbacks(this);
                mGoogleApiClient.disconnect();
            }

            // A suspension is ignored; the invite can only be started from onConnected.
            @Override
            public void onConnectionSuspended(int i) {
            }
        });
        // connect is asynchronous, so this method returns before the invite screen opens.
        mGoogleApiClient.connect();
    }
}
