// Stand-in for Crashlytics Answers (com.crashlytics.sdk.android:answers), which no registry serves here.
package com.crashlytics.android.answers;

public class LoginEvent extends AnswersEvent<LoginEvent> {
    public LoginEvent putMethod(String method) {
        return put("method", method);
    }
}
