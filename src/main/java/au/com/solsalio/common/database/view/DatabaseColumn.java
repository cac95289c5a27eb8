package au.com.solsalio.common.database.view;

/**
 * One column of a table description.
 */
public interface DatabaseColumn {

    String getName();

    /** The column definition as in CREATE TABLE, for example "PK_ID INTEGER PRIMARY KEY". */
    String toSql();
}
