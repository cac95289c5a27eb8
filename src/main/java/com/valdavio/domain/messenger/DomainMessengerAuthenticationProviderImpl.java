package com.valdavio.domain.messenger;

import android.app.Activity;
import android.content.Intent;

import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.pojo.adapter.Profile;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.ui.InboxHelper;
import com.valdavio.domain.ui.MembershipActivity;
import com.calroto.atlas.util.Util;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.exceptions.LayerException;
import com.squareup.otto.Bus;

import retrofit.RetrofitError;

import timber.log.Timber;

/**
 * As user authentications get done at pretty much the same place when Layer authenticates
 * it's access to function in the LayerAuthentication is constrained so this is giving access
 * to the right events to keep authentication state in sync.
 */
public class DomainMessengerAuthenticationProviderImpl implements DomainMessengerAuthenticationProvider {

    private final LayerClient mLayerClient;
    private final AccountMgr mAccountManager;
    private final AdapterApiService mAdapterApiService;

    private final Bus mBus;

    /**
     * Non-null only while a challenge is being handled. Every authentication outcome clears it so
     * the next challenge is accepted.
     */
    private String mCurrentNonce;

    public DomainMessengerAuthenticationProviderImpl(
            final LayerClient layerClient,
            final AccountMgr accountManager,
            final AdapterApiService adapterApiService,
            Bus bus
    ) {
        mLayerClient = layerClient;
        mAccountManager = accountManager;
        mAdapterApiService = adapterApiService;
        mBus = bus;
        // Registered before the state checks below so callbacks triggered by authenticate() reach
        // this object.
        mLayerClient.registerAuthenticationListener(this);

        // Brings Layer in line with the account: logged in means Layer is authenticated, logged
        // out means any leftover Layer session is dropped.
        if (mAccountManager.isLoggedin()) {
            if (!mLayerClient.isAuthenticated()) {
                mLayerClient.authenticate();
            }
        } else if (mLayerClient.isAuthenticated()) {
            deauthenticate();
        }
    }

    /**
     * Forces authentication if user is logged in but not authenticated with Layer.
     *
     * @param activity The activity context to fire results to
     *
     * @return Whether authentication was attempted.
     */
    @Override
    public boolean authenticateIfNeeded(Activity activity) {
        // When logged out this still starts Layer authentication and opens the login screen. The
        // challenge is only answered once the user is logged in. The result returns to the
        // activity under request code 27351.
        if (!mAccountManager.isLoggedin()) {
            // Cleared so the challenge raised by authenticate() is not ignored as a duplicate.
            mCurrentNonce = null;
            mLayerClient.authenticate();
            if (activity != null) {
                activity.startActivityForResult(new Intent(activity, MembershipActivity.class), 27351);
            }
            return true;
        } else if (!mLayerClient.isAuthenticated()) {
            mCurrentNonce = null;
            mLayerClient.authenticate();
            return true;
        }
        return false;
    }

    @Override
    public void onAuthenticated(LayerClient layerClient, String userId) {
        mCurrentNonce = null;
        mBus.post(new InboxHelper.LayerMessageChangeEvent());
    }


    @Override
    public void onDeauthenticated(LayerClient layerClient) {
        mCurrentNonce = null;
    }

    @Override
    public void onAuthenticationChallenge(LayerClient layerClient, String nonce) {
        // Only the first challenge is handled; later ones are ignored while a nonce is pending. If
        // the profile fetch fails or the user is logged out, the nonce stays set. Further
        // challenges are then ignored until an error, deauthentication or authenticateIfNeeded
        // clears it.
        if (mCurrentNonce == null) {
            mCurrentNonce = nonce;

            if (mAccountManager.isLoggedin()) {
                try {
                    // Blocking request; the profile carries the token signed for this nonce.
                    Profile profile = mAdapterApiService.getProfileSync(mCurrentNonce);
                    answerChallenge(profile.getLayerToken());
                } catch (RetrofitError e) {
                    Timber.e(e, "Failed to fetch user profile.");
                }
            }
        }
    }

    /**
     * Provides callback to answer previously requested the authentication challenge. Called on background thread.
     *
     * @param layerToken layer token to authorize the previously requested nonce
     */
    @Override
    public void answerChallenge(String layerToken) {
        mLayerClient.answerAuthenticationChallenge(layerToken);
        // Cleared after answering so a later challenge is handled.
        mCurrentNonce = null;
    }

    @Override
    public void onAuthenticationError(LayerClient layerClient, LayerException e) {
        mCurrentNonce = null;
        Timber.e(e, "Failed to authenticate with Layer.");
    }

    @Override
    public void logout() {
        deauthenticate();
    }
    private void deauthenticate() {
        mCurrentNonce = null;
        // Runs asynchronously. Success needs no action because onDeauthenticated clears the state.
        Util.deauthenticate(mLayerClient, new Util.DeauthenticationCallback() {
            @Override
            public void onDeauthenticationSuccess(LayerClient layerClient) {
            }

            @Override
            public void onDeauthenticationFailed(LayerClient layerClient, final String message) {
                Timber.e("Failed to deauthenticate: " + message);
            }
        });
    }

    @Override
    public String getLayerNonce() {
        return mCurrentNonce;
    }
}
