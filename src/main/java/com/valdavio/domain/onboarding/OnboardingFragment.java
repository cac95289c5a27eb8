/*
 * Base fragment for onboarding pages: a host hands it an OnboardingListener, pages call onNext to
 * move on, and start and stop are reported to the ApplicationStateMonitor singleton.
 */
package com.valdavio.domain.onboarding;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.background.ApplicationStateMonitor;

public class OnboardingFragment extends Fragment {

  protected OnboardingListener mListener;

  public void setOnboardingListener(OnboardingListener listener) {
    mListener = listener;
  }

  /**
   * Moves to the next page.
   */
  public void onNext() {
    // Fails fast with a RuntimeException if setOnboardingListener was never called.
    if (mListener == null) {
      throw new RuntimeException("Listener is not set.");
    }

    mListener.onNext();
  }


  @Override
  public void onStart() {
    super.onStart();
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
