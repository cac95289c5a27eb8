/*
 * Callback that onboarding pages use to ask their host for the next page.
 */
package com.valdavio.domain.onboarding;

public interface OnboardingListener {
  void onNext();
}
