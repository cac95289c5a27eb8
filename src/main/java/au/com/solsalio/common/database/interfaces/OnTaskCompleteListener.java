package au.com.solsalio.common.database.interfaces;

/**
 * Listener notified when a task has been completed.
 *
 */
public interface OnTaskCompleteListener
{
    /**
     * Called when the task has completed.
     * @param task The task that has completed
     */
    void onTaskComplete(Tasker task);
}
