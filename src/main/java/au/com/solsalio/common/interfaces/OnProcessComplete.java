/*
 * Callback contract for a process identified by a token: it reports one completion, one failure
 * with optional details, and progress updates.
 */
package au.com.solsalio.common.interfaces;

import au.com.solsalio.common.exceptions.CannotCompleteException;

@Deprecated
public interface OnProcessComplete
{
  public void onProcessComplete(int token, Object result);
	
  public void onProcessFailed(int token, CannotCompleteException why, ProcessFailed...results);
	
  public void onProgressUpdate(int token, int progress);
}
