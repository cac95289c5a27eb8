package com.valdavio.domain.search.common.interfaces;

/** Hears that a {@link Tasker} has finished. */
public interface OnTaskCompleteListener {

    void onTaskComplete(Tasker task);
}
