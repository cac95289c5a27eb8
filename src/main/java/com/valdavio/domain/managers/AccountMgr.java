/*
 * Keeps the signed-in member account, both in memory and through SharedPreferenceAccountStorage,
 * and drives sign-up, sign-in, profile sync and logout. signUp and signIn send a request through
 * AdapterApiService, choosing the v1 or v2 endpoint by an A/B flag. Their success callbacks build
 * the account, save it, queue a handler message and start sync. handleMessage then posts
 * LogInEvent on the Otto bus, and produceLogin gives newly registered subscribers the current
 * login state. logout clears local state and signs out of each linked SDK, then posts LogOutEvent.
 * The constructor also stores itself in a static field, so other code can reach the instance
 * through getInstance.
 */
package com.valdavio.domain.managers;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.solsalio.common.exceptions.CannotCompleteException;
import au.com.solsalio.common.interfaces.OnProcessComplete;
import au.com.solsalio.common.interfaces.ProcessFailed;

import com.adjust.sdk.plugin.AdjustCriteo;
import com.facebook.AccessToken;
import com.facebook.accountkit.AccountKit;
import com.facebook.login.LoginManager;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.GcmIntentService;
import com.valdavio.domain.data.GoogleApiServerClientId;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.features.PreferenceGcmNotificationKey;
import com.valdavio.domain.io.CancellableCallback;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.messenger.DomainMessengerAuthenticationProvider;
import com.valdavio.domain.pojo.adapter.AuthenticationResponse;
import com.valdavio.domain.pojo.adapter.Profile;
import com.valdavio.domain.pojo.adapter.SignInRequest;
import com.valdavio.domain.pojo.adapter.SignUpRequest;
import com.valdavio.domain.pojo.membership.DomainAccount;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.service.GeofenceService;
import com.valdavio.domain.shortcuts.Shortcut;
import com.valdavio.domain.tracking.LoggedInDimensionValue;
import com.valdavio.domain.ui.InboxHelper;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.weldarix.sdk.consumer.managers.remote.WeldarixException;
import com.weldarix.sdk.consumer.model.User;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.exceptions.LayerException;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

@Singleton
public class AccountMgr implements Handler.Callback {
    /**
     * This is the only message code ever sent. handleMessage does not look at it.
     */
    private static final int HANDLER_WHAT = 0;
    /**
     * This is static, so it is shared by all instances. Only setSyncAccount and getSyncAccount
     * touch it.
     */
    private static Account mySyncAccount = null;
    protected static final String TAG = AccountMgr.class.getSimpleName();
    /**
     * This is assigned inside the constructor, so getInstance returns null until the first
     * AccountMgr has been constructed.
     */
    private static AccountMgr theInstance;
    private final Application mApplication;
    private final InboxHelper mInboxHelper;
    private final AdapterApiService mAdapterApiService;
    private final DomainTrackingManager mTrackingManager;
    private final String mGoogleApiServerClientId;
    private final SharedPreferences mAccountSharedPreferences;
    private final StringPreference mNotificationKeyPref;
    private final Bus mBus;
    /**
     * A null value means no stored account. A successful sign-in replaces it, sync updates its
     * fields in place, and logout sets it back to null.
     */
    private DomainAccount myAccount;
    private final SharedPreferenceAccountStorage mSharedPreferenceAccountStorage;
    /**
     * This flag and the one below are set separately by setSaveSearchSyncComplete and
     * setShortlistSyncComplete, and logout clears both.
     */
    private boolean mySaveSearchSyncComplete;
    private boolean myshortlistSyncComplete;
    /**
     * A Handler built with only a callback binds to the Looper of the constructing thread, so the
     * constructor must run on a thread that has one. Every login notification is then handled on
     * that thread.
     */
    private Handler myNotifyHandler;
    private SharedPreferences mPreferences;
    private AbTestManager mAbTestManager;

    /**
     * This returns null before the constructor has run.
     */
    public static AccountMgr getInstance() {
        return theInstance;
    }

