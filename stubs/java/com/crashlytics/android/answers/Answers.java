// Stand-in for Crashlytics Answers (com.crashlytics.sdk.android:answers), which no registry serves
// here. It has no backend: it keeps the events logged, in order.
package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.List;

public class Answers {
    private static final Answers instance = new Answers();
    private final List<AnswersEvent<?>> events = new ArrayList<>();

    public static Answers getInstance() {
        return instance;
    }

    private synchronized void log(AnswersEvent<?> event) {
        events.add(event);
    }

    public void logLogin(LoginEvent event) { log(event); }

    public void logSignUp(SignUpEvent event) { log(event); }

    public void logPurchase(PurchaseEvent event) { log(event); }

    public void logShare(ShareEvent event) { log(event); }

    public void logStartCheckout(StartCheckoutEvent event) { log(event); }

    public void logAddToCart(AddToCartEvent event) { log(event); }
}
