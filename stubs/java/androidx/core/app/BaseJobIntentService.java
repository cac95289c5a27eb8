// Stand-in for the app's base class of its job intent services, which the first commit places in
// androidx.core.app but does not contain: the services extend it and implement onHandleWork.
package androidx.core.app;

/** A JobIntentService that the app's services extend; queueing and running the work is JobIntentService's. */
public abstract class BaseJobIntentService extends JobIntentService {
}
