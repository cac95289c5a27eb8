package au.com.solsalio.common.database.interfaces;

import au.com.solsalio.common.database.DatabaseSchema;

/**
 * Provides the database schema and handles setup after the database is created.
 *
 */
public interface ISchemaCreator
{
    /**
     * Gets the database schema.
     *
     * @return The schema.
     */
    DatabaseSchema getSchema();

    /**
     * The method is called after the database has finished creation, and allows the implementing
     * class to handle the creation of default data after creating the database.
     */
    void postCreation();
}
