/*
 * Runs the shared lifecycle of the chat screens. onCreate injects the chat client, participant
 * source, image loader and sign-in helper, applies the layout and action bar settings given to the
 * constructor, and registers a sign-in listener for the whole life of the activity. Every onResume
 * either calls onAuthenticated at once, when the client is already signed in, or shows progress
 * and asks the sign-in helper to sign in. In the second case the listener later hides the progress
 * and calls onAuthenticated on the UI thread. Subclasses must therefore cope with onAuthenticated
 * running many times.
 */
package com.valdavio.domain.messenger.library;

import android.os.Bundle;
import android.view.Menu;

import com.calroto.atlas.provider.ParticipantProvider;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.exceptions.LayerException;
import com.calroto.sdk.listeners.LayerAuthenticationListener;
import com.squareup.picasso.Picasso;
import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.messenger.library.util.AuthenticationProvider;

import javax.inject.Inject;

/**
 * Base of the chat screens: shows the screen's layout, title and menu, takes the chat client,
 * participants and image loader from the graph, and calls {@link #onAuthenticated()} once the
 * chat user is signed in (signing in first when needed).
 */
public abstract class BaseMessengerActivity extends BaseFragmentActivity
        implements ParticipantProvider.ParticipantsUpdateListener {

    /**
     * The subclass passes these resource ids; 0 means none for the layout, the title and the menu
     * title.
     */
    private final int mLayoutResId;
    private final int mMenuTitleResId;
    private final int mTitleResId;
    private final boolean mMenuBackEnabled;

    @Inject
    LayerClient mLayerClient;
    @Inject
    ParticipantProvider mParticipantProvider;
    @Inject
    Picasso mPicasso;
    @Inject
    AuthenticationProvider mAuthenticationProvider;

    /**
     * The callback is moved to the UI thread before it touches any views, and it is skipped once
     * the activity is finishing.
     */
    private final LayerAuthenticationListener mAuthenticationListener = new LayerAuthenticationListener() {
        @Override
        public void onAuthenticated(LayerClient client, String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        hideProgress();
                        BaseMessengerActivity.this.onAuthenticated();
                    }
                }
            });
        }

        // Sign-out, challenges and errors do nothing here; only a completed sign-in reaches the
        // screen.
        @Override
        public void onDeauthenticated(LayerClient client) {
        }

        @Override
        public void onAuthenticationChallenge(LayerClient client, String nonce) {
        }

        @Override
        public void onAuthenticationError(LayerClient client, LayerException exception) {
        }
    };

    public BaseMessengerActivity(int layoutResId, int menuTitleResId, int titleResId, boolean menuBackEnabled) {
        mLayoutResId = layoutResId;
        mMenuTitleResId = menuTitleResId;
        mTitleResId = titleResId;
        mMenuBackEnabled = menuBackEnabled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseApplication) getApplication()).inject(this);
        if (mLayoutResId != 0) setContentView(mLayoutResId);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(mMenuBackEnabled);
            // The screen title takes priority over the menu title. When both are 0 the action bar
            // keeps its default title.
            if (mTitleResId != 0) getSupportActionBar().setTitle(mTitleResId);
            else if (mMenuTitleResId != 0) getSupportActionBar().setTitle(mMenuTitleResId);
        }
        // Registered once per instance and removed only in onDestroy, so the listener stays
        // attached while the screen is paused.
        mLayerClient.registerAuthenticationListener(mAuthenticationListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen listens for participant updates only between onResume and onPause.
        mParticipantProvider.registerParticipantUpdateListener(this);
        if (mLayerClient.isAuthenticated()) {
            onAuthenticated();
        } else {
            showProgress();
            mAuthenticationProvider.authenticateIfNeeded(this);
        }
    }

    @Override
    protected void onPause() {
        mParticipantProvider.unregisterParticipantUpdateListener(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mLayerClient.unregisterAuthenticationListener(mAuthenticationListener);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only when a subclass overrides getMenuResId with a non-zero id.
        if (getMenuResId() != 0) getMenuInflater().inflate(getMenuResId(), menu);
        return super.onCreateOptionsMenu(menu);
    }

    /** The screen's menu, or 0 for none. */
    protected int getMenuResId() {
        return 0;
    }

    /** The chat user is signed in: the screen shows its content. */
    protected abstract void onAuthenticated();

    /**
     * These are hooks a subclass may override; by default no progress is shown.
     */
    protected void showProgress() {
    }

    protected void hideProgress() {
    }

    @Override
    public void onParticipantsUpdated() {
    }

    public LayerClient getLayerClient() {
        return mLayerClient;
    }

    public ParticipantProvider getParticipantProvider() {
        return mParticipantProvider;
    }

    public Picasso getPicasso() {
        return mPicasso;
    }
}
