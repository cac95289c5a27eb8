package au.com.solsalio.common.database.interfaces;

/**
 * Marker interface for tasks.
 *
 */
public interface Tasker
{
}
