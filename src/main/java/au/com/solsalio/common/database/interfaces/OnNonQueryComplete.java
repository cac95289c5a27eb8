package au.com.solsalio.common.database.interfaces;

import au.com.solsalio.common.database.exceptions.DatabaseException;

/**
 * Interface used to notify that a non query call has completed.
 *
 */
public interface OnNonQueryComplete
{
    /**
     * When the data has completed, there is a result.
     * @param callingId Identifies the calling type
     * @param rowsAffected 0 Implies no changes
     * @param ex When there is an error with a db exception
     */
    void onNonQueryComplete(int callingId, int rowsAffected, DatabaseException ex);
}
