/*
 * Callback that receives the Tasker whose task has finished, through onTaskComplete.
 */
package au.com.solsalio.common.interfaces;

public abstract interface OnTaskCompleteListener
{
  public abstract void onTaskComplete(Tasker tasker);
}
