package androidx.core.app;

/** A JobIntentService that the app's services extend; queueing and running the work is JobIntentService's. */
public abstract class BaseJobIntentService extends JobIntentService {
}
