/*
 * Base activity that finishes itself when the Home/Up item is selected and reports each start and
 * stop to the monitoring agent's application-state monitor. The agent hands in its trace through
 * _nr_setTrace. onStart and onStop send activityStarted and activityStopped in matching pairs,
 * each after the superclass call.
 */
package com.valdavio.domain.lite.ui;

import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public class BaseFragmentActivity extends AppCompatActivity implements TraceFieldInterface {

    /** The trace the monitoring agent hands this activity through TraceFieldInterface. */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            boolean result;

            switch (item.getItemId()) {
                // Up simply finishes this activity rather than building a parent task stack;
                // returning true marks the item as handled.
                case android.R.id.home:
                    finish();
                    result = true;
                    break;

                default:
                    result = super.onOptionsItemSelected(item);
            }

            return result;
        }

    @Override
    protected void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