    @Inject
    public AccountMgr(Application application, Bus bus, InboxHelper messengerHelper, @Named("PREFERENCES_ACCOUNT") SharedPreferences accountSharedPreferences,
                      @PreferenceGcmNotificationKey StringPreference notificationKeyPref, AdapterApiService adapterApiService,
                      SharedPreferenceAccountStorage accountStorage, DomainTrackingManager trackingManager,
                      @GoogleApiServerClientId String googleApiServerClientId,
                      @Named("DomainMain") SharedPreferences preferences, ShortcutManager shortcutManager,
                      AbTestManager abTestManager) {
        mApplication = application;
        mInboxHelper = messengerHelper;
        mAdapterApiService = adapterApiService;
        mSharedPreferenceAccountStorage = accountStorage;
        mTrackingManager = trackingManager;
        mGoogleApiServerClientId = googleApiServerClientId;
        mShortcutManager = shortcutManager;
        myNotifyHandler = new Handler(this);
        mAccountSharedPreferences = accountSharedPreferences;
        mNotificationKeyPref = notificationKeyPref;
        // The stored account is loaded before the bus registration and the dimension call below.
        // That way produceLogin and isLoggedin already see a returning user.
        loadAccountDetails();
        mBus = bus;
        // Registering also makes produceLogin the producer for LogInEvent. Otto calls a producer
        // for subscribers that are already registered, so the account has to be loaded first.
        mBus.register(this);

        mTrackingManager.setDimension(isLoggedin() ? LoggedInDimensionValue.LOGGED_IN : LoggedInDimensionValue.NOT_LOGGED_IN);
        theInstance = this;

        mPreferences = preferences;

        mAbTestManager = abTestManager;
    }

    public static void setSyncAccount(Account account) {
        mySyncAccount = account;
    }

    public static Account getSyncAccount() {
        return mySyncAccount;
    }

    /**
     * This is a no-op provider: it returns a null nonce and false from authenticateIfNeeded.
     * Sign-in code uses it when the messenger is disabled, so it never needs a null check.
     */
    private static final DomainMessengerAuthenticationProvider DUMMY_AUTHENTICATION_PROVIDER = new DomainMessengerAuthenticationProvider() {

        @Override
        public void answerChallenge(String nonce) {
        }

        @Override
        public String getLayerNonce() {
            return null;
        }

        @Override
        public boolean authenticateIfNeeded(Activity activity) {
            return false;
        }

        @Override
        public void logout() {
        }

        @Override
        public void onAuthenticated(LayerClient layerClient, String s) {
        }

        @Override
        public void onDeauthenticated(LayerClient layerClient) {
        }

        @Override
        public void onAuthenticationChallenge(LayerClient layerClient, String s) {
        }

        @Override
        public void onAuthenticationError(LayerClient layerClient, LayerException e) {
        }
    };

    /**
     * The "member_v2" variant picks both the endpoint and the callback type, because v2 returns an
     * AuthenticationResponse rather than a bare Profile. Both paths send the stored FCM token,
     * which may be null, and the messenger nonce.
     */
    public void signUp(String email, String password, final CancellableCallback<Profile> callback) {
        if (mAbTestManager.getBooleanVariant("member_v2")) {
            mAdapterApiService.register_v2(getFcmInstanceToken(), new SignUpRequest(email, password, getMessengerAuthenticationProvider().getLayerNonce()), createAuthenticateV2Callback(callback));
        } else {
            mAdapterApiService.register(getFcmInstanceToken(), new SignUpRequest(email, password, getMessengerAuthenticationProvider().getLayerNonce()), createAuthenticateCallback(callback));
        }
    }

    /**
     * Wraps the caller's listener. A result of false becomes a failure with fail type 103, routed
     * through this wrapper's own onProcessFailed, which forwards it to the listener. Progress
     * updates are dropped.
     */
    public void forgotPassword(String emailAddress, final OnProcessComplete listener) {
        DomainAPIMgr.getInstance().forgotPassword(emailAddress, new OnProcessComplete() {
            @Override
            public void onProcessComplete(int transactonId, Object result) {
                // The result must be a non-null Boolean: any other type fails the cast, and null
                // fails on unboxing.
                boolean wasSuccesful = (Boolean) result;
                if (!wasSuccesful) {
                    ProcessFailed pf = new ProcessFailed();
                    pf.setFailType(103);
                    pf.setMsg("The username and password are incorrect");
                    onProcessFailed(transactonId, null, pf);
                } else {
                    listener.onProcessComplete(transactonId, result);
                }
            }

            @Override
            public void onProcessFailed(int nTransactionId, CannotCompleteException ex, ProcessFailed... errMsg) {
                listener.onProcessFailed(nTransactionId, ex, errMsg);
            }

            @Override
            public void onProgressUpdate(int transactionId, int progress) {
                // ignore
            }
        });
    }

