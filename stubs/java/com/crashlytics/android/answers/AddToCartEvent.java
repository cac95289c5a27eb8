// Stand-in for Crashlytics Answers (com.crashlytics.sdk.android:answers), which no registry serves here.
package com.crashlytics.android.answers;

public class AddToCartEvent extends AnswersEvent<AddToCartEvent> {
    public AddToCartEvent putItemType(String itemType) {
        return put("itemType", itemType);
    }

    public AddToCartEvent putItemId(String itemId) {
        return put("itemId", itemId);
    }
}
