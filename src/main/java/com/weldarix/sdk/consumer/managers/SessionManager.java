/*
 * Keeps the user's session in memory and mirrors it to private shared preferences through
 * JsonStore. Construction loads any stored session, clears the store if loading throws, and always
 * leaves a non-null session. registerUser authenticates through ApiManager and on success fills
 * and saves the session, then fetches configurations in the background. ApiManager reads this
 * session for its user headers, so logout, which swaps in an empty session, changes what later
 * requests send.
 */
package com.weldarix.sdk.consumer.managers;

import android.content.Context;
import android.text.TextUtils;

import com.weldarix.sdk.consumer.Weldarix;
import com.weldarix.sdk.consumer.Logger;
import com.weldarix.sdk.consumer.managers.remote.WeldarixException;
import com.weldarix.sdk.consumer.model.Session;
import com.weldarix.sdk.consumer.model.User;
import com.weldarix.sdk.consumer.utils.JsonStore;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SessionManager  {

    private Context mContext;
    private ApiManager mApiManager;
    private static SessionManager mInstance;
    private JsonStore<Session> mSessionStore;
    private Session mSession = null;
    private static String TAG = "SessionManager";

    public static String EXTRA_USER_ID = "com.weldarix.SessionManager.EXTRA_USER_ID";
    public static String ACTION_INVALID_USER_TOKEN = "com.weldarix.SessionManager.ACTION_INVALID_USER_TOKEN";

    private SessionManager(Context context, ApiManager apiManager) {
        this.mContext = context;
        this.mApiManager = apiManager;
        // The preferences file name and the store key both use the class name.
        mSessionStore = JsonStore.create(Session.class,
                context.getSharedPreferences(SessionManager.class.getName(), Context.MODE_PRIVATE),
                SessionManager.class.getName());
        // A stored session that fails to load is wiped and replaced with an empty one below.
        try {
            mSession = mSessionStore.load();
        } catch (Exception  e) {
            mSessionStore.clear();
        }
        if (mSession == null) {
            mSession = new Session();
        }
    }

    public static SessionManager initialize(Context context, ApiManager apiManager) {
        mInstance = new SessionManager(context, apiManager);
        return mInstance;
    }

    public static SessionManager getInstance() throws WeldarixException {
        if (mInstance == null) {
            throw WeldarixException.throwInitializationFailed();
        } else {
            return mInstance;
        }
    }

    public Session getSession() {
        return mSession;
    }

    /**
     * Needs both a user id and a token; null or empty strings count as missing.
     */
    public boolean isAuthenticated() {
        return !TextUtils.isEmpty(mSession.getUserId()) &&
                !TextUtils.isEmpty(mSession.getUserToken());
    }

    /**
     * Nothing happens until the Observable is subscribed. The session changes only after
     * authentication succeeds, inside map, and the emitted value is null.
     */
    public Observable<Void> registerUser(final String userExternalId, final String userToken) {
        return mApiManager.authenticateUser(userExternalId, userToken)
                .map(new Func1<User, Void>() {
            @Override
            public Void call(User user) {
                mSession.setUserExternalId(userExternalId);
                mSession.setUserToken(userToken);
                mSession.setUserId(user.getId());
                mSession.setUser(user);
                // Saved before the configuration request, so a failed configuration fetch still
                // leaves the session stored.
                saveSession();

// always try to get the configuration for this user
                mApiManager.getConfigurations()
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Action1<Weldarix.Configurations>() {
                            @Override
                            public void call(Weldarix.Configurations configurations) {
                                // Configuration failures are only logged; the registration result
                                // does not depend on them.
                                try {
                                    Weldarix.getInstance().setConfigurations(configurations);
                                } catch (WeldarixException e) {
                                    Logger.e(TAG, "Warning: Could not load Weldarix instance. Using default configurations");
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Logger.e(TAG, "Warning: Could not load configuration. Using defaults");
                            }
                        });
                return null;
            }
        });
    }

    /**
     * Store failures are logged, not thrown, so the in-memory session can differ from the stored
     * copy.
     */
    private void saveSession() {
        // save the session in shared preferences
        try {
            mSessionStore.store(mSession);
        } catch (Exception e) {
            Logger.e(TAG, "Could not store session:" + e.getMessage());
        }
    }

    /**
     * Replaces rather than clears the session, so getSession never returns null.
     */
    public void logout() {
        mSession = new Session();
        saveSession();
    }
}