    /**
     * Chooses its endpoint the same way as signUp. socialProvider is passed through inside the
     * request unchanged.
     */
    public void signIn(String username, String password, AuthenticationProvider socialProvider,
                       final CancellableCallback<Profile> callback) {
        if (mAbTestManager.getBooleanVariant("member_v2")) {
            mAdapterApiService.authenticate_v2(getFcmInstanceToken(), new SignInRequest(username, password, socialProvider,
                            getMessengerAuthenticationProvider().getLayerNonce()),
                    createAuthenticateV2Callback(callback));
        } else {
            mAdapterApiService.authenticate(getFcmInstanceToken(), new SignInRequest(username, password, socialProvider,
                            getMessengerAuthenticationProvider().getLayerNonce()),
                    createAuthenticateCallback(callback));
        }
    }

    private String getFcmInstanceToken() {
        // Reads "registration_id" from the DomainMain preferences, and returns null when it has
        // not been stored yet.
        return mPreferences.getString("registration_id", null);
    }

    private DomainMessengerAuthenticationProvider getMessengerAuthenticationProvider() {
        // The provider is chosen again on each call, so if the messenger is enabled or disabled
        // between calls, the next call picks that up.
        return mInboxHelper.isMessengerEnabled() ? mInboxHelper.getMessengerHelper().mAuthenticationProvider : DUMMY_AUTHENTICATION_PROVIDER;
    }

    /**
     * Builds the v1 success path. It handles the messenger token, replaces and saves the account,
     * queues the login message, starts sync, and only then calls the caller's callback. Because
     * the message is handled later by the handler, LogInEvent is posted after this method returns.
     */
    private Callback<Profile> createAuthenticateCallback(final CancellableCallback<Profile> callback1) {
        return new Callback<Profile>() {

            @Override
            public void success(final Profile profile, final Response response) {
                String layerIdentityToken = profile.getLayerToken();
                // If the profile carries a layer token, it answers the messenger challenge.
                // Otherwise it asks the provider to authenticate, with no activity.
                if (!TextUtils.isEmpty(layerIdentityToken)) {
                    getMessengerAuthenticationProvider().answerChallenge(layerIdentityToken);
                } else {
                    getMessengerAuthenticationProvider().authenticateIfNeeded(null);
                }

                myAccount = DomainAccount.fromProfile(profile);
                saveAccountDetails();
                notifyLoggedIn();
                AccountMgr.this.sync();
                callback1.success(profile, response);
            }

            @Override
            public void failure(final RetrofitError error) {
                callback1.failure(error);
            }
        };
    }


    /**
     * Does the same as the v1 callback, but also copies the four OAuth tokens from the response
     * into the new account before saving. The stored account therefore includes them.
     */
    private Callback<AuthenticationResponse> createAuthenticateV2Callback(final CancellableCallback<Profile> callback1) {
        return new Callback<AuthenticationResponse>() {

            @Override
            public void success(final AuthenticationResponse response, final Response httpResponse) {
                String layerIdentityToken = response.getProfile().getLayerToken();
                if (!TextUtils.isEmpty(layerIdentityToken)) {
                    getMessengerAuthenticationProvider().answerChallenge(layerIdentityToken);
                } else {
                    getMessengerAuthenticationProvider().authenticateIfNeeded(null);
                }

                myAccount = DomainAccount.fromProfile(response.getProfile());
                // These setters must run before saveAccountDetails, or the tokens would only be in
                // memory.
                myAccount.setOauthIdToken(response.getIdToken());
                myAccount.setOauthRefreshToken(response.getRefreshToken());
                myAccount.setOauthTokenType(response.getTokenType());
                myAccount.setOauthAccessToken(response.getAccessToken());
                saveAccountDetails();
                notifyLoggedIn();
                AccountMgr.this.sync();

                callback1.success(response.getProfile(), httpResponse);
            }

            @Override
            public void failure(final RetrofitError error) {
                callback1.failure(error);
            }
        };
    }

    public void saveAccountDetails() {
        // Persists whatever myAccount currently holds, including the fields sync has updated.
        mSharedPreferenceAccountStorage.saveAccount(myAccount);
    }

    private void loadAccountDetails() {
        myAccount = mSharedPreferenceAccountStorage.loadAccount();
    }

    /**
     * Posts the login handler message.
     */
    private boolean notifyLoggedIn() {
        // The message is enqueued rather than handled here. The return value is whether the
        // handler accepted it.
        return myNotifyHandler.sendEmptyMessage(HANDLER_WHAT);
    }

