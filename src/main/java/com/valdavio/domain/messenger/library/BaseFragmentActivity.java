/*
 * Base activity that wraps its context for Calligraphy font handling and maps the toolbar home
 * button to finishing with the return transition. It also reports start and stop to the monitoring
 * agent's ApplicationStateMonitor. It implements TraceFieldInterface so the agent can hand it a
 * trace object.
 */
package com.valdavio.domain.messenger.library;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

@Instrumented
public class BaseFragmentActivity extends AppCompatActivity implements TraceFieldInterface {

  /** The trace the monitoring agent hands this activity through TraceFieldInterface. */
  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace trace) {
    _nr_trace = trace;
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // The base context is wrapped before super attaches it, so views inflated by this activity go
    // through Calligraphy.
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled;
    switch (item.getItemId()) {
      case android.R.id.home:
        // Finishes the activity, running the return transition if one is set.
        supportFinishAfterTransition();
        handled = true;
        break;
      default:
        handled = super.onOptionsItemSelected(item);
        break;
    }
    return handled;
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Called after super.onStart so the monitor counts this activity as started; onStop mirrors it
    // with activityStopped.
    ApplicationStateMonitor.getInstance().activityStarted();
  }
  @Override
  protected void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
