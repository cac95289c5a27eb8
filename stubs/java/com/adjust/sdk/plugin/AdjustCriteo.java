// Stand-in for the older package of the Adjust Criteo plugin, which no registry serves here: the
// hashed email goes to the same place as the current plugin's.
package com.adjust.sdk.plugin;

public final class AdjustCriteo {
    private AdjustCriteo() {
    }

    public static void injectHashedEmailIntoCriteoEvents(String hashedEmail) {
        com.adjust.sdk.criteo.AdjustCriteo.injectHashedEmailIntoCriteoEvents(hashedEmail);
    }
}
