package com.valdavio.domain.util;

import com.squareup.tape.ObjectQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * An in-memory {@link ObjectQueue} that several threads may add to and drain at once.
 * Its contents do not outlive the process.
 */
public class ConcurrentInMemoryObjectQueue<T> implements ObjectQueue<T> {

    private final ConcurrentLinkedQueue<T> mTasks = new ConcurrentLinkedQueue<>();
    private volatile Listener<T> mListener;

    @Override
    public int size() {
        return mTasks.size();
    }

    @Override
    public void add(T entry) {
        Listener<T> listener;
        synchronized (this) {
            mTasks.add(entry);
            listener = mListener;
        }
        if (listener != null) {
            listener.onAdd(this, entry);
        }
    }

    @Override
    public T peek() {
        return mTasks.peek();
    }

    @Override
    public void remove() {
        mTasks.poll();
        Listener<T> listener = mListener;
        if (listener != null) {
            listener.onRemove(this);
        }
    }

    /** Sets the listener; it is told at once of every entry already queued. */
    @Override
    public void setListener(Listener<T> listener) {
        List<T> snapshot;
        synchronized (this) {
            mListener = listener;
            snapshot = new ArrayList<>(mTasks);
        }
        if (listener != null) {
            for (T entry : snapshot) {
                listener.onAdd(this, entry);
            }
        }
    }
}
