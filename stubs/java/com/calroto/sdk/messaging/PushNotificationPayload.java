package com.calroto.sdk.messaging;

// Stand-in for the Layer messaging SDK's push payload (no registry serves the SDK).

/** What the recipients' push notification of a message says. */
public class PushNotificationPayload {

    private final String mText;

    private PushNotificationPayload(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    public static class Builder {
        private String mText;

        public Builder text(String text) {
            mText = text;
            return this;
        }

        public PushNotificationPayload build() {
            return new PushNotificationPayload(mText);
        }
    }
}
