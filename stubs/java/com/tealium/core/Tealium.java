// Stand-in for the Tealium Kotlin SDK (com.tealium:kotlin-core), which no registry serves here.
// It has no collector: it keeps the dispatches it is given, in order, for the app to read back.
package com.tealium.core;

import com.tealium.dispatcher.Dispatch;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tealium {
    private final List<Dispatch> dispatches = new ArrayList<>();

    public synchronized void track(Dispatch dispatch) {
        dispatches.add(dispatch);
    }

    public synchronized List<Dispatch> getDispatches() {
        return Collections.unmodifiableList(new ArrayList<>(dispatches));
    }
}
