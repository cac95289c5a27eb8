/*
 * Describes and performs one HTTP request, then hands the response stream to an optional APIParser
 * and stores the outcome. Callers set the URL, method, headers and post data, and APIManager runs
 * executeTask either directly or inside its TaskExecutor. executeTask stores the status, response
 * and parsed result, or a wrapped exception, and notifies task listeners from its finally block.
 * notifyProcessCompleteListeners is called separately afterwards to turn that stored state into a
 * completion or failure callback. setTaskExecutor links the executor used for cancellation checks
 * and passes it on to the parser.
 */
package au.com.solsalio.common.network;

import au.com.solsalio.common.exceptions.CannotCompleteException;
import au.com.solsalio.common.interfaces.OnProcessComplete;
import au.com.solsalio.common.interfaces.ProcessFailed;
import au.com.solsalio.utils.StringUtils;

import com.valdavio.domain.search.common.interfaces.OnTaskCompleteListener;
import com.valdavio.domain.search.common.interfaces.Tasker;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

@Deprecated
public class NetworkTask implements Tasker
{
  private OnProcessComplete               myProcessCompleteListener;
  private int                             myStatus;
  private Object                          myResult;
  private CannotCompleteException         myException;
  /**
   * Caller-chosen id passed back in every listener callback, so one listener can tell tasks apart.
   */
  private int                             myToken;
  private int                             myType;
  /**
   * When true, APIManager runs the task on the calling thread instead of in an AsyncTask.
   */
  private boolean                         myIsTaskThreadBlocking;
  private Map<String, Object>             myExtras;
  private APIParser                       myAPIParser;
  private APIManager.TaskExecutor         myTaskExecutor;
  private Map<String, String>             myHeaders;
  
  private String                          myPostData;
  private String                          myRequestMethod;
  private String                          myUserAgent;
  private String                          myURL;
  /**
   * Set by executeTask: the input stream for status 200, 201 or 202, and the error stream for any
   * other status.
   */
  private InputStream                     myResponse;
  
  
  private List<OnTaskCompleteListener>  myTaskListeners;
  private volatile boolean                isCancelled;
  
  public NetworkTask(int token, int type, APIParser parser)
  {
    myToken = token;
    myType = type;
    myRequestMethod = "GET";
    myTaskListeners = new ArrayList<OnTaskCompleteListener>();
    myAPIParser = parser;
    myHeaders = new HashMap<String, String>();
    myExtras = new HashMap<String, Object>();
    
    if (myAPIParser != null)
    {
      // The parser keeps a back-reference so it can report progress when no executor is linked.
      myAPIParser.setNetworkTask(this);
    }
  }
  
  @Override
  public int getToken()
  {
    return myToken;
  }
  
  public int getType()
  {
    return myType;
  }
  
  public String getURL()
  {
		return myURL;
	}

	public void setURL(String theURL)
	{
		// Only spaces are encoded, so "a b" becomes "a%20b" and other characters stay as they are.
		// A null argument throws NullPointerException.
		myURL = theURL.replace(" ", "%20");
	}
  
  public boolean isTaskThreadBlocking()
  {
    return myIsTaskThreadBlocking;
  }

  public void setTaskThreadBlocking(boolean isTaskThreadBlocking)
  {
    myIsTaskThreadBlocking = isTaskThreadBlocking;
  }
  
  public boolean isCancelled()
  {
    // Without a linked executor, only the local flag counts.
    return isCancelled || (myTaskExecutor != null && myTaskExecutor.isCancelled());
  }

  public void setHeaders(Map<String, String> headers)
	{
		// Replaces the map built in the constructor; null means no extra headers are sent.
		this.myHeaders = headers;
	}

  /** "GET" (the default) or "POST"; a POST sends the post data as the request body. */
  public void setRequestMethod(String requestMethod)
  {
    myRequestMethod = requestMethod;
  }

  public void setPostData(String postData)
  {
    myPostData = postData;
  }
  
  public OnProcessComplete getProcessCompleteListener()
  {
    return myProcessCompleteListener;
  }

