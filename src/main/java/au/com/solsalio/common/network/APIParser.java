/*
 * Base for turning a NetworkTask's response into a result object; the task calls ParseResponse
 * once the response stream is ready. Progress goes through the AsyncTask executor when one is
 * linked, otherwise straight to the task's listener on the current thread.
 */
package au.com.solsalio.common.network;

import au.com.solsalio.common.exceptions.CannotCompleteException;

public abstract class APIParser
{
  private NetworkTask myNetworkTask;
  private APIManager.TaskExecutor myTaskExecutor;
  
  public abstract Object ParseResponse(NetworkTask task) throws CannotCompleteException;
 
  protected void notifyProgressUpdate(int percentage) 
  {
    if (myTaskExecutor != null)
    {
      myTaskExecutor.notifyProgressUpdate(percentage);
    }
    else if (myNetworkTask != null)
    {
      myNetworkTask.getProcessCompleteListener().onProgressUpdate(myNetworkTask.getToken(), percentage);
    }
  }

  void setTaskExecutor(APIManager.TaskExecutor taskExecutor)
  {
    myTaskExecutor = taskExecutor;
  }

  void setNetworkTask(NetworkTask networkTask)
  {
    myNetworkTask = networkTask;
  }
}