    /**
     * Profile fetching is asynchronous, while the save-search and shortlist updates below start
     * right away, without waiting for it.
     */
    public void sync() {
        // Fetch the user's profile and copy it into the stored account.
        Callback<Profile> userCallback = new Callback<Profile>() {
            @Override
            public void success(final Profile profile, final Response response) {
                // Reads the account when the response arrives. If logout ran in the meantime,
                // myAccount is null and the profile is discarded.
                final DomainAccount account = myAccount;
                if (account == null) {
                    return;
                }
                account.setFamilyName(profile.getLastName());
                account.setGivenName(profile.getFirstName());
                account.setMyProfilePictureUrl(profile.getPhotoUrl());
                // The member id from the profile overwrites the stored account id.
                account.setAccountId(profile.getMemberId());
                account.setEmail(profile.getEmail());
                account.setSuburb(profile.getSuburb());
                account.setCountry(profile.getCountry());
                account.setPostcode(profile.getPostcode());

                AccountMgr.this.saveAccountDetails();
                // Each successful sync queues another login message, so subscribers receive a
                // fresh LogInEvent with the updated fields.
                AccountMgr.this.notifyLoggedIn();

                // If user has logged in with a normal email address, then inject any previously collected Criteo
                // email hashes into adjust.
                if (!account.isDomainGeneratedEmail()) {
                    // Runs only when the account's email is not one generated by the domain, so
                    // only a real email is hashed.
                    String hashedEmail = DomainUtils.convertToCriteoHashedEmail(profile.getEmail());
                    AdjustCriteo.injectHashedEmailIntoCriteoEvents(hashedEmail);
                }
            }

            @Override
            public void failure(final RetrofitError error) {
                // On failure it only logs, and the account keeps its previous fields.
                Timber.d("Failed to retrieve user profile.");
            }
        };

        mAdapterApiService.getProfile(userCallback);

        SaveSearchMgr.updateSaveSearches();
        ShortlistMgr.syncShortlist();
    }

    /**
     * Example: with shortlist done but save-search not done, it calls sync; with both done, it
     * does nothing.
     */
    public void syncUninitialized() {
        // Syncs unless both flags are set. Logout resets both flags.
        if (!mySaveSearchSyncComplete || !myshortlistSyncComplete) {
            sync();
        }
    }

    public void logout(boolean isRemovingAccountData) {
        // The account is cleared first, so during the rest of logout isLoggedin is false and
        // produceLogin returns null.
        myAccount = null;

        if (User.isAuthenticated()) {
            try {
                User.currentUser().logout();
            } catch (WeldarixException e) {
                Timber.e(e, "Exception caught in while logging out of Weldarix");
            }
        }

        getMessengerAuthenticationProvider().logout();

        // Clears the whole account preference file, including "AUTH_CODE", so hasAuthCodeStored
        // returns false afterwards.
        mAccountSharedPreferences.edit().clear().apply();

        // Local saved searches and the shortlist are deleted only when the caller asks for it.
        // Otherwise they stay on the device.
        if (isRemovingAccountData) {
            // delete local save searches and shortlist
            DomainDBMgr.deleteSearches(true);
            ShortlistMgr.resetShortlistTables();

            PropertyMgr.getInstance().removeSearch("SHORTLIST");
        }

        GeofenceService.startRemoveAllGeofences(DomainApplication.getContext());

        GcmIntentService.cancelWeldarixPushNotifications(DomainApplication.getContext());

        // Resetting both flags makes syncUninitialized sync again after the next sign-in.
        mySaveSearchSyncComplete = false;
        myshortlistSyncComplete = false;

        //release access to account.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }

        GcmIntentService.refreshFcmToken(mApplication);
        AccountKit.logOut();
        logoutGoogle();

        // Deletes the stored notification key, marks the user as logged out for tracking, and
        // disables the shortlist shortcut that handleMessage enables.
        mNotificationKeyPref.delete();
        mTrackingManager.setDimension(LoggedInDimensionValue.NOT_LOGGED_IN);
        mShortcutManager.disableShortcut(DomainApplication.getContext(), Shortcut.SHORTLIST);

        final AccountMgr.LogOutEvent event = new AccountMgr.LogOutEvent();

        // LogOutEvent is posted last, once every piece of local and SDK state has been cleared.
        mBus.post(event);
    }