  public void setProcessCompleteListener(OnProcessComplete proccessCompleteListener)
  {
    myProcessCompleteListener = proccessCompleteListener;
  }
  
  public Object getResult()
  {
    if (myResult == null)
    {
      return null;
    }
    
    return myResult;
  }
  
  public int getStatus()
  {
    return myStatus;
  }
  
  public Object getExtra(String key)
  {
    return myExtras.get(key);
  }
  
  @Override
  public void addOnTaskCompleteListener(OnTaskCompleteListener listener)
  {
    if (listener != null)
    {
      // Null listeners are ignored, while a listener added twice is notified twice.
      myTaskListeners.add(listener);
    }
  }
  
  @Override
  public void notifyTaskListeners()
  {
    // Runs on whatever thread executeTask runs on, which is a background thread for AsyncTask
    // tasks.
    for (OnTaskCompleteListener l : myTaskListeners)
    {
      l.onTaskComplete(this);
    }
  }
  
  @Override
  public void removeOnTaskCompleteListener(
      OnTaskCompleteListener l)
  {
    myTaskListeners.remove(l);
  }
  
  public String getResponseAsString() throws CannotCompleteException
  {
    // This is only valid once executeTask has stored a stream. It also fails when a non-success
    // reply has no error body, because getErrorStream then returns null.
    if (myResponse == null)
    {
      throw new CannotCompleteException("The response is null. getResponseAsString() should only be called after the network task has been executed and the reponse is not null");
    }

    String result = null;
    BufferedReader input = null;
    try
    {
      input = new BufferedReader(new InputStreamReader(myResponse, "UTF-8"));
      
      StringBuffer sb = new StringBuffer();
      String line;
      // readLine strips line terminators, so lines are joined with nothing between them and "a\nb"
      // reads as "ab".
      while ((line = input.readLine()) != null)
      {
        sb.append(line);
      }
      result = sb.toString();
    }
    catch (IOException e)
    {
      throw new CannotCompleteException("Failed to read String [" + e + "]");
    }
    finally
    {
      if (input != null)
      {
        try
        {
          // Closing the reader also closes the response stream, so the response can be read only
          // once.
          input.close();
        }
        catch (IOException e)
        {
          throw new CannotCompleteException("Failed to close Stream [" + e + "]");
        }
      }
    }
    
    return result;
  }
  
  protected void executeTask()
  {
    String LOG_PREFIX = "url=" + myURL + ": ";
    Timber.d(LOG_PREFIX + myRequestMethod);
    Timber.d(LOG_PREFIX + myPostData);

    OutputStream outputStream = null;
    HttpURLConnection yc = null;

    try
    {
      yc = createConnection();

      if ("POST".equals(myRequestMethod))
      {
        try
        {
          if (!StringUtils.isEmpty(myPostData))
          {
            // Fixed-length mode needs the byte count, not the char count: "é" is one char but two
            // UTF-8 bytes. This call and setDoOutput must come before getOutputStream opens the
            // connection.
            yc.setFixedLengthStreamingMode(myPostData.getBytes("UTF-8").length);
            yc.setDoOutput(true);
            outputStream = yc.getOutputStream();
            outputStream.write(myPostData.getBytes("UTF-8"));
          }
          else
          {
            // A POST with no data still sends an empty body with a length of 0.
            yc.setFixedLengthStreamingMode(0);
            yc.setDoOutput(true);
            outputStream = yc.getOutputStream();
            outputStream.write("".getBytes("UTF-8"));
          }
        }
        finally
        {
          // The body stream is closed even if writing fails, and the exception still reaches the
          // outer catch.
          if (outputStream != null)
            outputStream.close();
        }
      }

      // getResponseCode sends the request if it has not been sent yet and blocks until the status
      // line arrives.
      myStatus = yc.getResponseCode();

      Timber.d(LOG_PREFIX + "Response code:" + myStatus);
      
      // Only 200, 201 and 202 take the input stream. Any other code, such as 204 or 404, takes the
      // error stream, which may be null.
      if (myStatus == HttpURLConnection.HTTP_OK || myStatus == HttpURLConnection.HTTP_CREATED|| myStatus == HttpURLConnection.HTTP_ACCEPTED)
      {
      	myResponse = yc.getInputStream();
      }
      else
      {
      	myResponse = yc.getErrorStream();
      }

      // A cancelled task skips parsing and leaves myResult unset, but the finally block still
      // disconnects and notifies task listeners.
      if (isCancelled())
      {
        return;
      }
      
      if (myAPIParser != null)
      {
        // The parser reads myResponse through this task before disconnect() in the finally block
        // tears the connection down.
        myResult = myAPIParser.ParseResponse(this);
      }
    }
    catch (Exception e)
    {
      // Any failure, including a CannotCompleteException from the parser, is kept rather than
      // thrown and is reported later by notifyProcessCompleteListeners.
      myException = new CannotCompleteException("Failed to execute task [" + e + "]", e);
		  Timber.w(e, "Failed to execute network task.");
    }
    finally
    {
      if (yc != null)
      {
        yc.disconnect();
      }

      // Runs on success, failure and cancellation, so APIManager's queue moves on even after a
      // failed task.
      notifyTaskListeners();
    }
  }

