package au.com.obtedex.trackingv2.trackers;

import au.com.obtedex.tracking.setup.GdprCheckV3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * A tracking-V2 tracker. {@link #observe()} subscribes it to the tracking context once it starts;
 * the events it builds are queued with {@link #addEvent(Object)} and handed to
 * {@link #sendEvent(List)} on the tracker's scope. While {@link #getEnableTracking()} is null (consent
 * not known yet) the queue is kept; once it is false the queue is dropped.
 */
public abstract class BaseTracker {
    protected final CoroutineScope coroutineScope;
    private final GdprCheckV3 gdprCheck;
    protected Mutex mutex = MutexKt.Mutex(false);
    protected final List<Object> events = new ArrayList<>();
    /** Every queued event, while the tracker is started; null when stopped. */
    protected MutableSharedFlow<Object> eventsFlow;
    /** Logs a failure of a coroutine a tracker launches to send its events. */
    protected final CoroutineExceptionHandler errorHandler =
            CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, exception) -> {
                timber.log.Timber.e(exception, "Tracker failed to send its events");
                return Unit.INSTANCE;
            });

    protected BaseTracker(CoroutineScope coroutineScope, GdprCheckV3 gdprCheck) {
        this.coroutineScope = coroutineScope;
        this.gdprCheck = gdprCheck;
    }

    protected BaseTracker(CoroutineScope coroutineScope) {
        this(coroutineScope, null);
    }

    /** Whether consent allows tracking; null while unknown. */
    public Boolean getEnableTracking() {
        return gdprCheck == null ? null : gdprCheck.isTrackingAllowed();
    }

    public abstract void observe();

    public abstract void sendEvent(List<Object> events);

    public void start() {
        eventsFlow = SharedFlowKt.MutableSharedFlow(0, 64, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        observe();
        send();
    }

    public void addEvent(Object event) {
        synchronized (events) {
            events.add(event);
        }
        MutableSharedFlow<Object> flow = eventsFlow;
        if (flow != null) {
            flow.tryEmit(event);
            send();
        }
    }

    private void send() {
        BuildersKt.launch(coroutineScope, errorHandler, CoroutineStart.DEFAULT, (scope, continuation) -> {
            flush();
            return Unit.INSTANCE;
        });
    }

    /** Sends (or, without consent, drops) the queued events; one flush at a time. */
    protected void flush() {
        Boolean enabled = getEnableTracking();
        if (enabled == null || !mutex.tryLock(null)) return;
        try {
            List<Object> batch;
            synchronized (events) {
                batch = new ArrayList<>(events);
                events.clear();
            }
            if (enabled && !batch.isEmpty()) sendEvent(batch);
        } finally {
            mutex.unlock(null);
        }
        boolean more;
        synchronized (events) { more = !events.isEmpty(); }
        if (more) send();
    }
}
