package au.com.solsalio.common.database.view;

import java.util.List;

/**
 * A table description: its name and columns.
 */
public interface DatabaseTable {

    String getName();

    List<DatabaseColumn> getColumns();

    void addColumn(DatabaseColumn column);
}
