package au.com.solsalio.common.database.interfaces;

import au.com.solsalio.common.database.RSData;
import au.com.solsalio.common.database.exceptions.DatabaseException;

/**
 * Interface used to notify that a query call has completed.
 *
 */
public interface OnQueryComplete
{
    /**
     * When the data has completed, there is a result.
     * @param callingId Identifies the calling type
     * @param resultData The query result
     * @param ex An exception if anything happens during the read
     */
    void onQueryComplete(int callingId, RSData resultData, DatabaseException ex);
}
