package com.valdavio.domain.base;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.background.ApplicationStateMonitor;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's plain (non-Compose) activities: the toolbar's up arrow closes the screen, and
 * the app's foreground state is kept for the monitoring agent.
 */
public class BaseFragmentActivity extends AppCompatActivity {

    private final CompositeDisposable mSubscriptions = new CompositeDisposable();

    /** Keeps {@code subscription} until this screen is destroyed, when it is disposed of. */
    protected void addSubscription(Disposable subscription) {
        mSubscriptions.add(subscription);
    }

    @Override
    protected void onDestroy() {
        mSubscriptions.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes this activity with its exit transition instead of opening a parent.
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with activityStopped in onStop so the monitor's foreground state stays balanced.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