  protected void notifyProcessCompleteListeners()
  {
    if (myProcessCompleteListener != null)
    {
      if (myException == null)
      {
        // A parser signals a logical failure by returning a ProcessFailed, or a list starting with
        // one, instead of throwing. These go to onProcessFailed with a null exception.
        if (myResult instanceof ProcessFailed)
        {
          myProcessCompleteListener.onProcessFailed(myToken, null, (ProcessFailed) myResult);
        }
        else
        {
          if (myResult instanceof List)
          {
            @SuppressWarnings("rawtypes")
            List resultList = (List) myResult;
            // Only the first element is checked, and an empty list counts as success.
            if (!resultList.isEmpty() && resultList.get(0) instanceof ProcessFailed) 
            {
              myProcessCompleteListener.onProcessFailed(myToken, null, (ProcessFailed[])resultList.toArray(new ProcessFailed[0]));
            }
            else
            {
              // Success passes the task itself, not the result, and the listener reads the result
              // through getResult().
              myProcessCompleteListener.onProcessComplete(myToken, this);
            }
          }
          else 
          {
            myProcessCompleteListener.onProcessComplete(myToken, this);
          }
        }
      }
      else
      {
        // Request or parse failures pass the stored exception with a one-element array holding
        // null, so results is never empty on this path.
        myProcessCompleteListener.onProcessFailed(myToken, myException, new ProcessFailed[] {null});
      }
    }
  }

  void setTaskExecutor(APIManager.TaskExecutor taskExecutor)
  {
    myTaskExecutor = taskExecutor;
    
    if (myAPIParser != null)
    {
      // Keeps the parser pointed at the same executor, so its progress goes through
      // publishProgress.
      myAPIParser.setTaskExecutor(myTaskExecutor);
    }
  }

  private HttpURLConnection createConnection() throws IOException
  {
    HttpURLConnection yc;
    URL url = new URL(myURL);
    // Wrapping with Firebase Performance Monitoring traces the request, and the cast expects the
    // wrapper to still be an HttpURLConnection.
    yc = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
    yc.setRequestMethod(myRequestMethod);
    // Only connecting is limited, to 3 seconds, while reading the response keeps the connection's
    // default timeout.
    yc.setConnectTimeout(3000);

    if (myUserAgent != null)
    {
      yc.setRequestProperty("User-Agent", myUserAgent);
    }

    if (myHeaders != null)
    {
      for (Map.Entry<String, String> header : myHeaders.entrySet())
      {
      	// addRequestProperty adds rather than replaces, so a map entry named User-Agent sits
      	// alongside the one set above.
      	yc.addRequestProperty(header.getKey(), header.getValue());
      }
    }
    return yc;
  }
}
