/*
 * Both executors are static, so every injected instance returns the same two pools for the life of
 * the process. Threads come from threadFactory, named "background-1", "background-2" and so on,
 * and are daemons, so they do not keep the process alive.
 */
package com.valdavio.domain.data;

import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/** Executors for work off the main thread: a shared default pool and a single low-priority thread. */
public class BackgroundWorkExecutorManager {

    private static final ExecutorService DEFAULT_EXECUTOR =
            Executors.newCachedThreadPool(threadFactory("background", Process.THREAD_PRIORITY_BACKGROUND));
    /**
     * One thread runs the tasks one at a time, in the order they were submitted.
     */
    private static final ExecutorService LOW_PRIORITY_EXECUTOR =
            Executors.newSingleThreadExecutor(threadFactory("low-priority", Process.THREAD_PRIORITY_LOWEST));

    @Inject
    public BackgroundWorkExecutorManager() {
    }

    public ExecutorService getDefaultExecutor() {
        return DEFAULT_EXECUTOR;
    }

    public ExecutorService getLowPriorityExecutor() {
        return LOW_PRIORITY_EXECUTOR;
    }

    private static ThreadFactory threadFactory(final String name, final int priority) {
        final AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(() -> {
                // Set from inside the new thread, because Process.setThreadPriority acts on the
                // calling thread.
                Process.setThreadPriority(priority);
                runnable.run();
            }, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
