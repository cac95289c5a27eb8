/*
 * Holds a version and a list of tables that callers change. getCreateStatements turns each table
 * into SQL using the text that each column's toSql gives. Datastore opens the database at this
 * version and runs these statements when it creates the database.
 */
package au.com.solsalio.common.database;

import au.com.solsalio.common.database.view.DatabaseColumn;
import au.com.solsalio.common.database.view.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

/**
 * The tables of a datastore at one version; a higher version drops and recreates them.
 */
public class DatabaseSchema {

    private final int myVersion;
    private final List<DatabaseTable> myTables = new ArrayList<>();

    public DatabaseSchema(int version) {
        myVersion = version;
    }

    public int getVersion() {
        return myVersion;
    }

    /**
     * Returns the list itself, not a copy, so adding to this list is how a table becomes part of
     * the schema.
     */
    public List<DatabaseTable> getTables() {
        return myTables;
    }

    /** CREATE TABLE statements, one for each table. */
    public List<String> getCreateStatements() {
        final List<String> statements = new ArrayList<>();
        for (DatabaseTable table : myTables) {
            // IF NOT EXISTS lets the statements run against a database that already has some of
            // the tables.
            final StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table.getName()).append(" (");
            final List<DatabaseColumn> columns = table.getColumns();
            for (int i = 0; i < columns.size(); i++) {
                // A comma goes before every column but the first. For example, columns giving "id
                // INTEGER" and "name TEXT" make "CREATE TABLE IF NOT EXISTS t (id INTEGER, name
                // TEXT)".
                sql.append(i == 0 ? "" : ", ").append(columns.get(i).toSql());
            }
            statements.add(sql.append(')').toString());
        }
        return statements;
    }
}
