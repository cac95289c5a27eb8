/*
 * Base activity that reports each start and stop to the instrumentation agent's
 * ApplicationStateMonitor.
 */
package com.valdavio.domain.ui.mvp;

import android.support.v7.app.AppCompatActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Base activity for MVP pattern.
 */
@Instrumented
public abstract class MvpActivity extends AppCompatActivity implements TraceFieldInterface {

    @Override
    protected void onStart() {
        super.onStart();

        // Each activityStarted here is paired with the activityStopped call in onStop, so the
        // monitor's start and stop calls stay balanced.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();

        ApplicationStateMonitor.getInstance().activityStopped();
    }

}
