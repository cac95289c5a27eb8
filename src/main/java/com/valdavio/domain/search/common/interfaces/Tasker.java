package com.valdavio.domain.search.common.interfaces;

/** A piece of background work that tells its listeners when it has finished. */
public interface Tasker {

    int getToken();

    void addOnTaskCompleteListener(OnTaskCompleteListener listener);

    void removeOnTaskCompleteListener(OnTaskCompleteListener listener);

    void notifyTaskListeners();
}
