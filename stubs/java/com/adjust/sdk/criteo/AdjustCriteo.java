// Stand-in for the Adjust Criteo plugin (com.adjust.sdk:adjust-android-criteo), which no registry
// serves here. It adds the Criteo data to the Adjust event as partner parameters; the hashed email,
// once set, goes with every event it touches.
package com.adjust.sdk.criteo;

import android.net.Uri;
import com.adjust.sdk.AdjustEvent;
import java.util.List;

public final class AdjustCriteo {
    private static String hashedEmail;

    private AdjustCriteo() {
    }

    public static synchronized void injectHashedEmailIntoCriteoEvents(String email) {
        hashedEmail = email;
    }

    public static void injectDeeplinkIntoEvent(AdjustEvent event, Uri url) {
        add(event, "criteo_deeplink", url == null ? null : url.toString());
    }

    public static void injectViewListingIntoEvent(AdjustEvent event, List<String> productIds) {
        add(event, "criteo_product_ids", productIds == null ? null : String.join(",", productIds));
    }

    public static void injectViewProductIntoEvent(AdjustEvent event, String productId) {
        add(event, "criteo_product_id", productId);
    }

    public static void injectTransactionConfirmedIntoEvent(AdjustEvent event, List<CriteoProduct> products,
                                                           String transactionId, String newCustomerId) {
        StringBuilder ids = new StringBuilder();
        for (CriteoProduct product : products) {
            if (ids.length() > 0) ids.append(',');
            ids.append(product.productId).append(':').append(product.price).append(':').append(product.quantity);
        }
        add(event, "criteo_transaction_products", ids.toString());
        add(event, "criteo_transaction_id", transactionId);
        add(event, "criteo_customer_id", newCustomerId);
    }

    private static synchronized void add(AdjustEvent event, String key, String value) {
        if (event == null) return;
        if (value != null) event.addPartnerParameter(key, value);
        if (hashedEmail != null) event.addPartnerParameter("criteo_email_hash", hashedEmail);
    }
}
