/*
 * Launches the AgentProfile React component and passes the agent id from the
 * EXTRA_AGENT_PROFILE_ID intent extra as its agentId initial prop.
 */
package com.valdavio.domain;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

public class DomainReactActivity extends ReactActivity {

    public static final String EXTRA_AGENT_PROFILE_ID = "extra_agent_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getMainComponentName() {
        return "AgentProfile";
    }


    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName()) {
            @Override
            protected Bundle getLaunchOptions() {
                // Prepare launch options
                final Bundle initialProps = new Bundle();
                // getStringExtra returns null when the extra is absent, so the component then
                // receives a null agentId.
                initialProps.putString("agentId", getIntent().getStringExtra(EXTRA_AGENT_PROFILE_ID));
                return initialProps;
            }
        };
    }

}
