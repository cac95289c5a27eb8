/*
 * Runs NetworkTask objects either on the caller's thread or through an AsyncTask, and can put
 * non-blocking tasks through a FIFO queue. When queuing is on, the manager registers itself as
 * each queued task's completion listener. Each task's finish callback then takes it off the queue
 * and starts the next one, so queued tasks run one after another. The inner TaskExecutor runs a
 * task in the background and relays parser progress to the task's OnProcessComplete listener on
 * the UI thread. It reports completion from onPostExecute.
 */
package au.com.solsalio.common.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;

import au.com.solsalio.common.interfaces.OnProcessComplete;

import com.valdavio.domain.search.common.interfaces.OnTaskCompleteListener;
import com.valdavio.domain.search.common.interfaces.Tasker;

import java.util.ArrayList;
import java.util.List;

public abstract class APIManager implements OnTaskCompleteListener
{  
  /**
   * When true, non-blocking tasks passed to executeTask go through the queue instead of starting
   * at once. Changing it affects only tasks submitted afterwards.
   */
  private boolean           myTasksQueued  = false;
  /**
   * Holds the queued tasks, head first, and the head is the task currently running. It is locked
   * on its own monitor because tasks are added from the caller's thread and removed from
   * background threads.
   */
  private List<NetworkTask> myQueuedTasks = new ArrayList<NetworkTask>();
  
  protected APIManager()
  {
  }

  public static boolean isOnline(Context context)
  {
    // A network that is still connecting counts as online. With no active network,
    // getActiveNetworkInfo returns null and the method returns false.
    ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
    if (networkInfo != null && networkInfo.isConnectedOrConnecting()) 
    {
        return true;
    }
    
    return false;
  }
  
  public boolean isTasksQueued()
  {
    return myTasksQueued;
  }
  
  public void setTasksQueued(boolean tasksQueued)
  {
    myTasksQueued = tasksQueued;
  }

  @SuppressLint("NewApi")
  public void executeTask(NetworkTask task)
  {
    // Blocking tasks run and report on the calling thread, skipping both the queue and AsyncTask,
    // so their parser's progress goes straight to the listener.
    if (task.isTaskThreadBlocking()) 
    {
      task.executeTask();
      task.notifyProcessCompleteListeners();
    }
    else
    {
      if (myTasksQueued)
      {
        addTaskToQueue(task);
      }
      else
      {
        // From Honeycomb on, plain execute() runs tasks one at a time, so the thread pool executor
        // is used to let independent tasks run in parallel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
        {
          new TaskExecutor().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, task);
        }
        else
        {
          new TaskExecutor().execute(task);
        }
      }
    }
  }
  
  @Override
  public void onTaskComplete(Tasker task)
  {
    synchronized (myQueuedTasks)
    {
      // Called on the finished task's background thread, before that task's onPostExecute.
      // Removing it makes the next task the head, and that task is started here.
      myQueuedTasks.remove(task);
      
      if (myQueuedTasks.size() > 0)
      {
        new TaskExecutor().execute(myQueuedTasks.get(0));
      }
    }
  }
  
  private void addTaskToQueue(NetworkTask task)
  {
    synchronized (myQueuedTasks)
    {
      task.addOnTaskCompleteListener(this);
      
      myQueuedTasks.add(task);

      // only start the task right away when nothing else is queued ahead of it
      if (myQueuedTasks.size() == 1)
      {
        new TaskExecutor().execute(task);
      }
    }
  }
  
  class TaskExecutor extends AsyncTask<NetworkTask, Integer, NetworkTask>
  {
    private OnProcessComplete myProcessComplete;
    private int               myToken;
    
    @Override
    protected NetworkTask doInBackground(NetworkTask... params)
    {
      if (params.length > 0)
      {
        NetworkTask task = params[0];
        // The token and listener are cached so onProgressUpdate, which runs on the UI thread, can
        // report without reaching back into the task.
        myToken = task.getToken();
        myProcessComplete = task.getProcessCompleteListener();
        // Linking the executor lets the parser publish progress through it and lets the task see
        // when this AsyncTask is cancelled.
        task.setTaskExecutor(this);
        task.executeTask();
        return params[0];
      }
      
      return null;
    }
    
    public void notifyProgressUpdate(int progress)
    {
      publishProgress(new Integer[] {progress});
    }
    
    @Override
    protected void onPostExecute(NetworkTask task)
    {
      // Listeners are told only if the task was not cancelled.
      if (task != null && !task.isCancelled())
      {
        task.notifyProcessCompleteListeners();
      }
    }
    
    @Override
    protected void onProgressUpdate(Integer... values)
    {
      if (myProcessComplete != null)
      {
        myProcessComplete.onProgressUpdate(myToken, values[0]);
      }
    }
  }
}
