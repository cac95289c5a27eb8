/*
 * Marker interface with no members, passed to OnTaskCompleteListener when a task completes.
 */
package au.com.solsalio.common.interfaces;

public abstract interface Tasker
{
}
