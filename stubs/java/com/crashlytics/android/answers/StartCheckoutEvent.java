// Stand-in for Crashlytics Answers (com.crashlytics.sdk.android:answers), which no registry serves here.
package com.crashlytics.android.answers;

public class StartCheckoutEvent extends AnswersEvent<StartCheckoutEvent> {
}
