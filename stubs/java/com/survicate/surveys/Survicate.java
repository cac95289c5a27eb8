// Stand-in for the Survicate SDK (com.survicate:survicate-sdk), which no registry serves here.
// No survey is ever shown: it keeps the current screens, the user traits and the invoked events.
package com.survicate.surveys;

import com.survicate.surveys.traits.UserTrait;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Survicate {
    private static final Set<String> screens = new HashSet<>();
    private static final Map<String, String> traits = new HashMap<>();
    private static final List<String> events = new ArrayList<>();

    private Survicate() {
    }

    public static synchronized void enterScreen(String screen) {
        screens.add(screen);
    }

    public static synchronized void leaveScreen(String screen) {
        screens.remove(screen);
    }

    public static synchronized void setUserTraits(List<UserTrait> userTraits) {
        for (UserTrait trait : userTraits) {
            traits.put(trait.key, trait.value);
        }
    }

    public static synchronized void invokeEvent(String event) {
        events.add(event);
    }

    public static synchronized void reset() {
        screens.clear();
        traits.clear();
        events.clear();
    }
}
