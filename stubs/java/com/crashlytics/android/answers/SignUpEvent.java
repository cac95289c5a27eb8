// Stand-in for Crashlytics Answers (com.crashlytics.sdk.android:answers), which no registry serves here.
package com.crashlytics.android.answers;

public class SignUpEvent extends AnswersEvent<SignUpEvent> {
    public SignUpEvent putMethod(String method) {
        return put("method", method);
    }
}