    /**
     * Builds a one-off GoogleApiClient just to sign out. signOut needs a connected client, so it
     * is called from onConnected, and the client is disconnected afterwards. A failed connection
     * is only logged.
     */
    private void logoutGoogle() {
        // Log out of Google Sign-In
        final GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestServerAuthCode(mGoogleApiServerClientId)
                .build();

        // The callbacks are created before the client exists, and anonymous classes can only
        // capture final locals. This holder gives them a final reference whose field is filled in
        // later.
        class ClientWrapper {
            GoogleApiClient mGoogleApiClient;
        }

        final ClientWrapper clientWrapper = new ClientWrapper();

        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(mApplication)
                .addConnectionCallbacks(
                        new GoogleApiClient.ConnectionCallbacks() {
                            @Override
                            public void onConnected(Bundle bundle) {
                                Auth.GoogleSignInApi.signOut(clientWrapper.mGoogleApiClient);
                                clientWrapper.mGoogleApiClient.disconnect();
                            }

                            @Override
                            public void onConnectionSuspended(int i) {
                                clientWrapper.mGoogleApiClient.disconnect();
                            }
                        })
                .addOnConnectionFailedListener(
                        new GoogleApiClient.OnConnectionFailedListener() {
                            int mTryCount;
                            public final int MAX_RETRIES = 4;

                            @Override
                            public void onConnectionFailed(ConnectionResult connectionResult) {
                                Timber.e("Failed to connect on google logout: " + connectionResult);
                            }
                        })
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // The field must be set before connect, because the connection callbacks read it.
        clientWrapper.mGoogleApiClient = googleApiClient;
        clientWrapper.mGoogleApiClient.connect();
    }

    /**
     * Whichever of the two syncs finishes second queues the login message. Example: shortlist done
     * first posts nothing, and save-search done afterwards posts.
     */
    public void setSaveSearchSyncComplete() {
        mySaveSearchSyncComplete = true;
        if (myshortlistSyncComplete) {
            notifyLoggedIn();
        }
    }

    public void setShortlistSyncComplete() {
        myshortlistSyncComplete = true;
        if (mySaveSearchSyncComplete) {
            notifyLoggedIn();
        }
    }

    public DomainAccount getAccount() {
        return myAccount;
    }

    public boolean isLoggedin() {
        // Being logged in needs both a loaded account and an account that reports itself
        // authorised.
        return (myAccount != null && myAccount.isAuthorised());
    }

    /**
     * @return true if auth code available in prefs even if one not available in DomainAccount
     */
    public boolean hasAuthCodeStored() {
        // Reads the account preference file directly, so it can return true even when myAccount is
        // null.
        final String authHeader = mAccountSharedPreferences.getString("AUTH_CODE", null);
        return !TextUtils.isEmpty(authHeader);
    }

    /**
     * Returns an empty map when not logged in, and two header entries otherwise. It checks login
     * through the static instance and not through this object.
     */
    public Map<String, String> getAuthoriseHeader() {
        final Map<String, String> header = new HashMap<String, String>();
        if (getInstance().isLoggedin()) {
            header.put("Authorization", getAccount().getAuthCode());
            header.put("AppAuthorization", "YOUR_APP_AUTHORISATION");
        }

        return header;
    }

    @Override
    public boolean handleMessage(final Message message) {
        final AccountMgr.LogInEvent logInEvent = produceLogin();
        if (logInEvent != null) {
            mTrackingManager.setDimension(LoggedInDimensionValue.LOGGED_IN);
            mShortcutManager.enableShortcut(DomainApplication.getContext(), Shortcut.SHORTLIST);
            mBus.post(logInEvent);
        }

        return true;
    }


    /**
     * Otto calls this when a LogInEvent subscriber registers. A null result posts nothing, so
     * logged-out state produces no event.
     */
    @Produce
    public LogInEvent produceLogin() {
        return isLoggedin() ? new AccountMgr.LogInEvent(getAccount()) : null;
    }


    public boolean isDomainGeneratedEmail() {
        return myAccount != null && myAccount.isDomainGeneratedEmail();
    }

    /**
     * Used by the constructor, handleMessage and logout to enable or disable the shortlist
     * shortcut.
     */
    private ShortcutManager mShortcutManager;

    /**
     * Posted when a user is logged in; holds the logged in account.
     */
    public static class LogInEvent {
        /**
         * Holds the same DomainAccount object as AccountMgr, so later in-place updates by sync are
         * visible through it.
         */
        private final DomainAccount mAccount;

        public LogInEvent(DomainAccount account) {
            mAccount = account;
        }

        public DomainAccount getAccount() {
            return mAccount;
        }
    }


    /**
     * Carries no data; subscribers learn everything they need from the event's type.
     */
    public static class LogOutEvent {
    }

}
